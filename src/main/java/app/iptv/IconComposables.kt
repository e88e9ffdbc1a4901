@file:JvmName("IconComposables")

package app.iptv

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** material3 Icon(ImageVector), under the name the cards call it by: [iconGlyph]. */
@Composable
@JvmName("Icon")
fun iconComposablesIcon(icon: VectorIcon, contentDescription: String?, modifier: Modifier? = Modifier, tint: Color = Color.Unspecified) =
    iconGlyph(icon, contentDescription, modifier, tint)
