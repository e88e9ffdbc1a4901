/*
 * Suspend block that runs the owner's task runner with a null argument.
 */
package app.iptv

import kotlinx.coroutines.CoroutineScope

class SignalWaiter(
    val owner: SignalOwner
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.taskRunner.runTasks(null)
    }
}
