package app.iptv;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/**
 * Column's measure policy under the name the radio screen and the episode menu call it by.
 */
public final class ColumnLayout {
    private ColumnLayout() {
    }

    // ColumnKt.columnMeasurePolicy
    public static LayoutPolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer) { return BoxMeasurePolicyKt.columnPolicy(arrangement, alignment, composer); }

    // ColumnKt.columnMeasurePolicy, under the episode menu's name
    public static LayoutPolicy columnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer) { return columnMeasurePolicy(arrangement, alignment, composer); }
}
