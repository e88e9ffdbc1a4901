/*
 * Remembers a value across recreation for the side rail through Compose's rememberSaveable,
 * supplying IntState.saver whenever the caller gives no saver.
 */
package app.iptv;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;

import kotlin.jvm.functions.Function0;

/** rememberSaveable under the name the side rail uses. */
public final class SaveableSupport {
    private SaveableSupport() {
    }

    // rememberSaveable(inputs, saver, init); with no saver, the rail's IntState is kept as its value (IntState.saver)
    @SuppressWarnings("unchecked")
    public static Object rememberSaveable(Object[] inputs, Saver saver, Function0 init, Composer composer, int changed) {
        Function0<Object> initValue = (Function0<Object>) init;
        Saver<Object, Object> keeper = (Saver<Object, Object>) (saver != null ? saver : (Saver) IntState.saver);
        // The key argument is passed as null, and the changed flags passed on are 0 whatever
        // changed value the caller gave.
        return RememberSaveableKt.<Object>rememberSaveable(inputs, keeper, null, initValue, composer, 0, 4);
    }
}
