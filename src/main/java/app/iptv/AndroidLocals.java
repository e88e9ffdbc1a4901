package app.iptv;

import android.content.Context;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * The platform's CompositionLocals under the name the radio screen uses.
 */
public final class AndroidLocals {
    private AndroidLocals() {
    }

    // LocalContext
    public static final ProvidableCompositionLocal<Context> LOCAL_CONTEXT = AndroidCompositionLocals_androidKt.getLocalContext();
}
