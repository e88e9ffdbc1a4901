/*
 * Draws one round keypad key whose taps call a ValueProvider.
 */
@file:JvmName("PinKeypad")

package app.iptv

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A round key of the PIN keypad, [size] wide, showing [label]; a tap calls [onClick] while [enabled]. */
@Composable
@JvmName("KeyButton")
fun keyButton(label: String, size: Float, enabled: Boolean, interactionSource: KeyInteractionSource, color: Color, onClick: ValueProvider) {
    // clip comes before background and clickable, so both the fill and the ripple stay inside the
    // circle. The interaction source comes from the caller, and with enabled false, taps are
    // ignored.
    Box(
        Modifier.size(size.dp).clip(CircleShape).background(color)
            .clickable(interactionSource.source, ripple(), enabled) { onClick.invoke() },
        contentAlignment = Alignment.Center,
    ) {
        Text(label, color = Color.White, fontSize = 20.sp)
    }
}
