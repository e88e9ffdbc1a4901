/*
 * Chains optional steps onto the caller's modifier in a fixed order and ends with a click handler,
 * reading both the focus requester and the interaction source out of a single untyped target.
 */
package app.iptv

import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.material3.ripple
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Shape

/**
 * The screens' click modifier, as they call it (also as TvModifiers.interactive and FocusClickables.focusClickable):
 * Modifier.clip(shape), the focus requester, Modifier.focusProperties(focusProperties) and
 * Modifier.onFocusChanged(onFocusChanged(isFocused)) where given, then Modifier.clickable (combinedClickable with an
 * onLongClick) with ripple() as its indication while [indication] holds. [target] is the focus requester (a [gA] or
 * a FocusRequester) or a [KeyInteractionSource]. [defaults] marks the arguments left out: shape (1), indication
 * (0x100, on); the others are left out as null.
 */
object ClickableModifiers {
    @JvmStatic fun clickable(
        modifier: Modifier, shape: Shape?, target: Any?, onClick: ValueProvider, onLongClick: ValueProvider?, b: Any?,
        onFocusChanged: Function1<Any?, Any?>?, focusProperties: Function1<Any?, Any?>?, indication: Boolean, f: Long,
        defaults: Int,
    ): ComposeModifier {
        // Bit 1 of defaults marks the shape as left out, so the clip is skipped even when a shape
        // is passed: defaults 0x101 gives no clip but a ripple.
        var result = if (shape != null && defaults and 1 == 0) modifier.clip(shape) else modifier
        val requester = when (target) {
            is gA -> target.requester
            is FocusRequester -> target
            else -> null
        }
        // The requester, focus properties and focus listener sit before the clickable, so they
        // bind to the focus target that the clickable adds.
        if (requester != null) result = result.focusRequester(requester)
        if (focusProperties != null) result = result.focusProperties { focusProperties.invoke(this as FocusProperties) }
        if (onFocusChanged != null) result = result.onFocusChanged { onFocusChanged.invoke(it.isFocused) }
        // Only a KeyInteractionSource target supplies an interaction source; a requester target
        // leaves it null.
        val source = (target as? KeyInteractionSource)?.source
        // Bit 0x100 or indication turns the ripple on; with neither, the click shows no
        // indication.
        val ripple = if (defaults and 0x100 != 0 || indication) ripple() else null
        // combinedClickable is used only when a long click is given, and plain clickable
        // otherwise.
        result = if (onLongClick != null) {
            result.combinedClickable(source, ripple, onLongClick = { onLongClick.invoke() }, onClick = { onClick.invoke() })
        } else {
            result.clickable(source, ripple, onClick = { onClick.invoke() })
        }
        return ComposeModifier(result)
    }
}
