/*
 * Callback interface receiving one ListenerEvent per onEvent call.
 */
package app.iptv;

public interface OnEventListener {
    void onEvent(ListenerEvent event);
}
