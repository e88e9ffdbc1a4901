package app.iptv;

import android.animation.ValueAnimator;

import androidx.leanback.widget.SearchOrbView;

/**
 * Applies animation updates to a {@link SearchOrbView}: kind 0 animates the orb color,
 * any other kind animates its elevation.
 */
public final class SearchOrbAnimator implements ValueAnimator.AnimatorUpdateListener {
    /**
     * 0 animates the color; any other value animates the elevation.
     */
    public final int kind;
    public final SearchOrbView orbView;

    public SearchOrbAnimator(SearchOrbView orbView, int kind) {
        this.kind = kind;
        this.orbView = orbView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (kind) {
            case 0: {
                // With kind 0 the animator must produce Integer values, or this cast throws.
                Integer color = (Integer) valueAnimator.getAnimatedValue();
                this.orbView.setOrbViewColor(color);
                break;
            }
            default:
                // Uses the animated fraction, which runs from 0 to 1, rather than the animated
                // value, so any animator range works here.
                this.orbView.setSearchOrbZ(valueAnimator.getAnimatedFraction());
                break;
        }
    }
}
