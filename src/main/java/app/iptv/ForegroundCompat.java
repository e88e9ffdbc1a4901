/*
 * Starts a service in the foreground with the given notification and service type. If the platform
 * refuses with ForegroundServiceStartNotAllowedException, it logs a warning under the
 * SystemForegroundService tag instead of letting the exception propagate.
 */
package app.iptv;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.app.Service;
import android.util.Log;

import androidx.work.impl.foreground.SystemForegroundService;

public abstract class ForegroundCompat {
	public static void startForegroundCompat(Service service, int notificationId, Notification notification, int foregroundServiceType) {
		try {
			service.startForeground(notificationId, notification, foregroundServiceType);
		} catch (ForegroundServiceStartNotAllowedException e) {
			TagUtils logger = TagUtils.get();
			String tag = SystemForegroundService.TAG;
			// The warning is written only when the logger's minimum level is 5 (Log.WARN) or
			// lower.
			if (logger.minLevel <= 5) {
				Log.w(tag, "Unable to start foreground service", e);
			}
		}
	}

}
