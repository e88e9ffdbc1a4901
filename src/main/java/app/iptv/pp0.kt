@file:JvmName("pp0")

package app.iptv

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** material3 Surface under its short name, with the shape and border as the screens hold them. */
@Composable
@JvmName("a")
fun pp0Surface(
    modifier: Modifier? = Modifier, shape: PaddingHolder? = null, color: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified, tonalElevation: Dp = 0.dp, shadowElevation: Dp = 0.dp, border: BorderSpec? = null,
    content: @Composable () -> Unit,
) = Surface(modifier ?: Modifier, shape ?: RectangleShape, color, if (contentColor.value == 0UL) Color.White else contentColor,
    tonalElevation, shadowElevation, border?.stroke, content)
