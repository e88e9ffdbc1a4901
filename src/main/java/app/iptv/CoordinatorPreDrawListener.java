/*
 * Before each frame is drawn, calls p(0) on the held CoordinatorLayout.
 */
package app.iptv;

import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final CoordinatorLayout coordinatorLayout;

    public CoordinatorPreDrawListener(CoordinatorLayout coordinatorLayout) {
        this.coordinatorLayout = coordinatorLayout;
    }

    @Override
    public final boolean onPreDraw() {
        this.coordinatorLayout.p(0);
        // Returning true lets the pending draw pass go ahead instead of cancelling it.
        return true;
    }
}
