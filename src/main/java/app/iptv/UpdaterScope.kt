package app.iptv

import androidx.compose.runtime.Composer

/** SkippableUpdater(composer) as the side rail makes it: a [ComposeLambda]. */
class UpdaterScope(composer: Composer) : ComposeLambda(composer)
