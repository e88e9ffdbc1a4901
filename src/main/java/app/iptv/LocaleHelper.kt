/*
 * Reads the saved language tag and builds a context whose resources resolve in that language, and
 * also makes that language the process default locale.
 */
package app.iptv

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * The app's language: the one chosen in the settings (prefs "settings", key "language", "ro" until one is chosen,
 * as AccountViewModel reads and writes it), applied to a context before its resources are read.
 */
object LocaleHelper {
    /** Sets the chosen language as the default locale and returns [context] with a configuration in that language. */
    @JvmStatic
    fun wrapContext(context: Context): Context {
        // A tag such as "en" becomes the English locale; a null read falls back to "ro".
        val language = context.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("language", "ro") ?: "ro"
        val locale = Locale.forLanguageTag(language)
        // Changes the default for the whole process, so later formatting that depends on the
        // locale follows the chosen language too.
        Locale.setDefault(locale)
        // A copy of the current configuration, so the caller's context keeps its own; only the
        // copy's locale changes.
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        return context.createConfigurationContext(config)
    }
}

/** [LocaleHelper.wrapContext] as the activities call it in attachBaseContext. */
fun Context.wrapContext(): Context = LocaleHelper.wrapContext(this)
