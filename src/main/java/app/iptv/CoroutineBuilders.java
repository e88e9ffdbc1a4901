/*
 * Launches a coroutine from calls that pass defaults as a bitmask, turning each left-out or null
 * argument into the library default.
 */
package app.iptv;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Coroutine builders under another name, in the compiled `$default` form: `mask` bit 1 leaves the context out and
 * bit 2 the start.
 */
public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    // BuildersKt.launch (CoroutineScope.launch)
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        // For example, mask 3 gives EmptyCoroutineContext and CoroutineStart.DEFAULT whatever was
        // passed, and mask 0 with a null context still falls back to the empty context.
        return BuildersKt.launch(scope, (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context, (mask & 2) != 0 || start == null ? CoroutineStart.DEFAULT : start, block);
    }
}
