/*
 * Defines the login screen's states as a sealed hierarchy. Two marker interfaces, SuccessResult
 * and ErrorResult, tell the navigation effect which states lead away from the screen.
 */
package app.iptv

import com.zaldetra.iptv.domain.model.UserSession

/**
 * What the login screen shows: idle, loading, an error, a login that succeeded, or an account that is not available
 * (not active, or expired), which sends the user to the expired screen.
 */
sealed class LoginOutcome : StateResult {
    /** The credentials are right but the account is not active, or it has expired. */
    object Unavailable : LoginOutcome(), ErrorResult
}

/** The login's state as StateCollector reads it; [SuccessResult] opens the logo reveal, [ErrorResult] the expired screen. */
interface StateResult
interface SuccessResult : StateResult
/**
 * ErrorLoginState does not implement this, so an ordinary failed login stays on the screen; only
 * Unavailable does.
 */
interface ErrorResult : StateResult

/** Nothing entered yet. */
class IdleLoginState private constructor() : LoginOutcome() {
    /**
     * One shared instance behind a private constructor, so the state can be compared by identity.
     */
    companion object {
        @JvmField
        val INSTANCE: LoginOutcome = IdleLoginState()
    }
}

/** The login request is running. */
class LoadingLoginState private constructor() : LoginOutcome() {
    companion object {
        @JvmField
        val INSTANCE: LoginOutcome = LoadingLoginState()
    }
}

/** The login failed; [message] says why. */
data class ErrorLoginState(val message: String) : LoginOutcome()

/**
 * Another name for ErrorLoginState; both refer to the same class.
 */
typealias LoginError = ErrorLoginState

/** The login succeeded and [session] is stored. */
data class LoginSuccess(val session: UserSession) : LoginOutcome(), SuccessResult

/** The Xtream server reports the session's account as expired. */
typealias SessionExpiredException = ExpiredUserException
