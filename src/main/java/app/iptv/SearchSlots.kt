/*
 * Supplies the magnifier icon for search fields and a default body text style of 14 sp for the
 * live category tiles.
 */
package app.iptv

import androidx.compose.ui.unit.sp

/** The search fields' icons ([ContentLambda3]): the magnifier. */
object G10 {
    @JvmStatic fun A(): VectorIcon = VectorIcon(CardIcons.search)
}

/** The body text style the live category tiles read ([TextStyleKt.localTypography]). */
class TextType(@JvmField val body: AppSettings = AppSettings(androidx.compose.ui.text.TextStyle(fontSize = 14.sp)))
