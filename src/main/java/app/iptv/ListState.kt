package app.iptv

import androidx.compose.foundation.lazy.LazyListState

/** A LazyListState as the live TV screen holds it: [state] is the real one. */
class ListState(@JvmField val state: LazyListState)
