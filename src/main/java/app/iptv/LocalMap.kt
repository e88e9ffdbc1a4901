package app.iptv

import androidx.compose.runtime.CompositionLocalMap

/** Composer.currentCompositionLocalMap as ik.n() hands it out; a CompositionLocalMap forwarding to [map]. */
data class LocalMap(val map: CompositionLocalMap) : CompositionLocalMap by map
