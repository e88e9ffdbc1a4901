package app.iptv

import androidx.compose.foundation.layout.ColumnScope

/** A Card's content scope (a ColumnScope) as the profile editor takes it: forwards to [scope]. */
class CardScope(@JvmField val scope: ColumnScope) : ColumnScope by scope
