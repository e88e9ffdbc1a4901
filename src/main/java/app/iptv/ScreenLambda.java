/*
 * Rebuilds the disclaimer screen when the runtime restarts its group, replaying the stored
 * callback and flags into a fresh DisclaimerScreen call.
 */
package app.iptv;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/** DisclaimerScreen's restart: composes it again with the same arguments. */
public final class ScreenLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ValueProvider onAccepted;
    public final int changed;
    public final int kind;

    public ScreenLambda(ValueProvider onAccepted, int changed, int kind) {
        this.onAccepted = onAccepted;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Uses the flags captured at construction, not the changed argument the runtime passes in.
        // Bit 0 is set before updateChangedFlags adjusts them.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        DisclaimerScreenKt.DisclaimerScreen(onAccepted, (Composer) composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
