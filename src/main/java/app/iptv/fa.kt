package app.iptv

import androidx.compose.foundation.layout.Arrangement

/** An Arrangement.HorizontalOrVertical as the update screen holds it (Arrangement.SpaceBetween): forwards to it. */
class fa(arrangement: Arrangement.HorizontalOrVertical) : Arrangement.HorizontalOrVertical by arrangement
