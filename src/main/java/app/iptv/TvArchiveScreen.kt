package app.iptv

import android.content.Context
import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zaldetra.iptv.domain.model.LiveChannel
import com.zaldetra.iptv.ui.player.VodPlayerActivity
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import red.code.bmc.R

/** The TV archive tab, with the activity's LiveTvViewModel (the graph's "tvArchive" model). */
@Composable
fun TvArchiveScreen() {
    TvArchiveContent(viewModel<LiveTvViewModel>())
}

/**
 * The catch-up archive: the channels that keep an archive ([archiveChannels], narrowed by the search field through
 * [LiveTvViewModel.setSearchQuery]); a channel chosen ([LiveTvViewModel.selectChannel]) shows its days (today and back,
 * at least seven) and the chosen day's programmes ([LiveTvViewModel.selectDay]). A programme that has begun plays from
 * its archive ([LiveTvViewModel.buildArchiveUrl]) in the VOD player as catch-up. BACK drops the channel's choice
 * ([ProviderFactory] kind 19).
 */
@Composable
fun TvArchiveContent(viewModel: LiveTvViewModel) {
    val state by viewModel.uiState.collectAsState()
    val channels by remember(viewModel) {
        viewModel.archiveChannels(viewModel.uiState.map { it.searchQuery }.distinctUntilChanged())
    }.collectAsState(emptyList())
    val context = LocalContext.current
    val selected = state.selectedChannel
    BackHandler(enabled = selected != null) { ProviderFactory(19, viewModel).invoke() }
    Row(Modifier.fillMaxSize().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        Column(Modifier.width(280.dp).fillMaxHeight(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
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
            state.error?.let { Text(it, color = Color(0xFFCF6679), fontSize = 13.sp) }
            when {
                channels.isNotEmpty() -> LazyColumn(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    items(channels) { channel ->
                        Entry(channel.name, channel.streamId == selected?.streamId, true) { viewModel.selectChannel(channel) }
                    }
                }
                state.isLoading -> Spinner()
                else -> Text(stringResource(R.string.live_no_channel), color = Color.White.copy(alpha = 0.7f))
            }
        }
        if (selected != null) {
            Column(Modifier.weight(1f).fillMaxHeight(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(selected.name, color = Color.White, fontSize = 22.sp)
                // The days as selectChannel builds them: the archive's length, at least seven.
                val days = remember(selected.streamId) { LiveTvViewModel.buildDayOptions(selected.tvArchiveDuration.coerceAtLeast(7)) }
                LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    items(days) { day ->
                        Text(
                            day.label, color = Color.White, fontSize = 14.sp,
                            modifier = Modifier.clip(RoundedCornerShape(16.dp))
                                .background(if (day == state.selectedDay) accent else surface)
                                .clickable { viewModel.selectDay(day) }.padding(horizontal = 14.dp, vertical = 6.dp)
                        )
                    }
                }
                val now = System.currentTimeMillis() / 1000
                when {
                    state.isRefreshing -> Spinner(stringResource(R.string.live_loading_epg))
                    state.epgListings.isEmpty() -> Text(stringResource(R.string.live_no_epg_info), color = Color.White.copy(alpha = 0.7f))
                    else -> LazyColumn(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                        items(state.epgListings) { program ->
                            val begun = program.timestamp <= now
                            Entry("${program.startTime} – ${program.endTime}   ${program.title}", false, begun) { playCatchUp(context, viewModel, selected, program) }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Plays [program] of [channel] from the archive in the VOD player, as the archive's programme list opens it: catch-up,
 * the archive URL, the channel's stream and "channel - programme" as the title.
 */
private fun playCatchUp(context: Context, viewModel: LiveTvViewModel, channel: LiveChannel, program: EpgProgram) {
    val url = viewModel.buildArchiveUrl(channel.streamId, program.durationSeconds, program.timestamp)
    context.startActivity(
        Intent(context, VodPlayerActivity::class.java)
            .putExtra("media_type", "catchup")
            .putExtra("stream_url", url)
            .putExtra("stream_id", channel.streamId)
            .putExtra("title", channel.name + " - " + program.title)
    )
}

/** A line of the lists: highlighted when [selected]; only an [enabled] one takes a tap. */
@Composable
private fun Entry(text: String, selected: Boolean, enabled: Boolean, onClick: () -> Unit) {
    Text(
        text, color = if (enabled) Color.White else Color.White.copy(alpha = 0.45f), fontSize = 15.sp, maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(6.dp)).background(if (selected) accent else surface)
            .clickable(enabled = enabled, onClick = onClick).padding(horizontal = 12.dp, vertical = 10.dp)
    )
}

@Composable
private fun Spinner(text: String? = null) {
    Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
        Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp)) {
            CircularProgressIndicator(color = accent)
            text?.let { Text(it, color = Color.White.copy(alpha = 0.7f)) }
        }
    }
}

private val accent = Color(0xFF147CFC)
private val surface = Color(0xFF1E1E2A)
