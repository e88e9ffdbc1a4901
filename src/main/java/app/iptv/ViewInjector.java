/*
 * Declares the one injection method through which the component fills a VodPlayerActivity's
 * dependencies.
 */
package app.iptv;

import com.zaldetra.iptv.ui.player.VodPlayerActivity;

/** The activity component's injector for VodPlayerActivity (a Hilt *_GeneratedInjector). */
public interface ViewInjector {
    void injectVodPlayerActivity(VodPlayerActivity activity);
}
