package app.iptv;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/**
 * Box's measure policy under the name the episode menu uses.
 */
public final class BoxLayout {
    private BoxLayout() {
    }

    // BoxKt.rememberBoxMeasurePolicy
    public static LayoutPolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints, Composer composer) { return BoxComposableKt.boxPolicy(alignment, propagateMinConstraints, composer); }
}
