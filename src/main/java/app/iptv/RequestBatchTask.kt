/*
 * Sends each load source to the matching loader call, passing its position in the array.
 */
package app.iptv

suspend fun BatchScope.sendBatchRequests(
        sources: Array<LoadSource>,
        loader: BatchLoader,
        target: LoadTarget
    ) {
        sources.forEachIndexed { index, source ->
            when (source) {
                // Catalog sources start no load but still take up an index.
                LoadSource.CATALOG -> {}
                LoadSource.MOVIES -> loader.applyMovies(target, index)
                LoadSource.SERIES -> loader.applySeries(target, index)
            }
        }
    }
