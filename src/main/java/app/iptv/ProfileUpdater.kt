package app.iptv

import com.zaldetra.iptv.data.local.entity.ProfileEntity

/**
 * Casts to ProfileManager, so any other ProfileService throws ClassCastException.
 */
internal suspend fun ProfileService.updateProfileEntry(
    entity: ProfileEntity,
    name: String,
    avatar: String,
    timestamp: Long,
) {
    (this as ProfileManager).updateProfile(
        id = entity.id,
        name = name,
        avatarType = avatar,
        updatedAt = timestamp,
    )
}
