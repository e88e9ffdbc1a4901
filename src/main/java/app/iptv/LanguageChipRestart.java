/*
 * Captures LanguageChip's arguments when the chip runs. When the runtime calls it as a restart
 * with a composer, it composes the chip again with the stored label, selection, accent and click
 * action.
 */
package app.iptv;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/** LanguageChip's restart: composes it again with the same arguments. */
public final class LanguageChipRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String label;
    public final boolean selected;
    public final long accent;
    public final ValueProvider onClick;
    public final int changed;

    public LanguageChipRestart(String label, boolean selected, long accent, ValueProvider onClick, int changed) {
        this.label = label;
        this.selected = selected;
        this.accent = accent;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Setting the lowest bit forces the chip to recompose, so a saved 6 becomes 7 before
        // updateChangedFlags; the changed argument passed in is ignored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        DisclaimerScreenKt.LanguageChip(label, selected, accent, onClick, (Composer) composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
