/*
 * Returns a suspending function that passes each search request to the view model's search.
 */
package app.iptv

fun searchChannelsTask(viewModel: ChannelSearchViewModel): suspend (SearchRequest) -> Any? = { request ->
    viewModel.search(request)
}
