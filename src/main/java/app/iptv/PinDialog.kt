/*
 * Shows the PIN entry dialog and runs the app-wide parental lock. The dialog keeps the typed
 * digits and the error flag in two MutableStateFlows, mirrors them into MutableState2 adapters for
 * the key grid, and reads both flows so that any change recomposes it. ParentalLock decides for
 * each play whether the saved PIN is needed and stores the play to run again later. Its Request
 * composable shows the dialog while requested is true and replays the play after the right PIN.
 */
package app.iptv

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import com.zaldetra.iptv.data.model.MediaItem
import com.zaldetra.iptv.data.model.XtreamVodInfo
import kotlinx.coroutines.flow.MutableStateFlow
import red.code.bmc.R

/**
 * The PIN dialog ([PinDialogContent]) with its check ([PinVerifyJob]): four digits equal to [correctPin] unlock for five
 * minutes and call [onUnlock]; any other four show pin_dialog_error for 2 s, then the input clears. A tap outside the
 * card, the close key and BACK call [onDismiss].
 */
@Composable
fun PinDialog(title: String, correctPin: String, onUnlock: () -> Unit, onDismiss: ValueProvider) {
    // Remembered so that typed digits survive recomposition; a fresh flow on every pass would
    // reset the input.
    val pin = remember { MutableStateFlow("") }
    val error = remember { MutableStateFlow(false) }
    val entered = pin.collectAsState().value
    // The value is read only to subscribe, so a change to the error flag recomposes the dialog
    // even though the value is not kept.
    error.collectAsState().value
    // Keyed on the entered text, so the effect restarts each time a digit is typed or the input is
    // cleared.
    LaunchedEffect(entered) { PinVerifyJob(correctPin, onUnlock, pin, error) }
    // The adapters read and write the flows directly, so the key presses and PinVerifyJob work on
    // the same values.
    val states = remember { PinFlowState(pin) to PinFlowState(error) }
    // One interaction source for each key, remembered so that press and focus state persist across
    // recomposition.
    val keyStyles = remember { List(12) { KeyInteractionSource() } }
    // The digit labels are the strings 1 through 9.
    val content = PinDialogContent(onDismiss, 300f, states.first, states.second, title, (1..9).map { "$it" }, 64f, true, keyStyles, ColorValues.fromArgb(0xFF2A2D3E))
    content.invoke(ComposeHost.of(currentComposer), 0)
}

/** A flow PinVerifyJob reads and writes, as the MutableState2 the dialog's keys read and write. */
private class PinFlowState(private val flow: MutableStateFlow<*>) : MutableState2(mutableStateOf(null)) {
    /**
     * Reads the flow's current value; these overrides never consult the mutableStateOf(null) that
     * was given to the superclass.
     */
    override fun getValue(): Any? = flow.value

    /**
     * The unchecked cast lets any value be written. Writers have to keep the flow's type, which is
     * a String for the PIN and a Boolean for the error.
     */
    @Suppress("UNCHECKED_CAST")
    override fun setValue(value: Any?) { (flow as MutableStateFlow<Any?>).value = value }
}

/**
 * The parental lock, one for the app: adult content asks for the saved `parental_pin` unless an unlock
 * (ChangedFlagsUtil.unlockUntil, set by PinVerifyJob) runs. [pending] holds the PIN a play waits for and [requested]
 * opens the PIN dialog (ParentalPinAction mode 1's first and second states); [replay] plays once unlocked.
 */
object ParentalLock {
    /**
     * Holds the PIN that a waiting play needs, or null when no PIN is required.
     */
    @JvmField val pending = MutableState2(mutableStateOf(null))
    /**
     * True while the PIN dialog should show; Request reads it on every composition.
     */
    @JvmField val requested = MutableState2(mutableStateOf(false))
    /**
     * Only one play is kept, so a newer check replaces an older play that is still waiting.
     */
    private var replay: () -> Unit = {}

    /** Sets [pending] for [play] of content [adult] or not: the saved PIN while locked, else null; true when locked. */
    @JvmStatic
    fun check(context: Context, adult: Boolean, play: () -> Unit): Boolean {
        // Reads the saved PIN from the current preferences snapshot; the result is null when no
        // PIN was saved.
        val pin = CredentialsManager(context).preferencesFlow.value.getString("parental_pin", null)
        // A PIN is needed only when the content is adult, the saved PIN is non-empty and the
        // unlock time has passed. For example, with unlockUntil 1000 ms in the future, pending
        // becomes null.
        pending.setValue(pin?.takeIf { adult && it.isNotEmpty() && System.currentTimeMillis() >= ChangedFlagsUtil.unlockUntil })
        // The play is stored even when the content is unlocked, so replay always points at the
        // latest play that was checked.
        replay = play
        // Returns true exactly when a PIN must be entered first.
        return pending.getValue() != null
    }

    /** [check], and where locked the PIN request in place of [play]: true when the play waits for the PIN. */
    @JvmStatic
    fun ask(context: Context, adult: Boolean, play: () -> Unit): Boolean =
        check(context, adult, play).also { if (it) requested.setValue(true) }

    /** Plays [movie] (with its [info]) through ParentalPinAction mode 1, which asks for the PIN instead while the movie is locked. */
    @JvmStatic
    fun playMovie(context: Context, movie: MediaItem, info: XtreamVodInfo? = null) {
        val play = { ParentalPinAction(movie, info, context, pending, requested, movie.displayTitle).invoke(); Unit }
        check(context, movie.isAdult, play)
        // check runs first, so pending is already set when the action reads it. The play then runs
        // at once in both cases, unlike with ask.
        play()
    }

    /** The PIN dialog while a play waits for the PIN: the right one clears the request and plays, closing drops it. */
    @Composable
    fun Request() {
        // Nothing is composed unless a PIN was requested, and the != true test also covers a null
        // value.
        if (requested.getValue() != true) return
        // This relies on pending holding the PIN whenever requested is true, as ask sets them;
        // otherwise the cast throws.
        val pin = pending.getValue() as String
        // Dismissing resets both states, so the dialog closes on the next composition and the next
        // check starts from clean state.
        val dismiss = ValueProvider { requested.setValue(false); pending.setValue(null) }
        Dialog(onDismissRequest = { dismiss.invoke() }) {
            PinDialog(stringResource(R.string.settings_pin_title), pin, {
                // Dismiss runs before replay. If the replayed play triggers a new lock check, the
                // requested and pending values it sets are not undone.
                dismiss.invoke()
                replay()
            }, dismiss)
        }
    }
}
