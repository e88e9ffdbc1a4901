package app.iptv;

import androidx.compose.runtime.Composer;

/** The touch layout's Accept button label: the accept text once the disclaimer is read, else the hint to scroll on. */
public final class AcceptLabelContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final DisclaimerTexts texts;
    public final int kind;
    public final ValueState fullyRead;

    public AcceptLabelContent(DisclaimerTexts texts, int kind, ValueState fullyRead) {
        this.texts = texts;
        this.kind = kind;
        this.fullyRead = fullyRead;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        String label = (Boolean) fullyRead.getValue() ? texts.acceptLabel : texts.scrollToContinue;
        TextComposables.a(label, null, ColorHolder.c, TextUnits.u(14), null, TextWeight.k, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, (Composer) composer, 0, 0, 131026);
        return kotlin.Unit.INSTANCE;
    }
}
