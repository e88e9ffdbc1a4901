/*
 * Declares the state model and type aliases for the live and catch-up channel screens.
 * ArchiveDate's date is declared in the body, so equals and hashCode compare only value and label,
 * and copy works date out again from the new value. ChannelsUiState is an immutable data class,
 * changed by copy. The aliases join names: ArchiveViewModel and ChannelSearchViewModel are both
 * LiveTvViewModel, and DateOption, EpgProgram and EpgListing resolve to ArchiveDate and
 * ArchiveProgram.
 */
package app.iptv

import com.zaldetra.iptv.domain.model.LiveChannel
import com.zaldetra.iptv.ui.tvarchive.ArchiveProgram

/** One day the catch-up EPG can show: [value] in yyyy-MM-dd for the request, [label] for the screen. */
data class ArchiveDate(val value: String, val label: String) {
    /** The day's value under the name the day chips' key (SwitchFunction kinds 16, 18) reads. */
    @JvmField
    val date = value
}

/** The archive's day under the name the view model and its state give it. */
typealias DateOption = ArchiveDate

/** The archive's programme under the name the EPG loader gives it. */
typealias EpgProgram = ArchiveProgram

/** One programme of a day's EPG, as the archive lists it. */
typealias EpgListing = EpgProgram

/** The archive tab's model under the name its channel search (archiveChannels) gives it: the graph's "tvArchive" model. */
typealias ArchiveViewModel = LiveTvViewModel

/** The archive's model and its search text under the names SearchChannelsTask gives them. */
typealias ChannelSearchViewModel = LiveTvViewModel
/**
 * SearchRequest is plain String, so any string fits where it is used.
 */
typealias SearchRequest = String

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
