/*
 * Builds a Column's measure policy from an arrangement and a horizontal alignment. It calls
 * ColumnKt.columnMeasurePolicy with changed flags of 0 and wraps the result in a new LayoutPolicy.
 * boxMeasurePolicy and a are plain aliases of columnPolicy. All calls must run inside composition
 * with the current composer.
 */
package app.iptv;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/**
 * Column's measure policy as the screens call it.
 */
public final class BoxMeasurePolicyKt {
    /**
     * Private constructor: the class is for static use only.
     */
    private BoxMeasurePolicyKt() {
    }

    // ColumnKt.columnMeasurePolicy
    public static LayoutPolicy columnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer) { return new LayoutPolicy(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0)); }

    // ColumnKt.columnMeasurePolicy, under the name other screens use
    public static LayoutPolicy boxMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer) { return columnPolicy(arrangement, alignment, composer); }

    // columnMeasurePolicy, under another letter
    public static LayoutPolicy a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer) { return columnPolicy(arrangement, alignment, composer); }
}
