package app.iptv;

import kotlin.Unit;

/**
 * A channel row's focus handler: it writes the row's focused flag and, when the row gains focus, reports it through
 * onFocused. kind is the tag the screen gives it (1).
 */
public final class FocusStateHandler implements ClickHandler {
    public final ValueProvider onFocused;
    public final MutableValue focused;
    public final int kind;

    public FocusStateHandler(ValueProvider onFocused, MutableValue focused, int kind) {
        this.onFocused = onFocused;
        this.focused = focused;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        boolean isFocused = (Boolean) value;
        focused.setValue(isFocused);
        if (isFocused) {
            onFocused.invoke();
        }
        return Unit.INSTANCE;
    }
}
