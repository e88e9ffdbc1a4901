/*
 * Built once when the object loads, so every user shares the same focusTarget element.
 */
package app.iptv

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusTarget

/** Compose UI's FocusTargetElement (internal) as the side rail's inlined focusGroup appends it: Modifier.focusTarget(). */
object FocusTargetElement {
    @JvmField val a: Modifier = Modifier.focusTarget()
}
