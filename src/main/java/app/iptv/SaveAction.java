/*
 * Performs the edit dialog's save. It reads the name, emoji and colour from their states when the
 * click happens and passes them to onSave in one call.
 */
package app.iptv;

import kotlin.Unit;

/**
 * The edit dialog's Save (or Create) button: hands the typed name (trimmed; the default name when it is blank), the
 * chosen emoji and the chosen colour to onSave, all read from their states at click time.
 */
public final class SaveAction implements ValueProvider {
    public final CardContent onSave;
    public final MutableState2 nameState;
    public final String defaultName;
    public final MutableState2 emojiState;
    public final MutableState2 colorState;

    public SaveAction(CardContent onSave, MutableState2 nameState, String defaultName, MutableState2 emojiState, MutableState2 colorState) {
        this.onSave = onSave;
        this.nameState = nameState;
        this.defaultName = defaultName;
        this.emojiState = emojiState;
        this.colorState = colorState;
    }

    @Override
    public Object invoke() {
        // The name is trimmed first, so "  Kids " is saved as "Kids" and a name of only spaces
        // becomes defaultName. nameState must hold a String, because a null here throws
        // NullPointerException.
        String name = ((String) nameState.getValue()).trim();
        onSave.invoke(name.isEmpty() ? defaultName : name, emojiState.getValue(), colorState.getValue());
        return Unit.INSTANCE;
    }
}
