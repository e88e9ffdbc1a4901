package app.iptv

import kotlinx.coroutines.flow.Flow

/** The Flow a Room query returns, under the name PlaybackProgressDaoImpl gives it. */
class DataStream<T>(flow: Flow<T>) : Flow<T> by flow
