/*
 * Passes each argument to the holder unchanged, including null; the kind is kept by the object and
 * not consulted here.
 */
package app.iptv;

/** A select handler (kind 15): the value it is called with becomes the state's value (the selected channel). */
public final class StateSetterLambda implements ClickHandler {
    public final MutableStateHolder state;
    public final int kind;

    public StateSetterLambda(MutableStateHolder state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
