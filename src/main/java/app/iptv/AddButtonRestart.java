/*
 * Replays addProfileButton with the captured interaction source, click action and changed mask
 * when Compose restarts that call. The composer argument is cast to ComposeHost, and the second
 * argument is ignored in favour of the stored mask.
 */
package app.iptv;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * addProfileButton's restart: composes it again with the same arguments (kind 4 of the first commit's shared restart
 * lambda, ComposableActionLambda, which names screens still out of the build).
 */
public final class AddButtonRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int changed;
    public final int kind;
    public final InteractionSource interactionSource;
    public final ValueProvider onClick;

    public AddButtonRestart(int changed, int kind, InteractionSource interactionSource, ValueProvider onClick) {
        this.changed = changed;
        this.kind = kind;
        this.interactionSource = interactionSource;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Bit 0 is set on the stored mask before updateChangedFlags, so the replayed call is
        // forced rather than skipped.
        ProfileComposables.addProfileButton(interactionSource, onClick, (ComposeHost) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
