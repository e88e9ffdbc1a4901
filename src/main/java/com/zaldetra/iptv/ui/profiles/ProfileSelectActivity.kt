/*
 * Shows the profile chooser, and once a profile is picked makes it active, opens
 * LoadingDataActivity and finishes. The exit action calls finishAffinity, which closes this
 * activity and those below it in the task. The injected ProfileManager also supplies the current
 * profile id the screen starts with.
 */
package com.zaldetra.iptv.ui.profiles

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.lifecycleScope
import app.iptv.ClickHandler
import app.iptv.ComposeHost
import app.iptv.ProfileComposables
import app.iptv.ProfileManager
import app.iptv.ValueProvider
import app.iptv.wrapContext
import com.zaldetra.iptv.data.local.entity.ProfileEntity
import com.zaldetra.iptv.ui.loading.LoadingDataActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/** "Who is watching?": the chosen profile becomes the active one, then the loading screen preloads the catalogue and opens the main screen. */
@AndroidEntryPoint
class ProfileSelectActivity : Hilt_ProfileSelectActivity() {
    @Inject
    lateinit var profileManager: ProfileManager

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase.wrapContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The account's main profile is there from the first start on.
        lifecycleScope.launch { profileManager.ensureMainProfile() }

        setContent {
            ProfileComposables.profileSelectionScreen(
                profileManager,
                profileManager.currentProfileId,
                ClickHandler { profile ->
                    profileManager.setActiveProfile(profile as ProfileEntity)
                    // setActiveProfile is called before LoadingDataActivity starts. The cast above
                    // throws if the screen hands back anything other than a ProfileEntity.
                    startActivity(Intent(this, LoadingDataActivity::class.java))
                    // Finishing removes this chooser from the back stack, so back from the next
                    // screen does not return here.
                    finish()
                },
                ValueProvider { finishAffinity() },
                ComposeHost.of(currentComposer),
                0
            )
        }
    }
}
