/*
 * Declares the values the startup flow passes around. ScreenState picks the screen and also serves
 * as a SplashDestination, and XtreamAuthStatus grades the account check, with EnrollResult as a
 * second name for it. The event classes carry an update to install, a retry count with its
 * fallback screen, or the final screen.
 */
package app.iptv

import com.zaldetra.iptv.data.model.UpdateData

/** Where the startup flow sends the user. */
enum class ScreenState : SplashDestination { LOGIN, LOGO_REVEAL, BLOCKED, EXPIRED_CREDS, DNS_FAILED }

/** Where the splash goes next, as [ReadyToNavigate] holds it (a [ScreenState]). */
interface SplashDestination

/** The Xtream account check at startup. */
enum class XtreamAuthStatus { OK, EXPIRED, CONN_FAILED }

typealias EnrollResult = XtreamAuthStatus

/** The splash screen's stage before the flow has decided anything. */
object SplashInitialState

enum class LoadingStage { LOGO_REVEAL }

/** An update must be installed first (the update screen). */
class UpdateAvailableEvent(val update: UpdateData)

/** The cloud copy is not ready yet: the splash retries the sync probe, then goes to [screen]. */
class RetryEvent(val retryCount: Int, val screen: ScreenState)

/** The flow's decision. */
class StateEvent(val screen: ScreenState)

/** The Xtream server reports the account as expired. */
class ExpiredUserException(message: String? = null) : Exception(message)
