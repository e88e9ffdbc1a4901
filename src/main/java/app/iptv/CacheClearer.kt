package app.iptv

import android.app.Activity
import java.io.File
import kotlinx.coroutines.delay
import red.code.bmc.R

/**
 * Leert die Caches im Cache-Verzeichnis der App.
 *
 * Reihenfolge der Cleanups:
 *  1. **Image-Cache** (`image_cache`)
 *  2. **HTTP-Cache** (`http_cache`)
 *
 * Danach werden `selectedCache` und `showCacheConfirm` zurückgesetzt, die Meldung
 * angezeigt und die Activity nach 800 ms neu erzeugt.
 */
internal suspend fun CacheClearer(viewModel: AccountViewModel, activity: Activity?) {
    val context = viewModel.context
    // The image cache goes first, then the HTTP cache.
    File(context.cacheDir, "image_cache").deleteRecursively()
    File(context.cacheDir, "http_cache").deleteRecursively()

    viewModel.uiState.value = (viewModel.uiState.value as SettingsUiState).copy(
        selectedCache = false, showCacheConfirm = false
    )

    viewModel.setSearchQuery(context.getString(R.string.settings_cache_cleared))
    // Leaves 800 ms to show the message before recreate discards the screen; a null activity skips
    // the recreate.
    delay(800)
    activity?.recreate()
}
