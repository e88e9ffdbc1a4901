/*
 * Mirrors the isFocused and hasFocus queries of Compose's FocusState.
 */
package app.iptv

/** A FocusState as UiEffectLambda's focus kinds read it ([StateScope] is one). */
interface FocusInfo {
    fun isFocused(): Boolean

    fun hasFocus(): Boolean
}
