package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier
import app.iptv.ClickHandler
import app.iptv.ComposeModifier

/** Modifier.graphicsLayer under the obfuscated name FocusableModifier uses. */
object a {
    /** Modifier.graphicsLayer { block(this) } */
    @JvmStatic fun a(modifier: Modifier, block: ClickHandler) = ComposeModifier(modifier.graphicsLayer { block.invoke(this) })
}
