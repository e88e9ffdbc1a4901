package app.iptv

import androidx.compose.foundation.BorderStroke

/** A BorderStroke as the screens hold it. */
class BorderSpec(@JvmField val stroke: BorderStroke)
