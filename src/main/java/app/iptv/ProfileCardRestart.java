/*
 * Captures every argument of profileCard together with its changed flags, so the Compose runtime
 * can call it again to recompose that card alone.
 */
package app.iptv;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zaldetra.iptv.data.local.entity.ProfileEntity;

/** profileCard's restart: composes it again with the same arguments. */
public final class ProfileCardRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ProfileEntity profileEntity;
    public final boolean isActive;
    public final boolean isEditing;
    public final boolean compact;
    public final InteractionSource interactionSource;
    public final ValueProvider onClick;
    public final ValueProvider onDelete;
    public final int changed;

    public ProfileCardRestart(ProfileEntity profileEntity, boolean isActive, boolean isEditing, boolean compact, InteractionSource interactionSource, ValueProvider onClick, ValueProvider onDelete, int changed) {
        this.profileEntity = profileEntity;
        this.isActive = isActive;
        this.isEditing = isEditing;
        this.compact = compact;
        this.interactionSource = interactionSource;
        this.onClick = onClick;
        this.onDelete = onDelete;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The captured flags are used, not the second argument. Or-ing in 1 sets the bit Compose
        // reads as a forced recomposition, and updateChangedFlags adjusts the other bits before
        // profileCard runs again with the same captured arguments.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ProfileComposables.profileCard(profileEntity, isActive, isEditing, compact, interactionSource, onClick, onDelete, (ComposeHost) composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
