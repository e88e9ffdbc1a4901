/*
 * Runs three reveal steps concurrently in the receiver scope and returns the third step's result.
 */
package app.iptv

import com.zaldetra.iptv.ui.reveal.LogoRevealActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.logoRevealCoroutine(activity: LogoRevealActivity): Any? {
    val deferred1 = async { revealFirstPart(activity) }
    val deferred2 = async { revealSecondPart(activity) }
    val deferred3 = async { revealThirdPart(activity) }
    // All three are already running; these waits only order their completion.
    deferred1.await()
    deferred2.await()
    return deferred3.await()
}
