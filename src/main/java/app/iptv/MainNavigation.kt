package app.iptv

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationRail
import androidx.compose.material3.NavigationRailItem
import androidx.compose.material3.Text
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewmodel.compose.viewModel
import red.code.bmc.R

/** The main screen's width class, as MainActivity works it out (Compact in portrait). */
val LocalWindowWidthSizeClass = staticCompositionLocalOf { WindowWidthSizeClass.Compact }

/** A main tab: its title, its icon, and its route as the side rail (DragCallbackUtils.NavigationSidebar) names it. */
private class MainTab(val title: Int, val icon: Int, val route: String)

/** The tabs in the side rail's order; initial_nav_tab is an index into this list. */
private val mainTabs = listOf(
    MainTab(R.string.nav_home, R.drawable.home, "home"),
    MainTab(R.string.nav_live_tv, R.drawable.live, "live_tv"),
    MainTab(R.string.nav_Movies, R.drawable.movies, "categories_vod"),
    MainTab(R.string.nav_TVShow, R.drawable.series, "categories_series"),
    MainTab(R.string.nav_radio, R.drawable.radio, "radio"),
    MainTab(R.string.nav_tv_archive, R.drawable.tv_archive, "tv_archive"),
    MainTab(R.string.nav_settings, R.drawable.settings, "settings")
)

/**
 * MainActivity's screen: a side rail with the main tabs, opened at [initialTab], and the selected tab beside it.
 * The home tab shows [HomeScreen], the live TV tab [LiveTvScreenKt.LiveTvScreen], the radio tab
 * [RadioScreenKt.RadioScreen], the movies and series tabs [MoviesScreen] and [SeriesScreen], the TV archive tab
 * [TvArchiveScreen] and the settings tab [SettingsScreen] (with [onClearCacheAndRestart]); the tabs whose screens are
 * not in the build yet show their titles; the repositories and the locked orientation are for those screens. BACK asks through the exit dialog ([ExitDialogContent]), whose Exit
 * calls [onExit].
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
    var selected by rememberSaveable { mutableIntStateOf(if (initialTab in mainTabs.indices) initialTab else 0) }
    var exitDialog by remember { mutableStateOf(false) }
    val compact = LocalWindowWidthSizeClass.current == WindowWidthSizeClass.Compact
    BackHandler { exitDialog = true }
    Row(Modifier.fillMaxSize().background(Color(0xFF0B0B12))) {
        NavigationRail(containerColor = Color(0xFF14141E)) {
            mainTabs.forEachIndexed { index, tab ->
                NavigationRailItem(
                    selected = index == selected,
                    onClick = { selected = index },
                    icon = { Icon(painterResource(tab.icon), null, Modifier.size(24.dp), tint = Color.Unspecified) },
                    label = { Text(stringResource(tab.title)) },
                    alwaysShowLabel = !compact
                )
            }
        }
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            when (mainTabs[selected].route) {
                // The home tab: its view model from the activity's Hilt factory; a series opens the series tab.
                "home" -> HomeScreen(credentialsManager) { route -> selected = mainTabs.indexOfFirst { it.route == route } }
                // The live TV tab: its view model from the activity's Hilt factory.
                "live_tv" -> LiveTvScreenKt.LiveTvScreen(null, null, null, null, null, null, ComposeHost.of(currentComposer), 0)
                // The radio tab: its view model from the activity's Hilt factory, its modifier the default.
                "radio" -> RadioScreenKt.RadioScreen(credentialsManager, null, null, null, ComposeHost.of(currentComposer), 0)
                // The movies and series tabs: their view models from the activity's Hilt factory, posters off the session's server.
                "categories_vod" -> MoviesScreen(viewModel(), credentialsManager.getSession()?.serverUrl.orEmpty())
                "categories_series" -> SeriesScreen(viewModel(), credentialsManager.getSession()?.serverUrl.orEmpty())
                "settings" -> SettingsScreen(credentialsManager, onClearCacheAndRestart)
                "tv_archive" -> TvArchiveScreen()
                else -> Text(stringResource(mainTabs[selected].title), color = Color.White, fontSize = 28.sp)
            }
        }
    }
    // The parental PIN dialog, when a tab's play of adult content waits for it.
    ParentalLock.Request()
    if (exitDialog) {
        val cancelFocus = remember { gA() }
        val exitFocus = remember { gA() }
        Dialog(onDismissRequest = { exitDialog = false }) {
            ExitDialogContent(cancelFocus, ValueProvider { exitDialog = false }, exitFocus, ValueProvider { onExit() }, 0)
                .invoke(ComposeHost.of(currentComposer), 0)
            // The dialog opens with Cancel focused, so a TV remote's OK keeps the app open.
            LaunchedEffect(Unit) { cancelFocus.requester.requestFocus() }
        }
    }
}
