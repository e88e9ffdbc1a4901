/*
 * Draws the catch-up archive tab: a searchable channel column on the left and, once a channel is
 * chosen, its days, its programmes and the focused programme's description on the right. UI state
 * comes from the view model's uiState, and the channel list comes from archiveChannels, fed with
 * the distinct search queries. Clicks go back to the view model through selectChannel, selectDay
 * and the callbacks built here. An ExoPlayer is created for the screen and released when the
 * screen leaves composition. ArchiveListBody renders the programmes and lets only begun ones be
 * clicked.
 */
package app.iptv

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.media3.exoplayer.ExoPlayer
import com.zaldetra.iptv.ui.tvarchive.ArchiveProgram
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import red.code.bmc.R

/** The TV archive tab, with the activity's LiveTvViewModel (the graph's "tvArchive" model). */
@Composable
fun TvArchiveScreen() {
    // viewModel() scopes the model to the nearest ViewModelStoreOwner, so returning to the tab
    // within the same owner reuses the same instance and its state.
    TvArchiveContent(viewModel<LiveTvViewModel>())
}

/**
 * The catch-up archive over [LiveTvViewModel.uiState] (SuspendEmitter's state): the channels that keep an archive
 * ([archiveChannels], narrowed by the search field), one ChannelListItem row each; a channel chosen
 * ([LiveTvViewModel.selectChannel]) shows its days (today and back, at least seven; [LiveTvViewModel.selectDay]) and
 * the chosen day's programmes in TvArchiveComponents.ArchiveListSection. A begun programme plays as catch-up in the
 * VOD player through ChannelListLambda's catch-up kind, from the position of the archive's preview player; the
 * programme with focus shows its description and is the preview's (ComposeCallback2's default: it and its archive
 * URL kept); BACK
 * drops the channel's choice ([ProviderFactory] kind 19).
 */
@Composable
fun TvArchiveContent(viewModel: LiveTvViewModel) {
    // Recomposes on every uiState emission; selectedChannel, searchQuery, error, epgListings and
    // the loading flags are all read from this snapshot.
    val state by viewModel.uiState.collectAsState()
    // Keyed on viewModel, so the derived flow is built once per model; distinctUntilChanged stops
    // state changes that leave the query untouched from re-querying the channels.
    val channels by remember(viewModel) {
        viewModel.archiveChannels(viewModel.uiState.map { it.searchQuery }.distinctUntilChanged())
    }.collectAsState(emptyList())
    val context = LocalContext.current
    val selected = state.selectedChannel
    // Passed to ChannelListItem and remembered, so the focused row survives recomposition.
    val focusedRow = remember { MutableState2(mutableStateOf<Any?>(null)) }
    // Filled through the preview callback and read at the bottom of the right pane to show the
    // focused programme's description.
    val focusedProgram = remember { MutableState2(mutableStateOf<Any?>(null)) }
    // One player per screen instance: remember keeps it across recompositions, and the
    // DisposableEffect below releases it when the screen leaves composition.
    val player = remember { ExoPlayer.Builder(context).build() }
    DisposableEffect(player) { onDispose { player.release() } }
    // Shared between the catch-up callback and the preview callback.
    val previewUrl = remember { MutableState2(mutableStateOf<Any?>(null)) }
    // Focus handles for the programme list and its title, kept across recompositions and handed to
    // ArchiveListSection.
    val listFocus = remember { InteractionSource() }
    val titleFocus = remember { InteractionSource() }
    // The left column has a fixed 280dp width, and the right pane takes the remaining width
    // through weight(1f).
    Row(Modifier.fillMaxSize().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        Column(Modifier.width(280.dp).fillMaxHeight(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Every keystroke calls setSearchQuery; the new query reaches the channel list only
            // through the distinct query flow built above.
            OutlinedTextField(
                value = state.searchQuery,
                onValueChange = viewModel::setSearchQuery,
                modifier = Modifier.fillMaxWidth(),
                singleLine = true,
                placeholder = { Text(stringResource(R.string.search_hint), color = Color.White.copy(alpha = 0.5f)) },
                colors = OutlinedTextFieldDefaults.colors(
                    focusedTextColor = Color.White, unfocusedTextColor = Color.White, cursorColor = Color.White,
                    focusedBorderColor = accent, unfocusedBorderColor = Color(0xFF2A2A2A)
                )
            )
            // Shown above the list whenever the state carries an error, whether or not anything is
            // loading.
            state.error?.let { Text(it, color = Color(0xFFCF6679), fontSize = 13.sp) }
            when {
                // The channel list wins over the loading flag: a non-empty list shows even while
                // isLoading is true. The spinner appears only when the list is empty and still
                // loading; otherwise the no-channel text appears.
                channels.isNotEmpty() -> {
                    // Rebuilt only when the channel list or the model changes; the click handler
                    // casts its argument to LiveChannel before selecting it.
                    val rows = remember(channels, viewModel) { ChannelListItem(channels, ClickHandler { viewModel.selectChannel(it as com.zaldetra.iptv.domain.model.LiveChannel) }, true, focusedRow) }
                    LazyColumn(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                        // Items are addressed by index and rendered through rows.renderItem with
                        // the current composer and a changed value of 0.
                        items(channels.size) { index -> rows.renderItem(ListItemScope(this), index, ComposeHost.of(currentComposer), 0) }
                    }
                }
                state.isLoading -> Spinner()
                else -> Text(stringResource(R.string.live_no_channel), color = Color.White.copy(alpha = 0.7f))
            }
        }
        // The right pane exists only while a channel is selected; clearing that choice removes the
        // pane along with the callbacks remembered inside it.
        if (selected != null) {
            Column(Modifier.weight(1f).fillMaxHeight(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // The days as selectChannel builds them: the archive's length, at least seven; keyed by their date.
                val days = remember(selected.streamId) { LiveTvViewModel.buildDayOptions(selected.tvArchiveDuration.coerceAtLeast(7)) }
                // The unchecked cast lets SwitchFunction act as the LazyRow's key function.
                @Suppress("UNCHECKED_CAST")
                LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // A chip is highlighted when it equals state.selectedDay, so ArchiveDate
                    // equality decides which day looks chosen.
                    items(days, key = SwitchFunction(16) as (ArchiveDate) -> Any) { day ->
                        Text(
                            day.label, color = Color.White, fontSize = 14.sp,
                            modifier = Modifier.clip(RoundedCornerShape(16.dp))
                                .background(if (day == state.selectedDay) accent else surface)
                                .clickable { viewModel.selectDay(day) }.padding(horizontal = 14.dp, vertical = 6.dp)
                        )
                    }
                }
                // Recreated when the channel or the player changes, so a click always plays from
                // the current channel.
                val playCatchUp = remember(selected, player) { ChannelListLambda(viewModel, selected, player, context, previewUrl, 4) }
                // A programme with focus is the preview's: ComposeCallback2's default keeps it and its archive URL.
                val preview = remember(selected) { ComposeCallback2(viewModel, selected, focusedProgram, previewUrl, 5) }
                // Loading here follows isRefreshing rather than isLoading, so the programme list
                // shows its spinner during a refresh while the channel column keeps its list.
                TvArchiveComponents.ArchiveListSection(
                    state.epgListings, selected.name, playCatchUp, state.isRefreshing, stringResource(R.string.live_no_epg_info),
                    ProviderFactory(19, viewModel), preview, listFocus, titleFocus,
                    ComposeModifier(Modifier.weight(1f)), currentComposer, 0
                )
                (focusedProgram.value as ArchiveProgram?)?.description?.let { Text(it, color = Color.White.copy(alpha = 0.7f), fontSize = 13.sp, maxLines = 3) }
            }
        }
    }
}

/** TvArchiveComponents.ArchiveListSection's body: see there. */
@Composable
fun ArchiveListBody(
    items: List<*>, title: String, onProgramClick: ClickHandler, isLoading: Boolean, emptyText: String, onBack: ValueProvider,
    onProgramFocused: ClickHandler, listFocus: InteractionSource, titleFocus: InteractionSource, modifier: Modifier,
) {
    // Registered while this pane is composed, so BACK reaches onBack before handlers registered
    // earlier; it goes away once no channel is selected.
    BackHandler { onBack.invoke() }
    Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The title is focusable and tied to titleFocus, so callers can move focus onto it through
        // that requester.
        Text(title, Modifier.focusRequester(titleFocus.requester).focusable(), color = Color.White, fontSize = 22.sp)
        // now is in seconds (milliseconds / 1000) and is taken once per composition. A programme
        // starting 60 seconds ahead stays dimmed until the next recomposition, even after its
        // start time passes.
        val now = System.currentTimeMillis() / 1000
        when {
            // isLoading takes precedence over the items: while it is true, the spinner with the
            // EPG text hides any programmes.
            isLoading -> Spinner(stringResource(R.string.live_loading_epg))
            // Reached only once loading is done; an empty list then shows emptyText.
            items.isEmpty() -> Text(emptyText, color = Color.White.copy(alpha = 0.7f))
            else -> LazyColumn(Modifier.focusRequester(listFocus.requester), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // Items arrive untyped, and each one is cast to ArchiveProgram.
                items(items) { item ->
                    val program = item as ArchiveProgram
                    // A programme whose start equals now counts as begun.
                    val begun = program.start <= now
                    // Focus reports every programme, begun or not, to onProgramFocused, but clicks
                    // are enabled only for begun ones, which are also drawn at full opacity.
                    Text(
                        "${program.startTime} – ${program.endTime}   ${program.title}",
                        color = if (begun) Color.White else Color.White.copy(alpha = 0.45f), fontSize = 15.sp, maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(6.dp)).background(surface)
                            .onFocusChanged { if (it.isFocused) onProgramFocused.invoke(program) }
                            .clickable(enabled = begun) { onProgramClick.invoke(program) }.padding(horizontal = 12.dp, vertical = 10.dp)
                    )
                }
            }
        }
    }
}

/**
 * A centred progress indicator with an optional caption; with no text, only the indicator shows.
 */
@Composable
private fun Spinner(text: String? = null) {
    Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
        Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp)) {
            CircularProgressIndicator(color = accent)
            text?.let { Text(it, color = Color.White.copy(alpha = 0.7f)) }
        }
    }
}

/**
 * Accent colour shared by the search field's focused border, the selected day chip and the
 * spinners.
 */
private val accent = Color(0xFF147CFC)
/**
 * Background of the unselected day chips and of the programme rows.
 */
private val surface = Color(0xFF1E1E2A)
