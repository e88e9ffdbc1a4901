/*
 * Three names for one column measure policy: each passes its arrangement, alignment and composer
 * unchanged to BoxMeasurePolicyKt.columnPolicy, so equal arguments give equal results whichever
 * name a screen calls. The composer is handed through as it is.
 */
package app.iptv;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/**
 * Column's measure policy under the names the live TV and radio screens and the episode menu call it by.
 */
public final class ColumnLayout {
    /**
     * Static only; the private constructor stops instances.
     */
    private ColumnLayout() {
    }

    // ColumnKt.columnMeasurePolicy
    public static LayoutPolicy columnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer) { return BoxMeasurePolicyKt.columnPolicy(arrangement, alignment, composer); }

    // ColumnKt.columnMeasurePolicy, under the radio screen's name
    public static LayoutPolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer) { return BoxMeasurePolicyKt.columnPolicy(arrangement, alignment, composer); }

    // ColumnKt.columnMeasurePolicy, under AnimatedCategoryList's name
    public static LayoutPolicy measurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer) { return BoxMeasurePolicyKt.columnPolicy(arrangement, alignment, composer); }
}
