package app.iptv

import com.zaldetra.iptv.data.model.UpdateData

/** What the update check ends in. */
sealed class CheckResult

/** The installed version is the newest. */
object UpToDate : CheckResult()

/** The installed version fails the check: [updateAvailable] is newer. */
class CheckFailure(val updateAvailable: UpdateData) : CheckResult()

/** The panel could not be asked or refused (e.g. "HTTP 403"). */
class CheckError(val reason: String) : CheckResult()
