package app.iptv

import androidx.compose.runtime.Composer

/** SkippableUpdater(composer) as the screens make it; [Kj] builds the real one from [composer]. */
class ComposeLambda(@JvmField val composer: Composer)
