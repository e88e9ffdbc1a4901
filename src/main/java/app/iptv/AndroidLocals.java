/*
 * Exposes two Compose CompositionLocals as static fields, so Java screens can read the current
 * Context and Configuration. The context field is the same object as LOCAL_CONTEXT, so reading
 * either one gives the same value.
 */
package app.iptv;

import android.content.Context;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * The platform's CompositionLocals under the name the radio screen uses.
 */
public final class AndroidLocals {
    /**
     * No instances are made; only the static fields are used.
     */
    private AndroidLocals() {
    }

    // LocalContext
    public static final ProvidableCompositionLocal<Context> LOCAL_CONTEXT = AndroidCompositionLocals_androidKt.getLocalContext();

    // LocalConfiguration, which Composer.consume reads as it is (the profile options card)
    public static final ProvidableCompositionLocal<android.content.res.Configuration> configuration = AndroidCompositionLocals_androidKt.getLocalConfiguration();

    // LocalContext, under the name the side rail's string lookup uses
    public static final ProvidableCompositionLocal<Context> context = LOCAL_CONTEXT;
}
