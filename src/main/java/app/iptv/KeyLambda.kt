/*
 * Runs its action and returns that result unchanged; kind does not change the behavior.
 */
package app.iptv

/** FocusableModifier's click callbacks (kind 0 the long click, 1 and 2 the click): each calls its action. */
class KeyLambda(@JvmField val kind: Int, @JvmField val action: ValueProvider) : ValueProvider {
    override fun invoke(): Any? = action.invoke()
}
