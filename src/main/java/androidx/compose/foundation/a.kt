package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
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

    /** Modifier.background(brush, shape, alpha), the brush as the update screen holds it */
    @JvmStatic fun a(modifier: Modifier, brush: app.iptv.me, shape: Shape?, defaults: Int) = a(modifier, brush.brush, shape, defaults)

    /** Modifier.background(color) */
    @JvmStatic @JvmName("c") fun c(modifier: Modifier, color: Color) = ComposeModifier(modifier.background(color))

    /** Modifier.clickable(enabled, onClick = onClick); [defaults] marks enabled (1) as left out */
    @JvmStatic fun f(modifier: Modifier, enabled: Boolean, onClick: ValueProvider, defaults: Int) =
        ComposeModifier(modifier.clickable(enabled = defaults and 1 != 0 || enabled) { onClick.invoke() })

    /** Modifier.background(color, shape), the colour as its packed long (the side rail's Kotlin calls) */
    @JvmStatic @JvmName("bPacked") fun b(modifier: Modifier, color: Long, shape: Shape) = b(modifier, Color(color.toULong()), shape)

    /** Modifier.clickable(interactionSource, indication, enabled, onClick = onClick); [defaults] is the call's mask: enabled (4) left out is true; its role is left out */
    @JvmStatic fun e(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean, role: Any?,
        onClick: ValueProvider, defaults: Int,
    ) = ComposeModifier(modifier.clickable(interactionSource, indication, defaults and 4 != 0 || enabled) { onClick.invoke() })

    /** Modifier.combinedClickable(interactionSource, indication = null, enabled, onLongClick = onLongClick, onClick = onClick) */
    @JvmStatic fun g(modifier: Modifier, interactionSource: MutableInteractionSource?, enabled: Boolean, onLongClick: ValueProvider, onClick: ValueProvider) =
        ComposeModifier(modifier.combinedClickable(interactionSource, null, enabled, onLongClick = { onLongClick.invoke() }) { onClick.invoke() })
}
