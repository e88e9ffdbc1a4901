/*
 * Lays out the main screen as a side rail plus the selected tab's content. The selected index is
 * the only navigation state. The rail and the home screen both change it through one click
 * handler, and the when below maps it to a route and then to a screen. BACK never leaves directly:
 * it raises a flag that shows the exit dialog, and only the dialog's Exit calls onExit.
 */
package app.iptv

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewmodel.compose.viewModel

/** The main screen's width class, as MainActivity works it out (Compact in portrait). */
val LocalWindowWidthSizeClass = staticCompositionLocalOf { WindowWidthSizeClass.Compact }

/**
 * The side rail's routes in its order (DragCallbackUtils.NavigationSidebar: the six main entries, then settings); the
 * rail's index of a tab picks its route here, and initial_nav_tab is such an index.
 */
private val mainRoutes = listOf("home", "live_tv", "categories_vod", "categories_series", "radio", "tv_archive", "settings")

/**
 * MainActivity's screen: the first commit's side rail ([DragCallbackUtils.NavigationSidebar]: it widens with the labels
 * while an entry has focus, the D-pad moves along it and OK or a tap opens the entry's tab), opened at [initialTab], and
 * the selected tab beside it, chosen by the rail's route.
 * The home tab shows [HomeScreen], the live TV tab [LiveTvScreenKt.LiveTvScreen], the radio tab
 * [RadioScreenKt.RadioScreen], the movies and series tabs [MoviesScreen] and [SeriesScreen], the TV archive tab
 * [TvArchiveScreen] and the settings tab [SettingsScreen] (with [onClearCacheAndRestart]); the repositories and the
 * locked orientation are for screens not in the build yet. BACK asks through the exit dialog ([ExitDialogContent]), whose
 * Exit calls [onExit].
 */
@Composable
fun MainNavigation(
    credentialsManager: CredentialsManager,
    moviesRepository: MoviesRepository,
    seriesRepository: SeriesRepository,
    lockedOrientation: Int,
    initialTab: Int,
    onExit: () -> Unit,
    onClearCacheAndRestart: () -> Unit
) {
    // Saved across configuration changes. An index outside the seven routes falls back to home, so
    // initialTab 3 opens categories_series and 9 opens home.
    var selected by rememberSaveable { mutableIntStateOf(if (initialTab in mainRoutes.indices) initialTab else 0) }
    var exitDialog by remember { mutableStateOf(false) }
    val railFocus = remember { FocusHandle() }
    // Remembered once, so the rail and the home tab share the same handler. It casts its argument
    // to Int, so callers must pass a tab index.
    val onSelect = remember { ClickHandler { selected = it as Int } }
    // Always enabled while this screen is composed, so BACK only ever opens the dialog.
    BackHandler { exitDialog = true }
    Row(Modifier.fillMaxSize().background(Color(0xFF0B0B12))) {
        // The rail gets the current index and reports a new one through onSelect. railFocus is
        // remembered, so the rail keeps the same FocusHandle across recompositions.
        DragCallbackUtils.NavigationSidebar(ModifierCompanion, selected, onSelect, railFocus, ComposeHost.of(currentComposer), 0)
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // Routes are looked up by index, so reordering mainRoutes changes which tab each
            // index, and initial_nav_tab, opens.
            when (mainRoutes[selected]) {
                // The home tab: its view model from the activity's Hilt factory; a series opens the series tab.
                "home" -> HomeScreen(credentialsManager, onSelect)
                // The live TV tab: its view model from the activity's Hilt factory.
                "live_tv" -> LiveTvScreenKt.LiveTvScreen(null, null, null, null, null, null, ComposeHost.of(currentComposer), 0)
                // The radio tab: its view model from the activity's Hilt factory, its modifier the default.
                "radio" -> RadioScreenKt.RadioScreen(credentialsManager, null, null, null, ComposeHost.of(currentComposer), 0)
                // The movies and series tabs: their view models from the activity's Hilt factory, posters off the session's server.
                "categories_vod" -> MoviesScreen(viewModel(), credentialsManager.getSession()?.serverUrl.orEmpty())
                "categories_series" -> SeriesScreen(viewModel(), credentialsManager.getSession()?.serverUrl.orEmpty())
                "settings" -> SettingsScreen(credentialsManager, onClearCacheAndRestart)
                "tv_archive" -> TvArchiveScreen()
                else -> Unit
            }
        }
    }
    // The parental PIN dialog, when a tab's play of adult content waits for it.
    ParentalLock.Request()
    if (exitDialog) {
        // Remembered inside the if, so each opening of the dialog gets new cancelFocus and
        // exitFocus objects.
        val cancelFocus = remember { gA() }
        val exitFocus = remember { gA() }
        // Dismissing by BACK or an outside tap only clears the flag.
        Dialog(onDismissRequest = { exitDialog = false }) {
            // Cancel clears the flag and closes the dialog; Exit calls onExit and leaves the flag
            // as it is.
            ExitDialogContent(cancelFocus, ValueProvider { exitDialog = false }, exitFocus, ValueProvider { onExit() }, 0)
                .invoke(ComposeHost.of(currentComposer), 0)
            // The dialog opens with Cancel focused, so a TV remote's OK keeps the app open.
            LaunchedEffect(Unit) { cancelFocus.requester.requestFocus() }
        }
    }
}
