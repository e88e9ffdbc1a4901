package app.iptv;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/**
 * Box's parts as the screens call them.
 */
public final class BoxComposableKt {
    private BoxComposableKt() {
    }

    // BoxKt.rememberBoxMeasurePolicy
    public static LayoutPolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints, Composer composer) { return new LayoutPolicy(BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, 0)); }
}
