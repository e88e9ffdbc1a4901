package app.iptv;

import androidx.compose.runtime.Composer;

/** A disclaimer button's label: kind 0 the touch layout's Close, kind 1 the TV layout's Accept. */
public final class ButtonLabelContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final DisclaimerTexts texts;
    public final int kind;

    public ButtonLabelContent(DisclaimerTexts texts, int kind) {
        this.texts = texts;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if (kind == 0) {
            TextComposables.a(texts.closeLabel, null, DisclaimerScreenKt.hintColor, TextUnits.u(12), null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, (Composer) composer, 0, 0, 131058);
        } else {
            TextComposables.a(texts.acceptLabel, null, ColorHolder.c, TextUnits.u(13), null, TextWeight.k, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, (Composer) composer, 0, 0, 131026);
        }
        return kotlin.Unit.INSTANCE;
    }
}
