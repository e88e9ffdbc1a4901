/*
 * Saves an edited profile. invoke starts the update on the screen's coroutine scope and, without
 * waiting for it, clears profileToEdit so the dialog closes at once.
 */
package app.iptv

import com.zaldetra.iptv.data.local.entity.ProfileEntity
import kotlinx.coroutines.launch

/**
 * The edit dialog's save: the profile it was opened for takes the new name, emoji and colour
 * (ProfileManager.updateProfile) on the screen's scope, and the dialog closes.
 */
class UpdateProfileAction(
    @JvmField val scope: ScopeRef,
    @JvmField val profileManager: ProfileManager,
    @JvmField val profile: ProfileEntity,
    @JvmField val profileToEdit: MutableState2,
) : SaveHandler {
    override fun invoke(name: Any?, emoji: Any?, color: Any?): Any? {
        // The casts run inside the coroutine, so a wrong type fails only after the dialog has
        // closed. Any Number is accepted as the colour; for example, an Int becomes a Long.
        scope.launch { profileManager.updateProfile(profile.id, name as String, emoji as String, (color as Number).toLong()) }
        profileToEdit.setValue(null)
        return Unit
    }
}
