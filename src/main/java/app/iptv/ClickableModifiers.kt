package app.iptv

import androidx.compose.foundation.clickable
import androidx.compose.material3.ripple
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** Modifier.clickable as the screens call it. */
object ClickableModifiers {
    /** Modifier.clip(shape).clickable(interactionSource, ripple(), onClick = onClick); the other arguments keep their defaults. */
    @JvmStatic fun clickable(
        modifier: Modifier, shape: Shape, interactionSource: KeyInteractionSource?, onClick: ValueProvider,
        a: Any?, b: Any?, c: Any?, d: Any?, e: Boolean, f: Long, defaults: Int,
    ) = ComposeModifier(modifier.clip(shape).clickable(interactionSource?.source, ripple(), onClick = { onClick.invoke() }))
}
