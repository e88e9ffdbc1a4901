package app.iptv

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.zaldetra.iptv.data.local.AppDatabase
import com.zaldetra.iptv.data.local.entity.FavoriteEntity
import com.zaldetra.iptv.data.local.entity.PlaybackProgressEntity
import com.zaldetra.iptv.data.local.entity.ProfileEntity
import com.zaldetra.iptv.domain.model.UserSession
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The app class (BmcIptvApp) is not in the build yet; the storage needs no more than a Context.
@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class StorageTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var db: AppDatabase

    @Before
    fun open() {
        // As the app builds it (SwitchingProvider id 7).
        db = RoomBuilder.databaseBuilder(context, AppDatabase::class.java, "bmc_iptv_db")
            .addMigrations(
                AppDatabase.MIGRATION_1_2, AppDatabase.MIGRATION_2_3, AppDatabase.MIGRATION_3_4,
                AppDatabase.MIGRATION_4_5, AppDatabase.MIGRATION_5_6, AppDatabase.MIGRATION_6_7,
                AppDatabase.MIGRATION_7_8, AppDatabase.MIGRATION_8_9,
            )
            .build()
    }

    @After
    fun close() = db.close()

    @Test
    fun sessionIsSavedAndReadBack() {
        val session = UserSession("http://127.0.0.1:8080", "alice", "secret", "1893456000", "Active", 2)
        CredentialsManager(context).saveSession(session, false)
        assertEquals(session, CredentialsManager(context).getSession())
        assertEquals("alice", CredentialsManager(context).currentUserId())
    }

    @Test
    fun emptiedStoreIsRefilledFromBackup() {
        val session = UserSession("http://127.0.0.1:8080", "alice", "secret")
        CredentialsManager(context).saveSession(session, true)
        CredentialsManager(context).prefs.edit().clear().commit()
        assertEquals(session, CredentialsManager(context).getSession())
    }

    @Test
    fun signingOutForgetsTheSession() {
        val manager = CredentialsManager(context)
        manager.saveSession(UserSession("http://127.0.0.1:8080", "alice", "secret"), false)
        manager.clearCredentials()
        assertNull(CredentialsManager(context).getSession())
    }

    @Test
    fun profilesAreCreatedRenamedAndDeletedButNotTheMainOne() = runBlocking {
        val dao = db.profileDao()
        dao.insertProfile(ProfileEntity("alice", "alice", "Main", "alice", isMain = true))
        dao.insertProfile(ProfileEntity("p2", "alice", "Kids", "p2", sortOrder = 1))
        assertEquals(2, dao.countProfiles("alice"))

        dao.updateProfile(dao.getProfileById("p2")!!.copy(displayName = "Cartoons"))
        assertEquals("Cartoons", dao.getProfileById("p2")!!.displayName)

        dao.deleteProfile("p2")
        dao.deleteProfile("alice")
        assertEquals(listOf("alice"), dao.getProfilesForAccountOnce("alice").map { it.id })
        assertEquals("alice", dao.getMainProfile("alice")!!.id)
    }

    @Test
    fun favouriteTogglesForOneProfileOnly() = runBlocking {
        val dao = db.favoriteDao()
        dao.addFavorite(FavoriteEntity("42", "movie", "Film", null, "kids"))
        assertTrue(dao.isFavorite("42", "movie", "kids"))
        assertFalse(dao.isFavorite("42", "movie", "alice"))

        dao.softDeleteFavorite("42", "movie", "kids", 1000L)
        assertFalse(dao.isFavorite("42", "movie", "kids"))
        assertEquals(1000L, dao.getFavoriteOnce("42", "movie", "kids")!!.deletedAt)

        dao.addFavorite(FavoriteEntity("42", "movie", "Film", null, "kids"))
        assertTrue(dao.isFavoriteAnyType("42", "kids"))
    }

    @Test
    fun watchProgressGivesTheResumePoint() = runBlocking {
        val dao = db.playbackProgressDao()
        dao.upsertProgress(PlaybackProgressEntity("42", "kids", "movie", 600_000L, 3_600_000L, 600_000f / 3_600_000f))
        dao.upsertProgress(PlaybackProgressEntity("42", "kids", "movie", 900_000L, 3_600_000L, 0.25f))
        assertEquals(900_000L, dao.getProgress("42", "kids")!!.positionMs)
        assertNull(dao.getProgress("42", "alice"))
    }
}
