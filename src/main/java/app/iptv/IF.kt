@file:JvmName("IF")

package app.iptv

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** material3 Icon(ImageVector) under the short name the update screen calls: [iconGlyph]. */
@Composable
@JvmName("a")
fun ifIcon(icon: VectorIcon, contentDescription: String?, modifier: Modifier? = Modifier, tint: Color = Color.Unspecified) =
    iconGlyph(icon, contentDescription, modifier, tint)
