/*
 * Static wrapper forwarding its arguments unchanged to PopupWindow.getMaxAvailableHeight(anchor,
 * yOffset, ignoreBottomDecorations).
 */
package app.iptv;

import android.view.View;
import android.widget.PopupWindow;

public abstract class mO {
    public static int a(PopupWindow popupWindow, View view, int i, boolean z) {
        return popupWindow.getMaxAvailableHeight(view, i, z);
    }
}
