package app.iptv

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import com.zaldetra.iptv.data.model.MediaItem
import com.zaldetra.iptv.domain.model.LiveCategory
import com.zaldetra.iptv.domain.model.LiveChannel
import com.zaldetra.iptv.ui.player.PlayerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import red.code.bmc.R

/** The home tab, with the activity's HomeViewModel; posters off the session's server, [onOpenTab] opens a main tab by its route. */
@Composable
fun HomeScreen(credentialsManager: CredentialsManager, onOpenTab: (String) -> Unit) {
    HomeContent(viewModel<HomeViewModel>(), credentialsManager.getSession()?.serverUrl.orEmpty(), onOpenTab)
}

/**
 * The home dashboard, from [HomeViewModel]'s states: continue watching ([LoadContinueWatchingWork]), the newest
 * movies ([MovieLoader]) and the newest series (LoadSeriesWork) as rows of posters, and the live widget (its
 * categories, the selected one's channels: [LiveTvLoader]). A movie plays in the VOD player ([ParentalPinAction]
 * mode 1: a saved position resumes), a series opens the series tab, a channel plays in the live player. The model's
 * events (the TV preview channel's id) go to [MultiCollector]'s preview-channel collector.
 */
@Composable
fun HomeContent(viewModel: HomeViewModel, serverUrl: String, onOpenTab: (String) -> Unit) {
    val state by viewModel.categoryState.collectAsState()
    val live by viewModel.selectionState.collectAsState()
    val context = LocalContext.current
    LaunchedEffect(viewModel) {
        launch { viewModel.events.collect(MultiCollector(context, this)) }
        withContext(Dispatchers.IO) {
            LiveTvLoader(viewModel, this)
            LoadContinueWatchingWork(viewModel)(this)
        }
    }
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        state.error?.let { Text(it, color = Color(0xFFCF6679), modifier = Modifier.padding(horizontal = 16.dp)) }
        if (state.continueWatching.isNotEmpty()) {
            PosterRow(stringResource(R.string.continue_watching), state.continueWatching, serverUrl, false) { openMovie(context, it) }
        }
        PosterRow(stringResource(R.string.movies_recently_added), state.mediaItems, serverUrl, state.isLoading) { openMovie(context, it) }
        PosterRow(stringResource(R.string.nav_TVShow), state.seriesItems, serverUrl, state.isLoadingSeries) { onOpenTab("categories_series") }
        LiveWidget(live, { viewModel.selectLiveCategory(it) }) { playChannel(context, it) }
    }
}

/** Plays [movie] in the VOD player, as a movie's details do ([ParentalPinAction] mode 1, the PIN asked for an adult one). */
private fun openMovie(context: Context, movie: MediaItem) {
    ParentalLock.playMovie(context, movie)
}

/** Plays [channel] in the live player. */
private fun playChannel(context: Context, channel: LiveChannel) {
    context.startActivity(Intent(context, PlayerActivity::class.java).putExtra("stream_id", channel.streamId).putExtra("title", channel.name))
}

/** A titled row of posters; a spinner while [loading] and nothing is in yet. */
@Composable
private fun PosterRow(title: String, items: List<MediaItem>, serverUrl: String, loading: Boolean, onOpen: (MediaItem) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        RowTitle(title)
        if (loading && items.isEmpty()) {
            Box(Modifier.fillMaxWidth().height(120.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator(color = accent) }
        } else {
            LazyRow(horizontalArrangement = Arrangement.spacedBy(10.dp), contentPadding = rowPadding) {
                itemsIndexed(items) { _, item ->
                    Tile(item.displayTitle, item.getPosterUrl(serverUrl) ?: item.streamIcon, 120.dp, 180.dp) { onOpen(item) }
                }
            }
        }
    }
}

/** The live widget: its categories as chips, the selected one's channels as logo tiles. */
@Composable
private fun LiveWidget(state: LiveTvWidgetState, onCategory: (Int) -> Unit, onChannel: (LiveChannel) -> Unit) {
    if (state.categories.isEmpty() && !state.isLoading) return
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        RowTitle(stringResource(R.string.nav_live_tv))
        if (state.isLoading && state.categories.isEmpty()) {
            Box(Modifier.fillMaxWidth().height(60.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator(color = accent) }
        }
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp), contentPadding = rowPadding) {
            itemsIndexed(state.categories.filterIsInstance<LiveCategory>()) { index, category ->
                val selected = index == state.selectedCategoryIndex
                Text(
                    category.categoryName, color = Color.White, fontSize = 14.sp,
                    modifier = Modifier.clip(RoundedCornerShape(16.dp)).background(if (selected) accent else surface)
                        .clickable { onCategory(index) }.padding(horizontal = 14.dp, vertical = 6.dp)
                )
            }
        }
        LazyRow(horizontalArrangement = Arrangement.spacedBy(10.dp), contentPadding = rowPadding) {
            itemsIndexed(state.channels.filterIsInstance<LiveChannel>()) { _, channel ->
                Tile(channel.name, channel.streamIcon, 140.dp, 80.dp) { onChannel(channel) }
            }
        }
    }
}

@Composable
private fun RowTitle(title: String) = Text(title, color = Color.White, fontSize = 20.sp, modifier = Modifier.padding(horizontal = 16.dp))

/** A picture of [width] × [height] with [title] under it; a tap calls [onClick]. */
@Composable
private fun Tile(title: String, image: String?, width: Dp, height: Dp, onClick: () -> Unit) {
    Column(Modifier.width(width).clip(RoundedCornerShape(8.dp)).clickable(onClick = onClick)) {
        Box(Modifier.size(width, height).clip(RoundedCornerShape(8.dp)).background(surface)) {
            if (image != null) AsyncImage(image, title, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        }
        Text(title, color = Color.White, fontSize = 12.sp, maxLines = 2, overflow = TextOverflow.Ellipsis, modifier = Modifier.padding(top = 4.dp))
    }
}

private val accent = Color(0xFF147CFC)
private val surface = Color(0xFF1E1E2A)
private val rowPadding = androidx.compose.foundation.layout.PaddingValues(horizontal = 16.dp)
