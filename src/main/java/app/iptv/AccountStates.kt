/*
 * Supplies the settings state and the work the account view model launches. copy builds a new
 * SettingsUiState by passing all sixteen fields positionally, each defaulting to the receiver's
 * value, so state.copy(isExpired = true) changes only that flag. A new field must be added to both
 * lists, in the constructor's order. ResolveStringWork and ActiveProfileResolver are suspend
 * blocks that defer to the owner's geo manager and to its own ActiveProfileResolver member.
 */
package app.iptv

/** The subscription's text for the settings screen, and whether it has expired. */
typealias SubscriptionStatus = Pair<String, Boolean>

/** SettingsUiState.copy with named arguments, as the Kotlin callers write it. */
fun SettingsUiState.copy(
    username: String = this.username,
    deviceCode: String = this.deviceCode,
    ipv4: String = this.ipv4,
    ipv6: String = this.ipv6,
    expiryText: String = this.expiryText,
    isExpired: Boolean = this.isExpired,
    savedLanguage: String = this.savedLanguage,
    actionMessage: String? = this.actionMessage,
    selectedFavorites: Set<*> = this.selectedFavorites,
    selectedHistory: Set<*> = this.selectedHistory,
    selectedCache: Boolean = this.selectedCache,
    showFavoritesConfirm: Boolean = this.showFavoritesConfirm,
    showHistoryConfirm: Boolean = this.showHistoryConfirm,
    showCacheConfirm: Boolean = this.showCacheConfirm,
    activeProfileName: String = this.activeProfileName,
    profileCount: Int = this.profileCount
): SettingsUiState = SettingsUiState(
    username, deviceCode, ipv4, ipv6, expiryText, isExpired, savedLanguage, actionMessage, selectedFavorites,
    selectedHistory, selectedCache, showFavoritesConfirm, showHistoryConfirm, showCacheConfirm, activeProfileName, profileCount
)

/** The public address of this device for the settings screen, from the geo lookup. */
class ResolveStringWork(private val owner: AccountViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> String {
    // The scope goes unused; the answer is only the address field of the geo manager's resolve
    // result, and any exception from resolve reaches the caller.
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): String = owner.geoManager.resolve().address
}

/** The settings screen's active-profile lookup ([ActiveProfileResolver]), as the view model launches it. */
fun ActiveProfileResolver(owner: AccountViewModel, completion: kotlin.coroutines.Continuation<*>?): SuspendTask =
    object : SuspendTask() {
        // Runs the owner's member of the same name, which this top-level function wraps in a
        // SuspendTask.
        override suspend fun run(scope: kotlinx.coroutines.CoroutineScope) = owner.ActiveProfileResolver()
    }
