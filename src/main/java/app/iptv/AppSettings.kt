package app.iptv

import androidx.compose.ui.text.TextStyle

/** A TextStyle as the screens hold it. */
class AppSettings(@JvmField val style: TextStyle)
