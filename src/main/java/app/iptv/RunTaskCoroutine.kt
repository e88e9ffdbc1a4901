package app.iptv

import androidx.compose.foundation.relocation.BringIntoViewRequester
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * ActionLambda kind 1's coroutine: brings the requester's item into view. TaskRunner (left out, a copy of Compose
 * foundation's internals) is BringIntoViewRequester, and TaskRunnerCoroutine this same step.
 */
class RunTaskCoroutine(
    private val requester: BringIntoViewRequester,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    // BringIntoViewRequester.bringIntoView
    override suspend fun invoke(scope: CoroutineScope) = requester.bringIntoView()
}
