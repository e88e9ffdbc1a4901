package androidx.compose.ui.input.key

import androidx.compose.ui.Modifier
import app.iptv.ClickHandler
import app.iptv.ComposeModifier

/** The key modifiers under the short names the screens call. */
object a {
    /** Modifier.onKeyEvent, the handler answering whether it took the event */
    @JvmStatic fun b(modifier: Modifier, onKeyEvent: ClickHandler) = ComposeModifier(modifier.onKeyEvent { onKeyEvent.invoke(it) as Boolean })

    /** Modifier.onPreviewKeyEvent, the handler answering whether it took the event */
    @JvmStatic fun a(modifier: Modifier, onKeyEvent: ClickHandler) = ComposeModifier(modifier.onPreviewKeyEvent { onKeyEvent.invoke(it) as Boolean })
}
