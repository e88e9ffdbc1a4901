/*
 * Models the outcomes of a session sync as a sealed hierarchy, so a when over SyncResponse can
 * cover every case without an else branch.
 */
package app.iptv

import com.zaldetra.iptv.data.model.UpdateData
import com.zaldetra.iptv.domain.model.UserSession

/** What [SessionManager.syncSession] ends in. */
sealed class SyncResponse

/** The panel handed out the IPTV credentials, and maybe a forced update. */
class SessionSynced(val xtreamCredentials: UserSession, val updateMandatory: UpdateData?) : SyncResponse()

/** The panel refused this device (HTTP 403). */
class DeviceBlocked(val reason: String = "HTTP 403") : SyncResponse()

/** The panel knows the device but holds no credentials for it yet. */
class AwaitingCredentials(val reason: String = "no credentials") : SyncResponse()

class SyncFailed(val reason: String) : SyncResponse() {
    /**
     * SyncFailed is the one class here that overrides toString, e.g. SyncFailed(timeout); the
     * others print Object's default form.
     */
    override fun toString(): String = "SyncFailed($reason)"
}

typealias SyncSuccess = SessionSynced

typealias SyncFailure = SyncFailed
