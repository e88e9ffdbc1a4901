/*
 * Applies to a drawable the colour that its tint list picks for the stored drawable state.
 */
package app.iptv;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

public final class TintApplier {

    public Tint owner;
    public final TintState tintState;

    public TintApplier(TintState tintState) {
        this.tintState = tintState;
    }

    public final void applyTint(Drawable drawable) {
        TintState tintState = this.tintState;
        ColorStateList colorStateList = tintState.tintList;
        if (colorStateList != null) {
            int defaultColor = colorStateList.getDefaultColor();
            // Uses the list's default colour when no entry matches the drawable state. When
            // tintList is null, the drawable is left unchanged.
            int colorForState = colorStateList.getColorForState(tintState.drawableState, defaultColor);
            DrawableCompatHelper.setTint(drawable, colorForState);
        }
    }
}
