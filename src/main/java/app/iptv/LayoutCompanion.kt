package app.iptv

import androidx.compose.foundation.layout.Arrangement

/** Column's defaults under the names the screens use. */
object LayoutCompanion {
    /** Arrangement.Top */
    @JvmField val defaultArrangement = ArrangementSpec(Arrangement.Top)
}
