@file:JvmName("IconViews")

package app.iptv

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** material3 Icon(ImageVector), under the name the live TV screen calls it by. */
@Composable
@JvmName("icon")
fun iconViewsIcon(icon: IconVector, contentDescription: String?, modifier: Modifier? = Modifier, tint: Color = Color.Unspecified) =
    Icon(icon.vector, contentDescription, modifier ?: Modifier, tint)
