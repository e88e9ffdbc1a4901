/*
 * Invokes the action callback with the stored type and an ActionPayload of the source value.
 */
package app.iptv

class ActionDispatcher2(
    private val action: suspend (String, ActionPayload) -> Unit,
    private val actionType: String,
    private val actionSource: ActionSource
) {
    suspend fun dispatch() {
        action(actionType, ActionPayload(actionSource.value))
    }
}
