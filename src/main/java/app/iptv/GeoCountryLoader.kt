/*
 * Looks up the current country via the geo manager from the Hilt entry point on the IO dispatcher,
 * and publishes its name and flag into the two state flows.
 */
package app.iptv

import android.content.Context
import com.zaldetra.iptv.app.BmcIptvApp
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class GeoCountryLoader(
    private val context: Context,
    private val defaultCountry: String,
    private val countryState: MutableStateFlow<String>,
    private val flagState: MutableStateFlow<String?>
) {
    suspend fun load() {
        try {
            val geo = EntryPointAccessors.fromApplication(
                context.applicationContext,
                BmcIptvApp.AppEntryPoint::class.java
            ).geoManager()
            val country = withContext(Dispatchers.IO) {
                geo.currentCountry()
            }
            // An empty name becomes the default country; the flag is written regardless.
            countryState.value = country.name.takeIf { it.isNotEmpty() } ?: defaultCountry
            flagState.value = country.flagEmoji
        } catch (_: Exception) {
            // Any exception resets only the country; the flag keeps its earlier value.
            countryState.value = defaultCountry
        }
    }
}
