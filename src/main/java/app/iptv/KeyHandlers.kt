package app.iptv

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.key

/** The side rail's key handler for its column of entries. */
object KeyHandlers {
    /** Takes the left arrow (nothing lies left of the rail); the other keys go on to the entries. */
    @JvmField val consumeArrows = ClickHandler { (it as KeyEvent).key == Key.DirectionLeft }
}
