/*
 * Gets a Column measure policy from BoxMeasurePolicyKt.columnPolicy. The alignment parameter is
 * typed VerticalArrangement but is cast to Alignment.Horizontal, so the value passed must also be
 * one, or the call throws ClassCastException.
 */
package app.iptv;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/**
 * Column's measure policy, under the name some screens use.
 */
public final class LayoutFactory {
    private LayoutFactory() {
    }

    // ColumnKt.columnMeasurePolicy
    public static LayoutPolicy columnMeasurePolicy(Arrangement.Vertical arrangement, VerticalArrangement alignment, Composer composer) { return BoxMeasurePolicyKt.columnPolicy(arrangement, (Alignment.Horizontal) alignment, composer); }
}
