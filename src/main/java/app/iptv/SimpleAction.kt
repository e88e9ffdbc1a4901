/*
 * A ValueProvider whose invocation only returns Unit, whatever kind it was made with.
 */
package app.iptv

/** AnimatedCategoryList's panel click (kind 5): it does nothing, so a tap on the panel stays on it. */
class SimpleAction(@JvmField val kind: Int) : ValueProvider {
    override fun invoke(): Any = Unit
}
