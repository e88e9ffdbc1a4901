package app.iptv

import androidx.compose.ui.text.style.TextAlign

/** TextAlign values under the name some screens use. */
object TextAligns {
    /** TextAlign.Center */
    @JvmStatic @JvmName("a") fun a(): TextAlign? = TextAlign.Center
}
