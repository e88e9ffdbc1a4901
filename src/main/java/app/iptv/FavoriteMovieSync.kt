/*
 * Keeps the movie view model's favorite ids in step with the stored favorites of the active
 * profile.
 */
package app.iptv

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FavoriteMovieSync(val source: MovieListViewModel) : SuspendTask() {
    constructor(source: MovieListViewModel, continuation: Continuation<*>?) : this(source)

    override suspend fun run(scope: CoroutineScope) {
        val profileKey = (source.profileManager as ProfileDataSource).getActiveProfileKey()
        // With a blank profile key nothing is collected, so the favorites keep their current
        // value.
        if (profileKey.isBlank()) {
            return
        }
        // Each emission replaces the whole set; items with a null contentId are dropped and
        // duplicate ids collapse.
        source.favoriteDao.getFavoritesByType(profileKey, "movie").collect { items ->
            source.favoritesMutable.value = items.mapNotNull { it -> it.contentId }.toSet()
        }
    }
}
