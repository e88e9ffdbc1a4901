/*
 * Loads the active profile's favourite movies into the movie list view model, or shows an empty
 * list when there is no profile.
 */
package app.iptv

import kotlinx.coroutines.CoroutineScope

internal class FavoritesLoadTask(private val viewModel: MovieListViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val profileKey: String = viewModel.profileManager.getActiveProfileKey()
        // A blank key, whether empty or whitespace only, ends the load at once: loading stops and
        // the items are emptied without querying favourites.
        if (profileKey.isBlank()) {
            val stateFlow = viewModel.uiStateFlow
            stateFlow.value = stateFlow.value.copy(
                isLoadingItems = false,
                categoryItems = emptyList()
            )
        } else {
            // Every emission of the favourites query goes to MovieLoadCollector, so this task
            // suspends for as long as that flow keeps emitting.
            viewModel.favoriteDao.getFavoritesByType(profileKey, "movie").collect(MovieLoadCollector(viewModel, 1))
        }
    }
}
