package app.iptv

import androidx.compose.ui.graphics.vector.ImageVector

/** An ImageVector as the screens hold it. */
class IconVector(@JvmField val vector: ImageVector)
