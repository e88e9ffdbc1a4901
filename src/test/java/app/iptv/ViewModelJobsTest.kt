/*
 * Runs each user task end to end through the real view models and managers, against the local HTTP
 * servers held in StandIns, which is rebuilt before every test and stopped after it. Most view
 * models start loading on their own coroutines once constructed. Each test therefore polls a state
 * value against a ten-second deadline, and tests that depend on the main dispatcher also idle
 * Robolectric's main looper inside the loop. Tests that need storage build the Room database by
 * name and close it before asserting. storage() joins the sync repository, the sync manager and
 * the profile data source over one database, as the app graph does.
 */
package app.iptv

import com.zaldetra.iptv.app.UpdateManager
import com.zaldetra.iptv.data.local.AppDatabase
import com.zaldetra.iptv.data.local.entity.PlaybackProgressEntity
import com.zaldetra.iptv.data.model.MediaItem
import com.zaldetra.iptv.network.SyncApiService
import com.zaldetra.iptv.network.WatchEventManager
import android.content.Intent
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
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
import stubs.GeoIpServer
import androidx.compose.runtime.mutableStateOf
import com.zaldetra.iptv.data.model.toMediaItem
import com.zaldetra.iptv.ui.player.VodPlayerActivity
import kotlinx.coroutines.CoroutineScope
import org.robolectric.Robolectric

/** The user jobs run through the view models, against the stand-in servers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ViewModelJobsTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * One manager is shared with StandIns and every view model, so a login saved by one is seen by
     * the others.
     */
    private val credentials = CredentialsManager(context)
    private lateinit var standIns: StandIns
    /**
     * Getters rather than copies, because standIns is replaced in setUp for each test.
     */
    private val api get() = standIns.api
    private val identity get() = standIns.identity
    private val logs get() = standIns.logs
    private val sessions get() = standIns.sessions
    private val failover get() = standIns.failover

    @Before
    fun setUp() {
        standIns = StandIns(context, credentials)
    }

    @After
    fun tearDown() {
        standIns.stop()
    }

    /** Radio: the station list loads for the session and a station's URL is a stream the server plays. */
    @Test
    fun radioStationsLoadAndPlay() {
        // Loading starts on construction; the loop below waits until it ends or ten seconds pass.
        val viewModel = StreamUrlViewModel(api, credentials)
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.uiState.value.isLoading && System.currentTimeMillis() < deadline) Thread.sleep(20)
        val state = viewModel.uiState.value
        assertFalse(state.isLoading)
        assertEquals(null, state.error)
        // A null name counts as empty, so it never matches Radio.
        val radio = state.streams.first { it.name.orEmpty().contains("Radio") }
        // A 200 response with the MPEG-TS content type shows that the URL built from the stream id
        // reaches a real stream.
        val connection = URL(viewModel.buildStreamUrl(radio.streamId.toString())).openConnection() as HttpURLConnection
        assertEquals(200, connection.responseCode)
        assertEquals("video/mp2t", connection.contentType)
        connection.disconnect()
    }

    /** Start: the startup flow of a device the panel refuses ends on the blocked screen, its login dropped. */
    @Test
    fun startupOfARefusedDeviceEndsBlocked() {
        // A geolocation server on a free port that answers with one country code; all three
        // provider URLs point at it, so whichever one GeoManager asks gives that answer.
        val geo = GeoIpServer.start(0, "DE")
        val geoKeys = listOf(AddressSettings.GEO_IPWHOIS, AddressSettings.GEO_IPAPI, AddressSettings.GEO_IPIFY)
        System.setProperty(AddressSettings.GEO_IPWHOIS, "${geo.baseUrl()}/")
        System.setProperty(AddressSettings.GEO_IPAPI, "${geo.baseUrl()}/json/")
        System.setProperty(AddressSettings.GEO_IPIFY, "${geo.baseUrl()}/?format=json")
        val db = RoomBuilder.databaseBuilder(context, AppDatabase::class.java, "bmc_iptv_db").build()
        val sync = SyncRepository(
            panelRetrofit().create(SyncApiService::class.java), db.syncStateDao(), db.favoriteDao(),
            db.playbackProgressDao(), db.profileDao(), credentials, identity
        )
        // Nothing is called after construction, so the splash flow runs by itself; the loop only
        // waits until the state becomes a StateEvent.
        val viewModel = SplashViewModel(
            credentials, UpdateManager(context, cloudApi(), OkHttpClient()),
            EnrollmentManager(context, identity, cloudApi(), DefaultEnrollmentStrategy()), sessions, logs, api, failover,
            GeoManager(context, OkHttpClient()), identity, DefaultEnrollmentStrategy(), sync, SyncManager(sync)
        )
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.stateFlow.value !is StateEvent && System.currentTimeMillis() < deadline) Thread.sleep(20)
        // Cleanup runs before the asserts, so a failed assertion cannot leave the properties or
        // the server behind.
        db.close()
        geoKeys.forEach { System.clearProperty(it) }
        geo.stop()
        assertEquals(ScreenState.BLOCKED, (viewModel.stateFlow.value as StateEvent).screen)
        // A refused device must also lose its saved login.
        assertNull(credentials.getSession())
    }

    /** Update: the new version's APK is downloaded whole into the update folder and handed to the system installer. */
    @Test
    fun updateIsDownloadedAndHandedToTheInstaller() {
        // Any file a stand-in serves stands for the APK (the panel stand-in offers no update).
        val url = "${standIns.server.baseUrl()}/live/demo/demo123/101.ts"
        // The size is read up front so it can be passed as the expected total and compared with
        // the downloaded file.
        val size = URL(url).openStream().use { it.readBytes().size.toLong() }
        val manager = UpdateManager(context, cloudApi(), OkHttpClient())
        // Grants permission to install packages on the shadow package manager before installApk is
        // called.
        shadowOf(context.packageManager).setCanRequestPackageInstalls(true)
        val percents = mutableListOf<Long>()
        // As ApkDownloadJob runs it; the progress is reported on the main thread.
        @Suppress("OPT_IN_USAGE")
        val download = GlobalScope.async(Dispatchers.IO) { manager.downloadApk(url, "2.0", size, onProgress = { done: Long, _: Long -> percents += done }) }
        val deadline = System.currentTimeMillis() + 10_000
        while (!download.isCompleted && System.currentTimeMillis() < deadline) {
            // Callbacks posted to the main thread run only when the looper is idled here.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val apk = runBlocking { download.await() }
        manager.installApk(apk)
        // The file name comes from the version string passed to downloadApk.
        assertEquals(File(manager.getUpdateDir(), "nova_iptv_2.0.apk"), apk)
        assertEquals(size, apk.length())
        // The last reported value must be 100, so onProgress's first argument is a percentage and
        // not a byte count.
        assertEquals(100L, percents.last())
        // installApk must have started an ACTION_VIEW intent with the APK MIME type.
        val installer = shadowOf(context).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, installer.action)
        assertEquals("application/vnd.android.package-archive", installer.type)
    }

    /** Catch-up: picking an archived channel loads today's programmes, and a past one's archive URL plays. */
    @Test
    fun catchUpProgrammePlays() {
        val db = RoomBuilder.databaseBuilder(context, AppDatabase::class.java, "bmc_iptv_db").build()
        val viewModel = LiveTvViewModel(LiveChannelRepository(api, db.liveDao(), failover, credentials), credentials, api)
        @Suppress("OPT_IN_USAGE")
        val screen = GlobalScope.launch(Dispatchers.Main) { viewModel.uiState.collect {} }
        // In seconds, to match the EPG timestamps compared below.
        val now = System.currentTimeMillis() / 1000
        var selected = false
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val state = viewModel.uiState.value
            val channel = state.channels.firstOrNull { it.tvArchive }
            // The first archived channel is selected once, as soon as the list arrives; the loop
            // then waits for an EPG entry that started before now.
            if (!selected && channel != null) { viewModel.selectChannel(channel); selected = true }
            if (state.epgListings.any { it.timestamp < now }) break
            Thread.sleep(20)
        }
        screen.cancel()
        db.close()
        val state = viewModel.uiState.value
        val programme = state.epgListings.first { it.timestamp < now }
        // Uses a programme that has already started; a reply containing #EXT-X-ENDLIST is a
        // complete HLS playlist, not a live one.
        val url = viewModel.buildArchiveUrl(state.selectedChannel!!.streamId, programme.duration, programme.start)
        val connection = URL(url).openConnection() as HttpURLConnection
        assertEquals(200, connection.responseCode)
        assertTrue(connection.inputStream.bufferedReader().readText().contains("#EXT-X-ENDLIST"))
        connection.disconnect()
    }

    /** Login: an active account logs in and is saved; an expired one is refused and nothing is saved. */
    @Test
    fun loginChecksTheAccount() {
        // Starts with no saved session, so the saved username can only come from this login.
        credentials.clearCredentials()
        val vm = LoginViewModel(api, failover, credentials, identity, logs, DefaultEnrollmentStrategy(), LoginStrategy(), sessions)
        assertTrue(login(vm, "demo", "demo123") is LoginSuccess)
        assertEquals("demo", credentials.getSession()?.username)
        credentials.clearCredentials()
        // The expired account maps to LoginOutcome.Unavailable, and the earlier clear shows that
        // the failed attempt saved nothing.
        assertEquals(LoginOutcome.Unavailable, login(vm, "expired", "expired123"))
        assertNull(credentials.getSession())
    }

    /** Movies: the category chips load, and picking one lists its movies from the server. */
    @Test
    fun movieListLoadsACategory() {
        val (db, syncManager, profiles) = storage()
        val vm = MovieListViewModel(VodMovieRepository(api, failover, credentials), db.favoriteDao(), db.playbackProgressDao(), credentials, profiles, syncManager)
        val deadline = System.currentTimeMillis() + 10_000
        // All the waits in this test share one deadline, so the three phases together get ten
        // seconds.
        while (vm.uiLiveData.value.isLoading && System.currentTimeMillis() < deadline) Thread.sleep(20)
        // Picks the first category chip once the initial load is over.
        vm.selectCategory(vm.uiLiveData.value.categories.first())
        while (vm.uiLiveData.value.isCategoryLoading && System.currentTimeMillis() < deadline) Thread.sleep(20)
        val state = vm.uiLiveData.value
        assertTrue(state.movies.isNotEmpty())
        assertTrue(state.movies.all { it.categoryId == state.selectedCategory!!.id })
        // Recently added: the newest streams (highest ids) first.
        vm.selectCategory(HomeSection.RECENTLY_ADDED)
        // Waits for loading to stop and for items to appear, since the list can be empty for a
        // moment before the load begins.
        while (vm.uiLiveData.value.let { it.isLoadingItems || it.categoryItems.isEmpty() } && System.currentTimeMillis() < deadline) Thread.sleep(20)
        db.close()
        assertEquals(listOf("2006", "2005", "2004", "2003", "2002", "2001"), vm.uiLiveData.value.categoryItems.map { it.id })
    }

    /** Movie: a movie with a saved position opens on the server's movie URL and resumes there. */
    @Test
    fun movieResumesFromSavedPosition() {
        val (db, syncManager, profiles) = storage()
        val holder = ExoPlayerHolder(context, OkHttpClient())
        val vm = PlayerViewModel(
            holder, credentials, failover, db.playbackProgressDao(), profiles, WatchEventManager(identity, OkHttpClient()),
            SeriesRepository(api, failover, credentials), syncManager
        )
        runBlocking {
            // A row at 600 000 of 6 000 000 ms (0.1) for the active profile is written before
            // playItem, so the player has a position to resume from.
            db.playbackProgressDao().upsertProgress(
                PlaybackProgressEntity("2001", profiles.getActiveProfileKey(), "movie", 600_000L, 6_000_000L, 0.1f)
            )
        }
        vm.playItem(PlaybackItem(PlaybackType.MOVIE, "2001", "mkv"), "Stub Chase")
        val deadline = System.currentTimeMillis() + 10_000
        // Idling the main looper lets the player's main-thread callbacks run, so the state can
        // reach Ready.
        while (vm.uiState.value != UiState.Ready && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        val player = holder.player!!
        assertEquals(UiState.Ready, vm.uiState.value)
        // The URI is built from the account's username and password, the stream id and the mkv
        // extension given in PlaybackItem.
        assertTrue(player.currentMediaItem!!.localConfiguration!!.uri.toString().endsWith("/movie/demo/demo123/2001.mkv"))
        // The start position equals the saved 600 000 ms.
        assertEquals(600_000L, player.currentPosition)
        player.release()
        db.close()
    }

    /** Home: the movie rows (the first page with details) and the series row load, and the latest movies are cached. */
    @Test
    fun homeRowsLoad() {
        val (db, _, profiles) = storage()
        val vm = HomeViewModel(
            context, LiveChannelRepository(api, db.liveDao(), failover, credentials), VodMovieRepository(api, failover, credentials),
            SeriesRepository(api, failover, credentials), credentials, db.playbackProgressDao(), profiles,
            TvChannelBrowser(context, credentials), MovieCache(context)
        )
        // MovieCache's output is read straight from this preferences file; mode 0 is MODE_PRIVATE.
        val cache = context.getSharedPreferences("bmc_movie_cache", 0)
        val deadline = System.currentTimeMillis() + 10_000
        // Waits for both the cache write and the series row, since the two finish independently.
        while ((cache.getString("movies_json", null) == null || vm.categoryState.value.seriesItems.isEmpty()) &&
            System.currentTimeMillis() < deadline) Thread.sleep(20)
        db.close()
        val state = vm.categoryState.value
        assertFalse(state.isLoading)
        assertNull(state.error)
        assertTrue(state.featuredItems.isNotEmpty() && state.featuredItems.all { it.streamId != null })
        assertTrue(state.seriesItems.all { it.type == "Series" })
        // The cached JSON must contain the first featured title, which ties the cache to what the
        // home rows show.
        assertTrue(cache.getString("movies_json", null)!!.contains(state.featuredItems.first().displayTitle))
    }

    /** Series: the catalogue and its categories load, a category lists its series, and a series' episodes load. */
    @Test
    fun seriesCategoryAndEpisodesLoad() {
        val (db, syncManager, profiles) = storage()
        val vm = SeriesViewModel(SeriesRepository(api, failover, credentials), db.favoriteDao(), db.playbackProgressDao(), credentials, profiles, syncManager)
        val deadline = System.currentTimeMillis() + 10_000
        // The start's loads (the catalogue, the ALL chip's list) settle first, so none lands after the choice below.
        while ((vm.uiState.value.categoryItems.isEmpty() || vm.uiState.value.apiCategories.isEmpty() || vm.seriesList == null ||
                vm.uiState.value.selectedCategory == null || vm.uiState.value.isLoadingItems) &&
            System.currentTimeMillis() < deadline) Thread.sleep(20)
        // The last entry of the built list is used as a concrete category; the cast fails the test
        // if that entry is not a CategoryItem.
        val category = vm.uiState.value.buildListItems().last() as CategoryItem
        vm.selectCategory(category)
        while ((vm.uiState.value.isLoadingItems || vm.uiState.value.categoryItems.isEmpty()) && System.currentTimeMillis() < deadline) Thread.sleep(20)
        val series = vm.uiState.value.categoryItems.map { it as MediaItem }
        assertTrue(series.isNotEmpty())
        assertTrue(series.all { it.categoryId == category.id })
        // Episode info is loaded for the first series in the category.
        vm.loadSeriesInfo(series.first().id)
        while (vm.uiState.value.selectedSeriesInfo == null && System.currentTimeMillis() < deadline) Thread.sleep(20)
        db.close()
        assertTrue(vm.uiState.value.selectedSeriesInfo!!.episodes.values.flatten().isNotEmpty())
    }

    /** Series: playing an episode starts the VOD player on it, with the series and the next episode (auto next). */
    @Test
    fun playingAnEpisodeStartsThePlayerWithTheNextEpisode() {
        val db = RoomBuilder.databaseBuilder(context, AppDatabase::class.java, "bmc_iptv_db").build()
        val repository = SeriesRepository(api, failover, credentials)
        // Series 3001 is looked up in the full catalogue and converted to the MediaItem form that
        // SeriesPlaybackAction takes.
        val series = runBlocking { repository.getSeries().getOrThrow() }.map { it.toMediaItem() }.first { it.id == "3001" }
        val info = runBlocking { repository.getSeriesInfo("3001") }
        // The last episode of season 1: the next one is the first of season 2.
        val episode = episodeToMediaItem(info.episodes.getValue("1").maxBy { it.episodeNum!! }, info.info, series)
        // A real activity is needed so the action can start the player from it and the shadow can
        // record the intent.
        val screen = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // The action runs on a main-dispatcher scope, so nothing happens until the main looper is
        // idled below.
        SeriesPlaybackAction(episode, CoroutineScope(Dispatchers.Main), "demo", screen, info.episodes, info.info!!, series,
            db.playbackProgressDao(), MutableState2(mutableStateOf(false)), MutableState2(mutableStateOf(null)), 1).invoke()
        var started: Intent? = null
        // Twenty seconds here, twice the other waits.
        val deadline = System.currentTimeMillis() + 20_000
        while (started == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            started = shadowOf(screen).nextStartedActivity
            Thread.sleep(10)
        }
        db.close()
        assertEquals(VodPlayerActivity::class.java.name, started!!.component!!.className)
        // The intent carries the episode id, the media type series and the parent series id.
        assertEquals(listOf(episode.id, "series", "3001"), listOf("stream_id", "media_type", "series_id").map { started.getStringExtra(it) })
        val next = info.episodes.getValue("2").minBy { it.episodeNum!! }
        // The next episode is the lowest-numbered one of season 2, with the mp4 extension.
        assertEquals(listOf(next.id, "mp4"), listOf("next_stream_id", "next_extension").map { started.getStringExtra(it) })
    }

    /** The app's database with the sync repository, sync manager and profiles over it, as the graph joins them. */
    private data class Storage(val db: AppDatabase, val syncManager: SyncManager, val profiles: ProfileDataSource)

    /**
     * Each call opens a new database handle by name, which the caller must close; the profiles get
     * the same sync manager that wraps this sync repository.
     */
    private fun storage(): Storage {
        val db = RoomBuilder.databaseBuilder(context, AppDatabase::class.java, "bmc_iptv_db").build()
        val sync = SyncRepository(
            panelRetrofit().create(SyncApiService::class.java), db.syncStateDao(), db.favoriteDao(),
            db.playbackProgressDao(), db.profileDao(), credentials, identity
        )
        val syncManager = SyncManager(sync)
        return Storage(db, syncManager, ProfileDataSource(context, credentials, db.profileDao(), db.favoriteDao(), db.playbackProgressDao(), sync, syncManager))
    }

    /**
     * Returns whatever state holds once loading ends or ten seconds pass, so a timeout shows up as
     * the loading state and fails the caller's check.
     */
    private fun login(vm: LoginViewModel, username: String, password: String): Any? {
        vm.login(username, password, "")
        val end = System.currentTimeMillis() + 10_000
        // An identity check, since the loading state is the single INSTANCE.
        while (vm.usernameState.value === LoadingLoginState.INSTANCE && System.currentTimeMillis() < end) Thread.sleep(20)
        return vm.usernameState.value
    }
}
