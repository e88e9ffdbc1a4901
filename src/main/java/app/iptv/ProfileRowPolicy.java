/*
 * Supplies the profile editor's Row measure policy. It forwards the arrangement, alignment and
 * composer to RowMeasurePolicyKt.rowMeasurePolicy, which hands them to RowPolicies.rowPolicy and
 * so to Compose's RowKt.
 */
package app.iptv;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/**
 * Row's measure policy under the name the profile editor uses.
 */
public final class ProfileRowPolicy {
    private ProfileRowPolicy() {
    }

    // RowKt.rowMeasurePolicy(arrangement, alignment)
    public static LayoutPolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer) { return RowMeasurePolicyKt.rowMeasurePolicy(arrangement, alignment, composer); }
}
