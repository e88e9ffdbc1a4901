/*
 * Holds one LocalKey whose reader consumes LocalFocusManager through the composer and wraps it in
 * a new FocusController on every read.
 */
package app.iptv;

import androidx.compose.ui.platform.CompositionLocalsKt;

/** The UI's composition locals under the name the side rail uses. */
public final class UiLocals {
    private UiLocals() {
    }

    // LocalFocusManager, as a FocusController
    public static final LocalKey focusManager = new LocalKey(composer -> new FocusController(composer.consume(CompositionLocalsKt.getLocalFocusManager())));
}
