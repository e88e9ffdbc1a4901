/*
 * Recomposes one of the disclaimer's two layouts when Compose restarts its scope. The constructor
 * keeps every argument of the earlier call, and invoke passes them back unchanged together with
 * the composer that Compose supplies. Only the kind decides which layout function receives them,
 * and the changed bits are refreshed on each restart rather than reused as stored.
 */
package app.iptv;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/** The restart of the disclaimer's layouts: kind 0 LanguageContent (touch), 1 DisclaimerContent (TV), composed again with the same arguments. */
public final class ContentRestartLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DisclaimerTexts texts;
    public final String language;
    public final long accent;
    public final ClickHandler onLanguageSelected;
    public final ValueProvider onAccept;
    public final ValueProvider onClose;
    /**
     * These are the changed bits of the call being restarted. invoke ORs in 1, the low bit that
     * Compose restart calls set, before updateChangedFlags adjusts them.
     */
    public final int changed;
    public final int kind;

    public ContentRestartLambda(DisclaimerTexts texts, String language, long accent, ClickHandler onLanguageSelected, ValueProvider onAccept, ValueProvider onClose, int changed, int kind) {
        this.texts = texts;
        this.language = language;
        this.accent = accent;
        this.onLanguageSelected = onLanguageSelected;
        this.onAccept = onAccept;
        this.onClose = onClose;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // kind 0 picks the touch layout, and every other kind, 1 included, takes
        // DisclaimerContent.
        if (kind == 0) {
            DisclaimerScreenKt.LanguageContent(texts, language, accent, onLanguageSelected, onAccept, onClose, (Composer) composer, flags);
        } else {
            DisclaimerScreenKt.DisclaimerContent(texts, language, accent, onLanguageSelected, onAccept, onClose, (Composer) composer, flags);
        }
        return kotlin.Unit.INSTANCE;
    }
}
