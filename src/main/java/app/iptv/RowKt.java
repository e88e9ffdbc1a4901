/*
 * Gives AnimatedCategoryList a Row measure policy through measurePolicy, which forwards to
 * RowPolicies.rowPolicy. This RowKt is the app's own class, not Compose's.
 */
package app.iptv;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Row's measure policy under the name AnimatedCategoryList uses. */
public final class RowKt {
    private RowKt() {
    }

    // RowKt.rowMeasurePolicy (RowPolicies.rowPolicy)
    public static LayoutPolicy measurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer) { return RowPolicies.rowPolicy(arrangement, alignment, composer); }
}
