package app.iptv;

import androidx.compose.runtime.SnapshotStateKt;

/**
 * mutableStateOf as the screens call it.
 */
public final class FlowBuilders {
    private FlowBuilders() {
    }

    // mutableStateOf(value, policy)
    public static MutableState2 mutableStateOf(Object value, Dl0 policy) { return new MutableState2(SnapshotStateKt.mutableStateOf(value, policy.policy)); }
}
