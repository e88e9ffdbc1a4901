@file:JvmName("IconRenderer")

package app.iptv

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** material3 Icon(ImageVector), under the name the episode menu calls it by: [iconGlyph]. */
@Composable
@JvmName("render")
fun iconRendererRender(icon: VectorIcon, contentDescription: String?, modifier: Modifier? = Modifier, tint: Color = Color.Unspecified) =
    iconGlyph(icon, contentDescription, modifier, tint)
