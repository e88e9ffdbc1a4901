package app.iptv;

import androidx.compose.runtime.SnapshotStateKt;

/**
 * mutableStateOf under the name the episode menu uses.
 */
public final class Objects2 {
    private Objects2() {
    }

    // mutableStateOf(value, policy)
    public static MutableState2 stateOf(Object value, EqualityPolicy policy) { return new MutableState2(SnapshotStateKt.mutableStateOf(value, policy.policy)); }
}
