/*
 * Dispatches on a kind code to act either as a runnable or as a one-shot transition listener. Kind
 * 0 restores a view's transition alpha to 1. Kind 1 runs another transition's animators. Kind 2
 * starts a transition group from run() and counts it down from accept(), ending the group when no
 * transitions remain pending.
 */
package app.iptv;

import android.view.View;

public final class AnimationTask extends TransitionCallback {
    public final int kind;
    public Object target;

    /**
     * With no arguments the task is kind 2 and target is null, so target must be set to a
     * TransitionGroup before run or accept dereferences it.
     */
    public AnimationTask() {
        super();
        this.kind = 2;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 2:
                TransitionGroup group = (TransitionGroup) this.target;
                // The started flag keeps repeated run calls from starting the group twice.
                if (!group.started) {
                    group.start();
                    group.started = true;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void accept(SceneTransition transition) {
        switch (this.kind) {
            case 0:
                ViewHelperImpl helper = ViewHelpers.IMPL;
                helper.setTransitionAlpha((View) this.target, 1.0f);
                // Removing itself after acting makes each listener fire only once per transition.
                transition.removeListener(this);
                return;
            case 1:
                ((SceneTransition) this.target).runAnimators();
                transition.removeListener(this);
                return;
            default:
                TransitionGroup group = (TransitionGroup) this.target;
                // For example, with 3 pending, the third call reaches 0, clears started so the
                // group can run again, and ends it.
                int i = group.pendingCount - 1;
                group.pendingCount = i;
                if (i == 0) {
                    group.started = false;
                    group.end();
                }
                transition.removeListener(this);
                return;
        }
    }

    public AnimationTask(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }
}
