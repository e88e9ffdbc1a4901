package androidx.compose.ui.focus

import androidx.compose.ui.Modifier
import app.iptv.ClickHandler
import app.iptv.ComposeModifier
import app.iptv.StateScope
import app.iptv.gA

/** The focus modifiers under the short names the screens call. */
object a {
    /** Modifier.focusProperties */
    @JvmStatic fun a(modifier: Modifier, scope: ClickHandler) = ComposeModifier(modifier.focusProperties { scope.invoke(this) })

    /** Modifier.focusRequester */
    @JvmStatic fun b(modifier: Modifier, requester: gA) = ComposeModifier(modifier.focusRequester(requester.requester))

    /** Modifier.onFocusChanged, the FocusState handed on as a StateScope */
    @JvmStatic fun c(modifier: Modifier, onChanged: ClickHandler) = ComposeModifier(modifier.onFocusChanged { onChanged.invoke(StateScope(it)) })
}
