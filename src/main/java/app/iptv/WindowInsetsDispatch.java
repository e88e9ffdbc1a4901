/*
 * Static pass-throughs to View insets calls: dispatch down the view tree, apply on the view alone,
 * or ask for a new insets pass.
 */
package app.iptv;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsDispatch {
    public static WindowInsets dispatchInsets(View view, WindowInsets insets) {
        return view.dispatchApplyWindowInsets(insets);
    }

    public static WindowInsets applyInsets(View view, WindowInsets insets) {
        return view.onApplyWindowInsets(insets);
    }

    public static void requestInsets(View view) {
        view.requestApplyInsets();
    }
}
