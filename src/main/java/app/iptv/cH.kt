package app.iptv

import androidx.compose.animation.core.InfiniteTransition

/** An InfiniteTransition as the update screen holds it. */
class cH(@JvmField val transition: InfiniteTransition)
