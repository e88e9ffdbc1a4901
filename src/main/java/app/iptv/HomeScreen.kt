/*
 * Shows the home tab: a scrolling column of poster rows plus a live-TV widget, built from
 * HomeViewModel's two state flows. On first composition, one effect keyed on the model does three
 * things: it starts collecting the model's events, then on the IO dispatcher it starts the live
 * loader and runs the continue-watching load. Taps leave the screen in three ways. Movies go
 * through the parental-lock player. Series go to SeriesViewModel's pendingSeries and then the tab
 * callback. Channels start PlayerActivity. Both models come from viewModel(), so they are the
 * instances scoped to the composition's owner and shared with the other tabs.
 */
package app.iptv

import android.content.Context
import android.content.Intent
import androidx.compose.animation.AnimatedContent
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
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.SubcomposeAsyncImage
import com.zaldetra.iptv.data.model.MediaItem
import com.zaldetra.iptv.domain.model.LiveCategory
import com.zaldetra.iptv.domain.model.LiveChannel
import com.zaldetra.iptv.ui.player.PlayerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import red.code.bmc.R

/** The home tab, with the activity's HomeViewModel; posters off the session's server, [onOpenTab] opens a main tab by its rail index. */
@Composable
fun HomeScreen(credentialsManager: CredentialsManager, onOpenTab: ClickHandler) {
    // A missing session or server url falls back through orEmpty instead of throwing.
    HomeContent(viewModel<HomeViewModel>(), credentialsManager.getSession()?.serverUrl.orEmpty(), onOpenTab)
}

/**
 * The home dashboard, from [HomeViewModel]'s states: continue watching ([LoadContinueWatchingWork]), the newest
 * movies ([MovieLoader]) and the newest series (LoadSeriesWork) as rows of posters, and the live widget (its
 * categories, the selected one's channels: [LiveTvLoader]). A movie plays in the VOD player ([ParentalPinAction]
 * mode 1: a saved position resumes), a series opens the series tab (UiEffectLambda kind 1: the series tab's model
 * takes it, then [onOpenTab] opens tab 3), a channel plays in the live player. The model's
 * events (the TV preview channel's id) go to [MultiCollector]'s preview-channel collector.
 */
@Composable
fun HomeContent(viewModel: HomeViewModel, serverUrl: String, onOpenTab: ClickHandler) {
    // collectAsState recomposes on every emission; categoryState feeds the poster rows,
    // selectionState the live widget.
    val state by viewModel.categoryState.collectAsState()
    val live by viewModel.selectionState.collectAsState()
    val context = LocalContext.current
    // Keyed on the model, the effect starts once per model instance and is cancelled when
    // HomeContent leaves composition, taking the event collector with it.
    LaunchedEffect(viewModel) {
        // collect suspends as long as the flow stays open, so it runs in its own child coroutine;
        // otherwise the loads below would wait on it.
        launch { viewModel.events.collect(MultiCollector(context, this)) }
        // withContext moves the loads off the main thread and returns only when their work and its
        // children finish.
        withContext(Dispatchers.IO) {
            LiveTvLoader(viewModel, this)
            // This load reads the saved progress and the catalogue and then writes
            // categoryStateFlow; its failures are logged inside it, never thrown here.
            LoadContinueWatchingWork(viewModel)(this)
        }
    }
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The error shows above the rows without hiding them, so rows already loaded stay visible.
        state.error?.let { Text(it, color = Color(0xFFCF6679), modifier = Modifier.padding(horizontal = 16.dp)) }
        // Continue watching appears only once it has items, and loading is passed as false, so it
        // never shows a spinner.
        if (state.continueWatching.isNotEmpty()) {
            PosterRow(stringResource(R.string.continue_watching), state.continueWatching, serverUrl, false, ContentLambda3(11)) { openMovie(context, it) }
        }
        // The movie row is always present: it shows a spinner while isLoading is set and the list
        // is empty, and the list otherwise.
        PosterRow(stringResource(R.string.movies_recently_added), state.mediaItems, serverUrl, state.isLoading) { openMovie(context, it) }
        // A series opens in the series tab (the activity's series model shows it: SeriesScreen).
        val series = viewModel<SeriesViewModel>()
        // remember keeps one handler per series model and tab callback, so recomposition hands the
        // row the same instance.
        val openItem = remember(series, onOpenTab) {
            // The casts to MediaItem hold because every poster row passes its MediaItem to the
            // handler.
            UiEffectLambda(ClickHandler { series.pendingSeries.value = it as MediaItem }, onOpenTab, ClickHandler { openMovie(context, it as MediaItem) }, 1)
        }
        // isLoadingSeries is set and cleared by LoadSeriesWork, so this spinner follows that
        // fetch.
        PosterRow(stringResource(R.string.nav_TVShow), state.seriesItems, serverUrl, state.isLoadingSeries) { openItem.invoke(it) }
        // A category tap stores the selection in the model and loads its channels; a channel tap
        // starts the live player.
        LiveWidget(live, { viewModel.selectLiveCategory(it) }) { playChannel(context, it) }
    }
}

/** Plays [movie] in the VOD player, as a movie's details do ([ParentalPinAction] mode 1, the PIN asked for an adult one). */
private fun openMovie(context: Context, movie: MediaItem) {
    ParentalLock.playMovie(context, movie)
}

/** Plays [channel] in the live player. */
private fun playChannel(context: Context, channel: LiveChannel) {
    // Each tap starts a new activity, passing the channel's stream id and name as extras under the
    // keys stream_id and title.
    context.startActivity(Intent(context, PlayerActivity::class.java).putExtra("stream_id", channel.streamId).putExtra("title", channel.name))
}

/**
 * A titled row of posters ([mediaItemCard], the title over the poster); a spinner while [loading] and nothing is in
 * yet. [header], where given, draws the title (ContentLambda3 kind 11 for continue watching).
 */
@Composable
private fun PosterRow(title: String, items: List<MediaItem>, serverUrl: String, loading: Boolean, header: ContentLambda3? = null, onOpen: (MediaItem) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // A header, when given, replaces the plain title and is invoked with the current composer
        // and zero change flags.
        if (header != null) Box(Modifier.padding(horizontal = 16.dp)) { header.invoke(ComposeHost.of(currentComposer), 0) } else RowTitle(title)
        // The spinner shows only while loading with nothing in yet. Items that arrive replace it
        // even if loading goes on, and an empty list that is not loading leaves an empty row.
        if (loading && items.isEmpty()) {
            Box(Modifier.fillMaxWidth().height(120.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator(color = accent) }
        } else {
            // itemsIndexed is given no key, so each item's remembered state follows its position
            // when the list changes.
            LazyRow(horizontalArrangement = Arrangement.spacedBy(10.dp), contentPadding = rowPadding) {
                itemsIndexed(items) { _, item ->
                    mediaItemCard(
                        item = item, posterKey = serverUrl, artwork = posterArtwork, isSelected = false, showOverlay = true, forceOverlay = true,
                        onFocus = null, onClick = { onOpen(it as MediaItem) }, onLongClick = null, focusRequester = null
                    )
                }
            }
        }
    }
}

/**
 * The live widget: its categories as tiles ([CategoryListItem], the selected one filled) and the selected one's
 * channels as logo tiles (ComposeCallback2 kind 1's row of ComposeItemLambda kind 2, [ChannelTile]).
 */
@Composable
private fun LiveWidget(state: LiveTvWidgetState, onCategory: (Int) -> Unit, onChannel: (LiveChannel) -> Unit) {
    // With no categories and no load running, the whole widget is left out.
    if (state.categories.isEmpty() && !state.isLoading) return
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The spinner covers only the first load; a reload with categories already present keeps
        // them on screen.
        if (state.isLoading && state.categories.isEmpty()) {
            Box(Modifier.fillMaxWidth().height(60.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator(color = accent) }
        }
        // categories is a List<*>, so only LiveCategory entries are kept and anything else is
        // dropped.
        val categories = state.categories.filterIsInstance<LiveCategory>()
        // The tile hands back the tapped index as Any, and it is cast to Int before onCategory.
        val categoryItem = CategoryListItem(categories, state.selectedCategoryIndex, SuspendFunction2 { index, _ -> onCategory(index as Int) })
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp), contentPadding = rowPadding) {
            // Every category position calls the one shared categoryItem with its index.
            items(categories.size) { index -> categoryItem.invoke(jM(this), index, ComposeHost.of(currentComposer), 0) }
        }
        val channels = state.channels.filterIsInstance<LiveChannel>()
        // remember keeps one focus holder across recompositions, so the first channel tile keeps
        // the same requester.
        val firstFocus = remember { InteractionSource() }
        // Unlike firstFocus, this row builder is made anew on each recomposition.
        val channelRow = ComposeCallback2(channels, ClickHandler { onChannel(it as LiveChannel) }, firstFocus, ValueProvider { }, 1)
        // The builder adds the channel tiles to this LazyRow's scope.
        LazyRow(horizontalArrangement = Arrangement.spacedBy(10.dp), contentPadding = rowPadding) { channelRow.invoke(this) }
    }
}

/**
 * A channel tile of the live widget (StateFlows.channelItem, ComposeItemLambda kind 2): its logo and its name; a tap
 * calls [onClick]. The first tile takes [focus] (the row's focus requester); [onFocused] runs when a tile gains focus.
 */
@Composable
fun ChannelTile(channel: LiveChannel, onClick: ValueProvider, focus: InteractionSource?, onFocused: ValueProvider?) {
    // Each tile is a fixed 140 dp wide. The focus requester is attached only when one is given.
    // clip comes before clickable, so the press ripple stays inside the rounded corners.
    Column(
        Modifier.width(140.dp).clip(RoundedCornerShape(8.dp))
            .then(if (focus != null) Modifier.focusRequester(focus.requester) else Modifier)
            .onFocusChanged { if (it.isFocused) onFocused?.invoke() }
            .clickable { onClick.invoke() }
    ) {
        // The logo's slots (ComposeSlot): a placeholder while it loads or where it fails, the image once in; its name
        // over it (ComposeSlot kind 0).
        Box(Modifier.size(140.dp, 80.dp).clip(RoundedCornerShape(8.dp)).background(surface), contentAlignment = Alignment.BottomStart) {
            // The logo loads from streamIcon with the name as its content description; Fit keeps
            // the whole logo inside the 140 by 80 dp box.
            SubcomposeAsyncImage(
                channel.streamIcon, channel.name, Modifier.fillMaxSize(),
                loading = { ComposeSlot(6).invoke(this, it, ComposeHost.of(currentComposer), 0) },
                success = { ComposeSlot(5).invoke(this, it, ComposeHost.of(currentComposer), 0) },
                error = { ComposeSlot(7).invoke(this, it, ComposeHost.of(currentComposer), 0) },
                contentScale = ContentScale.Fit
            )
            // Keyed on the name, the content animates from the old name to the new one when a tile
            // is given another channel.
            AnimatedContent(channel.name, Modifier.padding(6.dp), label = "name") { ComposeSlot(0).invoke(this, it, ComposeHost.of(currentComposer), 0) }
        }
    }
}

/**
 * A plain white 20 sp title with the rows' 16 dp side padding, drawn when PosterRow gets no
 * header.
 */
@Composable
private fun RowTitle(title: String) = Text(title, color = Color.White, fontSize = 20.sp, modifier = Modifier.padding(horizontal = 16.dp))

/**
 * The accent colour for the loading spinners.
 */
private val accent = Color(0xFF147CFC)
/**
 * The background behind channel logos while they load or fail.
 */
private val surface = Color(0xFF1E1E2A)
/**
 * The 16 dp side padding shared by every row, in line with the titles' horizontal padding.
 */
private val rowPadding = androidx.compose.foundation.layout.PaddingValues(horizontal = 16.dp)
