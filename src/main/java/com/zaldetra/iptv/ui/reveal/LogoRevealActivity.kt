/*
 * A splash screen that draws the logo while a preloader runs in lifecycleScope, then moves on to
 * profile selection once the preload has marked itself ready. The injected API, credential, server
 * and repository objects serve two public suspend functions: initializeTrackingAndValidations,
 * which checks the stored session again, and preloadAllIPTVData. The preloader receives this
 * activity, so it can call both. _dataReady hands the result back: the coroutine in onCreate reads
 * it only after the preloader returns.
 */
package com.zaldetra.iptv.ui.reveal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import app.iptv.ApiService
import app.iptv.CredentialsManager
import app.iptv.ExpiredException
import app.iptv.LoginRequest
import app.iptv.LogoRevealPreloader
import app.iptv.MoviesRepository
import app.iptv.SeriesRepository
import app.iptv.ServerFailoverManager
import app.iptv.logoRevealCoroutine
import app.iptv.wrapContext
import com.zaldetra.iptv.ui.profiles.ProfileSelectActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import red.code.bmc.R

/**
 * Shows the logo while LogoRevealPreloader checks the account and fills the catalogue caches, then
 * opens the profile choice (an expired account goes to ExpiredUserActivity instead).
 */
@AndroidEntryPoint
class LogoRevealActivity : Hilt_LogoRevealActivity() {
    @Inject
    lateinit var apiService: ApiService

    @Inject
    lateinit var credentialsManager: CredentialsManager

    @Inject
    lateinit var serverManager: ServerFailoverManager

    @Inject
    lateinit var moviesRepository: MoviesRepository

    @Inject
    lateinit var seriesRepository: SeriesRepository

    /** Set by LogoRevealPreloader once the preload is over, whether or not all of it succeeded. */
    val _dataReady = mutableStateOf(false)

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase.wrapContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            Box(Modifier.fillMaxSize().background(Color.Black), contentAlignment = Alignment.Center) {
                Image(painterResource(R.drawable.logo), stringResource(R.string.app_logo), Modifier.size(200.dp))
            }
        }

        lifecycleScope.launch {
            // The preloader receives this coroutine's scope, and the check below runs only after
            // run returns.
            LogoRevealPreloader(this@LogoRevealActivity).run(this)
            // An expired account has already left for ExpiredUserActivity.
            if (_dataReady.value) {
                // If the flag is still false at this point, nothing is started here and this
                // activity stays open.
                startActivity(Intent(this@LogoRevealActivity, ProfileSelectActivity::class.java))
                // Finishing means back from profile selection does not return to the logo.
                finish()
            }
        }
    }

    /**
     * Checks the stored account against the Xtream server (a login again with its credentials): refused or no longer "Active" clears the
     * credentials and throws ExpiredException. An unreachable server leaves the check to later calls.
     */
    suspend fun initializeTrackingAndValidations() {
        // With no stored session there is nothing to check, and the function returns without an
        // error.
        val session = credentialsManager.getSession() ?: return
        // A login again with the session's credentials (LoginRequest): none when the server refuses them.
        val refreshed = try {
            // Any exception thrown through withServerFailover is caught below, so only a call that
            // completes can lead to clearing the credentials.
            serverManager.withServerFailover(false) { LoginRequest(moviesRepository, session, credentialsManager.currentUserId(), it) }
        } catch (e: Exception) {
            // Logs a warning and returns normally, so the caller sees no error and the stored
            // credentials are kept.
            Log.w("LogoRevealActivity", "Account check skipped: ${e.message}")
            return
        }
        // Example: a null result, or a status of "Expired", clears the credentials. Only the exact
        // string "Active" passes, so "active" in lower case also fails.
        if (refreshed == null || refreshed.status != "Active") {
            credentialsManager.clearCredentials()
            // Credentials are cleared before the throw, so they are gone whatever the caller does
            // with ExpiredException. For a null result the message ends in "null".
            throw ExpiredException("Account status: " + refreshed?.status)
        }
    }

    /** Movies, series and the hero series' details, loaded together (logoRevealCoroutine). */
    suspend fun preloadAllIPTVData(): Int = coroutineScope { logoRevealCoroutine(this@LogoRevealActivity) } as Int

    /** The reveal plays no sound (the app ships none), so there is nothing to stop. */
    fun stopSound() {
    }
}
