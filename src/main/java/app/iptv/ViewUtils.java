/*
 * Returns the view's unique drawing id, which the platform offers from API level 29.
 */
package app.iptv;

import android.view.View;

public abstract class ViewUtils {
    public static final long getDrawingId(View view) {
        return view.getUniqueDrawingId();
    }
}
