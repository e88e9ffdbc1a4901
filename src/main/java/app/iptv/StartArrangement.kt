package app.iptv

import androidx.compose.foundation.layout.Arrangement

/** Arrangement.Start as the screens hold it (also under the radio screen's name ComposeDefaults): forwards to [arrangement]. */
class StartArrangement(@JvmField val arrangement: Arrangement.Horizontal) : Arrangement.Horizontal by arrangement, ComposeDefaults
