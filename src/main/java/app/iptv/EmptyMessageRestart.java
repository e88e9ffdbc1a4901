package app.iptv;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * The radio screen's EmptyMessage restart: composes it again with the same arguments. (ComposableActionLambda's kind
 * 5 is the same restart; that class, which merges the restarts of screens still out of the build, stays out.)
 */
public final class EmptyMessageRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String message;
    public final ComposeModifier modifier;
    public final int changed;

    public EmptyMessageRestart(String message, ComposeModifier modifier, int changed) {
        this.message = message;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        RadioScreenKt.EmptyMessage(message, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
