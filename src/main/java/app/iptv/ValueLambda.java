package app.iptv;

/**
 * The player screen's setters (kinds 19 to 23: the current item, the next item, the title, the subtitle, the
 * playing flag): each writes the value it is given into its state.
 */
public final class ValueLambda implements ClickHandler {
    public final MutableState2 state;
    public final int kind;

    public ValueLambda(MutableState2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
