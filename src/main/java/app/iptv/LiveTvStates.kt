package app.iptv

import com.zaldetra.iptv.domain.model.LiveChannel

/** One day the catch-up EPG can show: [value] in yyyy-MM-dd for the request, [label] for the screen. */
data class DateOption(val value: String, val label: String)

/**
 * One programme of a catch-up day, as [EpgDayLoader] makes it from the server's EPG: its length in seconds (an hour
 * when the server gives no end), its start as seconds since the epoch, its title, its start and end as HH:mm, and its
 * description.
 */
data class EpgProgram(
    val durationSeconds: Int,
    val timestamp: Long,
    val title: String,
    val startTime: String,
    val endTime: String,
    val description: String?
)

/** One programme of a day's EPG, as the archive lists it. */
typealias EpgListing = EpgProgram

/** The archive tab's model under the name its channel search (archiveChannels) gives it: the graph's "tvArchive" model. */
typealias ArchiveViewModel = LiveTvViewModel

/** The live / catch-up channel screen's state. */
data class ChannelsUiState(
    val channels: List<LiveChannel>,
    val isLoading: Boolean,
    val error: String?,
    val searchQuery: String,
    val selectedChannel: LiveChannel?,
    val selectedDay: DateOption?,
    val epgListings: List<EpgListing>,
    val isRefreshing: Boolean
)
