@file:JvmName("ConfirmDialogs")

package app.iptv

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** A confirm dialog: [message] (under [title] when there is one), with OK ([onConfirm]) and Anulează ([onDismiss]). */
@Composable
@JvmName("dialog")
fun confirmDialog(message: String, title: String?, onConfirm: ValueProvider, onDismiss: ValueProvider) = AlertDialog(
    onDismissRequest = { onDismiss.invoke() },
    confirmButton = { TextButton({ onConfirm.invoke() }) { Text("OK") } },
    dismissButton = { TextButton({ onDismiss.invoke() }) { Text("Anulează") } },
    title = title?.let { { Text(it) } },
    text = { Text(message) },
)
