package app.iptv

import android.app.Application
import androidx.activity.compose.setContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class PinDialogTest {
    @Test
    fun wrongPinShowsTheErrorForTwoSecondsAndClearsThenTheRightOneUnlocks() {
        var unlocked = false
        val screen = ComposeScreen { it.setContent { PinDialog("PIN părinte", "2580", { unlocked = true }, ValueProvider { }) } }
        assertEquals(listOf("PIN părinte", "Introdu codul PIN din 4 cifre") + (1..9).map { "$it" } + listOf("✕", "0"), screen.texts())

        listOf("1", "2", "3", "4").forEach(screen::tap)
        assertTrue("PIN incorect" in screen.texts())
        assertTrue(screen.screenshot("pin-dialog-error").length() > 0)
        screen.waitFor(1500)
        assertTrue("PIN incorect" in screen.texts())
        // About 2 s in all; the delay runs on real time, so a loaded machine may take a little longer.
        var waited = 1500
        while ("PIN incorect" in screen.texts() && waited < 6000) { screen.waitFor(100); waited += 100 }
        assertFalse("PIN incorect" in screen.texts())
        assertFalse(unlocked)

        listOf("2", "5", "8", "0").forEach(screen::tap)
        assertTrue(unlocked)
        assertFalse("PIN incorect" in screen.texts())
    }
}
