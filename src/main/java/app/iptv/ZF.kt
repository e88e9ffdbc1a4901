package app.iptv

import androidx.compose.ui.graphics.vector.ImageVector

/** An ImageVector as the update screen holds it: a [VectorIcon]. */
class ZF(vector: ImageVector) : VectorIcon(vector)
