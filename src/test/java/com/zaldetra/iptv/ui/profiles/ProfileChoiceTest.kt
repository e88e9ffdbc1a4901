package com.zaldetra.iptv.ui.profiles

import android.app.Application
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.room.Room
import app.iptv.ClickHandler
import app.iptv.ComposeHost
import app.iptv.ComposeScreen
import app.iptv.CredentialsManager
import app.iptv.DeviceIdentityManager
import app.iptv.PanelAddress
import app.iptv.ProfileComposables
import app.iptv.ProfileDataSource
import app.iptv.SyncManager
import app.iptv.SyncRepository
import app.iptv.ValueProvider
import app.iptv.panelRetrofit
import com.zaldetra.iptv.data.local.AppDatabase
import com.zaldetra.iptv.data.local.entity.ProfileEntity
import com.zaldetra.iptv.domain.model.UserSession
import com.zaldetra.iptv.network.SyncApiService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.PanelServer

/** The profile choice (ProfileComposables.profileSelectionScreen) over the account's profiles in Room, on a TV screen. */
@Config(application = Application::class, qualifiers = "+w960dp-h540dp-land-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class ProfileChoiceTest {
    private lateinit var panel: PanelServer
    private lateinit var db: AppDatabase
    private lateinit var profiles: ProfileDataSource

    @Before
    fun storage() {
        val context = RuntimeEnvironment.getApplication()
        panel = PanelServer.start(0)
        // The panel's address goes into the JVM-wide property before the Retrofit service below is
        // built, and close clears it so no later test sees a stopped server's address.
        System.setProperty(PanelAddress.KEY, panel.baseUrl())
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        // The username "demo" is the account the profiles belong to; the asserts on
        // currentProfileId and countProfiles("demo") rest on it.
        val credentials = CredentialsManager(context).apply { saveSession(UserSession("http://127.0.0.1:1", "demo", "demo123"), false) }
        val sync = SyncRepository(
            panelRetrofit().create(SyncApiService::class.java), db.syncStateDao(), db.favoriteDao(),
            db.playbackProgressDao(), db.profileDao(), credentials, DeviceIdentityManager(context)
        )
        profiles = ProfileDataSource(context, credentials, db.profileDao(), db.favoriteDao(), db.playbackProgressDao(), sync, SyncManager(sync))
    }

    @After
    fun close() {
        db.close()
        System.clearProperty(PanelAddress.KEY)
        panel.stop()
    }

    /** The screen as ProfileSelectActivity shows it, the choice handed on as the activity hands it on. */
    private fun screen(): ComposeScreen {
        val screen = ComposeScreen {
            it.setContent {
                // Only the choice is wired: the tapped card's profile arrives untyped, is cast to
                // ProfileEntity and made active, so the first test can check the choice on
                // profiles.
                ProfileComposables.profileSelectionScreen(
                    profiles, profiles.currentProfileId, ClickHandler { p -> profiles.setActiveProfile(p as ProfileEntity) },
                    ValueProvider { }, ComposeHost.of(currentComposer), 0
                )
            }
        }
        // Room hands the profiles over on its own thread.
        waitUntil(screen) { "Main" in it }
        return screen
    }

    private fun waitUntil(screen: ComposeScreen, shown: (List<String>) -> Boolean) {
        // Waits until shown holds over the current texts, then always lets the screen run a
        // further 500 before the caller taps or takes a screenshot.
        screen.waitUntil(5, shown)
        screen.waitFor(500)
    }

    @Test
    fun choosingAProfileMakesItTheActiveOne() {
        val kids = runBlocking {
            profiles.ensureMainProfile()
            // createProfile gives a nullable result; the !! turns a refused creation into a
            // failure here, and kids supplies the id and data key checked below.
            profiles.createProfile("Copii", "🎮", 0xFF2E7D32)!!
        }
        val screen = screen()
        // Each card gives its avatar then its name, and only the active card adds "Activ"; Main,
        // made first by ensureMainProfile, leads, and "Copii" follows it.
        assertEquals(listOf("Cine se uită?", "⭐", "Main", "Activ", "🎮", "Copii", "Adaugă profil", "Editează"), screen.texts())
        assertTrue(screen.screenshot("profile-choice").length() > 0)

        screen.tap("Copii")
        // No wait comes between the tap and these checks, so the profile must already be switched
        // when tap returns; the data key is checked as well as the id.
        assertEquals(kids.id, profiles.currentProfileId)
        assertEquals(kids.profileDataKey, profiles.getActiveProfileKey())
    }

    @Test
    fun theAddTileCreatesProfilesUntilThereAreFive() {
        runBlocking {
            profiles.ensureMainProfile()
            listOf("Ana", "Dan").forEach { profiles.createProfile(it, "🎬", 0xFF2E7D32) }
        }
        val screen = screen()

        screen.tap("Adaugă profil")
        waitUntil(screen) { "Profil nou" in it }
        assertTrue(screen.screenshot("profile-create").length() > 0)
        screen.type("Profil", "Copii")
        screen.tap("Creează")
        // Both conditions are needed: the typed name may already show inside the open form, so
        // only the absence of "Profil nou" proves the form closed.
        waitUntil(screen) { "Copii" in it && "Profil nou" !in it }
        assertEquals(listOf("Main", "Ana", "Dan", "Copii"), names(screen))
        assertTrue("Adaugă profil" in screen.texts())

        // The fifth, with no name typed, takes the default name; then the add tile is gone.
        screen.tap("Adaugă profil")
        waitUntil(screen) { "Profil nou" in it }
        screen.tap("Creează")
        waitUntil(screen) { "Profil" in it && "Profil nou" !in it }
        assertEquals(listOf("Main", "Ana", "Dan", "Copii", "Profil"), names(screen))
        assertEquals(5, runBlocking { db.profileDao().countProfiles("demo") })
        // Five is the limit: with Main, Ana, Dan, Copii and Profil stored, the add tile is no
        // longer offered.
        assertFalse("Adaugă profil" in screen.texts())
        assertTrue(screen.screenshot("profile-choice-full").length() > 0)
    }

    @Test
    fun inManagingModeAClickOpensTheOptionsToRemoveOrEdit() {
        runBlocking {
            profiles.ensureMainProfile()
            listOf("Ana", "Dan").forEach { profiles.createProfile(it, "🎬", 0xFF2E7D32) }
        }
        val screen = screen()

        // In managing mode the title becomes "Gestionează profilurile" and a tapped card opens its
        // options instead of being chosen.
        screen.tap("Editează")
        assertTrue("Gestionează profilurile" in screen.texts())
        screen.tap("Ana")
        waitUntil(screen) { "Șterge" in it }
        // The active profile is still "demo", the main profile's id, which shows the tap did not
        // choose Ana.
        assertEquals("demo", profiles.currentProfileId)
        assertTrue(screen.screenshot("profile-options").length() > 0)

        // Delete, then confirm: Ana is gone, with her data key's rows.
        screen.tap("Șterge")
        waitUntil(screen) { "Anulează" in it }
        assertTrue(screen.screenshot("profile-remove").length() > 0)
        // The second tap on the same text hits the confirm dialog's button, which appeared
        // together with "Anulează".
        screen.tap("Șterge")
        waitUntil(screen) { "Ana" !in it }
        assertEquals(listOf("Main", "Dan"), names(screen))
        assertEquals("demo", profiles.currentProfileId)

        // Edit: a new name replaces Dan's, the profile stays the same one.
        val dan = runBlocking { db.profileDao().getProfilesForAccountOnce("demo") }.first { it.displayName == "Dan" }
        screen.tap("Dan")
        waitUntil(screen) { "Șterge" in it }
        screen.tap("Editează")
        waitUntil(screen) { "Editează profilul" in it }
        screen.type("Profil", "Daniel")
        screen.tap("Salvează")
        waitUntil(screen) { "Daniel" in it && "Editează profilul" !in it }
        assertEquals(listOf("Main", "Daniel"), names(screen))
        assertEquals("Daniel", runBlocking { db.profileDao().getProfileById(dan.id) }!!.displayName)
    }

    /** The names under the cards, in the order the grid shows them (the texts less the title, labels and avatars). */
    private fun names(screen: ComposeScreen) =
        screen.texts().filter { it !in listOf("Cine se uită?", "Gestionează profilurile", "Activ", "Adaugă profil", "Editează", "Gata") && it !in ProfileComposables.avatarEmojis }
}
