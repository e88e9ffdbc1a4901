package app.iptv

import androidx.compose.ui.text.TextStyle

/** A TextStyle as the screens hold it. */
open class AppSettings(@JvmField val style: TextStyle)
