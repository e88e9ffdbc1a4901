/*
 * Holds the identifiers a caller sends for this device, each computed once on first use by a
 * DeviceIdentity of a given kind (0 preferences, 1 Android id, 2 persistent id, 3 display code)
 * and cached by Kotlin's lazy. currentDeviceId and getDc return the same cached code, and
 * identityFields packs all three ids under the keys dc, aid and did.
 */
package app.iptv

import android.content.Context
import android.content.SharedPreferences
import java.util.UUID

/**
 * The ids this device shows the panel: the Android ID, a persisted DRM or build-based id, and the
 * short display code derived from it. [DeviceIdentity] computes each one.
 */
class DeviceIdentityManager(@JvmField val context: Context) {

    /**
     * Kept as the Lazy itself, so callers decide when the preferences are first created; the cast
     * throws ClassCastException if kind 0 yields anything else.
     */
    @JvmField
    val preferences: Lazy<SharedPreferences> = lazy { DeviceIdentity(this, 0).invoke() as SharedPreferences }

    private val androidId: String by lazy { DeviceIdentity(this, 1).invoke() as String }

    private val persistentId: String by lazy { DeviceIdentity(this, 2).invoke() as String }

    private val displayCode: String by lazy { DeviceIdentity(this, 3).invoke() as String }

    fun getDeviceId(): String = persistentId

    fun getAid(): String = androidId

    /** The short code in the form XXXX-XXXX-XXXX. */
    fun getDc(): String = displayCode

    /** The id shown to the user (the display code). */
    fun currentDeviceId(): String = displayCode

    /** The device's identity as every panel request carries it: display code, Android id, persistent id. */
    fun identityFields(): Array<Pair<String, Any?>> = arrayOf("dc" to getDc(), "aid" to getAid(), "did" to getDeviceId())

    /**
     * The Widevine DRM system id, parsed once when the companion is initialised.
     */
    companion object {
        @JvmField
        val WIDEVINE_UUID: UUID = UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed")
    }
}
