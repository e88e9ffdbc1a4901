/*
 * Completes a text swap animated by a ViewSwitcher. At start it makes the incoming view visible
 * but transparent. At end it commits targetState to the switcher, clears its pending animator,
 * hides the outgoing view and restores the incoming view's position and opacity. Android also
 * calls onAnimationEnd after a cancel, so the state is committed either way.
 */
package app.iptv;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.TextView;

public final class FadeAnimationListener extends AnimatorListenerAdapter {
    public final ViewSwitcher state;
    public final int targetState;
    public final TextView hideView;
    /**
     * When 1, the switcher's label text is cleared once the outgoing view is hidden.
     */
    public final int mode;
    public final TextView showView;

    public FadeAnimationListener(ViewSwitcher viewSwitcher, int targetState, TextView hideView, int mode, TextView showView) {
        this.state = viewSwitcher;
        this.targetState = targetState;
        this.hideView = hideView;
        this.mode = mode;
        this.showView = showView;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        int i = this.targetState;
        ViewSwitcher viewSwitcher = this.state;
        viewSwitcher.currentState = i;
        viewSwitcher.pendingAnimator = null;
        View view = this.hideView;
        if (view != null) {
            // 4 is View.INVISIBLE: the view is hidden but keeps its layout space.
            view.setVisibility(4);
            if (this.mode == 1) {
                TextView textView = viewSwitcher.label;
                if (textView != null) {
                    textView.setText((CharSequence) null);
                }
            }
        }
        View view2 = this.showView;
        if (view2 != null) {
            // Whatever offset and alpha the animation reached, the shown view ends at rest and
            // fully opaque.
            view2.setTranslationY(0.0f);
            view2.setAlpha(1.0f);
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        View view = this.showView;
        if (view != null) {
            // 0 is View.VISIBLE; alpha 0 keeps the view unseen until the animation raises it.
            view.setVisibility(0);
            view.setAlpha(0.0f);
        }
    }
}
