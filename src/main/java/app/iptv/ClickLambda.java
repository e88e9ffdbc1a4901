/*
 * One class serves two jobs, chosen by kind: a language choice sent through onLanguageSelected, or
 * a boolean written to flag.
 */
package app.iptv;

/**
 * A language chip's click: kinds 0 and 2 choose "en", kinds 1 and 3 choose "ro". The player screen's flag clicks:
 * kind 5 sets its flag (the controls come back from full screen), kind 6 clears it (the menu closes).
 */
public final class ClickLambda implements ValueProvider {
    public final int kind;
    public final ClickHandler onLanguageSelected;
    public final MutableState2 flag;

    public ClickLambda(int kind, ClickHandler onLanguageSelected) {
        this.kind = kind;
        this.onLanguageSelected = onLanguageSelected;
        this.flag = null;
    }

    public ClickLambda(MutableState2 flag, int kind) {
        this.kind = kind;
        this.onLanguageSelected = null;
        this.flag = flag;
    }

    @Override
    public Object invoke() {
        // Kinds 5 and 6 need the flag constructor and the other kinds need the language one,
        // because each constructor leaves the other field null.
        if (kind == 5 || kind == 6) {
            flag.setValue(kind == 5);
            return kotlin.Unit.INSTANCE;
        }
        // Any kind other than 0, 2, 5 or 6 falls through to "ro".
        onLanguageSelected.invoke(kind == 0 || kind == 2 ? "en" : "ro");
        return kotlin.Unit.INSTANCE;
    }
}
