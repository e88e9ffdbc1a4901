package app.iptv

import androidx.compose.foundation.layout.ColumnScope

/** A Card's content scope (ColumnScope) as the card bodies receive it: the card wraps the real scope. */
class CardScope(@JvmField val scope: ColumnScope)
