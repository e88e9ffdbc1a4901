/*
 * An interface with no methods, so only the type itself is meaningful.
 */
package app.iptv;

public interface PlaybackMarker {
}
