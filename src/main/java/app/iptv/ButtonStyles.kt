package app.iptv

import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** ButtonDefaults under the name some screens use. */
object ButtonStyles {
    /** ButtonDefaults as the screens touch it before asking it for colours. */
    @JvmField val a = ButtonStyleMarker()

    /** ButtonDefaults.buttonColors(containerColor = containerColor, disabledContainerColor = disabledContainerColor) */
    @Composable
    @JvmStatic
    @JvmName("a")
    fun colors(containerColor: Color, disabledContainerColor: Color): ButtonColorSet =
        ButtonColorSet(ButtonDefaults.buttonColors(containerColor = containerColor, disabledContainerColor = disabledContainerColor))
}

/** ButtonDefaults as some screens hold it (its value is not read). */
class ButtonStyleMarker

/** ButtonColors as some screens hold them: an [Le]. */
class ButtonColorSet(colors: androidx.compose.material3.ButtonColors) : Le(colors)
