/*
 * Looks up saved playback progress for a stream under the active profile's key.
 */
package app.iptv

internal suspend fun progressFetchCoroutine(source: PlayerViewModel, streamId: String): Any? {
    val s = source.profileManager.getActiveProfileKey()
    return source.playbackProgressDao.getProgress(streamId, s)
}
