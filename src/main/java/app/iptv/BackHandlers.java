/*
 * Forwards to Compose's BackHandler and casts onBack to Function0, so the ValueProvider passed in
 * must also be a Function0 or the cast throws; changed and defaults pass through untouched.
 */
package app.iptv;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/**
 * BackHandler under the name the live TV screen calls it by.
 */
public final class BackHandlers {
    private BackHandlers() {
    }

    // BackHandler(enabled, onBack)
    public static void handle(boolean enabled, ValueProvider onBack, Composer composer, int changed, int defaults) { BackHandlerKt.BackHandler(enabled, (Function0) onBack, composer, changed, defaults); }
}
