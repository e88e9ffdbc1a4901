/*
 * A marker interface that extends ResultHandle and declares no members of its own.
 */
package app.iptv;

public interface TypedMarker extends ResultHandle{}
