package app.iptv

import androidx.compose.foundation.layout.Arrangement

/** Arrangement values under the name some screens use. */
object ArrangementsKt {
    /** Arrangement.Top */
    @JvmField val a = ArrangementSpec(Arrangement.Top)

    /** Arrangement.Top */
    @JvmField val c = ArrangementSpec(Arrangement.Top)

    /** Arrangement.SpaceBetween */
    @JvmField val f = ArrangementSpec(Arrangement.SpaceBetween)

    /** Arrangement.Start */
    @JvmStatic fun a() = ArrangementSpec(Arrangement.Start)

    /** Arrangement.SpaceBetween */
    @JvmStatic fun b() = ArrangementSpec(Arrangement.SpaceBetween)

    /** Arrangement.spacedBy(space.dp) */
    @JvmStatic fun i(space: Float) = SpacedArrangement(space)
}
