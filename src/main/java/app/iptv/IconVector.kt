package app.iptv

import androidx.compose.ui.graphics.vector.ImageVector

/** An ImageVector as the live TV screen holds it. */
class IconVector(@JvmField val vector: ImageVector)
