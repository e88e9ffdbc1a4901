package app.iptv

import androidx.room.Room
import com.zaldetra.iptv.data.local.AppDatabase
import com.zaldetra.iptv.domain.model.UserSession
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.PanelServer
import stubs.XtreamServer

/** The catalogue repositories, as LoadingDataPreloader runs them, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class XtreamCatalogTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var server: XtreamServer
    private lateinit var panel: PanelServer
    private lateinit var db: AppDatabase
    private lateinit var api: ApiService
    private lateinit var failover: ServerFailoverManager
    private val credentials = CredentialsManager(context)

    @Before
    fun setUp() {
        server = XtreamServer.start(0)
        StreamUrls.servers = listOf(server.baseUrl())
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        panel = PanelServer.start(0)
        System.setProperty(PanelAddress.KEY, panel.baseUrl())
        val identity = DeviceIdentityManager(context)
        val sessions = SessionManager(context, identity, cloudApi(), CredentialsManager(context), DefaultEnrollmentStrategy())
        failover = ServerFailoverManager(LogManager(context, identity, cloudApi()), sessions)
        api = ApiService(OkHttpClient(), failover)
        credentials.saveSession(UserSession(server.baseUrl(), "demo", "demo123"), false)
    }

    @After
    fun tearDown() {
        StreamUrls.servers = emptyList()
        db.close()
        server.stop()
        System.clearProperty(PanelAddress.KEY)
        panel.stop()
    }

    @Test
    fun liveCategoriesAndChannelsAreStored() = runBlocking {
        val repository = LiveChannelRepository(api, db.liveDao(), failover, credentials)
        repository.fetchWithSession()
        assertTrue(repository.hasCategories())
        val categories = db.liveDao().getAllCategories().first()
        assertEquals(5, categories.size)
        assertEquals(2, categories.first { it.categoryName == "Kids" }.sortOrder)
        val channels = repository.cachedChannels.first()
        assertEquals(10, channels.size)
        val news = channels.first { it.streamId == "101" }
        assertEquals("Stub News One", news.name)
        assertTrue(news.tvArchive)
    }

    @Test
    fun vodListAndInfo() = runBlocking {
        val repository = VodMovieRepository(api, failover, credentials)
        repository.loadUniqueStreams()
        val streams = repository.getUniqueStreams()
        assertEquals(6, streams.size)
        assertEquals("Stub Chase", repository.getVodInfo(streams.first().streamId.toString()).info.name)
    }

    @Test
    fun seriesListCategoriesAndInfo() = runBlocking {
        val repository = SeriesRepository(api, failover, credentials)
        repository.loadSeries()
        repository.loadSeriesDetails()
        assertEquals(3, repository.getSeriesList().size)
        assertEquals(listOf("Drama Series", "Comedy Series"), repository.getCategories().getOrThrow().map { it.name })
        val info = repository.getSeriesInfo("3001")
        assertEquals("Stub Harbour", info.info?.name)
        assertEquals("300101", info.episodes["1"]!!.first().id)
    }
}
