/*
 * Runs when the live TV category changes. It reads the chosen category and asks the view model to
 * load its channels. It then clears the restored-channel flag and, only when no start channel is
 * pending, scrolls the channel list to index 0.
 */
package app.iptv

import com.zaldetra.iptv.domain.model.LiveCategory
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A category chosen: the view model loads its channels, and the channel list goes back to its top, unless a start
 * channel is still to be shown (its own effect scrolls to it); the selection is restored again for the new list.
 */
class CategoryChannelsEffect(
    @JvmField val viewModel: PlaybackResolver,
    @JvmField val channelListState: ListState,
    @JvmField val selectedCategory: MutableValue,
    @JvmField val hasStartChannel: MutableValue,
    @JvmField val channelRestored: MutableValue,
    @JvmField val selectedChannel: MutableValue,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendEffect() {
    override suspend fun run(scope: CoroutineScope) {
        // A null category ends the effect before the view model or any flag is touched.
        val category = selectedCategory.getValue() as LiveCategory? ?: return
        viewModel.selectCategory(category.categoryId)
        // Clearing this flag after selectCategory lets the selection restore run again for the new
        // list.
        LiveTvScreenKt.setFlag(channelRestored, false)
        // scrollToItem suspends, so the effect finishes only after the list reaches its first row.
        if (!LiveTvScreenKt.getFlag(hasStartChannel)) channelListState.state.scrollToItem(0)
    }
}
