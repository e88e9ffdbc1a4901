/*
 * Renders ConfirmDialogContent with two recording callbacks and checks its texts in order, that a
 * screenshot file is written, and that each button calls only its own callback.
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
class ConfirmDialogTest {
    @Test
    fun cancelAndDeleteReachTheirCallbacks() {
        // The list records the order the callbacks fire, so the last assert shows that tapping
        // delete did not fire cancel again.
        val calls = mutableListOf<String>()
        val cancel = ValueProvider { calls += "cancel" }
        val delete = ValueProvider { calls += "delete" }
        val screen = ComposeScreen(ConfirmDialogContent("Ștergi profilul?", "Profilul Ana se șterge.", cancel, gA(), delete, gA()))
        assertEquals(listOf("Ștergi profilul?", "Profilul Ana se șterge.", "Anulează", "Șterge"), screen.texts())
        assertTrue(screen.screenshot("confirm-dialog").length() > 0)

        screen.tap("Anulează")
        assertEquals(listOf("cancel"), calls)
        screen.tap("Șterge")
        assertEquals(listOf("cancel", "delete"), calls)
    }
}
