/*
 * Picks the app's first screen. onCreate reads a consent flag from shared preferences: without it
 * the disclaimer is shown and its callback calls startFlow, with it startFlow runs at once.
 * startFlow shows the logo and collects the view model's stateFlow while the activity is started,
 * turning each event into a navigation, a delayed re-check or the update screen. The companion's
 * @JvmStatic functions act on a SplashViewModel passed in: one relaunches the startup task, one
 * writes the navigation target, one resets and starts the APK download.
 */
package com.zaldetra.iptv.ui.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.iptv.ActionLambda
import app.iptv.ApkDownloadJob
import app.iptv.ComposeHost
import app.iptv.DisclaimerScreenKt
import app.iptv.ReadyToNavigate
import app.iptv.RetryEvent
import app.iptv.ForceUpdateRequired
import app.iptv.ScreenState
import app.iptv.SplashStartupTask
import app.iptv.SplashStateLambda
import app.iptv.SplashViewModel
import app.iptv.StateEvent
import app.iptv.UpdateAvailableEvent
import app.iptv.UpdateScreen
import app.iptv.ValueProvider
import app.iptv.wrapContext
import com.zaldetra.iptv.ui.expired.ExpiredUserActivity
import com.zaldetra.iptv.ui.login.LoginActivity
import com.zaldetra.iptv.ui.reveal.LogoRevealActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import red.code.bmc.R

/**
 * The launcher. Until the user has accepted the disclaimer (prefs bmc_consent, consent_accepted_v1, written by
 * ActionLambda when the Accept button is pressed) it shows DisclaimerScreen. Then it shows the splash and collects
 * the startup flow of [SplashViewModel] (EnrollmentSyncJob.run), and opens the screen the flow decides.
 */
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    /** Created on first use, after the consent: its creation starts the startup flow, which talks to the panel. */
    private val viewModel: SplashViewModel by viewModels()

    companion object {
        // These names must match the file and key the disclaimer's accept path writes;
        // DisclaimerTest reads the same pair.
        private const val CONSENT_PREFS = "bmc_consent"
        private const val CONSENT_KEY = "consent_accepted_v1"

        /** SplashStateLambda kind 0: runs the startup check again (after a [RetryEvent]). */
        @JvmStatic
        fun enableSplashCheck(viewModel: SplashViewModel): Any {
            // Runs on Dispatchers.IO in the view model's scope, so the task is tied to the view
            // model and not to this activity's lifecycle; Unit is returned typed as Any so Java
            // callers get an object back.
            viewModel.viewModelScope.launch(Dispatchers.IO, block = SplashStartupTask(viewModel, null))
            return Unit
        }

        /** SplashStateLambda's other kinds: stops checking; the splash is ready to go on to the screen the flow had decided. */
        @JvmStatic
        fun disableSplashCheck(viewModel: SplashViewModel): Any {
            // With no retryTargetScreen recorded the splash goes on to the logo: e.g. null gives
            // ReadyToNavigate(LOGO_REVEAL), which the collector in startFlow turns into
            // LogoRevealActivity.
            viewModel.stateFlow.value = ReadyToNavigate(viewModel.retryTargetScreen ?: ScreenState.LOGO_REVEAL)
            return Unit
        }

        /**
         * ActionLambda kind 6 (the update screen's download button, also its retry): the download starts afresh (no
         * error, no progress, downloading), then ApkDownloadJob downloads the update and opens the installer.
         */
        @JvmStatic
        fun startApkDownload(event: UpdateAvailableEvent, viewModel: SplashViewModel): Any {
            val update = event.update
            // The three writes happen synchronously before the coroutine is launched, so the reset
            // is already in the flows that showUpdate collects when the job starts.
            viewModel.errorState.value = null
            viewModel.progressFlow.flow.value = 0
            viewModel.loadingState.value = true
            // No dispatcher is given, so the job starts on viewModelScope's own,
            // Dispatchers.Main.immediate; execute() runs inside this coroutine.
            viewModel.viewModelScope.launch {
                ApkDownloadJob(viewModel, update.apkUrl ?: "", update.versionName, update.fileSize).execute()
            }
            return Unit
        }
    }

    /**
     * The activity is attached to newBase.wrapContext() instead of newBase, so its resources and
     * string lookups go through the wrapper from the start.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase.wrapContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key reads as false, so a first launch or cleared app data shows the
        // disclaimer; startFlow runs directly only when the flag is true.
        if (getSharedPreferences(CONSENT_PREFS, MODE_PRIVATE).getBoolean(CONSENT_KEY, false)) {
            startFlow()
        } else {
            setContent {
                // The disclaimer gets startFlow as its accept callback; when it is called,
                // startFlow's own setContent replaces the disclaimer with the splash.
                DisclaimerScreenKt.DisclaimerScreen(ValueProvider { startFlow() }, ComposeHost.of(currentComposer), 0)
            }
        }
    }

    /** Shows the splash and follows the startup flow to the screen it decides. */
    private fun startFlow() {
        // The splash is set before collecting starts, so the logo shows while the first event is
        // awaited.
        setContent { SplashContent() }
        lifecycleScope.launch {
            // repeatOnLifecycle cancels the collection when the activity drops below STARTED and
            // starts a new one when it is started again, so no event is handled while stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // StateEvent and ReadyToNavigate navigate (destination is cast to ScreenState, so
                // another type throws ClassCastException); UpdateAvailableEvent and
                // ForceUpdateRequired both reach showUpdate, the latter wrapped so one type serves
                // both.
                viewModel.stateFlow.collect { event ->
                    when (event) {
                        is StateEvent -> open(event.screen)
                        is ReadyToNavigate -> open(event.destination as ScreenState)
                        is RetryEvent -> {
                            // The cloud copy is not ready yet: the check runs again; the flow itself stops retrying.
                            delay(2_000)
                            // SplashStateLambda is run with 0 against the view model; the
                            // collector was suspended for the 2 s before this, so events arriving
                            // meanwhile wait until it has been started.
                            SplashStateLambda(viewModel, 0).invoke()
                        }
                        is UpdateAvailableEvent -> showUpdate(event)
                        is ForceUpdateRequired -> showUpdate(UpdateAvailableEvent(event.updateData))
                    }
                }
            }
        }
    }

    /**
     * The update screen ([UpdateScreen.UpdateContent]) for [event], with the download's progress, state and error from
     * the view model; its button (ActionLambda kind 6) downloads the update, then the installer opens.
     */
    private fun showUpdate(event: UpdateAvailableEvent) {
        // Each call replaces the whole content; the three collectAsState reads recompose the
        // screen whenever the download writes progress, loading or error.
        setContent {
            val progress by viewModel.progress.collectAsState()
            val downloading by viewModel.isLoading.collectAsState()
            val error by viewModel.error.collectAsState()
            // Keyed on event, so recompositions keep the same ActionLambda, and UpdateContent gets
            // a new one only when a different event is shown.
            val onDownload = remember(event) { ActionLambda(event, 6, viewModel) }
            // error is cast to String?, so the error flow must hold a string or null.
            UpdateScreen.UpdateContent(event.update, progress, downloading, error as String?, onDownload, ComposeHost.of(currentComposer), 0)
        }
    }

    /**
     * The when has no else and covers every ScreenState value, so adding a value stops compilation
     * until it is mapped here.
     */
    private fun open(screen: ScreenState) {
        val intent = when (screen) {
            // BLOCKED and EXPIRED_CREDS open the same activity; only EXTRA_BLOCKED set to true
            // tells them apart.
            ScreenState.BLOCKED -> Intent(this, ExpiredUserActivity::class.java).putExtra(ExpiredUserActivity.EXTRA_BLOCKED, true)
            ScreenState.EXPIRED_CREDS -> Intent(this, ExpiredUserActivity::class.java)
            // DNS_FAILED opens the login screen like LOGIN, plus a dns_failed extra set to true.
            ScreenState.DNS_FAILED -> Intent(this, LoginActivity::class.java).putExtra("dns_failed", true)
            ScreenState.LOGIN -> Intent(this, LoginActivity::class.java)
            ScreenState.LOGO_REVEAL -> Intent(this, LogoRevealActivity::class.java)
        }
        // finish() right after startActivity takes the splash off the back stack, so Back from the
        // next screen does not return here; destroying the activity also cancels the
        // lifecycleScope collection.
        startActivity(intent)
        finish()
    }
}

/** The splash: the logo while the startup flow runs. */
@Composable
private fun SplashContent() {
    Column(
        modifier = Modifier.fillMaxSize().background(Color(0xFF0B0B12)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A fixed 160 dp logo with the app_logo string as its content description, centred on the
        // dark background.
        Image(painterResource(R.drawable.logo), stringResource(R.string.app_logo), Modifier.size(160.dp))
    }
}
