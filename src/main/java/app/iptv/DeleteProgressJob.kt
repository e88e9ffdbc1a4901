/*
 * Deletes the saved playback progress for the request's item under the currently active profile
 * key.
 */
package app.iptv

class DeleteProgressJob(private val repository: PlayerViewModel, private val progressItem: PlaylistRequest) {
    suspend fun execute() {
        val deleteProgressItem = repository.profileManager.getActiveProfileKey()
        repository.playbackProgressDao.deleteProgress(progressItem.itemId, deleteProgressItem)
    }
}
