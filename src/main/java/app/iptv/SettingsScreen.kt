/*
 * Builds the settings tab from AccountViewModel's SettingsUiState. SettingsScreen takes the view
 * model scoped to the current activity and needs a non-null Activity, which the account actions
 * and the cache clearer use. The confirmation dialog is driven by the state's three show…Confirm
 * flags: the first flag that is set picks the title, the message and the delete action. Closing
 * resets all the flags in one copy of the state.
 */
package app.iptv

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.launch
import red.code.bmc.R

/** The settings tab, with the activity's AccountViewModel (the graph's "settings" view model). */
@Composable
fun SettingsScreen(credentialsManager: CredentialsManager, onClearCacheAndRestart: () -> Unit) {
    // The !! throws if the composition is not hosted by an Activity.
    SettingsContent(credentialsManager, viewModel<AccountViewModel>(), LocalActivity.current!!, onClearCacheAndRestart)
}

/**
 * The settings: the last action's message, then [accountStatus], [credentialsSection] and [accountActions] in a
 * scrolling column, with the main screen's full cache clear and restart ([onClearCacheAndRestart]) last; over them
 * the confirmation ([ConfirmDialogContent]) that SettingsUiState's show…Confirm asks for, whose Delete clears the
 * chosen favourites, watched items or the cache ([CacheClearer]) and whose Cancel (or BACK) closes it.
 */
@Composable
fun SettingsContent(credentialsManager: CredentialsManager, viewModel: AccountViewModel, activity: Activity, onClearCacheAndRestart: () -> Unit) {
    val state = viewModel.uiState.collectAsState().value as SettingsUiState
    Box(Modifier.fillMaxSize().background(Color(0xFF0B0B12))) {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(32.dp)) {
            Text(stringResource(R.string.nav_settings), color = Color.White, fontSize = 28.sp)
            state.actionMessage?.let { Text(it, color = Color(0xFF7CD992), fontSize = 15.sp, modifier = Modifier.padding(top = 8.dp)) }
            accountStatus(LocalContext.current, state)
            credentialsSection(credentialsManager, viewModel)
            accountActions(viewModel, activity)
            Button(onClick = onClearCacheAndRestart, modifier = Modifier.padding(top = 8.dp)) { Text(stringResource(R.string.settings_clear_cache_restart)) }
        }
        // Writes one copy of the state with every confirm flag and selectedCache off, so whichever
        // dialog is open disappears.
        val close = ValueProvider {
            viewModel.uiState.value = (viewModel.uiState.value as SettingsUiState)
                .copy(selectedCache = false, showFavoritesConfirm = false, showHistoryConfirm = false, showCacheConfirm = false)
        }
        // When several flags are set, favourites win over history and history over the cache. With
        // none set, title 0 means no dialog.
        val (title, message, delete) = when {
            state.showFavoritesConfirm -> Triple(R.string.settings_clear_favorites, R.string.settings_confirm_favorites, ValueProvider { viewModel.clearSelectedFavorites() })
            state.showHistoryConfirm -> Triple(R.string.settings_clear_history, R.string.settings_confirm_history, ValueProvider { viewModel.clearSelectedHistory() })
            // The cache clear runs in the view model's scope, so it is not cancelled when this
            // composition leaves.
            state.showCacheConfirm -> Triple(R.string.settings_clear_cache, R.string.settings_confirm_cache, ValueProvider { viewModel.viewModelScope.launch { CacheClearer(viewModel, activity) } })
            else -> Triple(0, 0, close)
        }
        // 0 is never a valid resource id, so here it marks "no dialog".
        if (title != 0) {
            val cancelFocus = remember { gA() }
            // Registered only while a dialog is shown, and BACK then closes it.
            BackHandler { close.invoke() }
            ConfirmDialogContent(stringResource(title) + "?", stringResource(message), close, cancelFocus, delete, remember { gA() })
                .invoke(ComposeHost.of(currentComposer), 0)
            // Cancel takes the focus, so a TV remote's OK deletes nothing.
            LaunchedEffect(title) { cancelFocus.requester.requestFocus() }
        }
    }
}
