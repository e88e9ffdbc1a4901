/*
 * Static helpers that forward a clipping flag and epicenter bounds to PopupWindow setters, with no
 * logic of their own.
 */
package app.iptv;

import android.graphics.Rect;
import android.widget.PopupWindow;

public abstract class PopupWindowCompat2 {
    public static void applyClippedToScreen(PopupWindow popupWindow, boolean z) {
        popupWindow.setIsClippedToScreen(z);
    }

    public static void applyEpicenterBounds(PopupWindow popupWindow, Rect rect) {
        popupWindow.setEpicenterBounds(rect);
    }
}
