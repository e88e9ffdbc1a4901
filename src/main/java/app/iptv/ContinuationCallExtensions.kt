package app.iptv

import com.zaldetra.iptv.data.local.dao.PlaybackProgressDao
import kotlin.coroutines.Continuation

// The suspend calls of the Kotlin state machines, with their continuation passed explicitly: see ContinuationCalls.

// PlaybackProgressDao.getProgress(id, profileKey)
fun PlaybackProgressDao.getProgress(id: String, profileKey: String, continuation: Continuation<*>): Any? =
    ContinuationCalls.getProgress(this, id, profileKey, continuation)
