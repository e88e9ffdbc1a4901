package app.iptv

import com.zaldetra.iptv.data.local.dao.PlaybackProgressDao
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.FlowCollector

// The suspend calls of the Kotlin state machines, with their continuation passed explicitly: see ContinuationCalls.

// PlaybackProgressDao.getProgress(id, profileKey)
fun PlaybackProgressDao.getProgress(id: String, profileKey: String, continuation: Continuation<*>): Any? =
    ContinuationCalls.getProgress(this, id, profileKey, continuation)

// FlowCollector.emit(value)
fun <T> FlowCollector<T>.emit(value: T, continuation: Continuation<*>): Any? = ContinuationCalls.emit(this, value, continuation)

// Deferred.await()
fun <T> Deferred<T>.await(continuation: Continuation<*>): Any? = ContinuationCalls.await(this, continuation)

// ApiService.request(server, username, password, action)
fun ApiService.request(server: String?, username: String?, password: String?, action: String?, continuation: Continuation<*>): Any? =
    ContinuationCalls.request(this, server, username, password, action, continuation)
