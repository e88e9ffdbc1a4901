/*
 * Declares the profile contract that ProfileRemoveAction and the screens use. The suspend members
 * do storage work and must run in a coroutine, while the active-profile members answer at once.
 * ProfileService is only an alias, so both names denote one type and an implementation satisfies
 * both.
 */
package app.iptv

import com.zaldetra.iptv.data.local.entity.ProfileEntity
import kotlinx.coroutines.flow.Flow

/**
 * The profiles of the signed-in account (at most five, the main one first) and which of them is
 * active; ProfileDataSource implements it.
 */
interface ProfileManager {
    /** Null once the account already has five profiles. */
    suspend fun createProfile(name: String, icon: String, color: Long): ProfileEntity?

    suspend fun updateProfile(profileId: String, name: String, icon: String, color: Long)

    /**
     * A suspend call, so a click handler such as ProfileRemoveAction launches it on a scope rather
     * than calling it directly.
     */
    suspend fun deleteProfile(profileId: String)

    suspend fun ensureMainProfile()

    /** The data key favorites and progress are stored under for the active profile. */
    fun getActiveProfileKey(): String

    /** Makes [profile] the active one (the profile choice at startup). */
    fun setActiveProfile(profile: ProfileEntity)

    /** The active profile's id; the account's main profile (its id is the user id) when none is chosen. */
    val currentProfileId: String

    suspend fun isProfileLimitReached(): Boolean

    /** The chosen profile's id now and after each change; null while none is chosen. */
    fun getActiveProfileIdFlow(): Flow<String?>
}

/** ProfileUpdater's name for the same interface. */
typealias ProfileService = ProfileManager
