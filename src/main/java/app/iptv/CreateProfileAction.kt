/*
 * Saves a profile from the create dialog's three fields, casting them to a name, an emoji and a
 * color number.
 */
package app.iptv

import kotlinx.coroutines.launch

/**
 * The create dialog's save: the new profile is stored (ProfileManager.createProfile, which adds none once five
 * exist) on the screen's scope, and the dialog closes.
 */
class CreateProfileAction(
    @JvmField val scope: ScopeRef,
    @JvmField val profileManager: ProfileManager,
    @JvmField val showCreateDialog: MutableState2,
    @JvmField val kind: Int,
) : SaveHandler {
    override fun invoke(name: Any?, emoji: Any?, color: Any?): Any? {
        scope.launch { profileManager.createProfile(name as String, emoji as String, (color as Number).toLong()) }
        // The dialog closes at once, before the launched save has finished, so it never waits on
        // storage.
        showCreateDialog.setValue(false)
        return Unit
    }
}
