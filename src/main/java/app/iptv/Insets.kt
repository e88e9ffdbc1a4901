package app.iptv

import androidx.compose.foundation.layout.PaddingValues

/** PaddingValues as the live TV screen holds them (also as the radio screen's [app.iptv.PaddingValues]): forwards to [values]. */
class Insets(@JvmField val values: PaddingValues) : PaddingValues by values, app.iptv.PaddingValues
