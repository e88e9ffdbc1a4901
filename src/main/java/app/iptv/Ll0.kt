package app.iptv

import androidx.compose.runtime.Composer

/** SkippableUpdater(composer) as some screens make it: a [ComposeLambda]. */
class Ll0(composer: Composer) : ComposeLambda(composer)
