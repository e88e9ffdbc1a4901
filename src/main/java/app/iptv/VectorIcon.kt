package app.iptv

import androidx.compose.ui.graphics.vector.ImageVector

/** An ImageVector as the screens hold it. */
open class VectorIcon(@JvmField val vector: ImageVector)
