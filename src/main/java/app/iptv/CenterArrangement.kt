package app.iptv

import androidx.compose.foundation.layout.Arrangement

/** Arrangement.Center as the profile screen holds it (a [VerticalArrangement]): forwards to it. */
class CenterArrangement : Arrangement.HorizontalOrVertical by Arrangement.Center, VerticalArrangement
