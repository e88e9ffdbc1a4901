package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import app.iptv.ClickHandler
import app.iptv.ComposeModifier

/** Modifier.drawBehind under the obfuscated name some screens use. */
object a {
    /** Modifier.drawBehind { onDraw(this) } */
    @JvmStatic fun a(modifier: Modifier, onDraw: ClickHandler) = ComposeModifier(modifier.drawBehind { onDraw.invoke(this) })
}
