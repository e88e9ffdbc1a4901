/*
 * Playback marker that wraps a single EmptyImpl value.
 */
package app.iptv;

public final class WrapperHolder implements PlaybackMarker {
    public final EmptyImpl wrapped;

    public WrapperHolder(EmptyImpl emptyImpl) {
        this.wrapped = emptyImpl;
    }
}
