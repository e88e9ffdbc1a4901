package app.iptv

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update

/** Loads the channels of [categoryId] once and stores them in the view model's category state. */
fun loadCategoryChannelsTask(
    viewModel: CategoryChannelsViewModel,
    categoryId: String
): suspend CoroutineScope.() -> Unit = {
    val liveRepository = viewModel.liveRepository
    val channelsByCategory = liveRepository.channelDao.getChannelsByCategory(categoryId)
    val list = MappedFlow<List<ChannelEntity>>(channelsByCategory, liveRepository, 3).firstOrNull() ?: emptyList()
    viewModel.categoryState.update { it.copy(channels = list) }
}
