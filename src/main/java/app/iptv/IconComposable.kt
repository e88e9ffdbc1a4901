@file:JvmName("IconComposable")

package app.iptv

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** material3 Icon(ImageVector), under the name some screens call it by. */
@Composable
@JvmName("Icon")
fun iconComposable(icon: VectorIcon, contentDescription: String?, modifier: Modifier? = Modifier, tint: Color = Color.Unspecified) =
    Icon(icon.vector, contentDescription, modifier ?: Modifier, tint)

/** material3 Icon(ImageVector), under the name the profile screens call it by. */
@Composable
@JvmName("icon")
fun iconComposableIcon(icon: VectorIcon, contentDescription: String?, modifier: Modifier? = Modifier, tint: Color = Color.Unspecified) =
    Icon(icon.vector, contentDescription, modifier ?: Modifier, tint)
