package app.iptv

import com.zaldetra.iptv.data.model.XtreamEpgListing
import com.zaldetra.iptv.domain.model.LiveChannel

/** One day the catch-up EPG can show: [value] in yyyy-MM-dd for the request, [label] for the screen. */
data class DateOption(val value: String, val label: String)

/** One programme of a day's EPG, as the Xtream server lists it. */
typealias EpgListing = XtreamEpgListing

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
