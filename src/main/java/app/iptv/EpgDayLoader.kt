/*
 * Loads one channel's programme guide and publishes only the entries that start on a given day. It
 * raises isRefreshing, clears epgState, fetches on the IO dispatcher, converts each item into an
 * EpgProgram and sorts the results by start time. Any exception leaves an empty list, and
 * isRefreshing is always lowered at the end.
 */
package app.iptv

import com.zaldetra.iptv.domain.model.UserSession
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EpgDayLoader(
    private val viewModel: LiveTvViewModel,
    private val session: UserSession,
    private val channelId: String,
    private val date: String
) {
    suspend operator fun invoke() {
        viewModel.isRefreshing.value = true
        viewModel.epgState.value = emptyList()
        try {
            val data = withContext(Dispatchers.IO) { viewModel.getEpg(session, channelId) }
            // The day test formats the start in the default time zone as yyyy-MM-dd, so date must
            // use exactly that form.
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
            val programs = mutableListOf<EpgProgram>()
            data.forEach { item ->
                // Timestamps arrive as seconds since the epoch
                val startTimestamp = item.startTimestamp?.toLongOrNull() ?: return@forEach
                // A missing or unparsable stop time becomes 0, which selects the one-hour default
                // duration.
                val endTimestamp = item.stopTimestamp?.toLongOrNull() ?: 0L
                val startTimeMs = startTimestamp * 1000
                val formattedDate = sdf.format(Date(startTimeMs))
                // Keep only programs that start on the requested day
                if (formattedDate == date) {
                    // Example: start 1000 and stop 2800 give 1800 seconds; with no stop the
                    // duration is 3600.
                    programs.add(EpgProgram(
                        durationSeconds = if (endTimestamp > 0) ((endTimestamp - startTimestamp).toInt()) else 3600,
                        timestamp = startTimestamp,
                        title = item.decodedTitle?.ifBlank { "Unknown Program" } ?: "Unknown Program",
                        startTime = timeFormat.format(Date(startTimeMs)),
                        endTime = timeFormat.format(Date(endTimestamp * 1000)),
                        description = item.decodedDescription?.ifBlank { null }
                    ))
                }
            }
            viewModel.epgState.value = programs.sortedBy { it.timestamp }
        } catch (e: Exception) {
            viewModel.epgState.value = emptyList()
        } finally {
            viewModel.isRefreshing.value = false
        }
    }
}
