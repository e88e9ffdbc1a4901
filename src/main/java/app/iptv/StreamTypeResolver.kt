/*
 * Resolves a country code on zs.b, then writes the same value to both states: "m3u8" if hlsCodes
 * contains the code, otherwise "ts".
 */
package app.iptv

import kotlinx.coroutines.withContext

class StreamTypeResolver(
    private val resolver: GeoManager,
    private val streamTypeState: fY<String>,
    private val streamTypeSetter: fY<String>,
) {
    suspend fun resolve() {
        val geoInfo = withContext(zs.b) { resolver.resolve() }
        val country = geoInfo.countryCode
        // Countries listed in hlsCodes get HLS, all others MPEG-TS
        val type = if (resolver.hlsCodes.contains(country)) "m3u8" else "ts"
        streamTypeState.value = type
        streamTypeSetter.value = type
    }
}
