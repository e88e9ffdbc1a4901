/*
 * Turns a defaults bit mask and two flags into the DialogProperties held in properties.
 */
package app.iptv

import androidx.compose.ui.window.DialogProperties

/**
 * DialogProperties as the profile screens make them: [defaults] marks the arguments left out at their defaults
 * (dismissOnBackPress 1, dismissOnClickOutside 2, securePolicy 4, usePlatformDefaultWidth 8, decorFitsSystemWindows
 * 16); the screens leave out all but usePlatformDefaultWidth.
 */
class DialogSettings(defaults: Int, usePlatformDefaultWidth: Boolean, decorFitsSystemWindows: Boolean) {
    /**
     * Only bits 8 and 16 are read, and a set bit forces its property to true: defaults 8 with
     * usePlatformDefaultWidth false still gives true. Every other argument keeps its library
     * default.
     */
    @JvmField val properties = DialogProperties(
        usePlatformDefaultWidth = defaults and 8 != 0 || usePlatformDefaultWidth,
        decorFitsSystemWindows = defaults and 16 != 0 || decorFitsSystemWindows,
    )
}
