package app.iptv

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Kapselt die PIN-Prüfungslogik.
 * Wird aufgerufen, sobald 4 Ziffern eingegeben wurden – entsperrt entweder
 * für 5 Minuten oder löscht die Eingabe nach einem kurzen Fehler-Feedback.
 */
internal suspend fun PinVerifyJob(
    currentPin: String,
    onPinVerified: () -> Unit,
    pinInput: MutableStateFlow<String>,
    pinError: MutableStateFlow<Boolean>,
) {
    // Fewer or more than four digits is a no-op, so partial input neither unlocks nor flags an
    // error.
    if (pinInput.value.length != 4) return

    if (pinInput.value == currentPin) {
        // Unlock lasts 300000 ms, five minutes from now, by wall-clock time.
        ChangedFlagsUtil.unlockUntil = System.currentTimeMillis() + 5 * 60 * 1000L
        onPinVerified()
    } else {
        pinError.value = true
        // The error stays visible for two seconds before the input is cleared.
        delay(2000)
        pinInput.value = ""
        pinError.value = false
    }
}
