package app.iptv

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Modifier.pointerInput as the screens call it, with the handler as a (scope, continuation) function. */
object PointerInputModifiers {
    /** Modifier.pointerInput(key, block) */
    @JvmStatic fun pointerInput(modifier: Modifier, key: Any?, block: SuspendFunction2) = ComposeModifier(
        modifier.pointerInput(key) { suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(this, it) } }
    )
}
