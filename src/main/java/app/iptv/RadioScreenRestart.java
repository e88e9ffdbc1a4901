/*
 * Restarts RadioScreen when Compose asks its recompose scope to run again. The object keeps the
 * four arguments of the last call plus its changed flags, and invoke feeds them straight back into
 * RadioScreen with the composer it is given. The changed argument that invoke receives is ignored
 * in favour of the stored one.
 */
package app.iptv;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * RadioScreen's restart (kind 3): composes it again with the view model and modifier it resolved; changed | 1 tells
 * it they are resolved, so it does not look them up again.
 */
public final class RadioScreenRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final CredentialsManager credentialsManager;
    public final InteractionSource focusRequester;
    public final StreamUrlViewModel viewModel;
    public final ComposeModifier modifier;
    public final int changed;
    public final int kind;

    public RadioScreenRestart(CredentialsManager credentialsManager, InteractionSource focusRequester, StreamUrlViewModel viewModel, ComposeModifier modifier, int changed, int kind) {
        this.credentialsManager = credentialsManager;
        this.focusRequester = focusRequester;
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Bit 1 is set on the stored flags before updateChangedFlags, so a stored changed of 6
        // goes in as 7.
        RadioScreenKt.RadioScreen(credentialsManager, focusRequester, viewModel, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
