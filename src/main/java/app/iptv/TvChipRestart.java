/*
 * Lets the composer run TvLanguageChip again. The constructor keeps every argument the chip was
 * composed with. Each invoke passes those same seven values back to
 * DisclaimerScreenKt.TvLanguageChip through the composer it is handed, with bit 0 set in the saved
 * flags.
 */
package app.iptv;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/** TvLanguageChip's restart: composes it again with the same arguments. */
public final class TvChipRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String label;
    public final boolean selected;
    public final long accent;
    public final FocusHandle focusRequester;
    public final ValueProvider onClick;
    public final ValueProvider onMoveDown;
    /**
     * These are the flags from the chip's own call. invoke ignores its second argument and always
     * starts from this value.
     */
    public final int changed;

    public TvChipRestart(String label, boolean selected, long accent, FocusHandle focusRequester, ValueProvider onClick, ValueProvider onMoveDown, int changed) {
        this.label = label;
        this.selected = selected;
        this.accent = accent;
        this.focusRequester = focusRequester;
        this.onClick = onClick;
        this.onMoveDown = onMoveDown;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        DisclaimerScreenKt.TvLanguageChip(label, selected, accent, focusRequester, onClick, onMoveDown, (Composer) composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
