/*
 * Loads one series' details for SeriesViewModel and sets loadingDetails while the repository call
 * runs. On success it stores the response and selects the first key of its episodes map as the
 * season. On any exception it logs the error, clears the selected info and resets the loading
 * flag.
 */
package app.iptv

import com.zaldetra.iptv.data.model.XtreamSeriesInfoResponse

class LoadSeriesDetailsSuspendLambda(
        private val owner: SeriesViewModel,
        private val seriesId: String
) {
    internal suspend fun invoke() {
        owner.uiState.value = owner.uiState.value.copy(loadingDetails = true)
        try {
            val response: XtreamSeriesInfoResponse = owner.seriesRepository.getSeriesInfo(seriesId)
            owner.uiState.value = owner.uiState.value.copy(
                selectedSeriesInfo = response,
                selectedSeasonKey = response.episodes.keys.firstOrNull(),
                loadingDetails = false
            )
        } catch (e: Exception) {
            android.util.Log.e("SeriesViewModel", "${"Failed to load series details: "}${e.message}")
            owner.uiState.value = owner.uiState.value.copy(loadingDetails = false, selectedSeriesInfo = null)
        }
    }
}
