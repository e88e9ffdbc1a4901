package app.iptv

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.DefaultFillType

/** Vector defaults under the names the screens use. */
object VectorDefaults {
    /** DefaultFillType, held as its int: PathFillType.NonZero (0) */
    @JvmField val defaultFillType: Int = if (DefaultFillType == PathFillType.NonZero) 0 else 1

    /** DefaultFillType, under the name the profile screen reads */
    @JvmField val fillType: Int = defaultFillType
}
