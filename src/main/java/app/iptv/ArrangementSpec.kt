package app.iptv

import androidx.compose.foundation.layout.Arrangement

/** An Arrangement.Vertical as the screens hold it: forwards to [arrangement]. */
data class ArrangementSpec(val arrangement: Arrangement.Vertical) : Arrangement.Vertical by arrangement
