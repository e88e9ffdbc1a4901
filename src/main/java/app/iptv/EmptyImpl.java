/*
 * A final, memberless implementation of PlaybackMarker that adds no state or behavior of its own.
 */
package app.iptv;

public final class EmptyImpl implements PlaybackMarker {
}
