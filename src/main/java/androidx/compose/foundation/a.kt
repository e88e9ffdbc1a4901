package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import app.iptv.ComposeModifier

/** BackgroundKt's modifier under the short name the screens call. */
object a {
    /** Modifier.background(color, shape) */
    @JvmStatic @JvmName("b") fun b(modifier: Modifier, color: Color, shape: Shape) =
        ComposeModifier(modifier.background(color, shape))
}
