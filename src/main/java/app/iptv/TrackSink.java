/*
 * Receiver of tracks, with a readiness check, variadic track adding and a text label.
 */
package app.iptv;

public interface TrackSink {

    boolean isReady();

    void addTracks(TrackInfo... tracks);

    void setLabel(String label);
}
