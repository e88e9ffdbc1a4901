/*
 * Suspends the caller while the session manager's syncSession runs on the IO dispatcher.
 */
package app.iptv

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LoginViewModel.ReloadCoroutine() {
    val manager = this.sessionManager
    withContext(Dispatchers.IO) {
        manager.syncSession()
    }
}
