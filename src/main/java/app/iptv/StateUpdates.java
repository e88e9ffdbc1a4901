/*
 * Both setters box the primitive before storing it, so readers of the state get a Boolean or an
 * Integer object.
 */
package app.iptv;

/** MutableState setters under the name UiEffectLambda uses. */
public final class StateUpdates {
    private StateUpdates() {
    }

    // MutableState.setValue(value)
    public static void setBoolean(MutableState2 state, boolean value) { state.setValue(value); }

    // MutableState.setValue(value)
    public static void setInt(MutableState2 state, int value) { state.setValue(value); }
}
