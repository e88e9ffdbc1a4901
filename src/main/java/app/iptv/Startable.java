/*
 * Declares two lifecycle callbacks, onStart and onStop, for implementers to handle.
 */
package app.iptv;

public interface Startable {
    void onStart();

    void onStop();
}
