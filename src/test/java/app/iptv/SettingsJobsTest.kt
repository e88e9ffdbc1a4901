package app.iptv

import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import com.zaldetra.iptv.data.local.AppDatabase
import com.zaldetra.iptv.domain.model.LiveChannel
import com.zaldetra.iptv.domain.model.UserSession
import com.zaldetra.iptv.network.SyncApiService
import com.zaldetra.iptv.network.WatchEventManager
import com.zaldetra.iptv.ui.login.LoginActivity
import com.zaldetra.iptv.ui.main.MainActivity
import java.io.File
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import red.code.bmc.R
import stubs.GeoIpServer

/** The settings jobs (account info, language, cache, clearing favourites) and the favourite toggles, on the demo account. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SettingsJobsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val credentials = CredentialsManager(context)
    private lateinit var standIns: StandIns
    private lateinit var db: AppDatabase
    private lateinit var profiles: ProfileDataSource
    private lateinit var favourites: FavoriteRepository
    private lateinit var syncManager: SyncManager

    /** Every view model here looks the address up (ResolveStringSuspendLambda): on the geo stand-in. */
    private val geoStandIn = GeoIpServer.start(0)
    /**
     * The same three keys are cleared in tearDown, so later classes don't read a stopped server's
     * address.
     */
    private val geoKeys = listOf(AddressSettings.GEO_IPWHOIS, AddressSettings.GEO_IPAPI, AddressSettings.GEO_IPIFY)

    @Before
    fun setUp() {
        System.setProperty(AddressSettings.GEO_IPWHOIS, "${geoStandIn.baseUrl()}/")
        System.setProperty(AddressSettings.GEO_IPAPI, "${geoStandIn.baseUrl()}/json/")
        System.setProperty(AddressSettings.GEO_IPIFY, "${geoStandIn.baseUrl()}/?format=json")
        standIns = StandIns(context, credentials)
        // An in-memory database starts empty for each test and disappears when closed, so no
        // favourites or profiles leak between tests.
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        val sync = SyncRepository(
            panelRetrofit().create(SyncApiService::class.java), db.syncStateDao(), db.favoriteDao(),
            db.playbackProgressDao(), db.profileDao(), credentials, standIns.identity
        )
        // Built in dependency order: the sync manager wraps the repository, profiles need both,
        // and favourites need profiles to scope entries to the active profile.
        syncManager = SyncManager(sync)
        profiles = ProfileDataSource(context, credentials, db.profileDao(), db.favoriteDao(), db.playbackProgressDao(), sync, syncManager)
        favourites = FavoriteRepository(db.favoriteDao(), credentials, profiles, syncManager)
    }

    @After
    fun tearDown() {
        db.close()
        standIns.stop()
        geoKeys.forEach { System.clearProperty(it) }
        geoStandIn.stop()
    }

    /**
     * Builds a fresh AccountViewModel on the shared data layer each time it is called. Its
     * GeoManager uses a plain OkHttpClient, so the lookups go to whatever addresses the properties
     * name at that moment.
     */
    private fun accountViewModel() = AccountViewModel(
        context, credentials, favourites, PlaybackProgressRepository(db.playbackProgressDao(), credentials, profiles, syncManager),
        profiles, standIns.identity, GeoManager(context, OkHttpClient())
    )

    /**
     * Casts the view model's state. A state of any other type would throw here rather than give a
     * wrong answer.
     */
    private val AccountViewModel.state get() = uiState.value as SettingsUiState

    /** Account info: the user, the device code, the days left and the active profile, once the address lookup is done. */
    @Test
    fun accountInfoShowsTheSession() {
        val geo = GeoIpServer.start(0, "DE")
        val geoKeys = listOf(AddressSettings.GEO_IPWHOIS, AddressSettings.GEO_IPAPI, AddressSettings.GEO_IPIFY)
        System.setProperty(AddressSettings.GEO_IPWHOIS, "${geo.baseUrl()}/")
        System.setProperty(AddressSettings.GEO_IPAPI, "${geo.baseUrl()}/json/")
        System.setProperty(AddressSettings.GEO_IPIFY, "${geo.baseUrl()}/?format=json")
        // Expiry in seconds: now plus three days plus one hour. For example 3 × 86,400 + 3,600 =
        // 262,800 s ahead. The extra hour keeps the whole-day count at 3 while the test runs.
        val expiry = System.currentTimeMillis() / 1000 + 3 * 86_400 + 3_600
        credentials.saveSession(UserSession(standIns.server.baseUrl(), "demo", "demo123", expiry.toString(), "Active"), false)
        // Makes sure the active profile exists, so activeProfileName can become "Main".
        runBlocking { profiles.ensureMainProfile() }
        val vm = accountViewModel()
        val deadline = System.currentTimeMillis() + 10_000
        // The state fills in over time: this waits until the profile name is set and the IPv4
        // field has left its loading text, or 10 s have passed.
        while ((vm.state.activeProfileName.isEmpty() || vm.state.ipv4 == "Loading...") && System.currentTimeMillis() < deadline) Thread.sleep(20)
        // The properties are cleared and the extra server stopped before the assertions, because
        // tearDown does not stop this second server.
        geoKeys.forEach { System.clearProperty(it) }
        geo.stop()
        val state = vm.state
        assertEquals("demo", state.username)
        assertEquals(standIns.identity.currentDeviceId(), state.deviceCode)
        assertEquals(context.getString(R.string.subscription_expires_days, 3L), state.expiryText)
        assertFalse(state.isExpired)
        assertEquals("Main", state.activeProfileName)
    }

    /** Language: the choice is saved, the app starts again from its launcher and its contexts take the language. */
    @Test
    fun languageSwitchRestartsInTheChosenLanguage() {
        // A real, set-up activity is needed, because the switch starts the launcher intent from it
        // and finishes it.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The switch may change the JVM-wide default locale. Restoring it right after the wrapped
        // context is taken keeps later tests in their own language.
        val before = Locale.getDefault()
        accountViewModel().changeLanguage("en", activity)
        val wrapped = LocaleHelper.wrapContext(context)
        Locale.setDefault(before)
        // A new view model reads the saved choice back, which proves it was stored and not only
        // kept in memory.
        assertEquals("en", accountViewModel().state.savedLanguage)
        assertEquals("en", wrapped.resources.configuration.locales[0].language)
        // The restart goes to the launcher's own component, as a fresh start from the home screen
        // would.
        assertEquals(context.packageManager.getLaunchIntentForPackage(context.packageName)!!.component, shadowOf(activity).nextStartedActivity.component)
        assertTrue(activity.isFinishing)
        assertEquals("Settings", wrapped.getString(R.string.nav_settings))
        // And back: the restarted app's texts are Romanian again.
        accountViewModel().changeLanguage("ro", Robolectric.buildActivity(ComponentActivity::class.java).setup().get())
        val romanian = LocaleHelper.wrapContext(context)
        Locale.setDefault(before)
        assertEquals("Setări", romanian.getString(R.string.nav_settings))
    }

    /** Clear cache: the main screen's action empties the cache directories and starts the app afresh. */
    @Test
    fun clearCacheEmptiesTheCacheAndRestarts() {
        // The activity is only built, not created: the test needs just its cache directory and the
        // record of what it starts.
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        File(activity.cacheDir, "image_cache/poster.jpg").apply { parentFile!!.mkdirs() }.writeText("x")
        File(activity.cacheDir, "http_cache/journal").apply { parentFile!!.mkdirs() }.writeText("x")
        // As MainNavigation's clear-cache callback runs it: the cache cleared on IO (ClearCacheAction), then the restart.
        runBlocking { restartAppContinuation(activity) }
        // listFiles() is null if the directory itself is gone, and empty if only its contents are,
        // so either one passes.
        assertTrue(activity.cacheDir.listFiles().isNullOrEmpty())
        val restart = shadowOf(activity).nextStartedActivity
        assertEquals(context.packageManager.getLaunchIntentForPackage(context.packageName)!!.component, restart.component)
        // CLEAR_TASK makes the restart drop the old task instead of stacking on it.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(activity.isFinishing)
    }

    /** Clear cache from the settings: both caches go, the dialog closes, the message shows, the screen is made anew. */
    @Test
    fun settingsClearCacheEmptiesTheCacheAndRecreates() {
        // The controller is kept, because after a recreate it hands back a new activity instance,
        // which the last assertion compares against.
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val before = controller.get()
        File(context.cacheDir, "image_cache/poster.jpg").apply { parentFile!!.mkdirs() }.writeText("x")
        File(context.cacheDir, "http_cache/journal").apply { parentFile!!.mkdirs() }.writeText("x")
        val vm = accountViewModel()
        // Sets the state the confirmation dialog leaves behind: cache chosen and the dialog open.
        vm.uiState.value = vm.state.copy(selectedCache = true, showCacheConfirm = true)
        runBlocking { CacheClearer(vm, before) }
        // The recreate is posted to the main looper, so it runs only when the looper idles.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(File(context.cacheDir, "image_cache").exists() || File(context.cacheDir, "http_cache").exists())
        assertFalse(vm.state.selectedCache || vm.state.showCacheConfirm)
        assertEquals(context.getString(R.string.settings_cache_cleared), vm.state.actionMessage)
        assertNotSame(before, controller.get())
    }

    /** Clear favourites: the type chosen in the settings loses its favourites, the other types keep theirs. */
    @Test
    fun clearingFavouritesOfATypeKeepsTheOthers() = runBlocking {
        // On the empty database each toggle adds a favourite: one movie and one live channel,
        // under the active profile.
        favourites.toggleFavorite("2001", "movie", "Stub Chase", null)
        favourites.toggleFavorite("101", "livetv", "Stub News", null)
        val vm = accountViewModel()
        // Marks the movie type as chosen, as the settings checkbox would.
        vm.toggleFavoriteCategory("movie")
        // Does what the screen's Delete does: clears each chosen type. The selection holds the
        // type strings, hence the cast.
        vm.state.selectedFavorites.forEach { favourites.clearByType(it as String) }
        // Favourites are stored per profile, so every check uses the active profile's key.
        val key = profiles.getActiveProfileKey()
        assertFalse(db.favoriteDao().isFavorite("2001", "movie", key))
        assertTrue(db.favoriteDao().isFavorite("101", "livetv", key))
    }

    /** Live favourite: the channel list's action toggles on the background dispatcher: stores the channel as a favourite and flips its star, twice back. */
    @Test
    fun liveChannelFavouriteToggles() = runBlocking {
        val resolver = PlaybackResolver(
            LiveChannelRepository(standIns.api, db.liveDao(), standIns.failover, credentials), favourites, standIns.api,
            credentials, WatchEventManager(standIns.identity, OkHttpClient()), StreamTokenResolver()
        )
        // The action wraps the channel in its state holder and toggles through the resolver's
        // favourite logic.
        val toggle = LiveChannelSelectAction(MutableState2(mutableStateOf(LiveChannel("101", "Stub News"))), resolver, 0)
        // The toggle is launched in the resolver's viewModelScope. Joining that scope's children
        // waits for the background work to finish before the star and the database are checked.
        toggle.invoke(); resolver.viewModelScope.coroutineContext.job.children.forEach { it.join() }
        assertTrue(resolver.favoriteState.value)
        assertTrue(db.favoriteDao().isFavorite("101", "livetv", profiles.getActiveProfileKey()))
        // A second invoke removes the favourite again, so both the star and the stored entry must
        // go back to false.
        toggle.invoke(); resolver.viewModelScope.coroutineContext.job.children.forEach { it.join() }
        assertFalse(resolver.favoriteState.value)
        assertFalse(db.favoriteDao().isFavorite("101", "livetv", profiles.getActiveProfileKey()))
    }

    /** Movie favourites: a movie made a favourite shows among the movie screen's favourites. */
    @Test
    fun favouriteMovieShowsOnTheMovieScreen() {
        val vm = MovieListViewModel(
            VodMovieRepository(standIns.api, standIns.failover, credentials), db.favoriteDao(), db.playbackProgressDao(),
            credentials, profiles, syncManager
        )
        // The favourite is added after the view model exists, so the test checks that the screen
        // picks up a change made later.
        runBlocking { favourites.toggleFavorite("2001", "movie", "Stub Chase", null) }
        val deadline = System.currentTimeMillis() + 10_000
        // The list loads in the background: the loop waits until loading has ended and a favourite
        // shows, for at most 10 s.
        while ((vm.uiLiveData.value.favorites.isEmpty() || vm.uiLiveData.value.isLoading) && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(listOf("2001"), vm.uiLiveData.value.favorites.map { it.mediaId })
    }

    /** Parental PIN: a wrong current PIN is refused; with the right one the new PIN is saved and the fields emptied. */
    @Test
    fun parentalPinChangeChecksTheCurrentPin() {
        val vm = accountViewModel()
        // Four separate state holders, for the current PIN, the new PIN, its confirmation and the
        // error text, all starting at null.
        val (cur, new, confirm, error) = List(4) { MutableState2(mutableStateOf<Any?>(null)) }
        cur.setValue("0000"); new.setValue("4321"); confirm.setValue("4321")
        // The action checks the typed current PIN against "1234". The "0000" typed here does not
        // match, so nothing may be saved.
        ParentalPinAction("1234", vm, cur, new, confirm, error).invoke()
        assertEquals("PIN curent greșit", error.getValue())
        assertEquals(null, credentials.preferencesFlow.value.getString("parental_pin", null))
        cur.setValue("1234")
        // A new action with the right current PIN now saves the new one, clears the error and
        // posts the success message.
        ParentalPinAction("1234", vm, cur, new, confirm, error).invoke()
        assertEquals(null, error.getValue())
        assertEquals("4321", credentials.preferencesFlow.value.getString("parental_pin", null))
        assertEquals("✅ PIN actualizat!", vm.state.actionMessage)
        // Clearing the new-PIN field after a save keeps the old code from showing when the dialog
        // opens again.
        assertEquals("", new.getValue())
    }

    /** PIN unlock: the right PIN unlocks for five minutes; a wrong one shows the error, then the input is cleared. */
    @Test
    fun pinUnlocksOnlyWithTheRightPin() = runBlocking {
        var verified = false
        val before = System.currentTimeMillis()
        // With matching input the job calls the callback at once and moves the shared deadline at
        // least five minutes (300,000 ms) ahead.
        PinVerifyJob("1234", { verified = true }, MutableStateFlow("1234"), MutableStateFlow(false))
        assertTrue(verified)
        assertTrue(ChangedFlagsUtil.unlockUntil >= before + 300_000)
        verified = false
        // Resets the shared deadline, so the wrong-PIN case starts locked and its zero check below
        // means something.
        ChangedFlagsUtil.unlockUntil = 0L
        val input = MutableStateFlow("4321")
        val error = MutableStateFlow(false)
        // Launched rather than awaited, so the test can look at the error while the job is still
        // waiting to clear it.
        val job = launch { PinVerifyJob("1234", { verified = true }, input, error) }
        // yield lets the job run up to its wait, by which point it has raised the error flag.
        yield()
        assertTrue(error.value)
        // runBlocking waits in real time, so join returns only after the job's wait ends and the
        // input is cleared.
        job.join()
        assertEquals("", input.value)
        assertFalse(error.value || verified)
        // A wrong PIN must leave the deadline at zero, so nothing is unlocked.
        assertEquals(0L, ChangedFlagsUtil.unlockUntil)
    }

    /** Log out: the session is cleared and the login screen opens in a fresh task. */
    @Test
    fun logoutClearsTheSessionAndOpensLogin() {
        // A session must exist first, so clearing it can be seen.
        credentials.saveSession(UserSession(standIns.server.baseUrl(), "demo", "demo123", null, "Active"), false)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        LoginNavigator(accountViewModel(), activity, 0).invoke()
        assertEquals(null, credentials.getSession())
        val login = shadowOf(activity).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        // CLEAR_TASK opens login in a fresh task, so Back cannot return to the signed-out screens.
        assertTrue(login.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }
}
