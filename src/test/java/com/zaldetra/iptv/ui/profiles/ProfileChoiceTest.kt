package com.zaldetra.iptv.ui.profiles

import android.app.Application
import androidx.activity.compose.setContent
import androidx.room.Room
import app.iptv.ComposeScreen
import app.iptv.CredentialsManager
import app.iptv.DeviceIdentityManager
import app.iptv.PanelAddress
import app.iptv.ProfileDataSource
import app.iptv.SyncManager
import app.iptv.SyncRepository
import app.iptv.panelRetrofit
import com.zaldetra.iptv.data.local.AppDatabase
import com.zaldetra.iptv.domain.model.UserSession
import com.zaldetra.iptv.network.SyncApiService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.PanelServer

@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class ProfileChoiceTest {
    @Test
    fun choosingAProfileMakesItTheActiveOne() {
        val context = RuntimeEnvironment.getApplication()
        val panel = PanelServer.start(0)
        System.setProperty(PanelAddress.KEY, panel.baseUrl())
        val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        val credentials = CredentialsManager(context).apply { saveSession(UserSession("http://127.0.0.1:1", "demo", "demo123"), false) }
        val sync = SyncRepository(
            panelRetrofit().create(SyncApiService::class.java), db.syncStateDao(), db.favoriteDao(),
            db.playbackProgressDao(), db.profileDao(), credentials, DeviceIdentityManager(context)
        )
        val profiles = ProfileDataSource(context, credentials, db.profileDao(), db.favoriteDao(), db.playbackProgressDao(), sync, SyncManager(sync))
        val kids = runBlocking {
            profiles.ensureMainProfile()
            profiles.createProfile("Copii", "🎮", 0xFF2E7D32)!!
        }

        // As ProfileSelectActivity hands the choice on.
        val screen = ComposeScreen { it.setContent { ProfileChoice(profiles, profiles.currentProfileId, { p -> profiles.setActiveProfile(p) }, {}) } }
        // Room hands the profiles over on its own thread.
        var waited = 0
        while ("Copii" !in screen.texts() && waited < 5000) { screen.waitFor(100); waited += 100 }
        screen.waitFor(300)
        assertEquals(listOf("Cine se uită?", "⭐", "Main", "Activ", "🎮", "Copii"), screen.texts())
        screen.tap("Copii")
        assertEquals(kids.id, profiles.currentProfileId)
        assertEquals(kids.profileDataKey, profiles.getActiveProfileKey())

        db.close()
        System.clearProperty(PanelAddress.KEY)
        panel.stop()
    }
}
