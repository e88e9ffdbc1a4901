/*
 * Returns a coroutine block that hands delayMillis to the owner's scheduler.
 */
package app.iptv

import kotlinx.coroutines.CoroutineScope

fun delayedCallTask(owner: DelayedCallOwner, delayMillis: Long): suspend CoroutineScope.() -> Unit = {
    owner.scheduler.schedule(delayMillis)
}
