/*
 * Synchronizes an account's profiles, favorites and playback progress between local DAOs and a
 * cloud sync service. Each network call sends a parameter built by CloudCrypto from device
 * identity values and the active username, and each public method stops early with a neutral
 * result when no username is set. A per-username sync-state row holds the last known cloud hash:
 * checkConflict and hasCloudChangedSinceLastSync compare cloud meta against it, while
 * pullFromCloud and pushToCloud rewrite it after success. Pull replaces local profiles and merges
 * favorites and progress by timestamp, flagging local-newer progress for the next push; push
 * serializes local data, encrypts it, records the server hash and marks progress clean.
 */
package app.iptv

import android.util.Log
import com.zaldetra.iptv.data.local.dao.FavoriteDao
import com.zaldetra.iptv.data.local.dao.PlaybackProgressDao
import com.zaldetra.iptv.data.local.dao.ProfileDao
import com.zaldetra.iptv.data.local.dao.SyncStateDao
import com.zaldetra.iptv.data.local.entity.FavoriteEntity
import com.zaldetra.iptv.data.local.entity.PlaybackProgressEntity
import com.zaldetra.iptv.data.local.entity.ProfileEntity
import com.zaldetra.iptv.data.local.entity.SyncStateEntity
import com.zaldetra.iptv.data.model.SyncDeleteProfileRequest
import com.zaldetra.iptv.data.model.SyncFavorite
import com.zaldetra.iptv.data.model.SyncPayload
import com.zaldetra.iptv.data.model.SyncProfile
import com.zaldetra.iptv.data.model.SyncProgress
import com.zaldetra.iptv.data.model.SyncPushRequest
import com.zaldetra.iptv.network.CloudCrypto
import com.zaldetra.iptv.network.SyncApiService
import org.json.JSONArray
import org.json.JSONObject

/**
 * Keeps no mutable fields of its own; all sync bookkeeping lives in the SyncStateDao row keyed by
 * the active username, which each method reads fresh.
 */
class SyncRepository(
    private val syncApiService     : SyncApiService,
    private val syncStateDao       : SyncStateDao,
    private val favoriteDao        : FavoriteDao,
    private val playbackProgressDao: PlaybackProgressDao,
    private val profileDao         : ProfileDao,
    private val credentialsManager : CredentialsManager,
    private val deviceIdentityManager: DeviceIdentityManager
) : Repository {

    // ── Signing helper ────────────────────────────────────────────
    // Builds the encrypted request parameter from the given fields.

    private fun signParams(vararg fields: Pair<String, String>): String {
        // Fields pass through in the given order; every caller supplies the same four identity
        // fields, with push adding the device model and profile deletion adding the profile key.
        return CloudCrypto.buildEncryptedPayload(*fields)
    }

    // ── Initial Login Check ───────────────────────────────────────
    // Probes cloud meta using encrypted request.
    //
    // Returns one of:
    //   ProbeOk(...)      → cloud data differs from what was last synced
    //   ProbeRetry(...)   → creator hasn't uploaded yet
    //   ProbeTimeout      → cloud unchanged since last sync
    //   ProbeUnknown(...) → missing data / error

    suspend fun checkConflict(): ProbeResult {
        val username = credentialsManager.getActiveUsername()
        // A blank username yields ProbeUnknown before any network call, so a signed-out state is
        // never mistaken for a cloud result.
        if (username.isBlank()) return ProbeUnknown("no username")

        return try {
            val q   = signParams(
                "dc"       to deviceIdentityManager.getDc(),
                "aid"      to deviceIdentityManager.getAid(),
                "did"      to deviceIdentityManager.getDeviceId(),
                "username" to username
            )
            val res = syncApiService.getMeta(q)

            // A response without syncMeta is reported as a decrypt failure; local state is read
            // only after this check.
            val meta = res.syncMeta ?: return ProbeUnknown("decrypt failed")
            val state = syncStateDao.get(username)
            // Without a sync-state row the dismiss count defaults to 0 and acceptance to false,
            // matching a never-synced account.
            val dismissCount = state?.dismissCount ?: 0
            val syncAccepted = state?.syncAccepted ?: false

            when {
                // No data pushed yet by creator
                !meta.hasData -> ProbeRetry(
                    dismissCount = dismissCount,
                    syncAccepted = syncAccepted
                )

                // Data exists — check if cloud is same as what we last synced
                else -> {
                    // Data present but lacking a hash cannot be compared, so it is reported as
                    // unknown rather than as changed.
                    val cloudHash = meta.hash ?: return ProbeUnknown("no hash")
                    val trackedHash = state?.cloudHash

                    // With no state row the tracked hash is null and never equals a non-null cloud
                    // hash, so a first probe with cloud data gives ProbeOk; tracked "abc" against
                    // cloud "abc" gives ProbeTimeout.
                    if (trackedHash == cloudHash) {
                        ProbeTimeout
                    } else {
                        // A null model is shown as "Unknown device"; the cloud hash is passed
                        // along with the offer.
                        ProbeOk(
                            creatorId    = meta.model ?: "Unknown device",
                            syncedAt     = meta.syncedAt,
                            dismissCount = dismissCount,
                            cloudHash    = cloudHash,
                            syncAccepted = syncAccepted
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception, from the network call or from building the parameter, is logged and
            // turned into ProbeUnknown instead of propagating.
            Log.w("SyncRepository", "checkConflict failed: ${e.message}")
            ProbeUnknown(e.message ?: "unknown")
        }
    }

    /**
     * Every missing precondition or failure returns false, so false does not tell "unchanged"
     * apart from "could not check".
     */
    suspend fun hasCloudChangedSinceLastSync(): Boolean {
        val username = credentialsManager.getActiveUsername()
        if (username.isBlank()) return false

        val state = syncStateDao.get(username) ?: return false
        val lastKnownHash = state.cloudHash
        // Only accounts that accepted a sync and hold a non-blank recorded hash are checked;
        // others return false without a network call.
        if (!state.syncAccepted || lastKnownHash.isNullOrBlank()) return false

        return try {
            val q = signParams(
                "dc"       to deviceIdentityManager.getDc(),
                "aid"      to deviceIdentityManager.getAid(),
                "did"      to deviceIdentityManager.getDeviceId(),
                "username" to username
            )
            val res = syncApiService.getMeta(q).syncMeta ?: return false
            val currentCloudHash = res.hash ?: return false
            // Compared against the hash stored by the last pull or push; any difference counts as
            // changed, with no notion of which is newer.
            currentCloudHash != state.cloudHash
        } catch (e: Exception) {
            Log.w("SyncRepository", "hasCloudChangedSinceLastSync: ${e.message}")
            false
        }
    }

    /**
     * Only dirty playback progress counts, checked per profile of the account; favorites and
     * profile edits never make this true, and the scan stops at the first profile with dirty
     * progress.
     */
    suspend fun hasDirtyData(): Boolean {
        val username = credentialsManager.getActiveUsername()
        if (username.isBlank()) return false
        return profileDao.getProfilesForAccountOnce(username).any { p ->
            playbackProgressDao.hasDirtyProgress(p.profileDataKey)
        }
    }

    // ── Dismissed → Increment Counter ────────────────────────────

    suspend fun markSyncDismissed() {
        val username = credentialsManager.getActiveUsername()
        if (username.isBlank()) return
        val state = syncStateDao.get(username)
        // With no row yet, a fresh row starts the count at 1; otherwise the DAO increments in
        // place. pullFromCloud resets the count to 0.
        if (state == null) {
            syncStateDao.upsert(
                SyncStateEntity(
                    username = username,
                    dismissCount = 1
                )
            )
        } else {
            syncStateDao.incrementDismissCount(username)
        }
    }

    // ── Pull from Cloud ──────────────────────────────────────────

    suspend fun pullFromCloud(): String? {
        val username = credentialsManager.getActiveUsername()
        // Returns null for a blank username or a response without payload; network and JSON
        // exceptions are not caught here and reach the caller.
        if (username.isBlank()) return null

        val q   = signParams(
            "dc"       to deviceIdentityManager.getDc(),
            "aid"      to deviceIdentityManager.getAid(),
            "did"      to deviceIdentityManager.getDeviceId(),
            "username" to username
        )
        val res = syncApiService.pull(q)
        // Holds the raw payload JSON text, which is parsed once per section below and hashed at
        // the end.
        val state = res.rawPayloadJson ?: return null
        val payload = SyncPayload(
            profiles = run {
                // A missing "profiles" array is treated as empty; absent fields fall back to the
                // listed defaults, with createdAt defaulting to the current time.
                val arr = JSONObject(state).optJSONArray("profiles") ?: JSONArray()
                (0 until arr.length()).map { i ->
                    arr.getJSONObject(i).let { o ->
                        SyncProfile(
                            id             = o.optString("id"),
                            displayName    = o.optString("displayName"),
                            profileDataKey = o.optString("profileDataKey"),
                            avatarEmoji    = o.optString("avatarEmoji", "👤"),
                            avatarColor    = o.optLong("avatarColor", 0xFF1565C0),
                            isMain         = o.optBoolean("isMain", false),
                            sortOrder      = o.optInt("sortOrder", 0),
                            createdAt      = o.optLong("createdAt", System.currentTimeMillis())
                        )
                    }
                }
            },
            favorites = run {
                val arr = JSONObject(state).optJSONArray("favorites") ?: JSONArray()
                (0 until arr.length()).map { i ->
                    arr.getJSONObject(i).let { o ->
                        val posterRaw = o.optString("posterUrl")
                        // Android's optString turns a JSON null into the text "null", so posterUrl
                        // checks both blank and "null"; push writes JSONObject.NULL for a missing
                        // poster, and this maps it back to null. isNull is true for a missing key
                        // as well as a JSON null.
                        SyncFavorite(
                            profileDataKey = o.optString("profileDataKey"),
                            mediaId   = o.optString("mediaId"),
                            mediaType = o.optString("mediaType"),
                            name      = o.optString("name"),
                            posterUrl = if (posterRaw.isNullOrBlank() || posterRaw == "null") null else posterRaw,
                            createdAt = o.optLong("createdAt", System.currentTimeMillis()),
                            deletedAt = if (o.isNull("deletedAt")) null else o.optLong("deletedAt")
                        )
                    }
                }
            },
            progress = run {
                // progressPercent is read as a double and narrowed to Float; a missing parentId
                // becomes an empty string.
                val arr = JSONObject(state).optJSONArray("progress") ?: JSONArray()
                (0 until arr.length()).map { i ->
                    arr.getJSONObject(i).let { o ->
                        SyncProgress(
                            profileDataKey = o.optString("profileDataKey"),
                            mediaId         = o.optString("mediaId"),
                            mediaType       = o.optString("mediaType"),
                            positionMs      = o.optLong("positionMs", 0L),
                            durationMs      = o.optLong("durationMs", 0L),
                            progressPercent = o.optDouble("progressPercent", 0.0).toFloat(),
                            lastWatched     = o.optLong("lastWatched", System.currentTimeMillis()),
                            parentId        = o.optString("parentId", "")
                        )
                    }
                }
            }
        )

        // The snapshot must be taken before the clearing below, or local-only and newer local
        // progress would be lost. Keys pair mediaId with the entity's username field, which the
        // entities built later in this method fill with the profile data key, so the lookup by
        // raw.mediaId to raw.profileDataKey matches.
        val localProgress = mutableMapOf<Pair<String, String>, PlaybackProgressEntity>()
        profileDao.getProfilesForAccountOnce(username).forEach { profile ->
            playbackProgressDao.getAllProgressOnce(profile.profileDataKey).forEach { item ->
                localProgress[item.mediaId to item.username] = item
            }
        }

        // Progress is cleared for each current profile before the profiles are deleted, because
        // the profile list supplies the keys; the cloud profile list then fully replaces the local
        // one.
        profileDao.getProfilesForAccountOnce(username).forEach { playbackProgressDao.clearAllProgress(it.profileDataKey) }
        profileDao.deleteAllProfilesForAccount(username)

        payload.profiles.forEach { p ->
            profileDao.insertProfile(ProfileEntity(
                id             = p.id,
                accountUsername = username,
                displayName    = p.displayName,
                profileDataKey = p.profileDataKey,
                avatarEmoji    = p.avatarEmoji,
                avatarColor    = p.avatarColor,
                isMain         = p.isMain,
                sortOrder      = p.sortOrder,
                createdAt      = p.createdAt
            ))
        }

        // Favorites are merged, not replaced: each cloud entry is compared with the local row for
        // the same media id, type and profile key.
        payload.favorites.forEach { f ->
            val local = favoriteDao.getFavoriteOnce(f.mediaId, f.mediaType, f.profileDataKey)

            when {
                f.deletedAt != null -> {
                    // A cloud tombstone hides an active local favorite only if that favorite is
                    // not newer than the deletion: local createdAt 1000 with cloud deletedAt 1200
                    // is soft-deleted, deletedAt 900 leaves it active. A tombstone with no local
                    // row inserts nothing.
                    if (local != null && local.deletedAt == null && f.deletedAt >= local.createdAt) {
                        favoriteDao.softDeleteFavorite(
                            mediaId = f.mediaId,
                            mediaType = f.mediaType,
                            profileDataKey = f.profileDataKey,
                            deletedAt = f.deletedAt
                        )
                    }
                }

                // A cloud favorite unknown locally is inserted as active, with the cloud's
                // creation time.
                local == null -> {
                    favoriteDao.upsertFavorite(
                        FavoriteEntity(
                            mediaId = f.mediaId,
                            mediaType = f.mediaType,
                            name = f.name,
                            posterUrl = f.posterUrl,
                            profileDataKey = f.profileDataKey,
                            createdAt = f.createdAt,
                            deletedAt = null
                        )
                    )
                }

                // A locally deleted favorite is revived only when the cloud entry was created
                // after the local deletion: deleted at 500 and created at 600 revives, created at
                // 400 stays deleted. When both are active the local row, name and poster included,
                // is left unchanged.
                local.deletedAt != null && f.createdAt > local.deletedAt -> {
                    favoriteDao.upsertFavorite(
                        FavoriteEntity(
                            mediaId = f.mediaId,
                            mediaType = f.mediaType,
                            name = f.name,
                            posterUrl = f.posterUrl,
                            profileDataKey = f.profileDataKey,
                            createdAt = f.createdAt,
                            deletedAt = null
                        )
                    )
                }
            }
        }

        // 30 days is 2,592,000,000 ms, so tombstones older than that cutoff are removed; the
        // cleanup call takes only the cutoff, not a profile key.
        val tombstoneCutoff = System.currentTimeMillis() - (30L * 24L * 60L * 60L * 1000L)
        profileDao.getProfilesForAccountOnce(username).forEach { profile ->
            favoriteDao.cleanupOldTombstones(tombstoneCutoff)
        }

        val importedKeys = mutableSetOf<Pair<String, String>>()
        var conflictCount = 0
        // Each cloud entry is recorded in importedKeys so the pass below can find local entries
        // the cloud did not include.
        payload.progress.forEach { raw ->
            importedKeys += raw.mediaId to raw.profileDataKey
            val local = localProgress[raw.mediaId to raw.profileDataKey]
            // Local wins only when strictly newer by lastWatched and is then flagged for push; a
            // tie or newer cloud entry is written as clean cloud data. Local 2000 against cloud
            // 1500 keeps local; cloud 2000 takes the cloud values.
            val entity = if (local != null && raw.lastWatched < local.lastWatched) {
                conflictCount++
                local.copy(needsPush = true)
            } else {
                PlaybackProgressEntity(
                    mediaId = raw.mediaId,
                    username = raw.profileDataKey,
                    mediaType = raw.mediaType,
                    positionMs = raw.positionMs,
                    durationMs = raw.durationMs,
                    progressPercent = raw.progressPercent,
                    lastWatched = raw.lastWatched,
                    parentId = raw.parentId,
                    needsPush = false
                )
            }
            playbackProgressDao.upsertProgress(entity)
        }

        // Cloud pull preserves local-only progress and restores it into Room.
        localProgress.forEach { (key, item) ->
            if (key !in importedKeys) {
                // These rows were removed by the clearing above, so they are written back with
                // needsPush set for the next upload.
                conflictCount++
                playbackProgressDao.upsertProgress(
                    item.copy(needsPush = true)
                )
            }
        }

        // Save hash of the pulled payload
        val hash = java.security.MessageDigest.getInstance("SHA-256")
            .digest(state.toByteArray())
            .joinToString("") { "%02x".format(it) }
        // The stored hash is the SHA-256 of the payload text exactly as received, as 64 lowercase
        // hex characters. This row replaces any earlier one, resetting dismissCount to 0, setting
        // syncAccepted and naming this device as last syncer.
        syncStateDao.upsert(
            SyncStateEntity(
                username = username,
                cloudHash = hash,
                lastSyncAt = System.currentTimeMillis(),
                lastSyncDeviceModel = "${android.os.Build.MANUFACTURER} ${android.os.Build.MODEL}".trim(),
                dismissCount = 0,
                syncAccepted = true
            )
        )

        // Returns the same hash value that was just stored.
        return hash
    }

    // Push local data to cloud, encrypted
    suspend fun pushToCloud() {
        val username = credentialsManager.getActiveUsername()
        if (username.isBlank()) return
        // Exceptions from building, encrypting or pushing are not caught and reach the caller,
        // leaving sync state and dirty flags unchanged.
        val payload = buildSyncPayload(username)

        // Manufacturer and model joined by a space and trimmed; sent in the signed parameter and
        // stored as the last sync device.
        val modelStr = "${android.os.Build.MANUFACTURER} ${android.os.Build.MODEL}".trim()

        // Build raw JSON payload
        val payloadObj = JSONObject()
        // Key names match those read by pullFromCloud, so a pushed payload goes back through the
        // same parser.
        val profilesArray = JSONArray()
        payload.profiles.forEach { p ->
            val o = JSONObject()
            o.put("id", p.id)
            o.put("displayName", p.displayName)
            o.put("profileDataKey", p.profileDataKey)
            o.put("avatarEmoji", p.avatarEmoji)
            o.put("avatarColor", p.avatarColor)
            o.put("isMain", p.isMain)
            o.put("sortOrder", p.sortOrder)
            o.put("createdAt", p.createdAt)
            profilesArray.put(o)
        }

        val favoritesArray = JSONArray()
        payload.favorites.forEach { f ->
            val o = JSONObject()
            o.put("profileDataKey", f.profileDataKey)
            o.put("mediaId", f.mediaId)
            o.put("mediaType", f.mediaType)
            o.put("name", f.name)
            // Null poster and deletedAt are written as explicit JSON nulls so the keys are always
            // present; pull reads both back as null.
            o.put("posterUrl", f.posterUrl ?: JSONObject.NULL)
            o.put("createdAt", f.createdAt)
            if (f.deletedAt != null) {
                o.put("deletedAt", f.deletedAt)
            } else {
                o.put("deletedAt", JSONObject.NULL)
            }
            favoritesArray.put(o)
        }

        val progressArray = JSONArray()
        payload.progress.forEach { pr ->
            val o = JSONObject()
            o.put("profileDataKey", pr.profileDataKey)
            o.put("mediaId", pr.mediaId)
            o.put("mediaType", pr.mediaType)
            o.put("positionMs", pr.positionMs)
            o.put("durationMs", pr.durationMs)
            // progressPercent is written as a Float; pull reads it with optDouble and narrows it
            // back.
            o.put("progressPercent", pr.progressPercent)
            o.put("lastWatched", pr.lastWatched)
            o.put("parentId", pr.parentId)
            progressArray.put(o)
        }

        payloadObj.put("profiles", profilesArray)
        payloadObj.put("favorites", favoritesArray)
        payloadObj.put("progress", progressArray)

        val payloadRaw = payloadObj.toString()
        // Only the serialized payload is encrypted here; the identity fields travel separately in
        // the signed parameter built below.
        val encryptedPayload = CloudCrypto.encryptPayload(payloadRaw)

        val q = signParams(
            "dc"       to deviceIdentityManager.getDc(),
            "aid"      to deviceIdentityManager.getAid(),
            "did"      to deviceIdentityManager.getDeviceId(),
            "username" to username,
            "model"    to modelStr
        )

        val req = SyncPushRequest(q, encryptedPayload)
        val res = syncApiService.push(req)

        // Without a new hash the push is treated as unconfirmed: sync state is not touched and
        // progress keeps its dirty flags.
        val newHash = res.newHash ?: return
        val now     = System.currentTimeMillis()
        val existing = syncStateDao.get(username)
        
        // An existing row goes through updateSyncSuccess with the server hash and this device's
        // model; otherwise a new row is created with syncAccepted set.
        if (existing != null) {
            syncStateDao.updateSyncSuccess(
                username     = username,
                hash         = newHash,
                syncedAt     = now,
                creatorId    = modelStr
            )
        } else {
            syncStateDao.upsert(
                SyncStateEntity(
                    username     = username,
                    cloudHash    = newHash,
                    lastSyncAt   = now,
                    lastSyncDeviceModel = modelStr,
                    syncAccepted = true
                )
            )
        }

        // Mark all local progress clean after successful push
        profileDao.getProfilesForAccountOnce(username).forEach { p ->
            playbackProgressDao.markAllProgressClean(p.profileDataKey)
        }
    }

    // ── Build local payload ───────────────────────────────────────

    private suspend fun buildSyncPayload(username: String): SyncPayload {
        // Favorites and progress are gathered per local profile and tagged with that profile's
        // key, so rows under keys with no local profile are left out.
        val profiles = profileDao.getProfilesForAccountOnce(username)
        // deletedAt is copied as stored, so any tombstones the DAO returns travel to the cloud as
        // well.
        val favorites = profiles.flatMap { p ->
            favoriteDao.getAllFavoritesOnce(p.profileDataKey).map { f ->
                SyncFavorite(
                    profileDataKey = p.profileDataKey,
                    mediaId = f.mediaId,
                    mediaType = f.mediaType,
                    name = f.name,
                    posterUrl = f.posterUrl,
                    createdAt = f.createdAt,
                    deletedAt = f.deletedAt
                )
            }
        }
        val progress = profiles.flatMap { p ->
            playbackProgressDao.getAllProgressOnce(p.profileDataKey).map { e ->
                SyncProgress(
                    profileDataKey = p.profileDataKey,
                    mediaId = e.mediaId,
                    mediaType = e.mediaType,
                    positionMs = e.positionMs,
                    durationMs = e.durationMs,
                    progressPercent = e.progressPercent,
                    lastWatched = e.lastWatched,
                    parentId = e.parentId
                )
            }
        }
        return SyncPayload(
            profiles = profiles.map { p ->
                SyncProfile(p.id, p.displayName, p.profileDataKey, p.avatarEmoji,
                    p.avatarColor, p.isMain, p.sortOrder, p.createdAt)
            },
            favorites = favorites,
            progress  = progress
        )
    }

    // ── Delete Profile from Cloud ─────────────────────────────────
    suspend fun deleteProfileFromCloud(profileDataKey: String) {
        val username = credentialsManager.getActiveUsername()
        if (username.isBlank()) return
        // Only the cloud-side deletion is requested here; failures are logged and swallowed, so
        // the caller gets no signal whether the remote profile was removed.
        try {
            val q = signParams(
                "dc"          to deviceIdentityManager.getDc(),
                "aid"         to deviceIdentityManager.getAid(),
                "did"         to deviceIdentityManager.getDeviceId(),
                "username"    to username,
                "profile_key" to profileDataKey
            )
            syncApiService.deleteProfile(SyncDeleteProfileRequest(q))
        } catch (e: Exception) {
            Log.w("SyncRepository", "deleteProfileFromCloud failed (ignored): ${e.message}")
        }
    }
}
