/*
 * Listener variant whose single method receives an Event.
 */
package app.iptv;

public interface Callback extends Listener {
    void onEvent(Event event);
}
