/*
 * Static helper that reports whether a View has any click listener attached.
 */
package app.iptv;

import android.view.View;

public abstract class ViewClickUtils {

    public static boolean hasClickListeners(View view) {
        return view.hasOnClickListeners();
    }
}
