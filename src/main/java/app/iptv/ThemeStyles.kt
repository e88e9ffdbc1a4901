package app.iptv

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The text styles the screens read from [ThemeLocals.textStyles]. */
class ThemeStyles(
    @JvmField val titleStyle: AppSettings = AppSettings(TextStyle(fontSize = 20.sp, fontWeight = FontWeight.SemiBold)),
    @JvmField val messageStyle: AppSettings = AppSettings(TextStyle(fontSize = 14.sp, lineHeight = 20.sp)),
)
