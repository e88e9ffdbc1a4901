/*
 * The incoming Number is truncated to an int, so 2.7 stores 2; the state must be an IntStateImpl,
 * or the cast throws.
 */
package app.iptv;

/**
 * The player screen's int setter (kind 0: the selection bar's index): writes the number it is given into its state.
 */
public final class StateLambda implements ClickHandler {
    public final StateValue state;
    public final int kind;

    public StateLambda(StateValue state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        ((IntStateImpl) state).setIntValue(((Number) value).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
