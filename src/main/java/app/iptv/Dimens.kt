/*
 * Widens a whole dp count to the float a Dp carries; all three methods do the same, so dp(12),
 * size(12) and scaled(12) each give 12.0.
 */
package app.iptv

/** Dp(value) as the side rail makes one: the float a Dp holds. */
object Dimens {
    @JvmStatic fun dp(value: Int) = value.toFloat()

    /** The same, as ContentLambda3 takes a size (ComposerUpdate.resolve reads it) */
    @JvmStatic fun size(value: Int) = value.toFloat()

    /** The same, as the live category tile takes a size (ComposerUpdate.toDp reads it) */
    @JvmStatic fun scaled(value: Int) = value.toFloat()
}
