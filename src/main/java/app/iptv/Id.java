package app.iptv;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/**
 * Box's measure policy under another short name.
 */
public final class Id {
    private Id() {
    }

    // BoxKt.rememberBoxMeasurePolicy
    public static LayoutPolicy c(Alignment alignment, boolean propagateMinConstraints, Composer composer) { return BoxComposableKt.boxPolicy(alignment, propagateMinConstraints, composer); }
}
