package app.iptv

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged

/** Focus modifiers under the name the radio screen uses. */
object FocusModifiers {
    /** Modifier.focusRequester(requester) */
    @JvmStatic fun focusRequesterOf(requester: InteractionSource) = ComposeModifier(Modifier.focusRequester(requester.requester))

    /**
     * A tile's focusable click: Modifier.onFocusChanged { onFocusChanged(it) }.clip(shape).clickable(onClick = onClick),
     * the FocusState handed on as it is; the other arguments keep their defaults.
     */
    @JvmStatic fun focusableClickable(
        modifier: Modifier, shape: androidx.compose.ui.graphics.Shape, interactionSource: Any?, onClick: ValueProvider,
        a: Any?, b: Any?, onFocusChanged: ClickHandler, c: Any?, d: Boolean, e: Long, defaults: Int,
    ) = ComposeModifier(modifier.onFocusChanged { onFocusChanged.invoke(it) }.clip(shape).clickable { onClick.invoke() })
}
