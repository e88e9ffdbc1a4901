/*
 * Runs a callback when a list is empty and otherwise sets a state to true, returning the unit
 * value in both cases.
 */
package app.iptv;

import java.util.List;

public final class EmptyListAction implements ValueProvider {
    public final List list;
    public final ActionCallback callback;
    public final MutableState2 state;
    public final int kind;
    
    public EmptyListAction(List list, ActionCallback callback, MutableState2 state, int kind) {
        this.kind = kind;
        this.list = list;
        this.callback = callback;
        this.state = state;
    }
    
    @Override
    public final Object invoke() {
        // Both branches of the switch do exactly the same thing, so kind does not change the
        // result.
        switch (this.kind) {
            case 0:
                // Emptiness is checked each time invoke runs, not when the action is built.
                if (list.isEmpty()) {
                    callback.perform();
                } else {
                    state.setValue(Boolean.TRUE);
                }
                return UnitValue.INSTANCE;
            default:
                if (list.isEmpty()) {
                    callback.perform();
                } else {
                    state.setValue(Boolean.TRUE);
                }
                return UnitValue.INSTANCE;
        }
    }
}
