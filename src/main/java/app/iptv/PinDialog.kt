package app.iptv

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import kotlinx.coroutines.delay

/**
 * The PIN dialog ([PinDialogContent]) with its check: four digits equal to [correctPin] call [onUnlock]; any other
 * four show pin_dialog_error for 2 s, then the input clears. A tap outside the card, the close key and BACK call
 * [onDismiss].
 */
@Composable
fun PinDialog(title: String, correctPin: String, onUnlock: () -> Unit, onDismiss: ValueProvider) {
    val pin = remember { FlowBuilders.mutableStateOf("", Dl0.i) }
    val error = remember { FlowBuilders.mutableStateOf(false, Dl0.i) }
    val entered = pin.getValue() as String
    LaunchedEffect(entered) {
        if (entered.length == 4) {
            if (entered == correctPin) {
                onUnlock()
            } else {
                error.setValue(true)
                delay(2000)
                pin.setValue("")
                error.setValue(false)
            }
        }
    }
    val keyStyles = remember { List(12) { KeyInteractionSource() } }
    val content = PinDialogContent(onDismiss, 300f, pin, error, title, (1..9).map { "$it" }, 64f, true, keyStyles, ColorValues.fromArgb(0xFF2A2D3E))
    content.invoke(ComposeHost.of(currentComposer), 0)
}
