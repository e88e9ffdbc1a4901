/*
 * Turns Android animator events into one of three behaviours chosen by kind, and each kind gives
 * target and view a different type. Kind 0 adds the animator to an AnimationController's
 * runningAnimators on start, and on end removes it from there and from a LinkedMapStorage. Kind 1
 * forwards start, cancel and end to a ViewLifecycleListener's onHide, onAttach and onShow. Any
 * other kind acts only on end: it sets an AnimationState's fraction to 1 and dispatches its end
 * for the view.
 */
package app.iptv;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimatorCallback extends AnimatorListenerAdapter {

	public final int kind;
	public final Object target;
	/**
	 * Typed Object so that each kind can hold a different type; the casts in each switch throw
	 * ClassCastException if the types passed do not match the kind.
	 */
	public final Object view;

	public AnimatorCallback(Object target, View view, int kind) {
		super();
		this.kind = kind;
		this.target = target;
		this.view = view;
	}

	public AnimatorCallback(AnimationController du, LinkedMapStorage ta) {
		super();
		this.kind = 0;
		this.target = ta;
		this.view = du;
	}

	@Override
	public final void onAnimationEnd(Animator animator) {
		switch(this.kind) {
			case 0:
				((LinkedMapStorage)this.target).remove(animator);
				((AnimationController)this.view).runningAnimators.remove(animator);
				return;
			case 1:
				((ViewLifecycleListener)this.target).onShow();
				return;
			default:
				AnimationState state = (AnimationState)this.target;
				state.animation.setFraction(1.0f);
				ViewAnimations.dispatchEnd((View)this.view, state);
		}
	}

	@Override
	public void onAnimationCancel(Animator animator) {
		switch(this.kind) {
			case 1:
				((ViewLifecycleListener)this.target).onAttach((View)this.view);
				return;
			default:
				super.onAnimationCancel(animator);
		}
	}

	@Override
	public void onAnimationStart(Animator animator) {
		switch(this.kind) {
			case 0:
				((AnimationController)this.view).runningAnimators.add(animator);
				return;
			case 1:
				((ViewLifecycleListener)this.target).onHide();
				return;
			default:
				super.onAnimationStart(animator);
		}
	}
}
