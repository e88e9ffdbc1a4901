/*
 * Captures the arguments of one of two composables in four untyped fields, plus the changed flags,
 * so the Compose runtime can call it again to recompose it. kind selects the target at invoke time
 * and decides how the fields are cast back.
 */
package app.iptv;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zaldetra.iptv.data.local.entity.ProfileEntity;

/**
 * The restart of the profile selection screen (kind 0) and of the profile options dialog, profileEntry (kind 1):
 * composes it again with the same arguments.
 */
public final class ProfileRestartLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changed;

    /**
     * For profileEntry: the caller gives kind, which must be 1 for the casts in invoke to match
     * these arguments.
     */
    public ProfileRestartLambda(ProfileEntity profileEntity, ValueProvider onEdit, ValueProvider onDelete, ValueProvider onDismiss, int changed, int kind) {
        this.kind = kind;
        this.first = profileEntity;
        this.second = onEdit;
        this.third = onDelete;
        this.fourth = onDismiss;
        this.changed = changed;
    }

    /**
     * For profileSelectionScreen: kind is fixed at 0, and any kind other than 1 takes that branch
     * in invoke.
     */
    public ProfileRestartLambda(ProfileManager profileManager, String activeProfileId, ClickHandler onProfileSelected, ValueProvider onExit, int changed) {
        this.kind = 0;
        this.first = profileManager;
        this.second = activeProfileId;
        this.third = onProfileSelected;
        this.fourth = onExit;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The captured flags, with the forcing bit 1 set, are used in place of the second
        // argument.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        if (kind == 1) {
            ProfileComposables.profileEntry((ProfileEntity) first, (ValueProvider) second, (ValueProvider) third, (ValueProvider) fourth, (ComposeHost) composer, flags);
        } else {
            ProfileComposables.profileSelectionScreen((ProfileManager) first, (String) second, (ClickHandler) third, (ValueProvider) fourth, (ComposeHost) composer, flags);
        }
        return kotlin.Unit.INSTANCE;
    }
}
