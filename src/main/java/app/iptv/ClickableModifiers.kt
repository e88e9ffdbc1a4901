package app.iptv

import androidx.compose.foundation.clickable
import androidx.compose.material3.ripple
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Shape

/** Modifier.clickable as the screens call it. */
object ClickableModifiers {
    /**
     * Modifier.clip(shape).onFocusChanged { onFocusChanged(it.isFocused) }.clickable(interactionSource, ripple(), onClick = onClick):
     * [onFocusChanged] (the seventh argument, where a screen passes one) is handed whether it has focus; the other
     * arguments keep their defaults.
     */
    @JvmStatic fun clickable(
        modifier: Modifier, shape: Shape, interactionSource: KeyInteractionSource?, onClick: ValueProvider,
        a: Any?, b: Any?, onFocusChanged: ClickHandler?, d: Any?, e: Boolean, f: Long, defaults: Int,
    ) = ComposeModifier(
        modifier.clip(shape).then(if (onFocusChanged != null) Modifier.onFocusChanged { onFocusChanged.invoke(it.isFocused) } else Modifier)
            .clickable(interactionSource?.source, ripple(), onClick = { onClick.invoke() })
    )
}
