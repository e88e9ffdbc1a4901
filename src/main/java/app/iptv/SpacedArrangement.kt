package app.iptv

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

/** Arrangement.spacedBy(space) as the screens make it: forwards to it. */
class SpacedArrangement(space: Dp) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space)
