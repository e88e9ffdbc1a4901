package app.iptv

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.room.Room
import com.zaldetra.iptv.data.local.AppDatabase
import com.zaldetra.iptv.network.SyncApiService
import com.zaldetra.iptv.ui.login.LoginActivity
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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

/** The settings tab of the main screen, on the demo account of the Xtream stand-in. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "+w960dp-h540dp-land-xhdpi")
@RunWith(RobolectricTestRunner::class)
class SettingsTabTest {
    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * Lazy, so the manager is made only after Robolectric has set up the application, not while
     * the class is being built.
     */
    private val credentials by lazy { CredentialsManager(context) }
    private lateinit var standIns: StandIns
    private val addresses = AddressStandIns()
    private val opened = OpenedActivities()

    @Before
    fun pointAddressesAtStandIns() {
        standIns = StandIns(context, credentials)
    }

    @After
    fun stopStandIns() {
        // The main screen is left open, not closed: destroyed after its log-out, it leaves the next class's main screens empty.
        standIns.stop(); addresses.stop()
    }

    /** Account info and log out: the tab shows the signed-in user and the days left; Log out opens the login screen signed out. */
    @Test
    fun settingsTabShowsTheAccountAndLogsOut() {
        val login = LoginViewModel(
            standIns.api, standIns.failover, credentials, standIns.identity, standIns.logs,
            DefaultEnrollmentStrategy(), LoginStrategy(), standIns.sessions
        )
        login.login("demo", "demo123", "")
        val deadline = System.currentTimeMillis() + 10_000
        // Login runs in the background: the loop waits up to 10 s for the success state.
        while (login.usernameState.value !is LoginSuccess && System.currentTimeMillis() < deadline) Thread.sleep(20)
        // The stored expiry is in seconds. Multiplying by 1000 puts it in milliseconds, like the
        // clock.
        val expiry = credentials.getSession()!!.expDate!!.toLong() * 1000
        // Whole days left, rounded down: 3.6 days ahead gives 3. This is the number the expiry
        // text is expected to show.
        val daysLeft = (expiry - System.currentTimeMillis()) / 86_400_000

        val screen = opened.mainTab(6)
        val texts = screen.texts()
        assertTrue(texts.toString(), "demo" in texts)
        assertTrue(texts.toString(), context.getString(R.string.subscription_expires_days, daysLeft) in texts)
        screen.screenshot("settings-tab")

        // The log-out button is at the bottom of the tab, and six swipes bring it on screen.
        repeat(6) { screen.swipeUp() }
        screen.screenshot("settings-tab-actions")
        screen.tap(context.getString(R.string.settings_logout))
        assertNull(credentials.getSession())
        // The login screen is started through the application, so it is read from the
        // application's shadow, not the activity's.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
    }

    /** Clearing favourites: only the types chosen on the screen lose theirs, once the confirmation's Delete is pressed. */
    @Test
    fun clearingFavouritesClearsOnlyTheChosenTypeAfterTheConfirmation() {
        // This test builds its own database and data layer, because SettingsContent is composed
        // directly, outside the app's graph.
        val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        val sync = SyncRepository(
            panelRetrofit().create(SyncApiService::class.java), db.syncStateDao(), db.favoriteDao(),
            db.playbackProgressDao(), db.profileDao(), credentials, standIns.identity
        )
        val syncManager = SyncManager(sync)
        val profiles = ProfileDataSource(context, credentials, db.profileDao(), db.favoriteDao(), db.playbackProgressDao(), sync, syncManager)
        val favourites = FavoriteRepository(db.favoriteDao(), credentials, profiles, syncManager)
        runBlocking {
            favourites.toggleFavorite("2001", "movie", "Stub Chase", null)
            favourites.toggleFavorite("101", "livetv", "Stub News", null)
        }
        val vm = AccountViewModel(
            context, credentials, favourites, PlaybackProgressRepository(db.playbackProgressDao(), credentials, profiles, syncManager),
            profiles, standIns.identity, GeoManager(context, OkHttpClient())
        )
        // SettingsContent is given the credentials, the view model, the hosting activity and an
        // empty callback.
        val screen = ComposeScreen { it.setContent { SettingsContent(credentials, vm, it, {}) } }
        val key = profiles.getActiveProfileKey()
        // One swipe brings the favourite-type choices and the clear button into view.
        screen.swipeUp()
        screen.tap(context.getString(R.string.nav_Movies))
        screen.tap(context.getString(R.string.settings_clear_favorites))
        assertTrue(context.getString(R.string.settings_confirm_favorites) in screen.texts())
        screen.screenshot("settings-confirm-favorites")
        // Until Delete is pressed, the confirmation alone must not remove anything.
        assertTrue(runBlocking { db.favoriteDao().isFavorite("2001", "movie", key) })

        screen.tap(context.getString(R.string.settings_dialog_delete_button))
        var waited = 0
        // The deletion finishes in the background: this checks every 50 ms of screen time and
        // gives up after 5,000 ms.
        while (runBlocking { db.favoriteDao().isFavorite("2001", "movie", key) } && waited < 5000) { screen.waitFor(50); waited += 50 }
        assertFalse(runBlocking { db.favoriteDao().isFavorite("2001", "movie", key) })
        assertTrue(runBlocking { db.favoriteDao().isFavorite("101", "livetv", key) })
        // Pressing Delete also closes the confirmation.
        assertFalse(context.getString(R.string.settings_confirm_favorites) in screen.texts())
        db.close()
    }
}
