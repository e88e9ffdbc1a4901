/*
 * Handles the confirmation's Delete by starting the removal on the given scope and then clearing
 * profileToDelete.
 */
package app.iptv

import com.zaldetra.iptv.data.local.entity.ProfileEntity
import kotlinx.coroutines.launch

/**
 * The removal confirmation's Delete: the profile is removed with its data (ProfileManager.deleteProfile) on the
 * screen's scope, and the dialog closes.
 */
class ProfileRemoveAction(
    @JvmField val scope: ScopeRef,
    @JvmField val profileManager: ProfileManager,
    @JvmField val profile: ProfileEntity,
    @JvmField val profileToDelete: MutableState2,
    @JvmField val kind: Int,
) : ValueProvider {
    override fun invoke(): Any? {
        scope.launch { profileManager.deleteProfile(profile.id) }
        // launch returns at once, so the dialog closes before the deletion finishes, whatever its
        // outcome.
        profileToDelete.setValue(null)
        return Unit
    }
}
