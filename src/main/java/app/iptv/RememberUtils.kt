/*
 * Runs the three composer calls a remember block needs between groups. It also builds a packed
 * colour from a hex string and an alpha.
 */
package app.iptv

import androidx.compose.ui.graphics.Color

/** Steps of remember { } as the compiler leaves them, and a colour helper. */
object RememberUtils {
    /** Closes the last remember group (ComposerImpl.end) and opens the next one with [key]: Composer.rememberedValue. */
    @JvmStatic fun rememberStateHolder(composer: ik, isNode: Boolean, key: Int): Any? {
        // The calls run in this fixed order, r and then X with key, and M's result is returned
        // untouched.
        composer.r(isNode)
        composer.X(key)
        return composer.M()
    }

    /** The colour [hex] at [alpha]: Color(parseColor(hex)).copy(alpha). */
    @JvmStatic fun blendColor(hex: String, alpha: Float): Long =
        Color(android.graphics.Color.parseColor(hex)).copy(alpha = alpha).value.toLong()
}
