package app.iptv;

/** A language chip's click: kinds 0 and 2 choose "en", kinds 1 and 3 choose "ro". */
public final class ClickLambda implements ValueProvider {
    public final int kind;
    public final ClickHandler onLanguageSelected;

    public ClickLambda(int kind, ClickHandler onLanguageSelected) {
        this.kind = kind;
        this.onLanguageSelected = onLanguageSelected;
    }

    @Override
    public Object invoke() {
        onLanguageSelected.invoke(kind == 0 || kind == 2 ? "en" : "ro");
        return kotlin.Unit.INSTANCE;
    }
}
