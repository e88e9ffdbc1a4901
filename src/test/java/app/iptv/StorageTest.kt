/*
 * Exercises the app's local storage under Robolectric: saving credentials and restoring them from
 * backup, the profile cap, per-profile favourites and watch progress, and the sync push to the
 * panel. Each test starts a fresh PanelServer on a free port and publishes its address under
 * PanelAddress.KEY before building the Room database with every migration. The database and server
 * are torn down after each test. The sync repository and manager are built lazily over that
 * database, so they exist only in tests that use them. profiles() saves a session first, so every
 * profile-scoped call sees a logged-in user.
 */
package app.iptv

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.zaldetra.iptv.data.local.AppDatabase
import com.zaldetra.iptv.network.SyncApiService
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
import stubs.PanelServer

// The app class (BmcIptvApp) is not in the build yet; the storage needs no more than a Context.
@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class StorageTest {
    /**
     * The tests read back through new CredentialsManager instances over this context, so the check
     * covers what was stored and not what one instance still holds.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Reassigned in open() for each test and closed in close().
     */
    private lateinit var db: AppDatabase
    private lateinit var panel: PanelServer
    /**
     * Lazy so that one instance exists per test; sync and the profile data source share it.
     */
    private val credentials by lazy { CredentialsManager(context) }
    /**
     * Lazy because it reads db, which is a lateinit set only in open(); touching it before setup
     * would throw.
     */
    private val sync by lazy {
        SyncRepository(
            panelRetrofit().create(SyncApiService::class.java), db.syncStateDao(), db.favoriteDao(),
            db.playbackProgressDao(), db.profileDao(), credentials, DeviceIdentityManager(context)
        )
    }
    private val syncManager by lazy { SyncManager(sync) }

    @Before
    fun open() {
        // Port 0 lets the server take any free port, so the real address is read back from
        // baseUrl().
        panel = PanelServer.start(0)
        // Set before anything lazy is built, so clients created later in the test see this
        // server's address.
        System.setProperty(PanelAddress.KEY, panel.baseUrl())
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
    fun close() {
        // The property is cleared so a later test does not inherit this run's port.
        db.close()
        System.clearProperty(PanelAddress.KEY)
        panel.stop()
    }

    @Test
    fun sessionIsSavedAndReadBack() {
        // All fields are filled, including the trailing ones, so the equality check covers them
        // all; the false flag skips the backup that the next test depends on.
        val session = UserSession("http://127.0.0.1:8080", "alice", "secret", "1893456000", "Active", 2)
        CredentialsManager(context).saveSession(session, false)
        assertEquals(session, CredentialsManager(context).getSession())
        // currentUserId() is expected to equal the saved username.
        assertEquals("alice", CredentialsManager(context).currentUserId())
    }

    @Test
    fun emptiedStoreIsRefilledFromBackup() {
        val session = UserSession("http://127.0.0.1:8080", "alice", "secret")
        CredentialsManager(context).saveSession(session, true)
        // Wipes the primary preferences with commit(), which writes synchronously, so only the
        // backup written because of the true flag can supply the session on the next read.
        CredentialsManager(context).prefs.edit().clear().commit()
        assertEquals(session, CredentialsManager(context).getSession())
    }

    @Test
    fun signingOutForgetsTheSession() {
        val manager = CredentialsManager(context)
        manager.saveSession(UserSession("http://127.0.0.1:8080", "alice", "secret"), false)
        // The read goes through a new instance, so the null reflects storage and not this
        // manager's state.
        manager.clearCredentials()
        assertNull(CredentialsManager(context).getSession())
    }

    /** Profiles, favourites and progress as the graph builds them (SwitchingProvider ids 9, 22, 27), for alice. */
    private fun profiles(): ProfileDataSource {
        // A session is saved first so the data source has a current user to scope profiles by; the
        // same credentials object is shared with sync.
        credentials.saveSession(UserSession("http://127.0.0.1:1", "alice", "secret"), false)
        return ProfileDataSource(context, credentials, db.profileDao(), db.favoriteDao(), db.playbackProgressDao(), sync, syncManager)
    }

    /**
     * Activates a profile by writing its key straight into the data source's preferences; the
     * tests use a key that was never created as a profile row.
     */
    private fun choose(profiles: ProfileDataSource, key: String) =
        profiles.getPrefs().edit().putString("active_profile_data_key", key).commit()

    @Test
    fun profilesAreCreatedRenamedAndDeletedButNotTheMainOne() = runBlocking {
        val profiles = profiles()
        profiles.ensureMainProfile()
        // Four profiles plus the main one make five, so a null for the sixth request shows a cap
        // of five; only the first created is kept for the rename and delete checks.
        val kids = (2..5).map { profiles.createProfile("P$it", "🙂", 0xFF2E7D32) }.first()!!
        assertNull(profiles.createProfile("Sixth", "🙂", 0xFF2E7D32))

        profiles.updateProfile(kids.id, "Cartoons", "🐱", 0xFFC62828)
        assertEquals("Cartoons", db.profileDao().getProfileById(kids.id)!!.displayName)

        profiles.deleteProfile(kids.id)
        // The main profile's id is the username, and deleting it must be refused: after one real
        // deletion the count is 5 − 1 = 4, and the main profile is still there.
        profiles.deleteProfile("alice")
        assertEquals(4, db.profileDao().countProfiles("alice"))
        assertTrue(db.profileDao().getMainProfile("alice")!!.isMain)
    }

    @Test
    fun favouriteTogglesForTheActiveProfileOnly() = runBlocking {
        val profiles = profiles()
        choose(profiles, "kids")
        val favorites = FavoriteRepository(db.favoriteDao(), credentials, profiles, syncManager)

        // The first toggle adds a row under the active key only; the same call again removes it.
        favorites.toggleFavorite("42", "movie", "Film", "")
        assertTrue(db.favoriteDao().isFavorite("42", "movie", "kids"))
        assertFalse(db.favoriteDao().isFavorite("42", "movie", "alice"))

        favorites.toggleFavorite("42", "movie", "Film", "")
        assertFalse(db.favoriteDao().isFavorite("42", "movie", "kids"))
    }

    @Test
    fun watchProgressGivesTheResumePoint() = runBlocking {
        val profiles = profiles()
        choose(profiles, "kids")
        val progress = PlaybackProgressRepository(db.playbackProgressDao(), credentials, profiles, syncManager)

        // The second save overwrites the first rather than adding a row: 900 000 of 3 600 000 ms
        // gives progressPercent 0.25, a fraction and not 0–100.
        progress.saveProgress("42", "movie", 600_000L, 3_600_000L)
        progress.saveProgress("42", "movie", 900_000L, 3_600_000L)
        assertEquals(900_000L, progress.getProgress("42")!!.positionMs)
        assertEquals(0.25f, progress.getProgress("42")!!.progressPercent)

        // Under another profile key the progress saved for the first profile is not visible.
        choose(profiles, "alice")
        assertNull(progress.getProgress("42"))
    }

    @Test
    fun aChangeIsPushedToThePanelWhichRefusesIt() = runBlocking {
        val profiles = profiles()
        // Creating the main profile is the change that triggers a push.
        profiles.ensureMainProfile()
        // The push runs on SyncManager's own loop; the stand-in answers 403 and the loop goes on.
        repeat(100) { if ("/wp-json/wp/v2/sync" !in panel.requests()) Thread.sleep(50) }
        // Exactly one request is expected, so the refused push is not repeated within the wait.
        assertEquals(listOf("/wp-json/wp/v2/sync"), panel.requests())
    }
}
