/*
 * Undims a Compose dialog's window on demand. invoke looks for the window through the view's
 * parent and changes it only when that parent is a DialogWindowProvider. Otherwise it returns Unit
 * and does nothing.
 */
package app.iptv;

import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.compose.ui.window.DialogWindowProvider;

import kotlin.Unit;

/**
 * The PIN dialog's side effect, as ProviderFactory kind 10 does it (that file is not in the build yet): removes the
 * dim behind the dialog window that holds the view.
 */
public final class UndimDialog implements ValueProvider {
    public final View view;

    public UndimDialog(View view) {
        this.view = view;
    }

    @Override
    public Object invoke() {
        ViewParent parent = view.getParent();
        // Only the direct parent is checked, so the window is found only when the view sits
        // directly under the DialogWindowProvider.
        Window window = parent instanceof DialogWindowProvider ? ((DialogWindowProvider) parent).getWindow() : null;
        if (window != null) {
            // Flag 2 is FLAG_DIM_BEHIND; clearing it together with a zero dim amount keeps the content behind the
            // dialog undimmed.
            window.clearFlags(2);
            window.setDimAmount(0.0f);
        }
        return Unit.INSTANCE;
    }
}
