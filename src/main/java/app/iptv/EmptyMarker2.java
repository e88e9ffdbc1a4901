/*
 * Declares an interface with no members, usable only as a type tag.
 */
package app.iptv;

public interface EmptyMarker2
{
}
