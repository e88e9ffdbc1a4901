/*
 * Renders ExpiredContent for a blocked device through a ComposeScreen and checks its exact texts
 * in order: title, message, then exit button. It also saves a non-empty screenshot and checks that
 * one tap on the exit button calls onExit exactly once.
 */
package app.iptv

import android.app.Application
import androidx.activity.compose.setContent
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
class ExpiredContentTest {
    @Test
    fun blockedDeviceShowsTheBlockedMessageAndExits() {
        // Counts onExit calls, so a tap that fired the callback twice would show as 2.
        var exits = 0
        val screen = ComposeScreen { it.setContent { ExpiredContent(isBlocked = true, onExit = { exits++ }) } }
        assertEquals(
            listOf("Dispozitiv blocat", "Accesul acestui dispozitiv a fost blocat. Contactează furnizorul.", "Ieșire"),
            screen.texts()
        )
        assertTrue(screen.screenshot("expired-blocked").length() > 0)
        screen.tap("Ieșire")
        assertEquals(1, exits)
    }
}
