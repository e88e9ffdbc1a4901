/*
 * Draws the text inside a button, chosen by classId: 0 shows holder.text in
 * DisclaimerScreenKt.accentColor for a TextButton, and any other value shows holder.buttonText for
 * a Button. Either path may skip drawing, and both return Unit.
 */
package app.iptv;

import androidx.compose.foundation.layout.RowScope;
import kotlin.Unit;

public final class ButtonContent implements TripleFunction {
    public final int classId;
    public final DisclaimerTexts holder;

    public ButtonContent(DisclaimerTexts disclaimerTexts, int i) {
        this.classId = i;
        this.holder = disclaimerTexts;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The three arguments arrive untyped and are cast to the row scope, the composer and an
        // int of flags, in that order.
        switch (this.classId) {
            case 0:
                RowScope buttonScope = (RowScope) obj;
                dk composer = (dk) obj2;
                int intValue = (Integer) obj3;
                lI.o(buttonScope, "$this$TextButton");
                // Example: flags of 16 give 16 & 17 = 16, so when the composer's E() is true, R()
                // runs and no text is drawn. Flags of 17 or 0 fail the test, and the text is
                // drawn.
                if ((intValue & 17) == 16) {
                    ik composerImpl = (ik) composer;
                    if (composerImpl.E()) {
                        composerImpl.R();
                        break;
                    }
                }
                Ks0.a(this.holder.text, null, DisclaimerScreenKt.accentColor, D00.u(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                break;
            default:
                RowScope buttonScope2 = (RowScope) obj;
                dk composer2 = (dk) obj2;
                int intValue2 = (Integer) obj3;
                lI.o(buttonScope2, "$this$Button");
                if ((intValue2 & 17) == 16) {
                    ik composerImpl2 = (ik) composer2;
                    if (composerImpl2.E()) {
                        composerImpl2.R();
                        break;
                    }
                }
                Ks0.a(this.holder.buttonText, null, 0L, D00.u(12), null, WA.k, null, 0L, null, new lr0(3), 0L, 0, false, 0, 0, null, null, composer2, 199680, 0, 130518);
                break;
        }
        return Unit.INSTANCE;
    }
}
