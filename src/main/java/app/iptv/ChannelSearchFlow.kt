package app.iptv

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

// A blank query shows all archive channels; otherwise the search results are shown.
@OptIn(ExperimentalCoroutinesApi::class)
internal fun ArchiveViewModel.archiveChannels(query: Flow<String>) =
    query.flatMapLatest { text ->
        if (text.isBlank()) {
            // flatMapLatest cancels the previous query's flow, so stale results never replace
            // newer ones.
            channelRepository.getArchiveChannels()
        } else {
            channelRepository.searchArchiveChannels(text)
        }
    }
