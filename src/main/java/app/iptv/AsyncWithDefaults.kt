package app.iptv

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

// CoroutineScope.async(context, start, block) in its compiled $default form: SharedHelpers.asyncTask
fun asyncWithDefaults(scope: CoroutineScope, context: CoroutineContext?, block: Function2<*, *, *>, mask: Int): Deferred<Any?> =
    SharedHelpers.asyncTask(scope, context, block, mask)
