package app.iptv

import androidx.compose.foundation.layout.PaddingValues

/** PaddingValues as the profile grid holds it: forwards to [values]. */
class PaddingValuesImpl(@JvmField val values: PaddingValues) : PaddingValues by values
