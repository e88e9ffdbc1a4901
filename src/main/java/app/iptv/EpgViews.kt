/*
 * Draws EPG data: a one-line row per programme for the channel's list, and an overlay that picks
 * the next two programmes from a raw list by comparing their epoch-second stop times with the
 * current clock. Both turn start times into labels through clock, which gives a local HH:mm string
 * and an empty string when the timestamp is null or not a number.
 */
@file:JvmName("EpgViews")

package app.iptv

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zaldetra.iptv.data.model.XtreamEpgEntry
import com.zaldetra.iptv.domain.model.LiveChannel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Seconds are multiplied by 1000 because Date takes milliseconds; the format uses the device's
 * default time zone, so "3600" prints 01:00 only where that zone is UTC.
 */
private fun clock(timestamp: String?): String =
    timestamp?.toLongOrNull()?.let { SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(it * 1000)) } ?: ""

/** One programme of the EPG list: its start time and its title, the current one ([highlighted]) in the accent colour. */
@Composable
@JvmName("epgRow")
fun epgViewsRow(entry: XtreamEpgEntry, highlighted: Boolean) {
    val color = if (highlighted) Color(AppColors.accent().toULong()) else Color(AppColors.textPrimary.toULong())
    Row {
        Text(clock(entry.startTimestamp), color = color, fontSize = 11.sp, fontWeight = if (highlighted) FontWeight.Bold else FontWeight.Normal)
        Spacer(Modifier.width(8.dp))
        Text(entry.decodedTitle, color = color, fontSize = 11.sp, maxLines = 1, overflow = TextOverflow.Ellipsis,
            fontWeight = if (highlighted) FontWeight.Bold else FontWeight.Normal)
    }
}

/**
 * The full-screen overlay for the playing channel: its name, then the programme running now and the next one from
 * [epg] (start times in epoch seconds), over a dark box.
 */
@Composable
@JvmName("epgOverlay")
fun epgViewsOverlay(channel: LiveChannel, epg: List<*>, modifier: Modifier, phone: Boolean) {
    // Epoch seconds, the unit the entries' timestamps are compared in.
    val now = System.currentTimeMillis() / 1000
    // Every element must be an XtreamEpgEntry or the cast throws. Entries whose stop time is
    // missing or unparsable count as 0 and drop out, and missing start times sort first. With now
    // at 1000 and programmes 900–1100, 1100–1200 and 1200–1300, the first two remain.
    val upcoming = epg.map { it as XtreamEpgEntry }
        .filter { (it.stopTimestamp?.toLongOrNull() ?: 0L) > now }
        .sortedBy { it.startTimestamp?.toLongOrNull() ?: 0L }
        .take(2)
    // The first padding stays outside the dark background as a margin; the second pads the text
    // inside it.
    Column(modifier.padding(if (phone) 12.dp else 24.dp).background(Color(0xB3000000), RoundedCornerShape(10.dp)).padding(12.dp)) {
        Text(LiveTvScreenKt.normalizeChannelName(channel.name), color = Color.White, fontSize = if (phone) 16.sp else 22.sp, fontWeight = FontWeight.Bold)
        upcoming.forEachIndexed { index, entry ->
            Text("${clock(entry.startTimestamp)}  ${entry.decodedTitle}", color = if (index == 0) Color.White else Color.White.copy(alpha = 0.7f),
                fontSize = if (phone) 12.sp else 14.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}
