/*
 * Interpolates packed ARGB colours for Android property animations through one shared instance,
 * which is stateless.
 */
package app.iptv;

import android.animation.TypeEvaluator;

public final class GammaColorEvaluator implements TypeEvaluator {

    public static final GammaColorEvaluator EVALUATOR;

    static {
        EVALUATOR = new GammaColorEvaluator();
    }

    // Colour channels are interpolated in linear space (gamma 2.2), alpha directly.
    @Override
    public final Object evaluate(final float fraction, final Object startValue, final Object endValue) {
        // Both values must be Integer ARGB colours; any other type fails with ClassCastException.
        final int startInt = (Integer) startValue;
        final float startA = (startInt >> 24 & 0xFF) / 255.0f;
        final int endInt = (Integer) endValue;
        final float startR = (float) Math.pow((startInt >> 16 & 0xFF) / 255.0f, 2.2);
        final float startG = (float) Math.pow((startInt >> 8 & 0xFF) / 255.0f, 2.2);
        final float startB = (float) Math.pow((startInt & 0xFF) / 255.0f, 2.2);
        final float endR = (float) Math.pow((endInt >> 16 & 0xFF) / 255.0f, 2.2);
        final float endG = (float) Math.pow((endInt >> 8 & 0xFF) / 255.0f, 2.2);
        final float endB = (float) Math.pow((endInt & 0xFF) / 255.0f, 2.2);
        // 0.4545… is 1/2.2 and converts the blended linear value back. Going from black to white
        // at fraction 0.5 gives linear 0.5, then 0.5^(1/2.2) ≈ 0.730, and times 255 this rounds to
        // 186 per channel rather than 128.
        final float red = (float) Math.pow((endR - startR) * fraction + startR, 0.45454545454545453) * 255.0f;
        final float green = (float) Math.pow((endG - startG) * fraction + startG, 0.45454545454545453) * 255.0f;
        final float blue = (float) Math.pow((endB - startB) * fraction + startB, 0.45454545454545453) * 255.0f;
        final int alpha = Math.round((((endInt >> 24 & 0xFF) / 255.0f - startA) * fraction + startA) * 255.0f) << 24;
        // Alpha sits in the top byte, so the returned Integer is negative whenever the blended
        // alpha is 128 or more.
        return Math.round(red) << 16 | alpha | Math.round(green) << 8 | Math.round(blue);
    }
}
