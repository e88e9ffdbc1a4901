package app.iptv

import androidx.compose.ui.graphics.vector.ImageVector

/** An ImageVector as the episode menu holds it: a [VectorIcon]. */
class IconVector(vector: ImageVector) : VectorIcon(vector)
