package app.iptv;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/**
 * Column's measure policy under the name the episode menu uses.
 */
public final class ColumnLayout {
    private ColumnLayout() {
    }

    // ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment)
    public static LayoutPolicy columnPolicy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer) { return new LayoutPolicy(ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0)); }
}
