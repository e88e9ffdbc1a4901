/*
 * Gives static access to three platform composition locals from one holder that is never
 * instantiated.
 */
package app.iptv;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

/**
 * Composition locals as the screens read them: lifecycle-runtime-compose's LocalLifecycleOwner, LocalView and LocalContext.
 */
public final class LocalProviders {
    /**
     * Private, so the class only serves its static members. view is fetched once when the class
     * loads, while context() and lifecycleOwner() fetch their local on every call.
     */
    private LocalProviders() {
    }

    // LocalView
    public static final ProvidableCompositionLocal<android.view.View> view = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalView();

    // LocalContext
    public static ProvidableCompositionLocal<android.content.Context> context() { return androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext(); }

    // LocalLifecycleOwner
    public static ProvidableCompositionLocal<LifecycleOwner> lifecycleOwner() { return LocalLifecycleOwnerKt.getLocalLifecycleOwner(); }
}
