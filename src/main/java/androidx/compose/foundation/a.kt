package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import app.iptv.ComposeModifier
import app.iptv.ValueProvider

/** BackgroundKt's modifier under the short name the screens call. */
object a {
    /** Modifier.background(color, shape) */
    @JvmStatic @JvmName("b") fun b(modifier: Modifier, color: Color, shape: Shape) =
        ComposeModifier(modifier.background(color, shape))

    /** Modifier.background(brush, shape, alpha); [defaults] marks shape (2) and alpha (4) as left out */
    @JvmStatic fun a(modifier: Modifier, brush: Brush, shape: Shape?, defaults: Int) = ComposeModifier(
        modifier.background(brush, if (defaults and 2 != 0 || shape == null) RectangleShape else shape, 1f)
    )

    /** Modifier.background(color) */
    @JvmStatic @JvmName("c") fun c(modifier: Modifier, color: Color) = ComposeModifier(modifier.background(color))

    /** Modifier.clickable(enabled, onClick = onClick); [defaults] marks enabled (1) as left out */
    @JvmStatic fun f(modifier: Modifier, enabled: Boolean, onClick: ValueProvider, defaults: Int) =
        ComposeModifier(modifier.clickable(enabled = defaults and 1 != 0 || enabled) { onClick.invoke() })

    /** Modifier.clickable(interactionSource, indication, enabled, onClick = onClick); [defaults] marks enabled (4) as left out */
    @JvmStatic fun e(modifier: Modifier, interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?, indication: Indication?, enabled: Boolean, role: Any?, onClick: ValueProvider, defaults: Int) =
        ComposeModifier(modifier.clickable(interactionSource, indication, defaults and 4 != 0 || enabled) { onClick.invoke() })
}
