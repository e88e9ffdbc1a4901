package app.iptv;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotMutationPolicy;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.flow.Flow;

/**
 * Runtime state functions under the name the profile screens use.
 */
public final class Objects2 {
    private Objects2() {
    }

    // mutableStateOf(value, policy)
    public static MutableState2 mutableStateOf(Object value, SnapshotMutationPolicy policy) { return new MutableState2(androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, policy)); }

    // Flow.collectAsState(initial, context)
    public static StateValueHolder collectAsState(Flow flow, Object initial, CoroutineContext context, Composer composer, int changed) { return new StateValueHolder(androidx.compose.runtime.SnapshotStateKt.collectAsState(flow, initial, context == null ? EmptyCoroutineContext.INSTANCE : context, composer, 0, 0)); }
}
