/*
 * Resolves the device's country in three tiers: the in-memory value, the values saved in the geo
 * preferences, and a network lookup on the IO dispatcher. It also turns the country code into a
 * display name and a flag. resolve never writes preferences; only saveState does, and only when a
 * country came back. A failed lookup (empty country code) is returned but neither cached nor
 * saved, so the next call goes to the network again.
 */
package app.iptv

import android.content.Context
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

/** Where the device's public address is, as the geo-IP services report it. Empty strings when unknown. */
data class GeoData(val address: String, val countryCode: String, val organization: String)

/** A country for display: its name in the device language and its flag. */
data class GeoCountry(val name: String, val flagEmoji: String?)

/**
 * The device's country from the geo-IP services (GeoFetchContinuation asks them in turn), fetched
 * once per process and kept in the `geo` preferences. The country picks the live stream format:
 * HLS for the countries in [hlsCodes], MPEG-TS elsewhere.
 */
class GeoManager(private val context: Context, @JvmField val httpClient: OkHttpClient) {
    /**
     * Written after lookups and read without a lock; volatile makes the latest write visible
     * across threads.
     */
    @Volatile private var cached: GeoData? = null

    /**
     * Countries that get HLS. The list is not in the code; the setting `iptv.geo.hls` (comma-separated
     * ISO codes) gives it, empty by default.
     */
    val hlsCodes: Set<String> = AddressSettings.list(HLS_CODES, emptyList()).map { it.uppercase(Locale.ROOT) }.toSet()

    /**
     * Looked up on each use; Android hands back the same store for the same name.
     */
    private val prefs get() = context.getSharedPreferences("geo", Context.MODE_PRIVATE)

    /** The geo data: this process's answer, else the stored one, else a fresh lookup. */
    suspend fun resolve(): GeoData {
        cached?.let { return it }
        // A stored answer counts only when the country key exists; a missing address or
        // organization reads as an empty string.
        val stored = prefs.getString(KEY_COUNTRY, null)?.let {
            GeoData(prefs.getString(KEY_ADDRESS, "") ?: "", it, prefs.getString(KEY_ORGANIZATION, "") ?: "")
        }
        // The stored value is cached so later calls skip the preferences. With nothing stored,
        // fetch runs, and its result is not written to preferences here.
        return stored?.also { cached = it } ?: fetch()
    }

    /** Looks the address up again and stores the answer; a lookup where every service failed stores nothing. */
    suspend fun saveState() {
        // Always goes to the network, even when a value is cached; fetch refreshes the cache when
        // a country comes back.
        val data = fetch()
        // An empty country code leaves the previously stored values untouched; apply writes the
        // new ones asynchronously.
        if (data.countryCode.isNotEmpty()) {
            prefs.edit().putString(KEY_ADDRESS, data.address).putString(KEY_COUNTRY, data.countryCode)
                .putString(KEY_ORGANIZATION, data.organization).apply()
        }
    }

    suspend fun currentCountry(): GeoCountry {
        val code = resolve().countryCode.uppercase(Locale.ROOT)
        // Anything but a two-letter code, including the empty one from a failed lookup, gives an
        // empty name and no flag.
        if (code.length != 2) return GeoCountry("", null)
        // Each letter maps to its Unicode regional indicator symbol, counting from U+1F1E6 for A,
        // and a pair of these renders as a flag. For DE, D is 3 past A and gives U+1F1E9, and E
        // gives U+1F1EA.
        val flag = code.map { Character.toChars(0x1F1E6 + (it - 'A')).concatToString() }.joinToString("")
        // The name is in the device's default locale, so DE reads as Germany or Deutschland
        // depending on that setting.
        return GeoCountry(Locale("", code).getDisplayCountry(Locale.getDefault()), flag)
    }

    private suspend fun fetch(): GeoData {
        @Suppress("UNCHECKED_CAST")
        val data = withContext(Dispatchers.IO, GeoFetchContinuation(this, null) as suspend CoroutineScope.() -> GeoData)
        // Only an answer with a country is cached, so a failed lookup is retried next time.
        if (data.countryCode.isNotEmpty()) cached = data
        return data
    }

    companion object {
        const val HLS_CODES = "iptv.geo.hls"
        private const val KEY_ADDRESS = "address"
        /**
         * resolve treats the presence of this key as a stored answer.
         */
        private const val KEY_COUNTRY = "country_code"
        private const val KEY_ORGANIZATION = "organization"
    }
}
