/*
 * Base window-insets implementation that reports no insets, no display cutout, not round and not
 * consumed, and whose setters and applyToView do nothing. The three root accessors all return the
 * wrapped snapshot, and inset returns the shared EMPTY value whatever amounts are given.
 */
package app.iptv;

import android.os.Build;
import android.view.View;

public class InsetsCompat {

    /**
     * Built once, when the class loads, from the builder that matches the SDK level (30 and up,
     * 29, or older), then narrowed through each result's root, stable and original snapshot in
     * turn.
     */
    public static final InsetsSnapshot EMPTY;
    public final InsetsSnapshot compat;

    static {
        int i = Build.VERSION.SDK_INT;
        EMPTY = (i >= 30 ? new InsetsBuilder30() : i >= 29 ? new InsetsBuilder29() : new InsetsBuilderBase()).build().impl.getRootInsets().impl.getStableRoot().impl.getOriginalRoot();
    }

    public InsetsCompat(InsetsSnapshot snapshot) {
        this.compat = snapshot;
    }

    public InsetsSnapshot getRootInsets() {
        return this.compat;
    }

    public InsetsSnapshot getStableRoot() {
        return this.compat;
    }

    public InsetsSnapshot getOriginalRoot() {
        return this.compat;
    }

    public DisplayCutoutInfo getDisplayCutout() {
        return null;
    }

    /**
     * Gesture, IME and system-window insets all route through getSystemInsets, so overriding that
     * one method changes all three.
     */
    public InsetValues getMandatorySystemGestureInsets() {
        return getSystemInsets();
    }

    public InsetValues getSystemInsets() {
        return InsetValues.NONE;
    }

    public InsetValues getImeInsets() {
        return getSystemInsets();
    }

    public boolean isRound() {
        return false;
    }

    public boolean isConsumed() {
        return false;
    }

    public boolean isVisible(int type) {
        return true;
    }

    public InsetValues getTappableElementInsets() {
        return InsetValues.NONE;
    }

    public InsetValues getInsets(int type) {
        return InsetValues.NONE;
    }

    public InsetValues getInsetsIgnoringVisibility(int type) {
        // A type mask with the bit of value 8 set, which the message names as IME, throws; any
        // other mask returns NONE.
        if ((type & 8) != 0) {
            throw new IllegalArgumentException("Unable to query the maximum insets for IME");
        }
        return InsetValues.NONE;
    }

    public void setInsets(InsetValues[] insets) {
    }

    public void setRootInsets(InsetsSnapshot root) {
    }

    public void setStableInsets(InsetValues stable) {
    }

    public void applyToView(View view) {
    }

    public InsetsSnapshot inset(int left, int top, int right, int bottom) {
        return EMPTY;
    }

    public InsetValues getSystemWindowInsets() {
        return getSystemInsets();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsetsCompat)) {
            return false;
        }
        InsetsCompat insetsCompat = (InsetsCompat) obj;
        // Equality compares consumed, round, system insets, tappable-element insets and cutout;
        // hashCode hashes the same five values, so equal objects hash alike. Visibility and
        // per-type insets are not compared.
        return isConsumed() == insetsCompat.isConsumed() && isRound() == insetsCompat.isRound() && HashHelpers.areEqual(getSystemInsets(), insetsCompat.getSystemInsets()) && HashHelpers.areEqual(getTappableElementInsets(), insetsCompat.getTappableElementInsets()) && HashHelpers.areEqual(getDisplayCutout(), insetsCompat.getDisplayCutout());
    }

    @Override
    public int hashCode() {
        return HashHelpers.hashOf(isConsumed(), isRound(), getSystemInsets(), getTappableElementInsets(), getDisplayCutout());
    }
}
