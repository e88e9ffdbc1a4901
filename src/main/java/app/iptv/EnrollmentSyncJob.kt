/*
 * Runs the app's startup sequence: it checks for updates, enrolls the device, syncs the session,
 * picks the first screen and publishes the outcome on `manager.stateFlow`. The `result`, `blocked`
 * and `state` fields carry values between steps: the sync branches set the first two, and the
 * screen-mapping step reads them to set `state`. A session sync that fails with "404" clears
 * enrollment, then re-enrolls and retries the sync once. A pending update, a forced update or a
 * scheduled retry each emit their own event and return early, so the final `StateEvent` is
 * skipped.
 */
package app.iptv

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fluxul de pornire: verificare update, enrollment, sincronizare sesiune și alegerea ecranului.
 */
class EnrollmentSyncJob(private val manager: SplashViewModel) {

    /**
     * These references are read from `manager` once, when the job is constructed.
     */
    private var mucController = manager.updateManager
    private var enrollManager = manager.enrollmentManager
    private var sessionManager = manager.sessionManager
    private var credManager = manager.credentialsManager
    private var syncRepo = manager.syncRepository
    private var geoManager = manager.geoManager

    /**
     * Stays `OK` unless `loginXtream` or `validateCachedXtreamAuth` overwrites it.
     */
    private var result = EnrollResult.OK
    private var blocked = false
    private var state = ScreenState.LOGIN

    suspend fun run() {
        // On `CheckFailure`, the run stops here, so no enrollment, sync or `StateEvent` follows.
        val check = mucController.checkForUpdates()
        if (check is CheckFailure) {
            manager.stateFlow.value = UpdateAvailableEvent(check.updateAvailable)
            return
        }

        // Pasul 0: Enrollment
        val clearAction: ClearAction = withContext(Dispatchers.IO) {
            enrollManager.enroll()
        }
        // A failed enrollment is only logged, and startup continues with the session sync.
        when (clearAction) {
            is Ok -> manager.analytics.record("enroll_ok", "dbid:${clearAction.deviceId}")
            is AlreadyEnrolled -> Log.d(manager.tag, "Already enrolled: dbId=${clearAction.deviceId}")
            is Failed -> {
                Log.w(manager.tag, "Enroll failed (continuing): ${clearAction.reason}")
            }
        }

        // Resetting to `OK` means branches that never assign it, such as `DeviceBlocked` and the
        // 404 path, leave `OK` behind.
        result = EnrollResult.OK

        // Pasul 1: Session sync din auth endpoint
        val syncResponse: SyncResponse = withContext(Dispatchers.IO) {
            sessionManager.syncSession()
        }
        var shouldReEnroll = false
        when (val prefsSetup = syncResponse) {
            is SessionSynced -> {
                val update = prefsSetup.updateMandatory
                // A forced update needs a non-blank `apkUrl`; a null or blank URL falls through to
                // the Xtream login.
                if (update != null && !update.apkUrl.isNullOrBlank()) {
                    Log.w(manager.tag, "Update forțat semnalat de auth endpoint: ${update.versionName}")
                    manager.stateFlow.value = ForceUpdateRequired(update)
                    return
                }
                val fac = prefsSetup.xtreamCredentials
                result = manager.loginXtream(fac.username, fac.password, "sync_ok")
            }
            is DeviceBlocked -> {
                Log.w(manager.tag, "Device blocked by admin: ${prefsSetup.reason}")
                manager.analytics.record("blocked", prefsSetup.reason.take(200))
                // Setting `blocked` overrides any `result` later, because `BLOCKED` is checked
                // first when choosing the screen.
                credManager.clear()
                blocked = true
            }
            is AwaitingCredentials -> {
                manager.analytics.record("no_creds", prefsSetup.reason.take(200))
                result = manager.validateCachedXtreamAuth()
            }
            is SyncFailed -> when {
                // The 404 is detected as a substring of the reason text, so any reason containing
                // "404" takes this path and wipes all enrollment preferences.
                prefsSetup.reason.contains("404") -> {
                    Log.w(manager.tag, "syncSession 404 \u2014 drm_id schimbat (OS update?), re-enrollment for\u021bat")
                    enrollManager.prefs().edit().clear().apply()
                    Log.w("EnrollmentManager", "Enrollment cleared \u2014 device will re-enroll on next start")
                    shouldReEnroll = true
                }
                else -> {
                    Log.w(manager.tag, "Session sync failed: ${prefsSetup.reason}")
                    manager.analytics.report("sync_fail:${prefsSetup.reason}")
                    result = manager.validateCachedXtreamAuth()
                }
            }
        }

        // Re-enrollment după 404 la syncSession
        if (shouldReEnroll) {
            // The re-enrollment outcome is only logged; the retried sync runs either way.
            val reEnroll: ClearAction = withContext(Dispatchers.IO) {
                enrollManager.enroll()
            }
            if (reEnroll is Ok) {
                manager.analytics.record("enroll_ok", "dbid:${reEnroll.deviceId}")
            } else {
                Log.w(manager.tag, "Re-enrollment e\u0219uat: $reEnroll")
            }

            val rm: SyncResponse = withContext(Dispatchers.IO) {
                sessionManager.syncSession()
            }
            // There is only one retry. Any response other than `SessionSynced`, including
            // `DeviceBlocked`, falls back to cached auth without setting `blocked`.
            if (rm !is SessionSynced) {
                Log.w(manager.tag, "Retry syncSession e\u0219uat dup\u0103 re-enrollment: $rm")
                manager.analytics.report("sync_retry_fail")
                result = manager.validateCachedXtreamAuth()
            } else {
                val update = rm.updateMandatory
                if (update != null && !update.apkUrl.isNullOrBlank()) {
                    manager.stateFlow.value = ForceUpdateRequired(update)
                    return
                }
                val creds = rm.xtreamCredentials
                result = manager.loginXtream(creds.username, creds.password, "re-enroll")
            }
        }

        // Determinare stare UI
        state = when {
            // Order matters here. For example, if `blocked` is true and `result` is `EXPIRED`, the
            // screen is still `BLOCKED`.
            blocked                     -> ScreenState.BLOCKED
            result == EnrollResult.EXPIRED -> ScreenState.EXPIRED_CREDS
            result == EnrollResult.CONN_FAILED -> ScreenState.DNS_FAILED
            else -> {
                val prefsAni = credManager.prefs()
                val isLogged = prefsAni.getBoolean("is_logged_in", false)
                val hasUser  = prefsAni.getString("username", null) != null
                // `LOGO_REVEAL` requires both `is_logged_in` to be true and a non-null username;
                // otherwise the screen is `LOGIN`.
                if (isLogged && hasUser) ScreenState.LOGO_REVEAL else ScreenState.LOGIN
            }
        }

        withContext(Dispatchers.IO) {
            // The state is saved before the cloud probe, so it runs even when a retry returns
            // early below.
            geoManager.saveState()
        }

        // Cloud sync check + logo reveal; erorile de sincronizare nu opresc pornirea
        if (state == ScreenState.LOGO_REVEAL) {
            // The cloud probe runs only for `LOGO_REVEAL`. Every sync exception is swallowed, so
            // startup always reaches the final event.
            when (val conflictResult = syncRepo.checkConflict()) {
                is ProbeOk -> {
                    try {
                        // Pulling runs before pushing, and a failed pull does not stop the push.
                        syncRepo.pullFromCloud()
                    } catch (e: Exception) {
                    }
                    try {
                        syncRepo.pushToCloud()
                    } catch (e: Exception) {
                    }
                }
                is ProbeRetry -> {
                    // Programează retry cât timp mai sunt încercări
                    if (!conflictResult.exhausted && conflictResult.retryCount < 3) {
                        // A retry is scheduled while not exhausted and `retryCount` is below 3.
                        // For example, a count of 2 emits `RetryEvent`, while a count of 3 falls
                        // through to a push.
                        manager.retryTargetScreen = state
                        manager.stateFlow.value = RetryEvent(conflictResult.retryCount, state)
                        return
                    }
                    try {
                        syncRepo.pushToCloud()
                    } catch (e: Exception) {
                    }
                }
                is ProbeTimeout -> {
                    try {
                        // On timeout, a push is requested only when there is dirty data.
                        if (syncRepo.hasDirtyData()) {
                            manager.syncManager.requestPush()
                        }
                    } catch (e: Exception) {
                    }
                }
                is ProbeSkipped -> Unit
                is ProbeUnknown -> Unit
            }
        }

        // Emite stare finală
        val stateEvent = StateEvent(screen = state)
        // This line is reached only when no earlier branch returned.
        manager.stateFlow.value = stateEvent
    }
}
