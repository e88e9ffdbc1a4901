/*
 * Copies a Compose FocusState into a tile's state holder, then runs onFocused only when focus is
 * gained; losing focus just clears the flag.
 */
package app.iptv;

import androidx.compose.ui.focus.FocusState;

/**
 * A TV channel tile's focus callback (kind 3): the tile's focused state follows the focus, and gaining it runs the
 * tile's on-focus action (the channel becomes the selected one).
 */
public final class FocusChangeLambda implements ClickHandler {
    public final ValueProvider onFocused;
    public final MutableStateHolder focused;
    public final int kind;

    public FocusChangeLambda(ValueProvider onFocused, MutableStateHolder focused, int kind) {
        this.onFocused = onFocused;
        this.focused = focused;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object focusState) {
        boolean isFocused = ((FocusState) focusState).isFocused();
        // The flag is written before onFocused runs, so the action already sees the tile as
        // focused.
        focused.setValue(isFocused);
        if (isFocused) {
            onFocused.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
