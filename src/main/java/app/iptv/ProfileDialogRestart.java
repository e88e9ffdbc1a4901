/*
 * Captures the arguments of profileRemoveCard together with its changed flags, so the Compose
 * runtime can call it again to recompose that card alone.
 */
package app.iptv;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zaldetra.iptv.data.local.entity.ProfileEntity;

/** profileRemoveCard's restart (kind 2): composes it again with the same arguments. */
public final class ProfileDialogRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ProfileEntity profileEntity;
    public final ValueProvider onConfirm;
    public final ValueProvider onDismiss;
    public final int changed;
    public final int kind;

    public ProfileDialogRestart(ProfileEntity profileEntity, ValueProvider onConfirm, ValueProvider onDismiss, int changed, int kind) {
        this.profileEntity = profileEntity;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Uses the captured flags, not the second argument; or-ing in 1 forces the recomposition,
        // and updateChangedFlags adjusts the other bits.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The arguments go in the order profileRemoveCard declares them: the profile, confirm,
        // dismiss, then the composer and the flags.
        ProfileComposables.profileRemoveCard(profileEntity, onConfirm, onDismiss, (ComposeHost) composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
