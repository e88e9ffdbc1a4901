/*
 * Lets each Hilt activity base run its injection as soon as the activity receives a context. A
 * base registers one listener with its own kind, and onContextAvailable casts the held activity
 * back to that base and calls inject. The activity is held as Object so that one class can serve
 * all nine bases, which leaves the kind as the only thing deciding the cast.
 */
package app.iptv;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zaldetra.iptv.ui.expired.Hilt_ExpiredUserActivity;
import com.zaldetra.iptv.ui.loading.Hilt_LoadingDataActivity;
import com.zaldetra.iptv.ui.login.Hilt_LoginActivity;
import com.zaldetra.iptv.ui.main.Hilt_MainActivity;
import com.zaldetra.iptv.ui.player.Hilt_PlayerActivity;
import com.zaldetra.iptv.ui.player.Hilt_VodPlayerActivity;
import com.zaldetra.iptv.ui.profiles.Hilt_ProfileSelectActivity;
import com.zaldetra.iptv.ui.reveal.Hilt_LogoRevealActivity;
import com.zaldetra.iptv.ui.splash.Hilt_SplashActivity;

/**
 * The listener a Hilt_* activity base registers in its constructor: once the activity has a context, it injects
 * the activity. kind names the activity's base: 0 Hilt_ExpiredUserActivity, 1 Hilt_LoadingDataActivity,
 * 2 Hilt_LoginActivity, 3 Hilt_MainActivity, 4 Hilt_LogoRevealActivity, 5 Hilt_ProfileSelectActivity,
 * 6 Hilt_PlayerActivity, 7 Hilt_VodPlayerActivity, 8 Hilt_SplashActivity.
 */
public final class ContextListener implements OnContextAvailableListener {
    /**
     * This must be an instance of the base that kind names, or the cast in onContextAvailable
     * throws ClassCastException.
     */
    public final Object activity;
    public final int kind;

    public ContextListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Each case returns at once. kind 0, like any value outside 1 to 8, falls to the default
        // branch and is cast to Hilt_ExpiredUserActivity.
        switch (this.kind) {
            case 1:
                ((Hilt_LoadingDataActivity) this.activity).inject();
                return;
            case 2:
                ((Hilt_LoginActivity) this.activity).inject();
                return;
            case 3:
                ((Hilt_MainActivity) this.activity).inject();
                return;
            case 4:
                ((Hilt_LogoRevealActivity) this.activity).inject();
                return;
            case 5:
                ((Hilt_ProfileSelectActivity) this.activity).inject();
                return;
            case 6:
                ((Hilt_PlayerActivity) this.activity).inject();
                return;
            case 7:
                ((Hilt_VodPlayerActivity) this.activity).inject();
                return;
            case 8:
                ((Hilt_SplashActivity) this.activity).inject();
                return;
            default:
                ((Hilt_ExpiredUserActivity) this.activity).inject();
        }
    }
}
