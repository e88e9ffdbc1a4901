package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import app.iptv.ComposeModifier

/** Modifier.focusable under the obfuscated name some screens use. */
object b {
    /** Modifier.focusable(enabled, interactionSource) */
    @JvmStatic fun a(modifier: Modifier, enabled: Boolean, interactionSource: MutableInteractionSource?) =
        ComposeModifier(modifier.focusable(enabled, interactionSource))

    /** Modifier.focusable() */
    @JvmStatic fun b(modifier: Modifier) = ComposeModifier(modifier.focusable())

    /** The inspector info focusGroup starts with, as the side rail's inlined focusGroup appends it: no modifier of its own */
    @JvmField val a: Modifier = Modifier
}
