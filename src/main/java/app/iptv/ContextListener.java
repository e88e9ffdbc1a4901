package app.iptv;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zaldetra.iptv.ui.expired.Hilt_ExpiredUserActivity;
import com.zaldetra.iptv.ui.loading.Hilt_LoadingDataActivity;
import com.zaldetra.iptv.ui.main.Hilt_MainActivity;

/**
 * The listener a Hilt_* activity base registers in its constructor: once the activity has a context, it injects
 * the activity. kind names the activity's base:
 * 0 is Hilt_ExpiredUserActivity, 1 Hilt_LoadingDataActivity, 3 Hilt_MainActivity.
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
        // kind 0; the other bases' kinds join here as they come into the build.
        switch (this.kind) {
            case 1:
                ((Hilt_LoadingDataActivity) this.activity).inject();
                return;
            case 3:
                ((Hilt_MainActivity) this.activity).inject();
                return;
            default:
                ((Hilt_ExpiredUserActivity) this.activity).inject();
        }
    }
}
