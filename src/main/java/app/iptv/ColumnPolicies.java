/*
 * Two names for one column measure policy, both forwarding to BoxMeasurePolicyKt.columnPolicy.
 * columnMeasurePolicy takes untyped arguments and casts them, so an arrangement that is not
 * Vertical, or an alignment that is not Horizontal, throws ClassCastException before the policy is
 * built; null passes the casts.
 */
package app.iptv;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/**
 * Column's measure policy under the name the profile screen uses.
 */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    // ColumnKt.columnMeasurePolicy(arrangement, alignment)
    public static LayoutPolicy columnMeasurePolicy(Object arrangement, Object alignment, Composer composer) { return BoxMeasurePolicyKt.columnPolicy((Arrangement.Vertical) arrangement, (Alignment.Horizontal) alignment, composer); }

    // ColumnKt.columnMeasurePolicy(arrangement, alignment), under the side rail's name
    public static LayoutPolicy columnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer) { return BoxMeasurePolicyKt.columnPolicy(arrangement, alignment, composer); }
}
