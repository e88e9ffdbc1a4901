package app.iptv

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.util.Log
import com.zaldetra.iptv.network.CloudApiService
import com.zaldetra.iptv.network.CloudCrypto

/**
 * Registers this device with the panel once and keeps the device's database id in the
 * `bmc_enrollment` preferences.
 */
class EnrollmentManager(
    @JvmField val context: Context,
    private val deviceIdentityManager: DeviceIdentityManager,
    private val cloudApi: CloudApiService,
    private val enrollmentStrategy: DefaultEnrollmentStrategy,
) {
    fun prefs(): SharedPreferences = context.getSharedPreferences("bmc_enrollment", Context.MODE_PRIVATE)

    suspend fun enroll(): ClearAction {
        val stored = prefs().getInt(KEY_DEVICE_DB_ID, -1)
        if (stored > 0) return AlreadyEnrolled(stored)
        return try {
            val token = CloudCrypto.buildEncryptedPayload(
                *deviceIdentityManager.identityFields(),
                "model" to "${Build.MANUFACTURER} ${Build.MODEL}".trim()
            )
            val subscriber = cloudApi.enrollDevice(token)
            val deviceDbId = subscriber.deviceDbId
            if (deviceDbId <= 0) {
                Failed("no device id in answer")
            } else {
                prefs().edit().putInt(KEY_DEVICE_DB_ID, deviceDbId)
                    .putString(KEY_ENROLL_STATUS, subscriber.enrollStatus).apply()
                Ok(deviceDbId)
            }
        } catch (e: Exception) {
            Log.w("EnrollmentManager", "Enroll failed: " + e.message)
            Failed(e.message ?: e.javaClass.simpleName)
        }
    }

    private companion object {
        const val KEY_DEVICE_DB_ID = "device_db_id"
        const val KEY_ENROLL_STATUS = "enroll_status"
    }
}

/** What [EnrollmentManager.enroll] ends in. */
sealed class ClearAction

data class Ok(val deviceId: Int) : ClearAction()

data class AlreadyEnrolled(val deviceId: Int) : ClearAction()

data class Failed(val reason: String) : ClearAction()
