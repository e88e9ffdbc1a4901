package app.iptv

import com.zaldetra.iptv.data.local.entity.ProfileEntity

/**
 * Renames the profile and sets its avatar, keeping its colour; profile rows have no update time,
 * so timestamp is not stored.
 */
internal suspend fun ProfileService.updateProfileEntry(
    entity: ProfileEntity,
    name: String,
    avatar: String,
    timestamp: Long,
) {
    (this as ProfileManager).updateProfile(
        profileId = entity.id,
        name = name,
        icon = avatar,
        color = entity.avatarColor,
    )
}
