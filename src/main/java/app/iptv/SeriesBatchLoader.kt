/*
 * Starts one async load of series details per series in the given scope, skipping null series ids,
 * and suspends until each load is awaited in list order. If an await throws, the awaits after it
 * are not reached.
 */
package app.iptv

import com.zaldetra.iptv.data.model.XtreamSeriesStream
import com.zaldetra.iptv.domain.model.UserSession

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class SeriesBatchLoader(
    private val seriesStreams: List<XtreamSeriesStream>,
    private val loader: SeriesRepository,
    private val session: UserSession
) {
    suspend fun load(coroutineScope: CoroutineScope) {
        // Load every series in parallel, then wait for all of them in order.
        seriesStreams.map { it.seriesId }
            .mapNotNull { it?.toString() }
            .map { seriesId ->
                coroutineScope.async {
                    loader.loadSeriesDetails(session, seriesId)
                }
            }
            .forEach { it.await() }
    }
}
