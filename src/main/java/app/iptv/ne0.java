/*
 * Gets the Row measure policy for an arrangement and a vertical alignment by passing both, with
 * the composer, to RowPolicies.rowPolicy and returning its result.
 */
package app.iptv;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/**
 * Row's measure policy under the short name the update screen calls (RowPolicies holds it).
 */
public final class ne0 {
    /**
     * There are no instances; callers use the static method only.
     */
    private ne0() {
    }

    // RowKt.rowMeasurePolicy
    public static LayoutPolicy a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer) { return RowPolicies.rowPolicy(arrangement, alignment, composer); }
}
