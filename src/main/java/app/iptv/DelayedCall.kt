package app.iptv

import androidx.compose.foundation.lazy.LazyListState as ItemScroller
import kotlinx.coroutines.CoroutineScope

// Scrolls to the item at [index] only when the index is valid.
internal fun scrollToIndexTask(index: Int, scroller: ItemScroller): suspend CoroutineScope.() -> Unit = {
    if (index >= 0) {
        // Negative indexes, such as a not-found result, are skipped.
        scroller.scrollToItem(index)
    }
}
