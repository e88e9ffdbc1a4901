package app.iptv

import androidx.compose.foundation.layout.ColumnScope

/** A Card's content scope (a ColumnScope) as the card bodies and the profile editor receive it: forwards to [scope]. */
class CardScope(@JvmField val scope: ColumnScope) : ColumnScope by scope
