/*
 * Gives Box and its measure policy several static names. Every policy getter ends in boxPolicy,
 * which calls rememberBoxMeasurePolicy with changed flags of 0 and wraps the result in a new
 * LayoutPolicy. Every Box call ends in Box(modifier), which passes changed through. Changing
 * either core method therefore changes all the aliases, including those in BoxLayout, BoxLayouts
 * and BoxPolicies. Since the policy is remembered, these calls must run inside composition with
 * the current composer.
 */
package app.iptv;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * Box's parts as the screens call them.
 */
public final class BoxComposableKt {
    /**
     * Private: the class holds only static members.
     */
    private BoxComposableKt() {
    }

    // BoxKt.rememberBoxMeasurePolicy
    public static LayoutPolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints, Composer composer) { return new LayoutPolicy(BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, 0)); }

    // BoxKt.rememberBoxMeasurePolicy, under its own name
    public static LayoutPolicy rememberBoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints, Composer composer) { return boxPolicy(alignment, propagateMinConstraints, composer); }

    // BoxKt.rememberBoxMeasurePolicy, under the name other screens use
    public static LayoutPolicy rememberMeasurePolicy(Alignment alignment, boolean propagateMinConstraints, Composer composer) { return boxPolicy(alignment, propagateMinConstraints, composer); }

    /**
     * Another plain alias of boxPolicy, passing its arguments on unchanged.
     */
    public static LayoutPolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints, Composer composer) { return boxPolicy(alignment, propagateMinConstraints, composer); }

    // Box(modifier)
    public static void Box(Modifier modifier, Composer composer, int changed) { BoxKt.Box(modifier, composer, changed); }

    // rememberBoxMeasurePolicy, under another letter
    public static LayoutPolicy c(Alignment alignment, boolean propagateMinConstraints, Composer composer) { return boxPolicy(alignment, propagateMinConstraints, composer); }

    // Box(modifier), under another letter
    public static void a(Modifier modifier, Composer composer, int changed) { Box(modifier, composer, changed); }

    // Box(modifier), under the name ContentLambda3 calls
    public static void box(Modifier modifier, Composer composer, int changed) { Box(modifier, composer, changed); }
}
