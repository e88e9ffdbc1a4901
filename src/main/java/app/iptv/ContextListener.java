package app.iptv;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zaldetra.iptv.ui.expired.Hilt_ExpiredUserActivity;
import com.zaldetra.iptv.ui.player.Hilt_PlayerActivity;
import com.zaldetra.iptv.ui.player.Hilt_VodPlayerActivity;

/**
 * The listener a Hilt_* activity base registers in its constructor: once the activity has a context, it injects
 * the activity. kind names the activity's base:
 * 0 is Hilt_ExpiredUserActivity, 1 Hilt_LoadingDataActivity, 6 Hilt_PlayerActivity, 7 Hilt_VodPlayerActivity.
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
            case 6:
                ((Hilt_PlayerActivity) this.activity).inject();
                break;
            case 7:
                ((Hilt_VodPlayerActivity) this.activity).inject();
                break;
            default:
                ((Hilt_ExpiredUserActivity) this.activity).inject();
                break;
        }
    }
}
