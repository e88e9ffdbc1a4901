/*
 * Starts and cancels a set of view animations together. start pushes shared settings onto each
 * AnimatorHolder: the group's start delay, interpolator and listener. It then starts the animator
 * of the holder's view if that view still exists, and cancel stops every holder. The started flag
 * means a second start, or a cancel before any start, does nothing.
 */
package app.iptv;

import android.view.View;
import android.view.animation.BaseInterpolator;

import java.util.ArrayList;

public final class AnimatorGroup {
    public final ArrayList<AnimatorHolder> animators;
    public BaseInterpolator interpolator;
    public AnimatorListener listener;
    /**
     * -1 means no group delay. start applies only values of zero or more, so 0 forces an immediate
     * start.
     */
    public long startDelay = -1;
    public boolean started;
    public final UpdateListener updateListener;

    public AnimatorGroup() {
        this.updateListener = new UpdateListener(this);
        ArrayList<AnimatorHolder> arrayList = new ArrayList<>();
        this.animators = arrayList;
    }

    public final void cancel() {
        if (!this.started) {
            return;
        }
        for (AnimatorHolder holder : this.animators) {
            holder.cancel();
        }
        this.started = false;
    }

    public final void start() {
        if (this.started) {
            return;
        }
        for (AnimatorHolder holder : this.animators) {
            long delay = this.startDelay;
            if (delay >= 0) {
                holder.setStartDelay(delay);
            }
            BaseInterpolator baseInterpolator = this.interpolator;
            if (baseInterpolator != null) {
                View view = (View) holder.viewRef.get();
                if (view != null) {
                    view.animate().setInterpolator(baseInterpolator);
                }
            }
            // Holders receive the shared updateListener rather than the listener itself, and only
            // when a listener is set.
            if (this.listener != null) {
                holder.setListener(this.updateListener);
            }
            View animatedView = (View) holder.viewRef.get();
            if (animatedView != null) {
                animatedView.animate().start();
            }
        }
        this.started = true;
    }
}
