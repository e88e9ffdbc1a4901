package com.zaldetra.iptv.ui.main

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.lifecycle.lifecycleScope
import app.iptv.ComposeHost
import app.iptv.CredentialsManager
import app.iptv.ForegroundSyncJob
import app.iptv.LocalWindowWidthSizeClass
import app.iptv.LocaleHelper
import app.iptv.restartAppContinuation
import app.iptv.MainNavigation
import app.iptv.MoviesRepository
import app.iptv.ScreenContentLambda
import app.iptv.SeriesRepository
import app.iptv.SyncRepository as ServiceHolder
import app.iptv.TvChannelBrowser
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    private var restartHandled = false

    @Inject lateinit var credentialsManager: CredentialsManager

    @Inject lateinit var moviesRepository: MoviesRepository
    @Inject lateinit var seriesRepository: SeriesRepository

    @Inject lateinit var previewChannelHelper: TvChannelBrowser

    @Inject lateinit var syncRepository: ServiceHolder

    // Prefs persistente pentru marcarea timpului de stop și a auto-restart-ului.
    private val bgPrefs by lazy {
        getSharedPreferences("bmc_bg_state", Context.MODE_PRIVATE)
    }

    private val orientationState = mutableIntStateOf(
        Configuration.ORIENTATION_PORTRAIT
    )

    private var lockedOrientation: Int = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context here makes every resource lookup in the activity use the
        // locale chosen by LocaleHelper.
        super.attachBaseContext(LocaleHelper.wrapContext(newBase))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Writing the state makes the composition recompute the width class for the new
        // orientation.
        orientationState.intValue = newConfig.orientation
    }

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pe cold-boot (savedInstanceState == null), resetează timestamp-ul de background.
        if (savedInstanceState == null) {
            // A stamp left over from an earlier process would otherwise cause an immediate
            // auto-restart on the next onStart.
            getSharedPreferences("bmc_bg_state", Context.MODE_PRIVATE).edit().remove("last_stop_ms").apply()
        }

        window.apply {
            // Ecran mereu pornit.
            addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }

        // Edge-to-edge cu bare de sistem transparente, stil întunecat.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.dark(Color.TRANSPARENT),
            navigationBarStyle = SystemBarStyle.dark(Color.TRANSPARENT)
        )

        // The state is seeded before setContent, so the first composition already uses the real
        // orientation.
        orientationState.intValue = resources.configuration.orientation
        // Setează orientarea locked direct pe Activity.
        lockedOrientation = if (resources.configuration.orientation ==
            Configuration.ORIENTATION_LANDSCAPE) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // The orientation is fixed to whatever it was at launch. SENSOR_LANDSCAPE still lets the
        // device flip between the two landscape directions.
        requestedOrientation = lockedOrientation

        // Pe cold-boot: dacă channel-ul nu e browsable, cere permisiunea sistemului.
        if (savedInstanceState == null) {
            requestChannelBrowsableIfNeeded()
        }

        screenContent = {
            val orientation = orientationState.intValue
            val windowSizeClass = calculateWindowSizeClass(this)
            // În portrait clasa de lățime e forțată pe Compact.
            val widthSizeClass = if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                WindowWidthSizeClass.Compact
            } else {
                windowSizeClass.widthSizeClass
            }
            CompositionLocalProvider(LocalWindowWidthSizeClass provides widthSizeClass) {
                MainNavigation(
                    credentialsManager,
                    moviesRepository,
                    seriesRepository,
                    lockedOrientation,
                    intent.getIntExtra(EXTRA_INITIAL_NAV_TAB, 0),
                    { finishAffinity() },
                    {
                        // Clearing the cache (ClearCacheAction, on IO) and restarting happen in one
                        // coroutine (restartAppContinuation), so the restart starts only after the cache is cleared.
                        lifecycleScope.launch {
                            restartAppContinuation(this@MainActivity)
                        }
                    }
                )
            }
        }
        setContent { ScreenContentLambda(this, 0, this).invoke(ComposeHost.of(currentComposer), 0) }
    }

    /** The window's content, which ScreenContentLambda kind 0 composes ([composeContent]). */
    private var screenContent: @Composable () -> Unit = {}

    override fun onResume() {
        super.onResume()
    }

    /**
     * Auto-restart dacă app-ul a stat peste 5h în background; altfel pornește
     * un sync dacă a stat cel puțin 30s.
     */
    override fun onStart() {
        super.onStart()
        // This stops one activity instance from restarting twice if onStart runs again before the
        // restart finishes.
        if (restartHandled) return
        val stopMs = bgPrefs.getLong("last_stop_ms", 0L)
        // A stored stamp of 0 means no stop has been recorded since the last cold boot or restart.
        // Any gap over 5h (18,000,000 ms) restarts the app instead of syncing.
        if (stopMs > 0L && System.currentTimeMillis() - stopMs > AUTO_RESTART_THRESHOLD_MS) {
            restartHandled = true
            // Șterge stamp-ul ca după restart să pornim pe curat.
            bgPrefs.edit().remove("last_stop_ms").apply()
            restartApp()
            return
        }
        // Foreground sync: declanșat doar dacă user-ul a stat 30s+ în background.
        if (stopMs > 0L && System.currentTimeMillis() - stopMs >= FOREGROUND_SYNC_MIN_BG_MS) {
            lifecycleScope.launch {
                // Sync errors are swallowed, so a failed sync never blocks returning to the
                // foreground.
                runCatching {
                    ForegroundSyncJob(this@MainActivity).execute()
                }
            }
        }
    }

    /**
     * Invocat când app-ul merge în background. Salvează timestamp-ul — decidem
     * la onStart dacă a fost >5h ca să ne restartăm automat.
     */
    override fun onStop() {
        super.onStop()
        // The stamp is rewritten on every stop, so onStart always measures from the most recent
        // stop.
        bgPrefs.edit().putLong("last_stop_ms", System.currentTimeMillis()).apply()
    }

    /**
     * Emite REQUEST_CHANNEL_BROWSABLE pentru channel-ul salvat, dacă acesta
     * nu e încă browsable și nu s-a mai cerut în ultimele 24h.
     */
    fun requestChannelBrowsableIfNeeded() {
        // Dacă e -1L, nu e creat încă — skip. Dacă e deja browsable, skip.
        // Altfel emit REQUEST_CHANNEL_BROWSABLE cu debounce 24h persistent.
        val channelId = previewChannelHelper.prefs.getLong("preview_channel_id_latest_movies", -1L)
        // -1L is the default returned when no preview channel id has been saved.
        if (channelId == -1L) return
        if (previewChannelHelper.isChannelBrowsable(channelId)) return
        // Debounce 24h.
        val requestKey = "last_browsable_req_ms_$channelId"
        val lastReq = bgPrefs.getLong(requestKey, 0L)
        val now = System.currentTimeMillis()
        // The debounce is 24h (86,400,000 ms). A stored 0 means this channel was never requested.
        if (lastReq > 0L && now - lastReq < BROWSABLE_DEBOUNCE_MS) return
        runCatching {
            val intent = previewChannelHelper.createRequestBrowsableIntent(channelId)
            startActivity(intent)
            // The timestamp is saved only after startActivity returns. If the launch throws, the
            // request is retried on the next cold boot with no 24h wait.
            bgPrefs.edit().putLong(requestKey, now).apply()
            android.util.Log.i(TAG, "REQUEST_CHANNEL_BROWSABLE lansat pentru channelId=$channelId")
        }.onFailure {
            android.util.Log.w(TAG, "requestChannelBrowsable esuat: ${it.message}")
        }
    }

    /** Șterge cache-ul intern + extern al aplicației. */
    fun clearAppCache() {
        cacheDir.deleteRecursively()
        codeCacheDir.deleteRecursively()
        // externalCacheDir can be null, for example when external storage is unavailable, so it is
        // skipped in that case.
        externalCacheDir?.deleteRecursively()
    }

    fun restartApp() {
        val pm = packageManager
        val intent = pm.getLaunchIntentForPackage(packageName)?.apply {
            // CLEAR_TASK together with NEW_TASK starts the launcher activity in a fresh task.
            // finishAffinity then closes this activity and the others in its task.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
        finishAffinity()
    }

    companion object {
        /** ScreenContentLambda kind 0: the activity's content (the main navigation in its window width class). */
        @JvmStatic
        @Composable
        fun composeContent(activity: MainActivity, other: MainActivity): Any {
            activity.screenContent()
            return Unit
        }

        private const val TAG = "MainActivity"
        /** Prag 5h de background pentru auto-restart. */
        private const val AUTO_RESTART_THRESHOLD_MS = 5L * 60L * 60L * 1000L
        /**
         * Minim timp de background (30s) pentru a declanșa foreground-sync la
         * onStart.
         */
        private const val FOREGROUND_SYNC_MIN_BG_MS = 30L * 1000L
        /**
         * Minim 24h între REQUEST_CHANNEL_BROWSABLE pentru aceeași channel-id.
         */
        private const val BROWSABLE_DEBOUNCE_MS = 24L * 60L * 60L * 1000L
        /**
         * Intent extra key — tabul de navigare inițial.
         */
        const val EXTRA_INITIAL_NAV_TAB = "initial_nav_tab"
    }
}
