/*
 * Tests the main screen's side rail on the demo account. A tapped entry must open its tab. On a
 * device reporting the leanback feature, the D-pad moves focus along the rail and OK opens the
 * focused entry. The settings tab is recognised by the signed-in user name "demo", which must be
 * absent before.
 */
package app.iptv

import android.content.pm.PackageManager
import android.os.Looper
import android.view.KeyEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import red.code.bmc.R

/** The main screen's side rail (the first commit's DragCallbackUtils.NavigationSidebar), on the demo account of the Xtream stand-in. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "+w960dp-h540dp-land-xhdpi")
@RunWith(RobolectricTestRunner::class)
class MainNavigationTest {
    private val context get() = RuntimeEnvironment.getApplication()
    private val credentials by lazy { CredentialsManager(context) }
    private lateinit var standIns: StandIns
    private val opened = OpenedActivities()

    @Before
    fun signInOnATv() {
        standIns = StandIns(context, credentials)
        // A TV: the rail's entries take focus (FocusableModifier's TV check).
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_LEANBACK, true)
    }

    @After
    fun stopStandIns() {
        opened.close()
        shadowOf(Looper.getMainLooper()).idle()
        standIns.stop()
    }

    /** A tap on the rail's settings entry (its icon, the rail collapsed) opens the settings tab, with the signed-in user. */
    @Test
    fun aTappedEntryOpensItsTab() {
        val screen = opened.mainTab(0)
        // "demo" is absent on the home tab, so seeing it later proves the settings tab opened.
        assertFalse(screen.texts().toString(), "demo" in screen.texts())
        screen.tap(context.getString(R.string.nav_settings))
        assertTrue(screen.texts().toString(), "demo" in screen.texts())
    }

    /**
     * The remote on a TV: focus comes into the rail at its top entry (home, the open tab) and the rail widens with its
     * labels; down moves along it, from the last main entry to settings; OK opens the focused entry's tab.
     */
    @Test
    fun theDpadMovesAlongTheRailAndOkOpensTheEntry() {
        val screen = opened.mainTab(0)
        val liveTv = context.getString(R.string.nav_live_tv)
        // The collapsed rail shows no labels, so the live TV label is absent at first.
        assertFalse(screen.texts().toString(), liveTv in screen.texts())
        // After one DOWN, the focused label is live TV, and the widened rail shows its labels,
        // home included.
        screen.key(KeyEvent.KEYCODE_DPAD_DOWN)
        // distinct() lets an entry reported more than once still compare equal to a single label.
        assertEquals(listOf(liveTv), screen.focused().distinct())
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf(context.getString(R.string.nav_home), liveTv)))
        // Five more DOWNs lead from live TV to settings.
        repeat(5) { screen.key(KeyEvent.KEYCODE_DPAD_DOWN) }
        assertEquals(listOf(context.getString(R.string.nav_settings)), screen.focused().distinct())
        screen.screenshot("main-rail-focused")
        screen.key(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue(screen.texts().toString(), "demo" in screen.texts())
    }
}
