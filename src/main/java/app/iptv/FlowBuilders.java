/*
 * Builds Compose state and scroll objects and wraps each one in an app holder type: MutableValue,
 * MutableStateHolder, ValueState, ScrollTracker or ComposeModifier. The mutableStateOf overloads
 * are told apart by the type of the policy argument, and the one-argument form always uses
 * structural equality. Each wrapped object is read back from its holder, so the ScrollTracker that
 * u returns must be passed to D for verticalScroll to follow that same state. createState ignores
 * its policy and returns a MutableStateFlow, not snapshot state, so Compose sees its changes only
 * if something collects it.
 */
package app.iptv;

import androidx.compose.runtime.SnapshotStateKt;

/**
 * mutableStateOf as the screens call it.
 */
public final class FlowBuilders {
    /**
     * Private so the class is never instantiated; all of its members are static.
     */
    private FlowBuilders() {
    }

    // mutableStateOf(value, policy), as a MutableValue (a MutableState2) so that a cast to either name holds
    public static MutableState2 mutableStateOf(Object value, Dl0 policy) { return new MutableValue(SnapshotStateKt.mutableStateOf(value, policy.policy)); }

    // mutableStateOf(value) (the structural equality policy)
    public static MutableValue mutableStateOf(Object value) { return new MutableValue(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy())); }

    // mutableStateOf(value, policy), as the radio screen holds it
    public static MutableStateHolder mutableStateOf(Object value, ComposeDefaults policy) { return new MutableStateHolder(SnapshotStateKt.mutableStateOf(value, (androidx.compose.runtime.SnapshotMutationPolicy) policy)); }

    // collectAsState() of a StateFlow, as the radio screen holds it
    public static MutableStateHolder collectAsState(kotlinx.coroutines.flow.StateFlow flow, androidx.compose.runtime.Composer composer) { return new MutableStateHolder(SnapshotStateKt.collectAsState(flow, null, composer, 0, 1)); }

    // mutableStateOf(value, policy)
    public static MutableValue s(Object value, androidx.compose.runtime.SnapshotMutationPolicy policy) { return new MutableValue(SnapshotStateKt.mutableStateOf(value, policy)); }

    // derivedStateOf(calculation)
    public static ValueState k(kotlin.jvm.functions.Function0 calculation) { return new ValueState(SnapshotStateKt.derivedStateOf(calculation)); }

    // rememberScrollState()
    public static ScrollTracker u(androidx.compose.runtime.Composer composer) { return new ScrollTracker(androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1)); }

    // Modifier.verticalScroll(state)
    public static ComposeModifier D(androidx.compose.ui.Modifier modifier, ScrollTracker state) { return new ComposeModifier(androidx.compose.foundation.ScrollKt.verticalScroll(modifier, state.state, true, null, false)); }
    // the state FocusableModifier keeps the time OK went down in, as it holds it: a MutableStateFlow(value) (the policy
    // is not read)
    public static kotlinx.coroutines.flow.MutableStateFlow createState(Object value, Object policy) { return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value); }
}
