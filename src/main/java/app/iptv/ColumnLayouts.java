/*
 * Two names for one column measure policy: columnMeasurePolicy goes through columnPolicy, which
 * passes its arguments unchanged to BoxMeasurePolicyKt.columnPolicy, so both names give the same
 * policy for the same arguments.
 */
package app.iptv;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/**
 * Column's measure policy under the name the profile options card and editor use.
 */
public final class ColumnLayouts {
    /**
     * Static only, so no instance is ever made.
     */
    private ColumnLayouts() {
    }

    // ColumnKt.columnMeasurePolicy(arrangement, alignment)
    public static LayoutPolicy columnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer) { return BoxMeasurePolicyKt.columnPolicy(arrangement, alignment, composer); }

    // ColumnKt.columnMeasurePolicy(arrangement, alignment), under the name the editor uses
    public static LayoutPolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer) { return columnPolicy(arrangement, alignment, composer); }
}
