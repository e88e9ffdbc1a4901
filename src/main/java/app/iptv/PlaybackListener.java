/*
 * Three no-argument callbacks, onStarted, onPaused and onStopped, for an implementer to receive.
 */
package app.iptv;

public interface PlaybackListener {
    void onStarted();

    void onPaused();

    void onStopped();
}
