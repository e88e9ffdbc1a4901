/*
 * Sets the focus properties of the options dialog's Edit button: for any profile that is not the
 * main one, moving focus down goes to the delete handle's requester.
 */
package app.iptv;

import androidx.compose.ui.focus.FocusProperties;

import com.zaldetra.iptv.data.local.entity.ProfileEntity;

import kotlin.Unit;

/**
 * The options dialog's Edit button focus properties (kind 8): down leads to the Delete button below it, which only
 * profiles other than the main one have.
 */
public final class ProfileCallback implements UnaryFunction {
    public final ProfileEntity profile;
    public final int kind;
    public final InteractionHandle delete;

    public ProfileCallback(ProfileEntity profile, int kind, InteractionHandle delete) {
        this.profile = profile;
        this.kind = kind;
        this.delete = delete;
    }

    @Override
    public Object invoke(Object properties) {
        // For the main profile, down is left as it was, since there is no Delete button to reach.
        if (!profile.isMain()) {
            ((FocusProperties) properties).setDown(delete.requester);
        }
        return Unit.INSTANCE;
    }
}
