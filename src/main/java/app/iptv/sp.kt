package app.iptv

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** BorderKt's modifier under the short name some screens call. */
object sp {
    /** Modifier.border(width, brush, shape), the brush as the update screen holds it */
    @JvmStatic @JvmName("g") fun g(modifier: Modifier, width: Dp, brush: me, shape: Shape) =
        ComposeModifier(modifier.border(width, brush.brush, shape))

    /** Modifier.border(width, color, shape) */
    @JvmStatic @JvmName("h") fun h(modifier: Modifier, width: Dp, color: Color, shape: Shape) =
        ComposeModifier(modifier.border(width, color, shape))
}
