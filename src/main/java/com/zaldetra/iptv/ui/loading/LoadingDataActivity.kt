/*
 * Shows one loading message while preloadData runs in a coroutine tied to this activity's
 * lifecycle. preloadData is handed only the activity, but the injected repositories and the
 * message state are public, so it can reach them through that reference.
 */
package com.zaldetra.iptv.ui.loading

import android.content.Context
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.lifecycleScope
import app.iptv.ApiService
import app.iptv.CredentialsManager
import app.iptv.LiveChannelRepository
import app.iptv.LoadingText
import app.iptv.SeriesRepository
import app.iptv.VodMovieRepository
import app.iptv.preloadData
import app.iptv.wrapContext
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoadingDataActivity : Hilt_LoadingDataActivity() {
    @Inject
    lateinit var apiService: ApiService

    @Inject
    lateinit var credentialsManager: CredentialsManager

    @Inject
    lateinit var liveRepository: LiveChannelRepository

    @Inject
    lateinit var moviesRepository: VodMovieRepository

    @Inject
    lateinit var seriesRepository: SeriesRepository

    /**
     * This is Compose state read inside setContent, so assigning a new value redraws LoadingText.
     */
    val _loadingMessage = mutableStateOf("Loading data\u2026")

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase.wrapContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent { LoadingText(message = _loadingMessage.value) }

        // The work is launched after setContent so the message is on screen first. lifecycleScope
        // cancels it if the activity is destroyed, and a recreated activity starts it again.
        lifecycleScope.launch {
            preloadData(
                activity = this@LoadingDataActivity,
            )
        }
    }
}
