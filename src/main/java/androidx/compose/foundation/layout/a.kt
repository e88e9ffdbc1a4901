package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.iptv.ComposeModifier

/** PaddingKt's modifiers under the short names the screens call. */
object a {
    /** Modifier.padding(all) */
    @JvmStatic @JvmName("j") fun j(modifier: Modifier, all: Dp) = ComposeModifier(modifier.padding(all))

    /** Modifier.padding(horizontal, vertical) */
    @JvmStatic @JvmName("k") fun k(modifier: Modifier, horizontal: Dp, vertical: Dp) =
        ComposeModifier(modifier.padding(horizontal, vertical))
}
