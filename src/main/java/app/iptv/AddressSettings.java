/*
 * Lets a system property replace a built-in outside address, and the property is read fresh on
 * each call.
 */
package app.iptv;

import java.util.Arrays;
import java.util.List;

/**
 * Settings that point a fixed outside address at another host (tests and local runs point them
 * at the stand-ins). Each is a system property holding a comma-separated list; unset, the
 * addresses in the code stand.
 */
public final class AddressSettings {
    /** DNS-over-HTTPS providers of ConnectionSpecs. */
    public static final String DOH_PROVIDERS = "iptv.doh.providers";

    /** Geo-IP services of GeoManager (GeoFetchContinuation), one address each. */
    public static final String GEO_IPWHOIS = "iptv.geo.ipwhois";
    public static final String GEO_IPAPI = "iptv.geo.ipapi";
    public static final String GEO_IPIFY = "iptv.geo.ipify";

    private AddressSettings() {
    }

    public static List<String> list(String key, List<String> defaults) {
        String value = System.getProperty(key, "").trim();
        // The value is trimmed, then split on commas with any surrounding spaces, so " a , b "
        // gives [a, b]. A blank property keeps the defaults, and Arrays.asList returns a
        // fixed-size list.
        return value.isEmpty() ? defaults : Arrays.asList(value.split("\\s*,\\s*"));
    }

    public static String get(String key, String defaultAddress) {
        String value = System.getProperty(key, "").trim();
        // A blank or whitespace-only property keeps defaultAddress; otherwise the trimmed value is
        // used.
        return value.isEmpty() ? defaultAddress : value;
    }
}
