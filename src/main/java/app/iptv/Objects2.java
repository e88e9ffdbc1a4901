/*
 * Creates snapshot state and flow-backed state for composables and wraps the results in
 * MutableState2 or ValueState. stateOf unwraps an EqualityPolicy to its inner policy, while
 * mutableStateOf takes a policy directly. collectAsState substitutes EmptyCoroutineContext when
 * the context is null, and it passes 0 for both the changed and default flags, so its own changed
 * argument goes nowhere.
 */
package app.iptv;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.flow.Flow;

/**
 * Runtime state functions under the name the episode menu and the profile screens use.
 */
public final class Objects2 {
    private Objects2() {
    }

    // mutableStateOf(value, policy)
    public static MutableState2 stateOf(Object value, EqualityPolicy policy) { return new MutableState2(SnapshotStateKt.mutableStateOf(value, policy.policy)); }

    // mutableStateOf(value, policy), as the profile screens call it
    public static MutableState2 mutableStateOf(Object value, SnapshotMutationPolicy policy) { return new MutableState2(SnapshotStateKt.mutableStateOf(value, policy)); }

    // Flow.collectAsState(initial, context)
    public static ValueState collectAsState(Flow flow, Object initial, CoroutineContext context, Composer composer, int changed) { return new ValueState(SnapshotStateKt.collectAsState(flow, initial, context == null ? EmptyCoroutineContext.INSTANCE : context, composer, 0, 0)); }
}
