package app.iptv;

import android.content.Context;

/**
 * Reports whether a Context uses device-protected storage.
 */
public abstract class StorageUtils {
   public static boolean isDeviceProtected(Context context) {
      return context.isDeviceProtectedStorage();
   }
}
