/*
 * Runs the suspend action as an extension on a CoroutineScope2 that is built from the credentials
 * state and the caller scope's context.
 */
package app.iptv

import kotlinx.coroutines.CoroutineScope

suspend fun sessionCoroutine(
    scope: CoroutineScope,
    action: suspend CoroutineScope2.() -> Unit,
    credentials: MutableState2
) {
    action(
        CoroutineScope2(credentials, scope.coroutineContext)
    )
}
