/*
 * Decides whether a long click on a profile card asks for removal: onDelete is called only when
 * both guards pass, and Unit is always returned.
 */
package app.iptv;

import com.zaldetra.iptv.data.local.entity.ProfileEntity;

import kotlin.Unit;

/**
 * A profile card's long click: asks to remove the profile (onDelete), except for the main profile, which cannot be
 * removed, and while editing, when the card shows its own delete badge.
 */
public final class ProfileCallbackLambda implements ValueProvider {
    public final int kind;
    public final ProfileEntity profile;
    public final ValueProvider onDelete;
    public final boolean isEditing;

    public ProfileCallbackLambda(int kind, ProfileEntity profile, ValueProvider onDelete, boolean isEditing) {
        this.kind = kind;
        this.profile = profile;
        this.onDelete = onDelete;
        this.isEditing = isEditing;
    }

    @Override
    public Object invoke() {
        // Both checks must hold: while editing, or for the main profile, the long click does
        // nothing.
        if (!isEditing && !profile.isMain()) {
            onDelete.invoke();
        }
        return Unit.INSTANCE;
    }
}
