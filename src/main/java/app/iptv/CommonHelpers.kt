/*
 * Holds the PIN dialog's lock icon and an equality helper. isEqual boxes the int and compares it
 * with equals, so an Integer 5 matches 5 but a Long 5 does not.
 */
package app.iptv

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.unit.dp

/** Helpers of the PIN dialog. */
object CommonHelpers {
    /**
     * Built on the first headerIcon call and reused afterwards, so every dialog shares one
     * VectorIcon; Kotlin's lazy synchronises that first build.
     */
    private val lock by lazy {
        VectorIcon(
            ImageVector.Builder("Dialog.Lock", 24.dp, 24.dp, 24f, 24f).addPath(
                addPathNodes("M18,8h-1V6c0,-2.76 -2.24,-5 -5,-5S7,3.24 7,6v2H6c-1.1,0 -2,0.9 -2,2v10c0,1.1 0.9,2 2,2h12c1.1,0 2,-0.9 2,-2V10c0,-1.1 -0.9,-2 -2,-2zM12,17c-1.1,0 -2,-0.9 -2,-2s0.9,-2 2,-2 2,0.9 2,2 -0.9,2 -2,2zM15.1,8H8.9V6c0,-1.71 1.39,-3.1 3.1,-3.1 1.71,0 3.1,1.39 3.1,3.1v2z"),
                fill = SolidColor(Color.Black),
            ).build()
        )
    }

    /** Intrinsics.areEqual(Object, Integer) */
    @JvmStatic fun isEqual(first: Any?, second: Int): Boolean = first == second

    /** The lock above the PIN dialog's title. */
    @JvmStatic fun headerIcon(): VectorIcon = lock
}
