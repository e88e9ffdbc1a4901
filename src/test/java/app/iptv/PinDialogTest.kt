/*
 * Checks the parental PIN dialog two ways: composed alone in a bare activity, and reached from a
 * movie's Play button in the full app. The first test types a wrong code and checks that the error
 * shows, is still there after 1.5 s and is gone within 5 s. It then types the right code and
 * checks that the unlock callback fires. The second test saves a PIN in the preferences and resets
 * the shared unlock deadline. It checks that no player starts until the right PIN is typed, and
 * that a later Play starts the player without asking again.
 */
package app.iptv

import android.app.Application
import android.os.Looper
import androidx.activity.compose.setContent
import com.zaldetra.iptv.app.BmcIptvApp
import com.zaldetra.iptv.ui.player.VodPlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * With the plain Application, the app's own startup and injection graph don't run, so the dialog
 * is composed on its own.
 */
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class PinDialogTest {
    @Test
    fun wrongPinShowsTheErrorForTwoSecondsAndClearsThenTheRightOneUnlocks() {
        var unlocked = false
        // The dialog gets its title, the expected code "2580" and a callback that only records the
        // unlock, so the test can see whether it ran.
        val screen = ComposeScreen { it.setContent { PinDialog("PIN părinte", "2580", { unlocked = true }, ValueProvider { }) } }
        // The texts in screen order: title, hint, keys 1 to 9, then the last keypad row, ✕ before
        // 0.
        assertEquals(listOf("PIN părinte", "Introdu codul PIN din 4 cifre") + (1..9).map { "$it" } + listOf("✕", "0"), screen.texts())

        // The fourth digit completes the code and starts the check, so the error is expected as
        // soon as the taps return.
        listOf("1", "2", "3", "4").forEach(screen::tap)
        assertTrue("PIN incorect" in screen.texts())
        assertTrue(screen.screenshot("pin-dialog-error").length() > 0)
        // Still shown after 1.5 s proves that the error outlasts that wait and does not vanish at
        // once.
        screen.waitFor(1500)
        assertTrue("PIN incorect" in screen.texts())
        // About 2 s in all; the delay runs on real time, so a loaded machine may take a little longer.
        screen.waitUntil(5) { "PIN incorect" !in it }
        assertFalse("PIN incorect" in screen.texts())
        // A wrong code must never reach the unlock callback, even after the error clears.
        assertFalse(unlocked)

        listOf("2", "5", "8", "0").forEach(screen::tap)
        // The right code unlocks by the time its fourth tap returns, with no wait in between.
        assertTrue(unlocked)
        assertFalse("PIN incorect" in screen.texts())
    }

    /** An adult movie on the movies tab, with a parental PIN saved: Play asks for it; the right one plays and, for five minutes, nothing is asked. */
    @Test
    @Config(application = BmcIptvApp::class, qualifiers = "+w960dp-h540dp-land-xhdpi")
    fun anAdultMovieAsksForTheSavedPinThenPlays() {
        val context = RuntimeEnvironment.getApplication()
        val credentials = CredentialsManager(context)
        val standIns = StandIns(context, credentials)
        // The PIN is written synchronously with commit(), so it is in place before any screen
        // reads the preferences.
        credentials.preferencesFlow.value.edit().putString("parental_pin", "2580").commit()
        // The unlock deadline is shared static state that other tests set, for example through
        // PinVerifyJob. Zeroing it makes sure this test starts locked.
        ChangedFlagsUtil.unlockUntil = 0L
        val opened = OpenedActivities()
        try {
            val screen = opened.mainTab(2)
            until(screen) { "Stub After Dark" in screen.texts() }
            screen.tap("Stub After Dark")
            until(screen) { "Redă" in screen.texts() }
            screen.tap("Redă")
            until(screen) { "Introdu codul PIN din 4 cifre" in screen.texts() }
            // The PIN prompt holds the player back, so no activity may have been started yet.
            assertNull(shadowOf(screen.activity).nextStartedActivity)

            listOf("1", "2", "3", "4").forEach(screen::tap)
            assertTrue("PIN incorect" in screen.texts())
            screen.screenshot("parental-pin-wrong")
            until(screen) { "PIN incorect" !in screen.texts() }
            assertNull(shadowOf(screen.activity).nextStartedActivity)

            listOf("2", "5", "8", "0").forEach(screen::tap)
            val started = screen.startedActivity()
            // The player is started with this movie's stream id only after the right PIN.
            assertEquals(listOf(VodPlayerActivity::class.java.name, "2006"), listOf(started.component!!.className, started.getStringExtra("stream_id")))
            assertFalse("Introdu codul PIN din 4 cifre" in screen.texts())

            // Unlocked for five minutes: a second play asks nothing.
            screen.tap("Redă")
            // The right PIN moved the shared unlock deadline ahead, so this second Play skips the
            // prompt and starts the player at once.
            assertEquals("2006", screen.startedActivity().getStringExtra("stream_id"))
        } finally {
            opened.close()
            shadowOf(Looper.getMainLooper()).idle()
            standIns.stop()
        }
    }

    private fun until(screen: ComposeScreen, done: () -> Boolean) = screen.waitUntil(20) { done() }

}
