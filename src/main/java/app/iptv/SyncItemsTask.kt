package app.iptv

import kotlinx.coroutines.CoroutineScope

/**
 * Returns a coroutine body; no sync starts until a scope launches it.
 */
fun syncItemsTask(fullSync: Boolean, viewModel: SyncItemsViewModel): suspend CoroutineScope.() -> Unit = {
    try {
        if (fullSync) {
            viewModel.syncRepository.syncAll()
        } else {
            viewModel.syncRepository.syncChanged()
        }
    } catch (e: Exception) {
        // Sync failures are ignored; the state is published either way.
    }
    viewModel.syncState.value = SyncState(viewModel.syncItems)
}
