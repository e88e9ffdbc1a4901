/*
 * Draws the series tab and one series' details from the view model's uiState. SeriesScreen keeps
 * the chosen series in selectedSeries. While it is non-null, the screen shows SeriesDetails
 * instead of the search field, chips and grid, and the details' back callback sets it to null to
 * return. A series asked for through viewModel.pendingSeries is handed to SeriesSelectCoroutine,
 * whose callback selects it and clears the request. SeriesDetails holds its episode choices as
 * remembered states; SeriesEpisodeItem, SeriesEpisodeMenu and the two Overlay popups are all
 * handed those same states.
 */
package app.iptv

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zaldetra.iptv.data.model.MediaItem
import com.zaldetra.iptv.data.model.XtreamSeriesEpisode
import com.zaldetra.iptv.data.model.XtreamSeriesSeason
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import red.code.bmc.R

/**
 * The series tab: the search field, the category chips ([SeriesUiState2.buildListItems], drawn by
 * [CategoryTabContent], chosen through [CategoryActionHandler]), the series as a grid of cards; a
 * series ([SeriesSelectAction]) opens its details: its seasons as chips (the selected season is
 * SeriesUiState2.selectedSeasonKey, the first until one is chosen) and the season's episodes
 * ([SeriesEpisodeItem]: a tap plays, the options button opens [SeriesEpisodeMenu]). Once the series are in, the
 * grid's first card takes the focus, once ([RetryLoop]).
 */
@Composable
fun SeriesScreen(viewModel: SeriesViewModel, posterKey: String) {
    // The State holder is kept apart from its delegated value, so the clear button's lambda can be
    // remembered per holder rather than rebuilt for every new state value.
    val stateHolder = viewModel.uiState.collectAsState()
    val state by stateHolder
    // An untyped state: null shows the grid and a MediaItem shows its details. It is read back
    // below with a cast to MediaItem?.
    val selectedSeries = remember { MutableState2(mutableStateOf(null)) }
    // A series the home asked for loads its info ([SeriesSelectCoroutine]), then opens.
    val pending by viewModel.pendingSeries.collectAsState()
    // Keyed on the pending item, so each new request relaunches the effect. A null value,
    // including the reset made inside the callback, returns at once.
    LaunchedEffect(pending) {
        val item = pending ?: return@LaunchedEffect
        // Mask 2 makes launchTask use the default start, and the null context becomes
        // EmptyCoroutineContext. Selecting the series and clearing the request both happen in the
        // ValueProvider handed to SeriesSelectCoroutine, not here.
        SharedHelpers.launchTask(this, null, null, SeriesSelectCoroutine(item, viewModel, ValueProvider {
            selectedSeries.value = item
            viewModel.pendingSeries.value = null
        }, null), 2)
    }
    // Whether the grid's first focus is still to come (RetryLoop clears it).
    val firstFocus = remember { MutableStateFlow(true) }
    val series = selectedSeries.value as MediaItem?
    if (series != null) {
        SeriesDetails(viewModel, state, series) { selectedSeries.value = null }
        // firstFocus is remembered before this return, so it survives a visit to the details. Once
        // RetryLoop has cleared it, coming back does not take the first focus again.
        return
    }
    // The first focus (RetryLoop): once the series are in, the grid goes back to its top and its first card takes the focus.
    val gridState = rememberLazyGridState()
    val gridFocus = remember { FocusRequester() }
    // Keyed on categoryItems only, so typing a search or getting search results does not restart
    // the focus attempts.
    LaunchedEffect(state.categoryItems) { RetryLoop(gridState, firstFocus, viewModel.uiState, RetryAction { gridFocus.requestFocus() }) }
    Column(Modifier.fillMaxSize().padding(12.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        // The clear button (ScreenContentLambda kind 2: TextResetAction) while there is a query.
        val clear = remember(stateHolder) { ScreenContentLambda(viewModel, 2, ValueState(stateHolder)) }
        // Every change of the query goes to viewModel.search. The lambda before it is the clear
        // action, run through the remembered ScreenContentLambda.
        SearchField(state.searchQuery, ContentLambda3(12), ContentLambda3(13), { clear.invoke(ComposeHost.of(currentComposer), 0) }) { viewModel.search(it) }
        // A search needs three characters after trimming: " ab " trims to "ab" (2) and keeps the
        // categories, while "abc" (3) switches the grid to searchResults and hides the chips.
        val searching = state.searchQuery.trim().length >= 3
        if (!searching) {
            // The chips show only outside a search. Each tap goes through a CategoryActionHandler
            // of kind 1.
            CategoryChips(eO(state.buildListItems()), state.selectedCategory, { CategoryActionHandler(viewModel, 1).invoke(it) }, 1)
        }
        // Both lists are cast unchecked to MediaItem. The grid's loading flag follows the same
        // choice: isSearching during a search, isLoadingItems otherwise.
        @Suppress("UNCHECKED_CAST")
        val items = (if (searching) state.searchResults else state.categoryItems) as List<MediaItem>
        // The focus requester sits on the grid itself; it is the one RetryLoop's action calls
        // requestFocus on.
        MediaGrid(items, posterKey, if (searching) state.isSearching else state.isLoadingItems, Modifier.focusRequester(gridFocus), gridState) {
            // A tapped card goes to SeriesSelectAction of kind 0 together with selectedSeries, the
            // same state that switches this screen to the details.
            SeriesSelectAction(viewModel, selectedSeries, 0).invoke(it)
        }
    }
}

/** RetryLoop's grid: the series grid's state; its wait before the tries is the scroll back to the top. */
typealias PageLoader = androidx.compose.foundation.lazy.grid.LazyGridState

/** LazyGridState.scrollToItem, as RetryLoop calls it. */
internal suspend fun PageLoader.waitForData(index: Int) = scrollToItem(index)

/** RetryLoop's try: the grid's focus request, which throws while the grid is not laid out. */
typealias RetryAction = Runnable

/**
 * A series' details: its title and plot, its seasons as chips and the selected season's episodes;
 * the episode menu ([SeriesEpisodeMenu], opened by an episode's options) and the resume choice
 * (where an episode has a saved position: continue, [PlaybackLauncher], or from the start,
 * [SeriesPlaybackAction] stage 0) over them. BACK or the arrow goes back to the grid.
 */
@Composable
private fun SeriesDetails(viewModel: SeriesViewModel, state: SeriesUiState2, series: MediaItem, onBack: () -> Unit) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // The composition's scope, wrapped for the episode rows and the menu. It is rebuilt only if
    // the scope itself changes.
    val scopeRef = remember(coroutineScope) { ScopeRef(coroutineScope) }
    // Read once when the details are entered, so a profile switch while they are open is not seen
    // here.
    val profileKey = remember { viewModel.profileManager.getActiveProfileKey() }
    val dao = viewModel.playbackProgressDao
    // These states are shared with SeriesEpisodeItem, SeriesEpisodeMenu, PlaybackLauncher and
    // SeriesPlaybackAction, and the overlays below are drawn from them. All of them except
    // favorite are MutableState2 wrappers read through .value with casts.
    val choiceShown = remember { MutableState2(mutableStateOf(false)) }
    val pendingEpisode = remember { MutableState2(mutableStateOf(null)) }
    val menuEpisode = remember { MutableState2(mutableStateOf(null)) }
    val watched = remember { MutableState2(mutableStateOf(false)) }
    val savedPosition = remember { MutableState2(mutableStateOf(null)) }
    val selectedEpisode = remember { MutableState2(mutableStateOf(null)) }
    val favorite = remember { mutableStateOf(false) }
    val lastEpisode = remember { MutableState2(mutableStateOf(null)) }
    // Null until SeriesProgressLoader fills it, and while it is null the watched/total count is
    // not drawn.
    val progress = remember { MutableStateFlow<SeriesProgressState?>(null) }
    // Composed before the overlays' BackHandlers, which are composed later and so take BACK first
    // while they are shown.
    androidx.activity.compose.BackHandler(onBack = onBack)
    val response = state.selectedSeriesInfo
    val info = response?.info
    // Keyed on the series id, so the heart's state is reloaded only when a different series opens.
    LaunchedEffect(series.id) { checkFavoriteSeries(favorite, viewModel.favoriteDao, series, profileKey) }
    // Keyed on the response. The progress is loaded for any response, null included, while the
    // last episode is only looked up, on the IO dispatcher, once a response exists.
    LaunchedEffect(response) {
        SeriesProgressLoader(profileKey, response, series, dao, progress).load()
        if (response != null) withContext(Dispatchers.IO) { SeriesProgressUpdater(lastEpisode, dao, series, response, profileKey)() }
    }
    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize().padding(12.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBack) { Icon(CardIcons.back, null, tint = Color.White) }
                Text(series.displayTitle, color = Color.White, fontSize = 22.sp, fontWeight = FontWeight.Bold)
            }
            // Without a response or its info, only the header is drawn, with a spinner while
            // loadingDetails is set. Returning from the Column skips the plot, the seasons and the
            // episodes.
            if (response == null || info == null) {
                if (state.loadingDetails) {
                    Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator(color = Color(0xFF147CFC))
                    }
                }
                return@Column
            }
            (info.plot ?: series.overview)?.takeIf { it.isNotBlank() }?.let {
                Text(it, color = Color.White.copy(alpha = 0.8f), fontSize = 14.sp, maxLines = 3)
            }
            // Play continues the episode in progress (SeriesProgressUpdater), else the first one; the heart ([FavoriteToggler]).
            val play = ValueProvider {
                // Takes the remembered last episode first. Otherwise it takes the first episode of
                // whichever season the map yields first, converted by episodeToMediaItem. With no
                // episodes at all, Play does nothing.
                val episode = lastEpisode.value as MediaItem? ?: response.episodes.values.flatten().firstOrNull()?.let { episodeToMediaItem(it, info, series) }
                if (episode != null) PlaybackLauncher(context, choiceShown, pendingEpisode, episode, series, info, response.episodes).invoke()
            }
            val toggleFavorite = ValueProvider {
                coroutineScope.launch { FavoriteToggler(favorite, viewModel.syncManager, viewModel.favoriteDao, series, profileKey).toggle() }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
                // The row is given whether a last episode exists and whether the series is a
                // favourite.
                V00.b(series, play, toggleFavorite, lastEpisode.value != null, favorite.value, ComposeHost.of(currentComposer), 0, 0)
                progress.collectAsState().value?.let {
                    Text("${it.watched}/${it.total}", color = Color.White.copy(alpha = 0.7f), fontSize = 13.sp)
                }
            }
            // Season keys are sorted as numbers, and keys that are not numbers go last: "10", "2",
            // "S" become 2, 10, S, where text order would give 10, 2, S.
            val seasons = response.episodes.keys.sortedBy { it.toIntOrNull() ?: Int.MAX_VALUE }
            // The chosen season key counts only if this series has it, so a key left over from
            // another series falls back to the first sorted season. With no episodes at all,
            // season is null.
            val season = state.selectedSeasonKey?.takeIf { it in response.episodes } ?: seasons.firstOrNull()
            // The season chips (ComposeItemLambda kind 1): the series' seasons, else its episodes' season keys.
            val seasonList = response.seasons.ifEmpty { seasons.map { XtreamSeriesSeason(name = it, seasonNumber = it.toIntOrNull()) } }
            // Built once per composition and shared by every chip. A chip's choice goes to a
            // CategoryActionHandler of kind 2.
            val chip = ComposeItemLambda(seasonList, season, response.episodes, CategoryActionHandler(viewModel, 2), 1)
            LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                items(seasonList.size) { index -> chip.invoke(jM(this), index, ComposeHost.of(currentComposer), 0) }
            }
            // orEmpty covers both a null season and a key missing from the map, leaving an empty
            // episode list.
            val episodes: List<XtreamSeriesEpisode> = response.episodes[season].orEmpty()
            val item = SeriesEpisodeItem(
                0, context, scopeRef, choiceShown, pendingEpisode, menuEpisode, watched, selectedEpisode, dao, series, info,
                profileKey, episodes, response.episodes
            )
            LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp), contentPadding = PaddingValues(bottom = 16.dp)) {
                items(episodes.size) { index -> item.invoke(jM(this), index, ComposeHost.of(currentComposer), 0) }
            }
        }
        // The overlays need both response and info. The early return above left only the Column,
        // so the check is repeated for the Box.
        if (response == null || info == null) return@Box
        // A non-null menu episode opens the menu overlay, and dismissing the overlay sets it back
        // to null.
        val menuFor = menuEpisode.value as MediaItem?
        if (menuFor != null) {
            Overlay({ menuEpisode.value = null }) {
                ContentLambda3(20).invoke(ComposeHost.of(currentComposer), 0)
                Text(menuFor.displayTitle, color = Color.White.copy(alpha = 0.7f), fontSize = 14.sp)
                SeriesEpisodeMenu(
                    scopeRef, profileKey, response.episodes, info, series, context, dao, menuEpisode, choiceShown, pendingEpisode,
                    selectedEpisode, watched, savedPosition
                ).invoke(ComposeHost.of(currentComposer), 0)
            }
        }
        val pending = pendingEpisode.value as MediaItem?
        if (choiceShown.value == true && pending != null) {
            Overlay({ choiceShown.value = false; pendingEpisode.value = null }) {
                Text(pending.displayTitle, color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                val colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF147CFC))
                // Continue goes through PlaybackLauncher, the same path the Play button takes.
                Button(onClick = {
                    PlaybackLauncher(context, choiceShown, pendingEpisode, pending, series, info, response.episodes).invoke()
                }, Modifier.fillMaxWidth(), colors = colors) { Text(stringResource(R.string.continue_watching)) }
                // Starting over goes through SeriesPlaybackAction, which is also given the
                // coroutine scope, the dao and the profile key.
                Button(onClick = {
                    SeriesPlaybackAction(context, coroutineScope, choiceShown, pendingEpisode, dao, pending, series, info, profileKey, response.episodes).invoke()
                }, Modifier.fillMaxWidth(), colors = colors) { Text(stringResource(R.string.play)) }
            }
        }
    }
}

/**
 * A choice over the details (the episode menu, the resume choice): a scrim that takes the taps
 * behind it and a panel in the middle; BACK or a tap on the scrim calls [onDismiss].
 */
@Composable
internal fun Overlay(onDismiss: () -> Unit, content: @Composable () -> Unit) {
    // Composed after the details' own BackHandler, so while the overlay is shown BACK closes it
    // instead of leaving the series.
    androidx.activity.compose.BackHandler(onBack = onDismiss)
    Box(
        Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.6f))
            .clickable(interactionSource = null, indication = null, onClick = onDismiss),
        contentAlignment = Alignment.Center
    ) {
        // The panel's empty click handler takes taps on the panel, so they never reach the scrim's
        // dismiss. With a null indication, neither the scrim nor the panel shows a ripple.
        Column(
            Modifier.widthIn(max = 420.dp).padding(24.dp).background(Color(0xFF14141E), RoundedCornerShape(12.dp))
                .clickable(interactionSource = null, indication = null) {}.padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) { content() }
    }
}
