package app.iptv

import androidx.compose.foundation.layout.PaddingValues

/** PaddingValues as the live TV screen holds them: forwards to [values]. */
class Insets(@JvmField val values: PaddingValues) : PaddingValues by values
