/*
 * Whatever the kind, each focus event writes the StateScope's focused flag into the state, so the
 * state goes false again when focus leaves.
 */
package app.iptv;

/**
 * Focus handlers by kind: kind 29 keeps state in step with the focus (true while focused).
 */
public final class StateCallbacks implements ClickHandler {
    public final MutableState2 state;
    public final int kind;

    public StateCallbacks(MutableState2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object focus) {
        state.setValue(((StateScope) focus).getValue());
        return UnitValue.INSTANCE;
    }
}
