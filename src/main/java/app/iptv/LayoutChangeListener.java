/*
 * Layout-change listener whose kind selects the action. Kind 0 treats target as a
 * CarouselLayoutManager and, only when the bounds actually changed, posts a LayoutRunnable of kind
 * 7 for it. Any other kind passes every argument to PlayerControlView.a, with target as the
 * control view.
 */
package app.iptv;

import android.view.View;

import androidx.media3.ui.PlayerControlView;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public LayoutChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 0:
                CarouselLayoutManager layoutManager = (CarouselLayoutManager) this.target;
                // getClass() here only forces a null check on the layout manager.
                layoutManager.getClass();
                if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                    // Posting runs the work later from the view's message queue instead of inside
                    // this layout callback.
                    view.post(new LayoutRunnable(7, layoutManager));
                    return;
                }
                return;
            default:
                PlayerControlView.a((PlayerControlView) this.target, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
        }
    }
}
