/*
 * Callback interface with a single no-argument onDone notification.
 */
package app.iptv;

public interface Listener2 {
    void onDone();
}
