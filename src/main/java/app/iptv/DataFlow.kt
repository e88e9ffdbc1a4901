package app.iptv

import kotlinx.coroutines.flow.Flow

/** The Flow a Room query returns, under the name FavoriteDaoImpl gives it. */
class DataFlow<T>(flow: Flow<T>) : Flow<T> by flow
