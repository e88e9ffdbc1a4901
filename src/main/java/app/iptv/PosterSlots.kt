/*
 * Builds the poster slots' text shadow from packed numbers, and wraps a fixed text style so it can
 * be read like a composition local.
 */
package app.iptv

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color

/** A text shadow (androidx Shadow) as the poster slot makes it: its colour, its packed offset ([offset]) and blur. */
class Shadow(color: Long, offset: Long, blurRadius: Float) {
    /**
     * The offset Long packs two Float bit patterns: the high 32 bits are x and the low 32 bits are
     * y. color is a packed Compose Color value.
     */
    @JvmField val shadow = androidx.compose.ui.graphics.Shadow(
        Color(color.toULong()), Offset(Float.fromBits((offset shr 32).toInt()), Float.fromBits(offset.toInt())), blurRadius
    )
}

/** The body text style of the poster slots' titles ([TextStyles.LOCAL]). */
class ThemeValues(@JvmField val textStyle: AppSettings = AppSettings(androidx.compose.ui.text.TextStyle.Default))

/** A composition local read as a [LocalKey], under the name the poster slots hold it. */
class TextStyleConfig(reader: (androidx.compose.runtime.Composer) -> Any) : LocalKey(reader)

/** The poster slots' text style, read like a composition local (no theme provides another). */
object TextStyles {
    /**
     * Created once with TextStyle.Default; LOCAL's reader returns this same instance on every
     * read, whatever the composer.
     */
    private val values = ThemeValues()

    @JvmField val LOCAL = TextStyleConfig { values }
}
