/*
 * Wraps Context calls for registering broadcast receivers and starting a foreground service.
 */
package app.iptv;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

public abstract class ReceiverCompat {
    public static Intent registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter, String broadcastPermission, Handler scheduler, int flags) {
        // Flag bit 4 with no permission given protects the receiver with the package name plus a
        // fixed permission suffix, which the app must hold or this throws; flags 5 with a null
        // permission take this path and drop the flags.
        if ((flags & 4) != 0 && broadcastPermission == null) {
            String permission = context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
            if (PermissionUtils.checkPermission(context, permission) != 0) {
                throw new RuntimeException(ComposeRuntime.concat("Permission ", permission, " is required by your application to receive broadcasts, please add it to your manifest"));
            }
            return context.registerReceiver(receiver, filter, permission, scheduler);
        }
        // Only bit 1 of the flags is passed on, so flags 5 with a permission register with flags
        // 1.
        return context.registerReceiver(receiver, filter, broadcastPermission, scheduler, flags & 1);
    }

    public static ComponentName startForegroundServiceCompat(Context context, Intent intent) {
        return context.startForegroundService(intent);
    }
}
