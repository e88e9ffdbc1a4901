package app.iptv;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/** AnimatedBar's restart: composes the bar again with the same arguments. */
public final class AnimatedBarRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int index;
    public final boolean playing;
    public final int changed;

    public AnimatedBarRestart(int index, boolean playing, int changed) {
        this.index = index;
        this.playing = playing;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        RadioScreenKt.AnimatedBar(index, playing, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
