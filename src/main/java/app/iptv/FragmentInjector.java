/*
 * Hilt's activity component implements this; injectPlayerActivity fills PlayerActivity's injected
 * members.
 */
package app.iptv;

import com.zaldetra.iptv.ui.player.PlayerActivity;

/** The activity component's injector for PlayerActivity (a Hilt *_GeneratedInjector). */
public interface FragmentInjector {
    void injectPlayerActivity(PlayerActivity activity);
}
