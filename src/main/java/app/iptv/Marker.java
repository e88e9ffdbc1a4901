/*
 * Member-less interface usable as a type tag.
 */
package app.iptv;

public interface Marker {
}
