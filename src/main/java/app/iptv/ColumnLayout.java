package app.iptv;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/**
 * Column's measure policy under the name the live TV screen calls it by.
 */
public final class ColumnLayout {
    private ColumnLayout() {
    }

    // ColumnKt.columnMeasurePolicy
    public static LayoutPolicy columnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer) { return BoxMeasurePolicyKt.columnPolicy(arrangement, alignment, composer); }
}
