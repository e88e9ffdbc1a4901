/*
 * Compose building blocks for the video player: a full-screen surface that waits for a key or tap
 * to bring the controls back, the controls panel, a three-button menu dialog, the selection bar
 * and the paused badge. Each takes its state as plain values and reports changes through
 * ClickHandler or ValueProvider callbacks, so the screen that holds the states decides what
 * changes. The panel, the full-screen surface and the menu each request focus once when first
 * composed, so a D-pad user starts on a usable control. IntStateImpl lets an int state be read
 * like any StateValue and followed as a flow.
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
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.zaldetra.iptv.data.model.MediaItem
import kotlinx.coroutines.flow.FlowCollector
import red.code.bmc.R

/** The side rail's [IntState] as the player screen holds it (a StateValue): getValue reads it, collect follows it. */
class IntStateImpl(initial: Int) : IntState(initial), StateValue {
    /**
     * Boxes the int, so callers that read any StateValue get it as an object.
     */
    override fun getValue(): Any = getIntValue()

    /**
     * snapshotFlow emits the current value first, then each change seen after a snapshot applies,
     * skipping repeats of an equal value.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) = snapshotFlow { getIntValue() }.collect(collector)
}

/** The item's badge while paused: its title and a detail line. */
data class OverlayInfo(val title: String, val detail: String)

/** The player screen's colours. */
object PlayerColors {
    /** The compact player's background behind its controls: black at 28 % (Color(0x47000000)). */
    @JvmField val containerColor: Long = Color(0x47000000).value.toLong()
}

/** The video alone, full screen: a tap, OK or a D-pad key brings the controls back (onExit). */
object FullscreenPlayer {
    @JvmStatic
    @Composable
    fun show(onExit: ValueProvider, modifier: Modifier?) {
        // Remembered, so the same requester survives recompositions and stays attached to this
        // Box.
        val focus = remember { FocusRequester() }
        val label = stringResource(R.string.player_show_controls)
        Box(
            (modifier ?: Modifier).fillMaxSize()
                .semantics { contentDescription = label }
                .onKeyEvent { event ->
                    val controls = event.key in listOf(Key.DirectionCenter, Key.Enter, Key.DirectionUp, Key.DirectionDown, Key.DirectionLeft, Key.DirectionRight)
                    // Both the press and the release of these keys are consumed, but onExit runs
                    // only on the release, so one press leaves full screen once.
                    if (controls && event.type == KeyEventType.KeyUp) onExit.invoke()
                    // Other keys, BACK among them, return false and go on to other handlers.
                    controls
                }
                .focusRequester(focus)
                .focusable()
                .clickable { onExit.invoke() }
        )
        // requestFocus throws if the requester is not attached yet. runCatching drops that error
        // and leaves focus as it was. The effect runs once each time the surface enters
        // composition.
        LaunchedEffect(Unit) { runCatching { focus.requestFocus() } }
    }
}

/** The player's controls over the video, and its menu. */
object PlayerControls {
    /**
     * The panel: the item's title and line, its quality, speed and volume, play/pause (which also selects the first
     * entry), the next item when there is one (it becomes the current one), and the position over the duration.
     */
    @JvmStatic
    @Composable
    fun panel(
        section: Int, theme: CredentialsManager?, interaction: InteractionState?, subtitleTrack: Int, position: Int,
        quality: Int, speed: Int, brightness: Int, volume: Int, duration: Int, current: MediaItem?, next: MediaItem?,
        title: String?, subtitle: String?, playing: Boolean, onCurrent: ClickHandler, onNext: ClickHandler,
        onSection: ClickHandler, onTitle: ClickHandler, onSubtitle: ClickHandler, onPlaying: ClickHandler,
    ) {
        // When the interaction is a FocusHandle, its requester is used, so the caller can move
        // focus to play/pause. Otherwise a local remembered requester is used.
        val focus = (interaction as? FocusHandle)?.requester ?: remember { FocusRequester() }
        Column(Modifier.fillMaxSize().padding(bottom = 72.dp)) {
            // Falls back to the current item's title, and to an empty string when there is no
            // current item.
            Text(title ?: current?.displayTitle.orEmpty(), color = Color.White, style = MaterialTheme.typography.titleLarge)
            if (!subtitle.isNullOrEmpty()) Text(subtitle, color = Color.White)
            // A quality of 0 or less is left out. Speed is in hundredths: 125 shows as 1.25×, and
            // 50 shows as 0.50× because the remainder is padded to two digits.
            val details = listOfNotNull(
                quality.takeIf { it > 0 }?.let { "${it}p" },
                "${speed / 100}.${(speed % 100).toString().padStart(2, '0')}×",
                stringResource(R.string.player_volume, volume),
            )
            Text(details.joinToString(" · "), color = Color.White, style = MaterialTheme.typography.bodySmall)
            // The two weighted spacers split the free height, which keeps the button row
            // vertically centred between the text and the progress bar.
            Spacer(Modifier.weight(1f))
            Row(Modifier.align(Alignment.CenterHorizontally), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // Uses the playing value from this composition, so each click flips the shown
                // state and also resets the section to 0.
                Button(onClick = { onSection.invoke(0); onPlaying.invoke(!playing) }, modifier = Modifier.focusRequester(focus)) {
                    Text(stringResource(if (playing) R.string.player_pause else R.string.play))
                }
                if (next != null) {
                    // The title and subtitle move to the next item first, then next is cleared and
                    // becomes current. next is the value captured when this button was composed.
                    OutlinedButton(onClick = { onTitle.invoke(next.displayTitle); onSubtitle.invoke(""); onNext.invoke(null); onCurrent.invoke(next) }) {
                        Text(stringResource(R.string.player_next, next.displayTitle), color = Color.White)
                    }
                }
            }
            Spacer(Modifier.weight(1f))
            // The clock divides by 1000, so values are treated as milliseconds: 30000 of 120000
            // fills a quarter of the bar. A zero duration shows an empty bar.
            LinearProgressIndicator(progress = { if (duration > 0) position.toFloat() / duration else 0f }, modifier = Modifier.fillMaxWidth())
            Text("${clock(position / 1000)} / ${clock(duration / 1000)}", color = Color.White)
        }
        // Focus starts on the play/pause button.
        LaunchedEffect(Unit) { runCatching { focus.requestFocus() } }
    }

    /** The menu, over the screen: from the start (onRetry), leave the player (onDismiss), close it (onClose, also BACK). */
    @JvmStatic
    @Composable
    fun menuDialog(onDismiss: ValueProvider, onRetry: ValueProvider, onClose: ValueProvider) {
        val focus = remember { FocusRequester() }
        // While the menu is composed, the system back press closes it instead of leaving the
        // screen.
        BackHandler { onClose.invoke() }
        Box(Modifier.fillMaxSize().background(Color(0x99000000)), contentAlignment = Alignment.Center) {
            Column(
                Modifier.width(320.dp).background(Color(0xFF202020), RoundedCornerShape(12.dp)).padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Text(stringResource(R.string.player_menu), color = Color.White, style = MaterialTheme.typography.titleMedium)
                // The first button takes the initial focus, so pressing OK right after opening
                // restarts from the start.
                Button(onClick = { onRetry.invoke() }, modifier = Modifier.fillMaxWidth().focusRequester(focus)) {
                    Text(stringResource(R.string.player_from_start))
                }
                OutlinedButton(onClick = { onDismiss.invoke() }, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.player_exit), color = Color.White)
                }
                OutlinedButton(onClick = { onClose.invoke() }, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.player_close), color = Color.White)
                }
            }
        }
        LaunchedEffect(Unit) { runCatching { focus.requestFocus() } }
    }

    /**
     * 3725 s gives 1:02:05. Hours are not padded, so 36000 s gives 10:00:00.
     */
    private fun clock(seconds: Int) = "%d:%02d:%02d".format(seconds / 3600, seconds / 60 % 60, seconds % 60)
}

/** The bar shown while paused: info, 30 s back, 30 s on; the selected entry is filled, a choice goes to onSelect. */
object SelectionBar {
    @JvmStatic
    @Composable
    fun show(modifier: Modifier, index: Int, onSelect: ClickHandler, interaction: InteractionState?) {
        // Entry indexes 0, 1 and 2 follow this list's order. An index outside 0 to 2 leaves every
        // button outlined.
        val labels = listOf(R.string.player_info, R.string.player_seek_back, R.string.player_seek_forward)
        Row(modifier.padding(bottom = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            labels.forEachIndexed { entry, label ->
                if (entry == index) {
                    Button(onClick = { onSelect.invoke(entry) }) { Text(stringResource(label)) }
                } else {
                    OutlinedButton(onClick = { onSelect.invoke(entry) }) { Text(stringResource(label), color = Color.White) }
                }
            }
        }
    }
}

/** The item's badge: its title and detail line on a dark card; nothing without an item. */
object OverlayBadge {
    @JvmStatic
    @Composable
    fun show(info: OverlayInfo?, modifier: Modifier) {
        // Returns before emitting anything, so a null badge takes no space.
        if (info == null) return
        Column(modifier.background(Color(0xCC000000), RoundedCornerShape(8.dp)).padding(12.dp)) {
            Text(info.title, color = Color.White, style = MaterialTheme.typography.titleSmall)
            // An empty detail adds no line.
            if (info.detail.isNotEmpty()) Text(info.detail, color = Color.White, style = MaterialTheme.typography.bodySmall)
        }
    }
}
