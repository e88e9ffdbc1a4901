package app.iptv

import androidx.compose.ui.graphics.vector.ImageVector

/** An ImageVector as some screens hold it: a [VectorIcon] ([vector] is the ImageVector). */
class IconVector(vector: ImageVector) : VectorIcon(vector)
