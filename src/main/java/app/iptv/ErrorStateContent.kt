/*
 * Builds settings-screen parts in Compose, reading SettingsUiState from AccountViewModel and
 * writing changes back through it. The action buttons clear nothing themselves: they only write a
 * show…Confirm flag into the view model's uiState. The PIN form keeps its text states in remember
 * so they survive recomposition, and on save hands them, with the PIN stored at that moment, to
 * ParentalPinAction. The private helpers give titles, label rows, PIN fields and chips one shared
 * look, and the focusable dialog button shows its focus through colour alone.
 */
@file:JvmName("ErrorStateContent")

package app.iptv

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import red.code.bmc.R

/**
 * A button of the confirm dialog: [label] on a rounded box, red when [destructive], outlined while focused. A tap
 * (or ENTER on the focused button) calls [onClick]; [focusRequester] and [focusProperties] tie it to the other button.
 */
@Composable
fun dialogButton(
    label: String, destructive: Boolean, onClick: ValueProvider, modifier: Modifier, focusRequester: gA,
    focusProperties: ClickHandler,
) {
    // Set by onFocusChanged below; it drives the fill, border and text colour, so a remote user
    // can see which button has focus.
    var focused by remember { mutableStateOf(false) }
    val shape = RoundedCornerShape(12.dp)
    // The non-destructive fill is faint white; when focused it is raised to full alpha, which is
    // why the label then turns black.
    val fill = if (destructive) Color(0xFFFF4444) else Color.White.copy(alpha = 0.08f)
    // focusRequester, focusProperties and onFocusChanged come before clickable so they attach to
    // the focus target that clickable provides; clip precedes background so the fill follows the
    // rounded shape.
    Box(
        modifier
            .height(46.dp)
            .focusRequester(focusRequester.requester)
            .focusProperties { focusProperties.invoke(this) }
            .onFocusChanged { focused = it.isFocused }
            .clip(shape)
            .background(if (focused) fill.copy(alpha = 1f) else fill, shape)
            .border(if (focused) 2.dp else 1.dp, Color.White.copy(alpha = if (focused) 0.9f else 0.15f), shape)
            .clickable { onClick.invoke() },
        contentAlignment = Alignment.Center,
    ) {
        // Black only on the focused non-destructive button, whose fill is then opaque white; white
        // in every other case.
        Text(label, color = if (focused && !destructive) Color.Black else Color.White, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
    }
}

/** The account part of the settings: user, device code, addresses, subscription (red once expired), active profile. */
@Composable
fun accountStatus(context: Context, uiState: SettingsUiState) {
    Column(Modifier.fillMaxWidth()) {
        sectionTitle(context.getString(R.string.settings_account_title))
        infoLine(context.getString(R.string.login_label_username), uiState.username)
        // The device code is a format argument of the string resource, not an infoLine, so it is
        // not in the aligned label column.
        Text(context.getString(R.string.login_device_code, uiState.deviceCode), color = Color.White, fontSize = 15.sp)
        infoLine("IPv4", uiState.ipv4)
        infoLine("IPv6", uiState.ipv6)
        // Red only when isExpired; expiryText itself is shown as given.
        infoLine(context.getString(R.string.settings_subscription), uiState.expiryText, if (uiState.isExpired) Color(0xFFFF6B6B) else Color.White)
        infoLine(context.getString(R.string.settings_active_profile), uiState.activeProfileName)
    }
}

/**
 * The parental PIN change: current, new and confirmed PIN (each at most 4 characters), checked and saved by
 * [ParentalPinAction] against the PIN saved in the parental settings (none saved: empty).
 */
@Composable
fun credentialsSection(credentialsManager: CredentialsManager, viewModel: AccountViewModel) {
    // Each PIN state and the error survive recomposition through remember; they start empty, the
    // error as null, which hides the error text.
    val currentPin = remember { MutableState2(mutableStateOf<Any?>("")) }
    val newPin = remember { MutableState2(mutableStateOf<Any?>("")) }
    val confirmPin = remember { MutableState2(mutableStateOf<Any?>("")) }
    val error = remember { MutableState2(mutableStateOf<Any?>(null)) }
    Column(Modifier.fillMaxWidth()) {
        sectionTitle(stringResource(R.string.settings_pin_title))
        // Edits reach the state only through the StateUpdater, one per field, each built with its
        // own kind number.
        pinField(stringResource(R.string.settings_pin_current), currentPin, StateUpdater(currentPin, 25))
        pinField(stringResource(R.string.settings_pin_new), newPin, StateUpdater(newPin, 26))
        pinField(stringResource(R.string.settings_pin_confirm), confirmPin, StateUpdater(confirmPin, 27))
        (error.getValue() as String?)?.let { Text(it, color = Color(0xFFFF6B6B), fontSize = 14.sp) }
        Spacer(Modifier.height(8.dp))
        // The saved PIN is read when the button is pressed, not at composition, so the comparison
        // uses the PIN as it stands now; a missing key and a null value both become an empty
        // string.
        Button(onClick = {
            val savedPin = credentialsManager.preferencesFlow.value.getString("parental_pin", "") ?: ""
            ParentalPinAction(savedPin, viewModel, currentPin, newPin, confirmPin, error).invoke()
        }) { Text(stringResource(R.string.settings_pin_save)) }
    }
}

/**
 * The settings' actions: the language (a change restarts the app in it), the favourite and history types to clear
 * and the cache, each asking first (SettingsUiState's show…Confirm), and log out.
 */
@Composable
fun accountActions(viewModel: AccountViewModel, activity: Activity) {
    // Collected on every recomposition, so chips and enabled flags follow the latest uiState; the
    // cast requires uiState to hold a SettingsUiState.
    val state = viewModel.uiState.collectAsState().value as SettingsUiState
    Column(Modifier.fillMaxWidth()) {
        sectionTitle(stringResource(R.string.settings_language))
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            listOf("ro" to "Română", "en" to "English").forEach { (code, name) ->
                settingsChip(name, state.savedLanguage == code) {
                    // Tapping the chip of the language already saved does nothing, so it never
                    // restarts the app.
                    if (state.savedLanguage != code) viewModel.changeLanguage(code, activity)
                }
            }
        }
        sectionTitle(stringResource(R.string.settings_data_title))
        // Type keys paired with their label resources; the favourites row shows all three.
        val favoriteTypes = listOf("livetv" to R.string.nav_live_tv, "movie" to R.string.nav_Movies, "series" to R.string.nav_TVShow)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            favoriteTypes.forEach { (type, name) ->
                settingsChip(stringResource(name), type in state.selectedFavorites) { viewModel.toggleFavoriteCategory(type) }
            }
            // Only raises showFavoritesConfirm on a copy of the state read in this composition,
            // and stays disabled until at least one type is selected.
            Button(onClick = { viewModel.uiState.value = state.copy(showFavoritesConfirm = true) }, enabled = state.selectedFavorites.isNotEmpty()) {
                Text(stringResource(R.string.settings_clear_favorites))
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // drop(1) leaves out live TV, so history can be cleared only for movies and series.
            favoriteTypes.drop(1).forEach { (type, name) ->
                settingsChip(stringResource(name), type in state.selectedHistory) { viewModel.toggleHiddenCategory(type) }
            }
            Button(onClick = { viewModel.uiState.value = state.copy(showHistoryConfirm = true) }, enabled = state.selectedHistory.isNotEmpty()) {
                Text(stringResource(R.string.settings_clear_history))
            }
        }
        // The cache has no chips, so this button marks it selected in the same write that asks for
        // confirmation.
        Button(onClick = { viewModel.uiState.value = state.copy(selectedCache = true, showCacheConfirm = true) }) {
            Text(stringResource(R.string.settings_clear_cache))
        }
        Spacer(Modifier.height(24.dp))
        // Logout runs through LoginNavigator with kind 0.
        Button(onClick = { LoginNavigator(viewModel, activity, 0).invoke() }) { Text(stringResource(R.string.settings_logout)) }
    }
}

@Composable
private fun sectionTitle(title: String) {
    Text(title, color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.SemiBold, modifier = Modifier.padding(top = 24.dp, bottom = 8.dp))
}

@Composable
private fun infoLine(label: String, value: String, valueColor: Color = Color.White) {
    Row(Modifier.padding(vertical = 2.dp)) {
        // A fixed 140dp label column lines the values up across rows.
        Text(label, color = Color.White.copy(alpha = 0.6f), fontSize = 15.sp, modifier = Modifier.width(140.dp))
        Text(value, color = valueColor, fontSize = 15.sp)
    }
}

@Composable
private fun pinField(label: String, state: MutableState2, onChange: ClickHandler) {
    // The field shows the state's current String, and typed text is only passed to onChange, so
    // the field changes only when onChange writes the state. The keyboard is numeric and the
    // characters are masked.
    OutlinedTextField(
        value = state.getValue() as String,
        onValueChange = { onChange.invoke(it) },
        label = { Text(label) },
        singleLine = true,
        visualTransformation = PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        colors = OutlinedTextFieldDefaults.colors(focusedTextColor = Color.White, unfocusedTextColor = Color.White),
        modifier = Modifier.widthIn(max = 320.dp).fillMaxWidth()
    )
}

@Composable
private fun settingsChip(label: String, selected: Boolean, onClick: () -> Unit) {
    // Selected chips get their own container colour; labels stay white in both states.
    FilterChip(
        selected = selected,
        onClick = onClick,
        label = { Text(label) },
        colors = FilterChipDefaults.filterChipColors(
            labelColor = Color.White, selectedLabelColor = Color.White, selectedContainerColor = Color(0xFF3A3F5C)
        )
    )
}
