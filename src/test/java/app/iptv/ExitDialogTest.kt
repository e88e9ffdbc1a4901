/*
 * Renders ExitDialogContent and checks its texts in order, that a screenshot file is written, and
 * that each button reaches only its own callback.
 */
package app.iptv

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class ExitDialogTest {
    @Test
    fun cancelAndExitReachTheirCallbacks() {
        val calls = mutableListOf<String>()
        val cancel = ValueProvider { calls += "cancel" }
        val exit = ValueProvider { calls += "exit" }
        val screen = ComposeScreen(ExitDialogContent(gA(), cancel, gA(), exit, 0))
        assertEquals(listOf("Ieșire", "Sigur vrei să închizi aplicația?", "Anulează", "Ieșire"), screen.texts())
        assertTrue(screen.screenshot("exit-dialog").length() > 0)

        screen.tap("Anulează")
        assertEquals(listOf("cancel"), calls)
        // The title shows the same text; tap puts clickable nodes first, so this reaches the exit
        // button rather than the title.
        screen.tap("Ieșire")
        assertEquals(listOf("cancel", "exit"), calls)
    }
}
