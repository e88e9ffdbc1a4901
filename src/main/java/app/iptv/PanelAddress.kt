/*
 * Chooses the backend base URL from a system property and falls back to a fixed default.
 */
package app.iptv

/**
 * The panel backend's address. The setting `iptv.panel.url` (a system property) points it at
 * another host, e.g. the stand-in on this machine; unset, the address in the code stands.
 */
object PanelAddress {
    const val KEY = "iptv.panel.url"

    private const val DEFAULT = "https://backend.example/"

    /** The base URL, ending in '/' as Retrofit needs. */
    @JvmStatic
    fun baseUrl(): String {
        // A blank or whitespace-only value counts as unset, so the default is used.
        val url = System.getProperty(KEY, "").trim().ifEmpty { DEFAULT }
        // Adds the trailing slash when it is missing; for example, api/v1 becomes api/v1/.
        return if (url.endsWith("/")) url else "$url/"
    }
}
