/*
 * Shows DisclaimerScreen alone in a bare activity and walks the accept path: the scroll hint shows
 * first, the text is swiped up until the read mark appears, and pressing accept both writes the
 * consent flag to the bmc_consent preferences and calls the callback once.
 */
package app.iptv

import android.app.Application
import android.content.Context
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
class DisclaimerTest {
    @Test
    fun acceptingAfterReadingWritesTheConsent() {
        var accepted = 0
        val onAccepted = ValueProvider { accepted++ }
        val content: (Any?, Any?) -> Any? = { composer, changed ->
            DisclaimerScreenKt.DisclaimerScreen(onAccepted, composer as androidx.compose.runtime.Composer, changed as Int)
        }
        val screen = ComposeScreen(content)
        // 600 ms lets the screen's timed effects and first frames run before the first read.
        screen.waitFor(600)
        assertTrue(screen.screenshot("disclaimer").length() > 0)
        val prefs = screen.activity.getSharedPreferences("bmc_consent", Context.MODE_PRIVATE)
        // Accept stays disabled until the text has been scrolled to its end.
        assertTrue("↓ Scroll to continue" in screen.texts())
        // At most 20 swipes, each skipped once the read mark is on screen.
        repeat(20) { if ("✓ Fully read" !in screen.texts()) screen.swipeUp() }
        screen.waitFor(500)
        assertTrue(screen.screenshot("disclaimer-read").length() > 0)
        screen.tap("I Understand and Agree")
        assertTrue(prefs.getBoolean("consent_accepted_v1", false))
        assertEquals(1, accepted)
    }
}
