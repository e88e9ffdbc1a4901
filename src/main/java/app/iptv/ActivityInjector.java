package app.iptv;

import com.zaldetra.iptv.ui.player.PlayerActivity;
import com.zaldetra.iptv.ui.player.VodPlayerActivity;

/** The activity component's injectors for the player activities (Hilt *_GeneratedInjector). */
public interface ActivityInjector {
    void injectPlayerActivity(PlayerActivity activity);

    void injectVodPlayerActivity(VodPlayerActivity activity);
}
