package app.iptv

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Coroutine builders under other names, in the compiled `$default` form: `mask` bit 1 leaves the context out and
 * bit 2 the start. The blocks are compiled suspend lambdas (Function2 of scope and continuation).
 */
@Suppress("UNCHECKED_CAST")
object SharedHelpers {
    // CoroutineScope.launch(context, start, block)
    @JvmStatic
    fun launchTask(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        scope.launch(if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context, if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start, block as suspend CoroutineScope.() -> Unit)

    // CoroutineScope.async(context, start, block)
    @JvmStatic
    fun asyncTask(scope: CoroutineScope, context: CoroutineContext?, block: Function2<*, *, *>, mask: Int): Deferred<Any?> =
        scope.async(if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context, CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> Any?)

    // withContext(context, block)
    suspend fun withDispatcher(context: CoroutineContext, block: Function2<*, *, *>): Any? =
        withContext(context, block as suspend CoroutineScope.() -> Any?)
}

/** Deferred.await under the name the compiled code calls. */
suspend fun <T> Deferred<T>.awaitResult(): T = await()
