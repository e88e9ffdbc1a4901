/*
 * Reads the value out of the StateScope it receives and forwards it to onFocusChanged.
 */
package app.iptv

/** FocusableModifier's focus listener: hands whether the element is focused to its callback (if any). */
class FocusChangedLambda(@JvmField val focusable: Boolean, @JvmField val onFocusChanged: ClickHandler?) : ClickHandler {
    override fun invoke(state: Any?): Any {
        // With no callback, the state is never read.
        onFocusChanged?.invoke((state as StateScope).getValue())
        return Unit
    }
}
