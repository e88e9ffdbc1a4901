package app.iptv;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * State-flow helpers under another name; each forwards to kotlinx.coroutines.flow.
 */
public final class StateFlows {
    private StateFlows() {
    }

    // StateFlowKt.MutableStateFlow
    public static <T> MutableStateFlow<T> newState(T value) { return StateFlowKt.MutableStateFlow(value); }
}
