/*
 * Draws the disclaimer's read-complete text through TextComposables.a, using the stored accent
 * colour and a size chosen by the layout kind.
 */
package app.iptv;

import androidx.compose.runtime.Composer;

/** The "fully read" mark the disclaimer shows once the text is read to the end, in the accent colour. */
public final class ReadCompleteContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final DisclaimerTexts texts;
    public final long accent;
    /** 0 the touch layout, 1 the TV layout. */
    public final int kind;

    public ReadCompleteContent(DisclaimerTexts texts, long accent, int kind) {
        this.texts = texts;
        this.accent = accent;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Kind 0 passes 10 to TextUnits.u and every other kind passes 12. The composer is the one
        // invoke receives, and the scope argument is not read.
        TextComposables.a(texts.readComplete, null, accent, TextUnits.u(kind == 0 ? 10 : 12), null, TextWeight.k, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, (Composer) composer, 0, 0, 131026);
        return kotlin.Unit.INSTANCE;
    }
}
