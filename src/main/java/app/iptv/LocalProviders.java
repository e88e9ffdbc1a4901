package app.iptv;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

/**
 * Composition locals as the screens read them: lifecycle-runtime-compose's LocalLifecycleOwner.
 */
public final class LocalProviders {
    private LocalProviders() {
    }

    // LocalLifecycleOwner
    public static ProvidableCompositionLocal<LifecycleOwner> lifecycleOwner() { return LocalLifecycleOwnerKt.getLocalLifecycleOwner(); }
}
