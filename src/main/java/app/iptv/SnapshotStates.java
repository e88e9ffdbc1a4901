/*
 * Creates a runtime snapshot state with the given value and equality policy, and returns it
 * wrapped in a new ValueState for the callers.
 */
package app.iptv;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/** mutableStateOf under the name ScreenContentLambda calls; the state held as a ValueState. */
public final class SnapshotStates {
    private SnapshotStates() {
    }

    // SnapshotStateKt.mutableStateOf(value, policy)
    public static ValueState mutableStateOf(Object value, SnapshotMutationPolicy policy) { return new ValueState(SnapshotStateKt.mutableStateOf(value, policy)); }
}
