/*
 * Routes a profile-card click by the isManaging state. While managing, the clicked profile is
 * stored in profileForOptions, which opens its options; otherwise the profile is passed on to
 * onProfileSelected.
 */
package app.iptv;

import kotlin.Unit;

/**
 * A click on a profile card: in managing mode it opens the profile's options (edit or delete), otherwise the
 * profile is the one chosen (onProfileSelected).
 */
public final class ProfileClickAction implements ClickHandler {
    public final ClickHandler onProfileSelected;
    public final MutableState2 isManaging;
    public final MutableState2 profileForOptions;
    public final int kind;

    public ProfileClickAction(ClickHandler onProfileSelected, MutableState2 isManaging, MutableState2 profileForOptions, int kind) {
        this.onProfileSelected = onProfileSelected;
        this.isManaging = isManaging;
        this.profileForOptions = profileForOptions;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object profile) {
        // isManaging must hold a Boolean; a null value fails the unboxing here.
        if ((Boolean) isManaging.getValue()) {
            profileForOptions.setValue(profile);
        } else {
            onProfileSelected.invoke(profile);
        }
        return Unit.INSTANCE;
    }
}
