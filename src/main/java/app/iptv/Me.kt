@file:JvmName("Me")

package app.iptv

import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** ButtonDefaults.ContentPadding: 24 horizontally, 8 vertically */
@JvmField val a = c30(24f, 8f, 24f, 8f)

/** ButtonDefaults.buttonColors(containerColor, contentColor); a content colour of 0 leaves it white. */
@Composable
@JvmName("a")
fun buttonColors(containerColor: Color, contentColor: Color): Le =
    Le(ButtonDefaults.buttonColors(containerColor, if (contentColor.value == 0UL) Color.White else contentColor))
