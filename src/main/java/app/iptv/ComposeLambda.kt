/*
 * Holds a Composer and builds a fresh SkippableUpdater from it on each boxed call; the companion's
 * a and of are two names for the same constructor.
 */
package app.iptv

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

/** SkippableUpdater(composer) as the screens make it; [boxed] is the real one. */
open class ComposeLambda(@JvmField val composer: Composer) {
    /**
     * Builds a new updater on every call; the result is typed Any, so callers must cast it.
     */
    fun boxed(): Any = SkippableUpdater<Any>(composer)

    companion object {
        /** SkippableUpdater(composer), as other screens make it. */
        @JvmStatic fun a(composer: Composer) = ComposeLambda(composer)

        /** SkippableUpdater(composer), as the live TV screen makes it. */
        @JvmStatic fun of(composer: Composer) = ComposeLambda(composer)
    }
}
