/*
 * Recomposes FadeDivider with the modifier, direction, height and changed mask captured at
 * construction whenever Compose restarts that scope.
 */
package app.iptv;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/** FadeDivider's restart: composes it again with the same arguments. */
public final class DividerRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final UiModifier modifier;
    public final boolean fromTop;
    public final int height;
    public final int changed;

    public DividerRestart(UiModifier modifier, boolean fromTop, int height, int changed) {
        this.modifier = modifier;
        this.fromTop = fromTop;
        this.height = height;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Sets bit 1, the force flag in Compose changed masks, on the stored mask and passes it
        // through updateChangedFlags. The mask invoke receives as its argument is not the one
        // used.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        DisclaimerScreenKt.FadeDivider(modifier, fromTop, height, (Composer) composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
