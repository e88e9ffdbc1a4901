/*
 * Runs the live, movie and series repositories against the server that StandIns starts, in the
 * order the preloader calls them: a load call comes first, then the reads. Only the live
 * repository writes to the in-memory database, and its categories and channels are read back
 * through liveDao. The movie and series repositories hold their lists themselves. The tests check
 * the counts, the sort order and decoded fields.
 */
package app.iptv

import androidx.room.Room
import com.zaldetra.iptv.data.local.AppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The catalogue repositories, as LoadingDataPreloader runs them, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class XtreamCatalogTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var db: AppDatabase
    private val credentials = CredentialsManager(context)
    private lateinit var standIns: StandIns
    /**
     * These are getters, because standIns exists only after setUp has run.
     */
    private val api get() = standIns.api
    private val failover get() = standIns.failover

    @Before
    fun setUp() {
        standIns = StandIns(context, credentials)
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    }

    @After
    fun tearDown() {
        db.close()
        standIns.stop()
    }

    @Test
    fun liveCategoriesAndChannelsAreStored() = runBlocking {
        val repository = LiveChannelRepository(api, db.liveDao(), failover, credentials)
        // fetchWithSession() must run first: it stores the categories and channels that the reads
        // below return.
        repository.fetchWithSession()
        assertTrue(repository.hasCategories())
        val categories = db.liveDao().getAllCategories().first()
        assertEquals(6, categories.size)
        // The Kids category keeps a sortOrder of 2 from the server's order.
        assertEquals(2, categories.first { it.categoryName == "Kids" }.sortOrder)
        val channels = repository.cachedChannels.first()
        assertEquals(11, channels.size)
        val news = channels.first { it.streamId == "101" }
        assertEquals("Stub News One", news.name)
        // Here tvArchive is a boolean, while the raw API stream holds it as the number 1.
        assertTrue(news.tvArchive)
    }

    @Test
    fun vodListAndInfo() = runBlocking {
        val repository = VodMovieRepository(api, failover, credentials)
        // getUniqueStreams() returns what loadUniqueStreams() has loaded, so the load must come
        // first.
        repository.loadUniqueStreams()
        val streams = repository.getUniqueStreams()
        assertEquals(6, streams.size)
        // getVodInfo takes the stream id as a string.
        assertEquals("Stub Chase", repository.getVodInfo(streams.first().streamId.toString()).info.name)
    }

    @Test
    fun seriesListCategoriesAndInfo() = runBlocking {
        val repository = SeriesRepository(api, failover, credentials)
        repository.loadSeries()
        // Both loads must run before the getters below can return the series list and the
        // categories.
        repository.loadSeriesDetails()
        assertEquals(3, repository.getSeriesList().size)
        // getCategories() returns a Result, and getOrThrow() makes a failure fail the test.
        assertEquals(listOf("Drama Series", "Comedy Series"), repository.getCategories().getOrThrow().map { it.name })
        val info = repository.getSeriesInfo("3001")
        assertEquals("Stub Harbour", info.info?.name)
        // Episodes are keyed by season number as a string, so "1" means season 1.
        assertEquals("300101", info.episodes["1"]!!.first().id)
    }
}
