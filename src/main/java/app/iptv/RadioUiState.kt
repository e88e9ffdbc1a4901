/*
 * Holds one snapshot of the radio tab: the channel list, the loading flag and an optional error
 * text, fixed when the object is built.
 */
package app.iptv

import com.zaldetra.iptv.domain.model.LiveChannel

/**
 * The radio tab's state, as the radio screen reads it and LiveChannelLoader writes it (as LiveChannelsUiState): the
 * radio channels ([items]), loading, and the message shown in place of the list ([error]).
 */
class RadioUiState(items: List<LiveChannel> = emptyList(), @JvmField val isLoading: Boolean = false, error: String? = null) {
    /**
     * The items argument is assigned as is, so an omitted list gives the empty list rather than
     * null.
     */
    @JvmField val channels: List<LiveChannel> = items
    @JvmField val errorMessage: String? = error
}

/** The radio list state under the name LiveChannelLoader writes it by. */
typealias LiveChannelsUiState = RadioUiState
