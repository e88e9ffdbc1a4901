package app.iptv

import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** OutlinedTextFieldDefaults under the name the profile editor uses. */
object TextFieldColorDefaults {
    /** OutlinedTextFieldDefaults.colors with the colours the editor sets (the others at their defaults) */
    @Composable @JvmStatic @JvmName("colors")
    fun colors(
        focusedTextColor: Color, unfocusedTextColor: Color, focusedContainerColor: Color, unfocusedContainerColor: Color,
        cursorColor: Color, focusedBorderColor: Color, unfocusedBorderColor: Color, focusedLabelColor: Color,
        unfocusedLabelColor: Color,
    ): TextFieldColors = OutlinedTextFieldDefaults.colors(
        focusedTextColor = focusedTextColor, unfocusedTextColor = unfocusedTextColor,
        focusedContainerColor = focusedContainerColor, unfocusedContainerColor = unfocusedContainerColor,
        cursorColor = cursorColor, focusedBorderColor = focusedBorderColor, unfocusedBorderColor = unfocusedBorderColor,
        focusedLabelColor = focusedLabelColor, unfocusedLabelColor = unfocusedLabelColor,
    )
}
