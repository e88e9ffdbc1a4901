package app.iptv;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

/**
 * Composition locals under the names MenuItemLambda reads.
 */
public final class LocalsProvider {
    private LocalsProvider() {
    }

    // LocalFocusManager
    public static final ProvidableCompositionLocal LOCAL_FOCUS_CONTROLLER = CompositionLocalsKt.getLocalFocusManager();
}
