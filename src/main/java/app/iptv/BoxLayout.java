/*
 * Forwards each call to BoxComposableKt: the four policy names all reach boxPolicy with their
 * arguments unchanged, and box reaches Box with changed passed through. Because nothing is added
 * here, the live TV, radio and episode-menu layouts measure exactly like any other Box built
 * through BoxComposableKt.
 */
package app.iptv;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * Box's parts under the names the live TV and radio screens and the episode menu call them by.
 */
public final class BoxLayout {
    /**
     * Private, so BoxLayout only holds static forwarders.
     */
    private BoxLayout() {
    }

    // BoxKt.rememberBoxMeasurePolicy
    public static LayoutPolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints, Composer composer) { return BoxComposableKt.boxPolicy(alignment, propagateMinConstraints, composer); }

    // BoxKt.rememberBoxMeasurePolicy, under the radio screen's name
    public static LayoutPolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints, Composer composer) { return BoxComposableKt.boxPolicy(alignment, propagateMinConstraints, composer); }

    // Box(modifier)
    public static void box(Modifier modifier, Composer composer, int changed) { BoxComposableKt.Box(modifier, composer, changed); }

    // BoxKt.rememberBoxMeasurePolicy, under the name the live category tile calls
    public static LayoutPolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints, Composer composer) { return BoxComposableKt.boxPolicy(alignment, propagateMinConstraints, composer); }
}
