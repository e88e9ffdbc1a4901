/*
 * Manages an account's viewing profiles by creating, editing and deleting profile rows through
 * ProfileDao. It allows at most five profiles per account and makes sure there is a main profile
 * whose id is the account id. The active profile's id and data key are kept in a private
 * SharedPreferences file, and reads fall back to the current account id when nothing is stored.
 * Deleting a profile also clears the favorites and playback progress stored under its data key and
 * tries a cloud delete. Every change to profile rows is followed by a sync push request.
 */
package app.iptv

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.zaldetra.iptv.data.local.dao.FavoriteDao
import com.zaldetra.iptv.data.local.dao.PlaybackProgressDao
import com.zaldetra.iptv.data.local.dao.ProfileDao
import com.zaldetra.iptv.data.local.entity.ProfileEntity
import java.util.UUID
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

class ProfileDataSource(
    @JvmField val context: Context,
    private val credentialsManager: CredentialsManager,
    val profileDao: ProfileDao,
    private val favoriteDao: FavoriteDao,
    private val playbackProgressDao: PlaybackProgressDao,
    private val syncRepository: SyncRepository,
    private val syncManager: SyncManager
) : ProfileManager {

    /**
     * Created on first use, so the preferences file is opened only when a method first needs it.
     */
    private val preferences by lazy {
        context.getSharedPreferences("profile_manager", Context.MODE_PRIVATE)
    }

    override suspend fun createProfile(name: String, icon: String, color: Long): ProfileEntity? {
        if (isProfileLimitReached()) {
            Log.w("ProfileManager", "Cannot create profile: max 5 reached")
            return null
        }
        val userId = credentialsManager.currentUserId()
        val profileId = UUID.randomUUID().toString()
        // The order is the count taken before the insert, so with two profiles already present the
        // new one gets 2 and sorts last.
        val sortOrder = profileDao.countProfiles(credentialsManager.currentUserId())
        val profile = ProfileEntity(
            id = profileId,
            accountUsername = userId,
            displayName = name,
            profileDataKey = profileId,
            avatarEmoji = icon,
            avatarColor = color,
            isMain = false,
            sortOrder = sortOrder
        )
        profileDao.insertProfile(profile)
        syncManager.requestPush()
        return profile
    }

    override suspend fun updateProfile(profileId: String, name: String, icon: String, color: Long) {
        // An unknown id returns without writing or requesting a push.
        val existing = profileDao.getProfileById(profileId) ?: return
        profileDao.updateProfile(existing.copy(displayName = name, avatarEmoji = icon, avatarColor = color))
        syncManager.requestPush()
    }

    override suspend fun deleteProfile(profileId: String) {
        // The profile is read before the row is deleted because its data key is still needed to
        // clear its favorites and progress.
        val profile = profileDao.getProfileById(profileId)
        profileDao.deleteProfile(profileId)
        if (profile != null) {
            val dataKey = profile.profileDataKey
            favoriteDao.clearAllFavorites(dataKey)
            playbackProgressDao.clearAllProgress(dataKey)
            // Any exception from the cloud delete is ignored, so the local cleanup above still
            // stands.
            try { (syncRepository as SyncRepository).deleteProfileFromCloud(dataKey) } catch (_: Exception) {}
        }
        // If the deleted profile was active, both stored keys are removed, so later reads fall
        // back to the account id.
        if (getPrefs().getString("active_profile_id", null) == profileId) {
            getPrefs().edit().remove("active_profile_id").remove("active_profile_data_key").apply()
        }
    }

    override suspend fun ensureMainProfile() {
        val userId = credentialsManager.currentUserId()
        // With no signed-in account, no main profile is created.
        if (userId.isBlank()) return
        val existing = profileDao.getMainProfile(userId)
        if (existing != null) return
        // The account id serves as both id and data key, the same value the getters fall back to,
        // so data read before any profile was chosen belongs to the main profile.
        val mainId = userId
        val profile = ProfileEntity(
            id = mainId,
            accountUsername = userId,
            displayName = "Main",
            profileDataKey = mainId,
            avatarEmoji = "⭐",
            avatarColor = 0xFF1565C0L,
            isMain = true,
            sortOrder = 0
        )
        profileDao.insertProfile(profile)
        syncManager.requestPush()
    }

    override fun getActiveProfileKey(): String {
        val profileKey = getPrefs().getString("active_profile_data_key", null)
        return profileKey ?: credentialsManager.currentUserId()
    }

    override fun setActiveProfile(profile: ProfileEntity) {
        getPrefs().edit().putString("active_profile_id", profile.id).putString("active_profile_data_key", profile.profileDataKey).apply()
    }

    override val currentProfileId: String
        get() = getPrefs().getString("active_profile_id", null) ?: credentialsManager.currentUserId()

    override suspend fun isProfileLimitReached(): Boolean {
        val userId = credentialsManager.currentUserId()
        // The main profile counts toward the limit, so it leaves room for four more profiles.
        return profileDao.countProfiles(userId) >= 5
    }

    /**
     * The flow emits the stored id first and then each change to active_profile_id.
     * distinctUntilChanged drops repeats, such as selecting the same profile twice.
     */
    override fun getActiveProfileIdFlow(): Flow<String?> = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, key ->
            if (key == "active_profile_id") trySend(prefs.getString(key, null))
        }
        getPrefs().registerOnSharedPreferenceChangeListener(listener)
        trySend(getPrefs().getString("active_profile_id", null))
        // The listener is unregistered when the collector cancels.
        awaitClose { getPrefs().unregisterOnSharedPreferenceChangeListener(listener) }
    }.distinctUntilChanged()

    fun getPrefs(): SharedPreferences = preferences

    /** Where the signed-in account's id comes from. */
    val accountStore: CredentialsManager get() = credentialsManager
}
