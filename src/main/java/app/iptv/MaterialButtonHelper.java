/*
 * Keeps a button's style values and builds its background from them. rebuildBackground makes a
 * RippleDrawable around an InsetDrawable of a two-layer LayerDrawable: an unselected shape with a
 * transparent fill, then the main tinted and stroked shape. A white-tinted shape serves as the
 * mask. getShapeDrawable and getBackgroundLayer walk that structure, so setShapeAppearance and
 * updateColors can edit the existing layers in place. Before the first rebuild, rippleDrawable is
 * null and both getters return null, so those updates do nothing.
 */
package app.iptv;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;

import red.code.bmc.R;

/**
 * Utility class for easing the handling of various styling attributes with MaterialButton.
 */
public final class MaterialButtonHelper {

    public final MaterialButton button;
    /**
     * One shape model is shared by every StyledShapeDrawable that rebuildBackground creates.
     */
    public ShapeAppearanceBuilder shapeAppearance;

    /**
     * The insets are read only when rebuildBackground builds the InsetDrawable; changing them
     * alone leaves the current background as it is.
     */
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public int insetBottom;
    public int cornerRadius;
    public int strokeWidth;
    /**
     * When true, the unselected layer's stroke uses the theme's colorSurface; otherwise the stroke
     * is transparent.
     */
    public boolean useSurfaceColor = false;


    public ColorStateList backgroundTint;
    public PorterDuff.Mode tintMode;
    public ColorStateList strokeColor;
    public ColorStateList rippleColor;

    public int elevation;

    /**
     * updatePadding rebuilds the background only while this is false.
     */
    public boolean initialized = false;
    public boolean pendingUpdate = false;
    public boolean checked;
    public boolean visible = true;

    public StyledShapeDrawable maskDrawable;
    /**
     * Null until rebuildBackground runs; both layer getters key off it.
     */
    public RippleDrawable rippleDrawable;

    public MaterialButtonHelper(MaterialButton button, ShapeAppearanceBuilder shapeAppearance) {
        this.button = button;
        this.shapeAppearance = shapeAppearance;
    }

    // Applies the new shape appearance to the button background layers.
    public final void setShapeAppearance(ShapeAppearanceBuilder shapeAppearance) {
        this.shapeAppearance = shapeAppearance;
        // Each layer is null-checked because no background exists before the first rebuild.
        if (getShapeDrawable(false) != null) {
            getShapeDrawable(false).setShapeAppearanceModel(shapeAppearance);
        }
        if (getShapeDrawable(true) != null) {
            getShapeDrawable(true).setShapeAppearanceModel(shapeAppearance);
        }
        if (getBackgroundLayer() != null) {
            getBackgroundLayer().setShapeAppearanceModel(shapeAppearance);
        }
    }

    // Adds styled padding equal to the inset values specified in the current backgrounds.
    public final void updatePadding(int top, int bottom) {
        // Padding is captured before the insets change, so the old and new inset values can be
        // diffed.
        int paddingStart = PaddingCompat.getStart(button);
        int paddingTop = button.getPaddingTop();
        int paddingEnd = PaddingCompat.getEnd(button);
        int paddingBottom = button.getPaddingBottom();
        int oldTop = insetTop;
        int oldBottom = insetBottom;
        insetBottom = bottom;
        insetTop = top;
        // Rebuilding first makes the InsetDrawable use the new insets before the padding is
        // shifted.
        if (!initialized) {
            rebuildBackground();
        }

        // Vertical padding moves by the inset change, and start and end stay as they are: top
        // padding 12 with insetTop going from 4 to 6 becomes 14.
        PaddingCompat.setRelative(
                button,
                paddingStart,
                paddingTop + insetTop - oldTop,
                paddingEnd,
                paddingBottom + insetBottom - oldBottom);
    }

    public final void rebuildBackground() {
        StyledShapeDrawable materialShapeDrawable = new StyledShapeDrawable(shapeAppearance);
        materialShapeDrawable.initializeElevationOverlay(button.getContext());
        TintHelper.setTintList(materialShapeDrawable, backgroundTint);
        if (tintMode != null) {
            TintHelper.setTintMode(materialShapeDrawable, tintMode);
        }

        float strokeWidth1 = strokeWidth;
        ColorStateList strokeColor = this.strokeColor;
        // Stroke width is written straight into the state, so invalidateSelf is needed to redraw
        // it.
        materialShapeDrawable.drawableState.strokeWidth = strokeWidth1;
        materialShapeDrawable.invalidateSelf();
        StyledShapeState drawableState = materialShapeDrawable.drawableState;
        // The comparison is by reference, so the state-change pass runs only when a different
        // ColorStateList object is assigned.
        if (drawableState.strokeColor != strokeColor) {
            drawableState.strokeColor = strokeColor;
            materialShapeDrawable.onStateChange(materialShapeDrawable.getState());
        }

        StyledShapeDrawable unselectedMaterialShapeDrawable = new StyledShapeDrawable(shapeAppearance);

        // With a transparent fill, only this layer's stroke can show.
        unselectedMaterialShapeDrawable.setTint(Color.TRANSPARENT);

        float strokeWidth2 = strokeWidth;
        int unselectedStrokeColor =
                useSurfaceColor
                        ? ThemeColors.getColor(R.attr.colorSurface, button)
                        : Color.TRANSPARENT;

        unselectedMaterialShapeDrawable.drawableState.strokeWidth = strokeWidth2;
        unselectedMaterialShapeDrawable.invalidateSelf();
        ColorStateList unselectedStroke = ColorStateList.valueOf(unselectedStrokeColor);
        drawableState = unselectedMaterialShapeDrawable.drawableState;
        if (drawableState.strokeColor != unselectedStroke) {
            drawableState.strokeColor = unselectedStroke;
            unselectedMaterialShapeDrawable.onStateChange(unselectedMaterialShapeDrawable.getState());
        }

        // The mask is stored in maskDrawable while being tinted white; it gives the ripple its
        // shape.
        TintHelper.setTint(maskDrawable = new StyledShapeDrawable(shapeAppearance), Color.WHITE);

        ColorStateList rippleColor = RippleColors.sanitize(this.rippleColor);
        // Index 0 is drawn under index 1, and getShapeDrawable relies on exactly these two
        // indices.
        Drawable[] layers = {unselectedMaterialShapeDrawable, materialShapeDrawable};
        LayerDrawable layerDrawable = new LayerDrawable(layers);
        InsetDrawable insetDrawable = new InsetDrawable(layerDrawable, insetLeft, insetTop, insetRight, insetBottom);
        button.setInternalBackground(rippleDrawable = new RippleDrawable(rippleColor, insetDrawable, maskDrawable));

        // This reads back through the ripple that was just installed, so elevation and the
        // button's current drawable state reach the main layer.
        StyledShapeDrawable drawable = getShapeDrawable(false);
        if (drawable != null) {
            drawable.setElevation(elevation);
            drawable.setState(button.getDrawableState());
        }
    }

    /**
     * Reapplies stroke width and colours to the existing layers without rebuilding; the unselected
     * layer is updated only when the main layer exists.
     */
    public final void updateColors() {
        StyledShapeDrawable drawable = getShapeDrawable(false);
        StyledShapeDrawable unselectedDrawable = getShapeDrawable(true);
        if (drawable != null) {
            float strokeWidth1 = strokeWidth;
            ColorStateList strokeColor = this.strokeColor;

            drawable.drawableState.strokeWidth = strokeWidth1;
            drawable.invalidateSelf();
            StyledShapeState drawableState = drawable.drawableState;
            if (drawableState.strokeColor != strokeColor) {
                drawableState.strokeColor = strokeColor;
                drawable.onStateChange(drawable.getState());
            }

            if (unselectedDrawable != null) {
                float strokeWidth2 = strokeWidth;
                int unselectedStrokeColor =
                        useSurfaceColor
                                ? ThemeColors.getColor(R.attr.colorSurface, button)
                                : Color.TRANSPARENT;

                unselectedDrawable.drawableState.strokeWidth = strokeWidth2;
                unselectedDrawable.invalidateSelf();
                ColorStateList unselectedStroke = ColorStateList.valueOf(unselectedStrokeColor);
                drawableState = unselectedDrawable.drawableState;
                if (drawableState.strokeColor != unselectedStroke) {
                    drawableState.strokeColor = unselectedStroke;
                    unselectedDrawable.onStateChange(unselectedDrawable.getState());
                }
            }
        }
    }

    // Layer 0 of the ripple is an inset around a two-layer drawable: index 0 unselected, index 1 main.
    public final StyledShapeDrawable getShapeDrawable(boolean getCompatRippleDrawable) {
        // The casts assume the layer structure that rebuildBackground produces.
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 0) {

            return (StyledShapeDrawable)
                    ((LayerDrawable) ((InsetDrawable) rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(!getCompatRippleDrawable ? 1 : 0);
        }
        return null;
    }

    public final ShapeLayer getBackgroundLayer() {
        // With three or more ripple layers index 2 is returned, with exactly two index 1,
        // otherwise null.
        return rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 1
        	? rippleDrawable.getNumberOfLayers() > 2
                ? (ShapeLayer) rippleDrawable.getDrawable(2)
                : (ShapeLayer) rippleDrawable.getDrawable(1)
            : null;
    }
}
