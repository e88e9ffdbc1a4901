/*
 * Reorders the arguments for ConfirmDialogs.dialog and passes it 0 as the changed value, so the
 * caller's changed mask never reaches the dialog.
 */
package app.iptv;

import androidx.compose.runtime.Composer;

/**
 * The live TV screen's confirm dialog under the name it calls it by (its changed mask first, as decompiled).
 */
public final class Dialogs {
    private Dialogs() {
    }

    // ConfirmDialogs.dialog(message, title, onConfirm, onDismiss)
    public static void confirm(int changed, Composer composer, ValueProvider onConfirm, ValueProvider onDismiss, String message, String title) { ConfirmDialogs.dialog(message, title, onConfirm, onDismiss, composer, 0); }
}
