/*
 * Gives ScreenContentLambda a Row measure policy. It casts its VerticalAlignmentKey to
 * Alignment.Vertical before calling RowPolicies.rowPolicy, so a key that is not an
 * Alignment.Vertical throws ClassCastException.
 */
package app.iptv;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Row's measure policy under the name ScreenContentLambda calls. */
public final class RowLayouts {
    private RowLayouts() {
    }

    // RowKt.rowMeasurePolicy
    public static LayoutPolicy rowPolicy(Arrangement.Horizontal arrangement, VerticalAlignmentKey alignment, Composer composer) { return RowPolicies.rowPolicy(arrangement, (Alignment.Vertical) alignment, composer); }
}
