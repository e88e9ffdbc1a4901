/*
 * Immutable wrapper that ties a TrackedJob to the PlaybackMarker type.
 */
package app.iptv;

public final class ValueHolder implements PlaybackMarker {
    public final TrackedJob job;

    public ValueHolder(TrackedJob job) {
        this.job = job;
    }
}
