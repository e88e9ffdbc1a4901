/*
 * Builds every Row measure policy the screens use. It calls Compose's RowKt.rowMeasurePolicy with
 * changed flags 0 and wraps the result in a LayoutPolicy.
 */
package app.iptv;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/**
 * Row's measure policy as the screens call it.
 */
public final class RowPolicies {
    private RowPolicies() {
    }

    // RowKt.rowMeasurePolicy
    public static LayoutPolicy rowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer) { return new LayoutPolicy(RowKt.rowMeasurePolicy(arrangement, alignment, composer, 0)); }
}
