/*
 * Draws one episode of a series' details as a clickable card, and also exposes the episode
 * conversion under a second name. A tap on the card plays the episode; the card's own icon button
 * opens its menu.
 */
@file:JvmName("SeriesEpisodesKt")

package app.iptv

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zaldetra.iptv.data.model.MediaItem
import com.zaldetra.iptv.data.model.XtreamSeriesEpisode
import com.zaldetra.iptv.data.model.XtreamSeriesInfoDetails
import red.code.bmc.R

/** An episode as a list item: [episodeToMediaItem], under the name the episode list calls. */
fun toEpisodeMediaItem(episode: XtreamSeriesEpisode, info: XtreamSeriesInfoDetails?, series: MediaItem): MediaItem =
    episodeToMediaItem(episode, info, series)

/**
 * One episode of the details' list (SeriesEpisodeItem draws one per episode): its number and
 * title, the plot's first lines, a tap plays it ([onPlay]) and the options button opens its menu
 * ([onSelect]: play, mark watched). [isSelected] outlines it. The two item kinds pass [flag]
 * false and true; what it changed is not in the tree, so the card draws the same for both.
 */
@Composable
fun EpisodeCard(episode: MediaItem, onPlay: ValueProvider, onSelect: ValueProvider, isSelected: Boolean, flag: Boolean = false) {
    // The whole card is the play target, and only the border depends on isSelected.
    Card(
        onClick = { onPlay.invoke() },
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = Color(0xFF1E1E1E)),
        border = if (isSelected) BorderStroke(2.dp, Color(0xFF147CFC)) else null
    ) {
        Row(Modifier.padding(start = 12.dp, top = 8.dp, bottom = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            // A weight of 1 gives the text column all the width the options button leaves, so long
            // titles are cut with an ellipsis instead of pushing the button off the row.
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                // Episode 3 titled "Pilot" shows "3. Pilot". With no title the display title is
                // used, and with no number the line starts with ". ".
                Text(
                    "${episode.indexNumber ?: ""}. ${episode.title ?: episode.displayTitle}",
                    color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.SemiBold,
                    maxLines = 1, overflow = TextOverflow.Ellipsis
                )
                // A null or blank plot adds no second line, so the card shrinks to the title row.
                episode.overview?.takeIf { it.isNotBlank() }?.let {
                    Text(it, color = Color.White.copy(alpha = 0.6f), fontSize = 12.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
                }
            }
            // A separate click target, so opening the options calls onSelect and not onPlay.
            IconButton(onClick = { onSelect.invoke() }) {
                Icon(CardIcons.more, stringResource(R.string.episode_options), Modifier.size(22.dp), tint = Color.White)
            }
        }
    }
}
