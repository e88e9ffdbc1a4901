/*
 * Offers the Row measure policy under two names, rowMeasurePolicy and a. The method a calls
 * rowMeasurePolicy, and rowMeasurePolicy calls RowPolicies.rowPolicy, so both names take the same
 * path for the same arguments.
 */
package app.iptv;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/**
 * Row's measure policy, under the name some screens use.
 */
public final class RowMeasurePolicyKt {
    private RowMeasurePolicyKt() {
    }

    // RowKt.rowMeasurePolicy
    public static LayoutPolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer) { return RowPolicies.rowPolicy(arrangement, alignment, composer); }

    // rowMeasurePolicy, under another letter
    public static LayoutPolicy a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer) { return rowMeasurePolicy(arrangement, alignment, composer); }
}
