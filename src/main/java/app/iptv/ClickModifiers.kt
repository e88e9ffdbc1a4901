/*
 * Builds the clickable surface modifier by extending the caller's modifier one step at a time, and
 * wraps a focus requester in a new modifier chain that starts from the empty Modifier rather than
 * extending one.
 */
@file:JvmName("ClickModifiers")

package app.iptv

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Shape

/**
 * A clickable surface's modifier as the live TV screen makes it: Modifier.onFocusChanged (FocusState.isFocused handed
 * on), Modifier.focusProperties, Modifier.clip(shape) and Modifier.clickable(onClick). The calls leave the
 * other parameters (indication, long click, role, ...) at their defaults, so those are not read.
 */
@JvmName("clickableSurface")
fun clickModifiersClickableSurface(
    modifier: Modifier, shape: Shape, interactionSource: Any?, onClick: ValueProvider, onLongClick: Any?, role: Any?,
    onFocusChanged: ClickHandler?, focusProperties: ClickHandler?, unused: Boolean, unusedColor: Long, defaults: Int,
): ComposeModifier {
    var result = modifier
    // Each null callback leaves its step out; onFocusChanged receives only the isFocused Boolean,
    // not the whole FocusState.
    if (onFocusChanged != null) result = result.onFocusChanged { onFocusChanged.invoke(it.isFocused) }
    if (focusProperties != null) result = result.focusProperties { focusProperties.invoke(this) }
    // clip comes before clickable, so the click's indication is drawn inside the shape.
    return ComposeModifier(result.clip(shape).clickable { onClick.invoke() })
}

/** Modifier.focusRequester(requester) */
@JvmName("focusTarget")
fun clickModifiersFocusTarget(requester: gA) = ComposeModifier(Modifier.focusRequester(requester.requester))
