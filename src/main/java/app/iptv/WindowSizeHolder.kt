/*
 * Turns the size class that a CompositionLocal provides into a holder with a plain int, so isClass
 * compares classes by integer equality.
 */
package app.iptv

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass

/** A WindowWidthSizeClass as the radio screen holds it: [widthClass] is its value (Compact 0, Medium 1, Expanded 2). */
class WindowSizeHolder(@JvmField val widthClass: Int) {
    companion object {
        /** WindowWidthSizeClass.equals, on the classes' values */
        @JvmStatic fun isClass(widthClass: Int, other: Int): Boolean = widthClass == other

        /** The holder of a WindowWidthSizeClass (boxed, as a CompositionLocal hands it out) */
        @JvmStatic fun of(sizeClass: Any?): WindowSizeHolder = WindowSizeHolder(
            when (sizeClass as WindowWidthSizeClass) {
                WindowWidthSizeClass.Compact -> 0
                // Any class that is neither Compact nor Medium maps to 2; a value of another type
                // fails the cast in of.
                WindowWidthSizeClass.Medium -> 1
                else -> 2
            }
        )
    }
}
