/*
 * Converts an already built platform ColorFilter into a Compose ColorFilter and exposes it as
 * colorFilter for the side rail and category list.
 */
package app.iptv

import androidx.compose.ui.graphics.asComposeColorFilter

/**
 * ColorFilter.tint(color, blendMode) as the side rail and AnimatedCategoryList make it, from the platform filter they
 * build: [colorFilter] is the real one.
 */
class TintFilter(color: Long, blendMode: Int, filter: android.graphics.ColorFilter) {
    @JvmField val colorFilter = filter.asComposeColorFilter()
}
