/*
 * Holds the account settings screen state in one flow. The constructor seeds it with placeholder
 * values, then fills it from the session, device identity, subscription status and saved language,
 * and starts two background tasks on the io dispatcher. Each public method reads the current
 * state, builds a modified copy and writes it back. The toggles flip a category id in the
 * favourites or history selection. The clear methods reset a selection and then call the matching
 * repository for every type it held. A language change is saved to the "settings" preferences and
 * the app is relaunched.
 */
package app.iptv

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import com.zaldetra.iptv.domain.model.UserSession
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import red.code.bmc.R
import app.iptv.SettingsUiState as UiState
import androidx.lifecycle.ViewModel as BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

@HiltViewModel
class AccountViewModel @Inject constructor(
    val context: Context,
    @JvmField val credentialsManager: CredentialsManager,
    val favoritesRepository: FavoriteRepository,
    val playbackProgressRepository: PlaybackProgressRepository,
    val profileManager: ProfileManager,
    val deviceIdentityManager: DeviceIdentityManager,
    val geoManager: GeoManager
) : BaseViewModel() {
    val uiStateFlow: StateFlowAdapter
    val uiState: MutableStateFlow<Any?>
    val preferences: SharedPreferences

    init {
        val actualEmptyList = CacheSets.EMPTY
        // Seeds the state before any lookup, so uiStateFlow and the update below always have a
        // value to read.
        uiState = StateFlows.newState(UiState("", "", "Loading...", "Not available", "", false, "ro", null, actualEmptyList, actualEmptyList, false, false, false, false, "", 0))
        uiStateFlow = StateFlowAdapter(uiState)
        preferences = context.getSharedPreferences("settings", 0)
        val session = credentialsManager.currentSession()
        val status = subscriptionStatus(context, session)
        uiState.updateState(
            null,
            UiState.copyWith(
                uiState.value as UiState,
                session?.username ?: "",
                deviceIdentityManager.currentDeviceId(),
                null,
                null,
                status.first as String,
                status.second as Boolean,
                preferences.getString("language", "ro") ?: "ro",
                null,
                null,
                null,
                false,
                false,
                false,
                false,
                null,
                0,
                65420
            )
        )
        // Each task gets this view model and runs on the io dispatcher in the view model's scope;
        // neither is awaited, so the constructor returns before they finish.
        SharedHelpers.launchTask(ComposerUpdate.scopeOf(this), DispatcherSet.io, null, ResolveStringSuspendLambda(this, null), 2)
        SharedHelpers.launchTask(ComposerUpdate.scopeOf(this), DispatcherSet.io, null, ActiveProfileResolver(this, null), 2)
    }

    fun observeState(): StateValue = uiStateFlow

    /**
     * A value that parses as a Long is taken as epoch seconds; otherwise the two patterns are
     * tried in order. A value neither way can read is shown as it stands with the flag false, and
     * a null or blank expDate is labelled unlimited. Example: "1000" becomes 1,000,000 ms, long
     * past, so the result is the expired label with true.
     */
    private fun subscriptionStatus(context: Context, session: UserSession?): SubscriptionStatus {
        val expDate = session?.expDate
        if (!expDate.isNullOrBlank()) {
            val epoch = expDate.toLongOrNull()
            if (epoch != null) {
                val expiryMs = epoch * 1000L
                return subscriptionStatus(expiryMs - System.currentTimeMillis())
            }
            // The pattern with the time comes first because parse(String) need not consume the
            // whole text, so "yyyy-MM-dd" would also match a value with a time and drop the time.
            val formats = listOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")
            for (format in formats) {
                try {
                    val sdf = SimpleDateFormat(format, Locale.getDefault())
                    val expiryDate = sdf.parse(expDate)
                    if (expiryDate != null) {
                        return subscriptionStatus(expiryDate.time - System.currentTimeMillis())
                    }
                } catch (_: Exception) {}
            }
            return SubscriptionStatus(expDate, false)
        }
        return SubscriptionStatus(context.getString(R.string.subscription_unlimited), false)
    }

    /**
     * Zero or less is expired (flag true), then under one hour, then under 24 hours as whole
     * hours, over 1000 days as unlimited, otherwise whole days; both counts truncate. Example:
     * 90,000,000 ms gives hoursLeft 25 and daysLeft 1, so the days label with 1; 18,000,000 ms
     * gives the hours label with 5.
     */
    fun subscriptionStatus(timeLeftMs: Long): SubscriptionStatus {
        return if (timeLeftMs <= 0) {
            SubscriptionStatus(context.getString(R.string.subscription_expired), true)
        } else {
            val hoursLeft = timeLeftMs / (1000 * 60 * 60)
            val daysLeft = timeLeftMs / (1000 * 60 * 60 * 24)
            if (hoursLeft < 1) {
                SubscriptionStatus(context.getString(R.string.subscription_less_than_hour), false)
            } else if (hoursLeft < 24) {
                SubscriptionStatus(context.getString(R.string.subscription_expires_hours, hoursLeft), false)
            } else if (daysLeft > 1000) {
                SubscriptionStatus(context.getString(R.string.subscription_unlimited), false)
            } else {
                SubscriptionStatus(context.getString(R.string.subscription_expires_days, daysLeft), false)
            }
        }
    }

    fun changeLanguage(langCode: String?, activity: Activity) {
        // commit() writes synchronously, which matters because the process is killed a few lines
        // later and an asynchronous apply() write could be lost.
        preferences.edit().putString("language", langCode).commit()
        preferences.getString("language", "NOT_FOUND")
        uiState.updateState(
            null,
            UiState.copyWith(uiState.value as UiState, null, null, null, null, null, false, langCode, null, null, null, false, false, false, false, null, 0, 65471)
        )

        // Restart the app from its launch activity
        val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName)
        intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
        activity.finish()
        android.os.Process.killProcess(android.os.Process.myPid())
    }

    fun setSearchQuery(query: String?) {
        uiState.updateState(
            null,
            UiState.copyWith(
                uiState.value as UiState,
                null,
                null,
                null,
                null,
                null,
                false,
                null,
                query,
                null,
                null,
                false,
                false,
                false,
                false,
                null,
                0,
                65407
            )
        )
    }

    /**
     * An id already in selectedFavorites is removed and any other is added, so two calls with the
     * same id restore the original set; a null id is toggled like any other value.
     */
    fun toggleFavoriteCategory(categoryId: String?) {
        val mUIState = uiState
        val currentFavs = (mUIState.value as UiState).selectedFavorites
        val newFavs = if (currentFavs.contains(categoryId)) {
            SetOps.removeFrom(categoryId, currentFavs)
        } else {
            SetOps.addTo(categoryId, currentFavs)
        }
        mUIState.updateState(
            null,
            UiState.copyWith(mUIState.value as UiState, null, null, null, null, null, false, null, null, newFavs, null, false, false, false, false, null, 0, 65279)
        )
    }

    /**
     * Same toggle, applied to selectedHistory; the local names say hidden, but the set read and
     * written is the history selection.
     */
    fun toggleHiddenCategory(categoryId: String?) {
        val mUIState = uiState
        val currentHidden = (mUIState.value as UiState).selectedHistory
        val newHidden = if (currentHidden.contains(categoryId)) {
            SetOps.removeFrom(categoryId, currentHidden)
        } else {
            SetOps.addTo(categoryId, currentHidden)
        }
        mUIState.updateState(
            null,
            UiState.copyWith(mUIState.value as UiState, null, null, null, null, null, false, null, null, null, newHidden, false, false, false, false, null, 0, 65023)
        )
    }

    /** The settings' favourites confirmation: the chosen types lose their favourites, the choice and the dialog close. */
    fun clearSelectedFavorites() {
        // The selection is captured before the state is reset, so the coroutine clears exactly the
        // types chosen at call time even though the state already shows an empty set.
        val types = (uiState.value as UiState).selectedFavorites
        uiState.value = (uiState.value as UiState).copy(selectedFavorites = CacheSets.EMPTY, showFavoritesConfirm = false)
        // Runs in viewModelScope, so clearing stops if the view model is cleared first; types are
        // cleared one after another, and each element must be a String or the cast throws.
        viewModelScope.launch { types.forEach { favoritesRepository.clearByType(it as String) } }
    }

    /** The settings' history confirmation: the chosen types lose their watched items, the choice and the dialog close. */
    fun clearSelectedHistory() {
        val types = (uiState.value as UiState).selectedHistory
        uiState.value = (uiState.value as UiState).copy(selectedHistory = CacheSets.EMPTY, showHistoryConfirm = false)
        viewModelScope.launch { types.forEach { playbackProgressRepository.clearWatchedByType(it as String) } }
    }
}
