/*
 * Builds a Column measure policy for the given arrangement and alignment, passing 0 as the changed
 * flags, and wraps it as the LayoutPolicy the screens expect.
 */
package app.iptv;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/**
 * Column's measure policy under the short name some screens call.
 */
public final class Ki {
    private Ki() {
    }

    // ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment)
    public static LayoutPolicy a(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer) { return new LayoutPolicy(ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0)); }
}
