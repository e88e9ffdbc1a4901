/*
 * Keeps every argument of a profileGrid call so Compose can run that call again when its scope is
 * invalidated; the composer arrives as the first argument of invoke.
 */
package app.iptv;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

/** profileGrid's restart: composes it again with the same arguments. */
public final class GridRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final List profiles;
    public final String activeProfileId;
    public final boolean isManaging;
    public final boolean canAdd;
    public final boolean compact;
    public final ClickHandler onProfileClick;
    public final ClickHandler onDeleteRequest;
    public final ValueProvider onAdd;
    /**
     * The changed flags of the original call, reused on every restart.
     */
    public final int changed;

    public GridRestart(List profiles, String activeProfileId, boolean isManaging, boolean canAdd, boolean compact, ClickHandler onProfileClick, ClickHandler onDeleteRequest, ValueProvider onAdd, int changed) {
        this.profiles = profiles;
        this.activeProfileId = activeProfileId;
        this.isManaging = isManaging;
        this.canAdd = canAdd;
        this.compact = compact;
        this.onProfileClick = onProfileClick;
        this.onDeleteRequest = onDeleteRequest;
        this.onAdd = onAdd;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // profileGrid receives the stored flags with their lowest bit set, adjusted by
        // updateChangedFlags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The arguments follow the constructor's order, so each field lands in the parameter it
        // came from.
        ProfileComposables.profileGrid(profiles, activeProfileId, isManaging, canAdd, compact, onProfileClick, onDeleteRequest, onAdd, (ComposeHost) composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
