package app.iptv

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The text styles the search fields' hints and the rows' headers read ([TypographyLocals.LOCAL_TYPOGRAPHY]). */
class TypeScale(
    @JvmField val hintStyle: AppSettings = AppSettings(TextStyle(fontSize = 14.sp)),
    @JvmField val headerStyle: AppSettings = AppSettings(TextStyle(fontSize = 20.sp, fontWeight = FontWeight.SemiBold)),
)

/** The app's type scale, read like a composition local (no theme provides another). */
object TypographyLocals {
    private val scale = TypeScale()

    @JvmField val LOCAL_TYPOGRAPHY = LocalKey { scale }
}

/** The search fields' icons ([ContentLambda3]): the magnifier. */
object G10 {
    @JvmStatic fun A(): VectorIcon = VectorIcon(CardIcons.search)
}

/** The body text style the live category tiles read ([TextStyleKt.localTypography]). */
class TextType(@JvmField val body: AppSettings = AppSettings(androidx.compose.ui.text.TextStyle(fontSize = 14.sp)))
