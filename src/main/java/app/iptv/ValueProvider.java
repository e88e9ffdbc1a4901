package app.iptv;

/**
 * No-argument callback used for click and select actions.
 */
public interface ValueProvider extends BaseCallback {
    Object invoke();
}
