package app.iptv

import androidx.compose.material3.ButtonColors

/** A ButtonColors as the screens hold it. */
open class Le(@JvmField val colors: ButtonColors)
