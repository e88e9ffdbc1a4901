/*
 * The constructor used decides the mode. A non-null focusedIndex marks a rail entry, and invoke
 * then never touches focused or onFocused, which that constructor leaves null.
 */
package app.iptv;

import kotlin.Unit;

/**
 * A channel row's focus handler: it writes the row's focused flag and, when the row gains focus, reports it through
 * onFocused; or a side rail entry's (DragCallbackUtils.NavigationItem), which writes the rail's focused index. kind is the
 * tag the screen gives it.
 */
public final class FocusStateHandler implements ClickHandler {
    public final ValueProvider onFocused;
    public final MutableValue focused;
    public final int kind;
    // the side rail's entry: its index, written into the rail's focused index (null for a channel row)
    public final int index;
    /**
     * Null from the channel-row constructor, which also leaves index at -1.
     */
    public final IndexState focusedIndex;

    public FocusStateHandler(ValueProvider onFocused, MutableValue focused, int kind) {
        this.onFocused = onFocused;
        this.focused = focused;
        this.kind = kind;
        this.index = -1;
        this.focusedIndex = null;
    }

    /** A side rail entry's focus handler: the rail's focused index is the entry's while it has focus, else -1. */
    public FocusStateHandler(int index, IndexState focusedIndex, int kind) {
        this.onFocused = null;
        this.focused = null;
        this.kind = kind;
        this.index = index;
        this.focusedIndex = focusedIndex;
    }

    @Override
    public Object invoke(Object value) {
        // The value is the focused flag as a Boolean, not a FocusState.
        boolean isFocused = (Boolean) value;
        if (focusedIndex != null) {
            if (isFocused) {
                DragCallbackUtils.setFocusIndex(focusedIndex, index);
            } else if (((IntState) focusedIndex).getIntValue() == index) {
                DragCallbackUtils.setFocusIndex(focusedIndex, -1);
            }
            return Unit.INSTANCE;
        }
        // The flag is written before onFocused, so the callback sees the row as focused.
        focused.setValue(isFocused);
        if (isFocused) {
            onFocused.invoke();
        }
        return Unit.INSTANCE;
    }
}
