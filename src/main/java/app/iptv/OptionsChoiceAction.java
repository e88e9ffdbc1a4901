/*
 * Closes the options dialog and hands its profile on to the next step by writing two shared
 * states.
 */
package app.iptv;

import com.zaldetra.iptv.data.local.entity.ProfileEntity;

import kotlin.Unit;

/**
 * A choice in a profile's options dialog, Edit (kind 0) or Delete (kind 1): the dialog closes and the profile moves
 * on to the edit dialog or the removal confirmation (destination).
 */
public final class OptionsChoiceAction implements ValueProvider {
    public final ProfileEntity profile;
    public final MutableState2 options;
    public final MutableState2 destination;
    public final int kind;

    public OptionsChoiceAction(ProfileEntity profile, MutableState2 options, MutableState2 destination, int kind) {
        this.profile = profile;
        this.options = options;
        this.destination = destination;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // options is cleared before destination is set. For both Edit and Delete, the options
        // dialog is therefore gone by the time the chosen dialog opens with this profile.
        options.setValue(null);
        destination.setValue(profile);
        return Unit.INSTANCE;
    }
}
