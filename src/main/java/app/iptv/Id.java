/*
 * Static forwarders for Box. a composes a Box with only the given modifier, and c gets the Box
 * measure policy for an alignment from BoxComposableKt.boxPolicy as a LayoutPolicy.
 */
package app.iptv;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * Box's measure policy under another short name.
 */
public final class Id {
    // Box(modifier)
    public static void a(Modifier modifier, Composer composer, int changed) { BoxKt.Box(modifier, composer, changed); }

    private Id() {
    }

    // BoxKt.rememberBoxMeasurePolicy
    public static LayoutPolicy c(Alignment alignment, boolean propagateMinConstraints, Composer composer) { return BoxComposableKt.boxPolicy(alignment, propagateMinConstraints, composer); }
}
