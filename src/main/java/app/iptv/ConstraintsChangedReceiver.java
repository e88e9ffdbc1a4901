/*
 * Receives broadcasts and starts SystemAlarmService with a new intent whose only content is the
 * action ACTION_CONSTRAINTS_CHANGED.
 */
package app.iptv;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.impl.background.systemalarm.SystemAlarmService;

import java.util.Objects;

public abstract class ConstraintsChangedReceiver extends BroadcastReceiver {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // TagUtils.tag receives "ConstraintProxy" once, when the class loads. DEFAULT_VALUE is
        // always 0.
        TagUtils.tag("ConstraintProxy");
    }

    // forwards constraint changes to the system alarm service
    @Override
    public final void onReceive(Context context, Intent intent) {
        TagUtils tagUtils = TagUtils.get();
        // The received intent is passed only to Objects.toString, whose result is discarded, so
        // nothing from it reaches the service.
        Objects.toString(intent);
        tagUtils.getClass();
        String logTag = ProxyTags.LOG_TAG;
        Intent intent2 = new Intent(context, (Class<?>) SystemAlarmService.class);
        intent2.setAction("ACTION_CONSTRAINTS_CHANGED");
        context.startService(intent2);
    }
}
