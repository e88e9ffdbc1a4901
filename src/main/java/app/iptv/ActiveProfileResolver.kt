/*
 * Reads the current account's profiles once and picks the one whose id matches the stored
 * "active_profile_id" preference. It then writes that profile's display name and the profile count
 * into the settings UI state.
 */
package app.iptv

import app.iptv.ProfileDataSource as ProfileManager2
import com.zaldetra.iptv.data.local.entity.ProfileEntity

suspend fun AccountViewModel.ActiveProfileResolver() {
    val manager = this.profileManager as ProfileManager2
    val accountId = manager.accountStore.currentAccountId()
    val profiles: List<ProfileEntity> = manager.profileDao.getProfilesForAccountOnce(accountId)
    val activeId = (this.profileManager as ProfileManager2).getPrefs().getString("active_profile_id", null)
    // A missing or stale preference falls back to the first profile. With no profiles at all, the
    // name becomes empty and the count 0.
    val activeProfile = profiles.find { profile -> profile.id == activeId }
        ?: profiles.firstOrNull()
    val s = this.uiState
    s.value = (s.value as SettingsUiState).copy(
        activeProfileName = activeProfile?.displayName ?: "",
        profileCount = profiles.size
    )
}
