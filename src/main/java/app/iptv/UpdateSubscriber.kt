/*
 * Holds a single StateCell that starts at IdleState when the subscriber is created.
 */
package app.iptv

/**
 * Follows the update download: [state] holds [IdleState] or the download's progress. ActionLambda kind 3 (the update
 * dialog's dismissal) hides the dialog and sets it back to idle.
 */
class UpdateSubscriber {
    @JvmField
    val state = StateCell<Any>(IdleState)
}
