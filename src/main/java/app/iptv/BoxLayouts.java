/*
 * Accepts a BoxAlign where boxPolicy takes an Alignment; this compiles because BoxAlign is an
 * Alignment subtype, and the value passes straight through.
 */
package app.iptv;

import androidx.compose.runtime.Composer;

/**
 * Box's measure policy under the name the profile options card uses.
 */
public final class BoxLayouts {
    private BoxLayouts() {
    }

    // BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints)
    public static LayoutPolicy boxPolicy(BoxAlign alignment, boolean propagateMinConstraints, Composer composer) { return BoxComposableKt.boxPolicy(alignment, propagateMinConstraints, composer); }
}
