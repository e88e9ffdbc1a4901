package app.iptv

import androidx.compose.ui.focus.FocusProperties

/** The focusProperties block of Modifier.focusGroup as the side rail inlines it: the group itself takes no focus. */
object FocusBlocks {
    /** { canFocus = false } */
    @JvmField val properties = ClickHandler { (it as FocusProperties).canFocus = false; Unit }
}
