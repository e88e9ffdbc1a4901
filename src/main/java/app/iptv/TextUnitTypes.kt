/*
 * Holds the TextUnitType companion as an untyped reference for unit helpers.
 */
package app.iptv

import androidx.compose.ui.unit.TextUnitType

/** TextUnitType's values as DragCallbackUtils' unit helpers touch them (the value is not used). */
object TextUnitTypes {
    @JvmField val all: Any = TextUnitType.Companion
}
