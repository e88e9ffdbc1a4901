package app.iptv;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/** ProgressBar's restart: composes it again with the same arguments. */
public final class ProgressRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final float fraction;
    public final long accent;
    public final int changed;

    public ProgressRestart(float fraction, long accent, int changed) {
        this.fraction = fraction;
        this.accent = accent;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        DisclaimerScreenKt.ProgressBar(fraction, accent, (Composer) composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
