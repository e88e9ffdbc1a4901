package app.iptv;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zaldetra.iptv.ui.expired.Hilt_ExpiredUserActivity;
import com.zaldetra.iptv.ui.splash.Hilt_SplashActivity;

/**
 * The listener a Hilt_* activity base registers in its constructor: once the activity has a context, it injects
 * the activity. kind names the activity's base:
 * 0 is Hilt_ExpiredUserActivity, 1 Hilt_LoadingDataActivity, 8 Hilt_SplashActivity (the activities in
 * the order of the activity component's injector interfaces).
 */
public final class ContextListener implements OnContextAvailableListener {
    public final Object activity;
    public final int kind;

    public ContextListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The other bases' kinds join here as they come into the build.
        switch (this.kind) {
            case 8:
                ((Hilt_SplashActivity) this.activity).inject();
                return;
            default:
                ((Hilt_ExpiredUserActivity) this.activity).inject();
        }
    }
}
