// Stand-in for the three geo-IP services the app asks (ipwho.is "/", ipapi.co "/json/",
// api.ipify.org "?format=json"), for tests and local runs. It reports the calling address and a
// configured country (constructor argument, system property stubs.geo.country, default "RO").
package stubs;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.Locale;
import java.util.Map;

public final class GeoIpServer {
    private static final String ISP = "Stub Loopback ISP";
    private static final String ORG = "Stub Loopback Network";
    private static final int ASN = 64512; // private-use AS number

    private final JsonObject countries = StubHttp.resourceJson("/stubs/geo/countries.json").getAsJsonObject();
    private final HttpServer http;
    private volatile String country;

    private GeoIpServer(int port, String country) {
        this.country = country.toUpperCase(Locale.ROOT);
        http = StubHttp.bind(port, "geoip-stub", this::handle);
    }

    public static GeoIpServer start(int port) {
        return start(port, System.getProperty("stubs.geo.country", "RO"));
    }

    public static GeoIpServer start(int port, String country) {
        return new GeoIpServer(port, country);
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return StubHttp.baseUrl(http); }

    public void stop() { StubHttp.stop(http); }

    public String country() { return country; }

    /** Changes the country reported from now on (e.g. to test the HLS-or-TS choice). */
    public void setCountry(String code) { country = code.toUpperCase(Locale.ROOT); }

    public static void main(String[] args) {
        GeoIpServer s = args.length > 1 ? start(StubHttp.portArg(args), args[1]) : start(StubHttp.portArg(args));
        System.out.println("Geo-IP stub (" + s.country() + ") at " + s.baseUrl()
                + "/  /json/  /?format=json");
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = StubHttp.params(ex);
        String ip = ex.getRemoteAddress().getAddress().getHostAddress();
        String code = country;
        // Place fields come from a fixed entry per country, not from the calling address as the
        // real services locate it; a code missing from the table gives empty strings, null
        // coordinates and UTC.
        JsonObject c = countries.has(code) ? countries.getAsJsonObject(code) : new JsonObject();
        if ("json".equals(q.get("format"))) {
            JsonObject body = new JsonObject();
            body.addProperty("ip", ip);
            StubHttp.json(ex, 200, body);
        } else if (path.equals("/json/") || path.equals("/json")) {
            StubHttp.json(ex, 200, ipapi(ip, code, c));
        } else if (path.equals("/")) {
            StubHttp.json(ex, 200, ipwho(ip, code, c));
        } else {
            JsonObject body = new JsonObject();
            body.addProperty("success", false);
            body.addProperty("message", "Not found");
            StubHttp.json(ex, 404, body);
        }
    }

    /** ipwho.is shape. */
    private static JsonObject ipwho(String ip, String code, JsonObject c) {
        ZonedDateTime now = ZonedDateTime.now(zone(c)).withNano(0);
        JsonObject o = new JsonObject();
        o.addProperty("ip", ip);
        o.addProperty("success", true);
        o.addProperty("type", ip.contains(":") ? "IPv6" : "IPv4");
        o.addProperty("continent", text(c, "continent"));
        o.addProperty("continent_code", text(c, "continent_code"));
        o.addProperty("country", text(c, "name", code));
        o.addProperty("country_code", code);
        o.addProperty("region", text(c, "region"));
        o.addProperty("region_code", text(c, "region_code"));
        o.addProperty("city", text(c, "city"));
        o.add("latitude", c.get("latitude"));
        o.add("longitude", c.get("longitude"));
        o.addProperty("is_eu", c.has("in_eu") && c.get("in_eu").getAsBoolean());
        o.addProperty("postal", text(c, "postal"));
        o.addProperty("calling_code", text(c, "calling_code"));
        o.addProperty("capital", text(c, "capital"));
        JsonObject flag = new JsonObject();
        flag.addProperty("img", "https://cdn.ipwhois.io/flags/" + code.toLowerCase(Locale.ROOT) + ".svg");
        flag.addProperty("emoji", flagEmoji(code));
        o.add("flag", flag);
        JsonObject conn = new JsonObject();
        // The connection details are the same for every caller, whereas ipwho.is reports the
        // network that owns the address.
        conn.addProperty("asn", ASN);
        conn.addProperty("org", ORG);
        conn.addProperty("isp", ISP);
        conn.addProperty("domain", "isp.test");
        o.add("connection", conn);
        JsonObject tz = new JsonObject();
        tz.addProperty("id", now.getZone().getId());
        tz.addProperty("abbr", now.getZone().getDisplayName(TextStyle.SHORT, Locale.ENGLISH));
        tz.addProperty("offset", now.getOffset().getTotalSeconds());
        tz.addProperty("utc", now.getOffset().getId().replace("Z", "+00:00"));
        tz.addProperty("current_time", now.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
        o.add("timezone", tz);
        return o;
    }

    /** ipapi.co /json/ shape. */
    private static JsonObject ipapi(String ip, String code, JsonObject c) {
        ZonedDateTime now = ZonedDateTime.now(zone(c)).withNano(0);
        JsonObject o = new JsonObject();
        o.addProperty("ip", ip);
        // network repeats the bare address, while ipapi.co gives the address range it belongs to.
        o.addProperty("network", ip);
        o.addProperty("version", ip.contains(":") ? "IPv6" : "IPv4");
        o.addProperty("city", text(c, "city"));
        o.addProperty("region", text(c, "region"));
        o.addProperty("region_code", text(c, "region_code"));
        o.addProperty("country", code);
        o.addProperty("country_name", text(c, "name", code));
        o.addProperty("country_code", code);
        o.addProperty("country_code_iso3", text(c, "iso3"));
        o.addProperty("country_capital", text(c, "capital"));
        o.addProperty("country_tld", text(c, "tld"));
        o.addProperty("continent_code", text(c, "continent_code"));
        o.addProperty("in_eu", c.has("in_eu") && c.get("in_eu").getAsBoolean());
        o.addProperty("postal", text(c, "postal"));
        o.add("latitude", c.get("latitude"));
        o.add("longitude", c.get("longitude"));
        o.addProperty("timezone", now.getZone().getId());
        o.addProperty("utc_offset", now.getOffset().getId().replace("Z", "+00:00").replace(":", ""));
        o.addProperty("country_calling_code", "+" + text(c, "calling_code"));
        o.addProperty("currency", text(c, "currency"));
        o.addProperty("currency_name", text(c, "currency_name"));
        o.addProperty("languages", text(c, "languages"));
        o.addProperty("asn", "AS" + ASN);
        o.addProperty("org", ORG);
        return o;
    }

    private static ZoneId zone(JsonObject c) {
        return ZoneId.of(text(c, "timezone", "UTC"));
    }

    private static String text(JsonObject c, String key) {
        return text(c, key, "");
    }

    private static String text(JsonObject c, String key, String fallback) {
        return c.has(key) ? c.get(key).getAsString() : fallback;
    }

    /** "RO" -> the two regional-indicator letters that render as a flag. */
    private static String flagEmoji(String code) {
        if (code.length() != 2) return "";
        StringBuilder sb = new StringBuilder();
        for (char ch : code.toCharArray()) sb.appendCodePoint(0x1F1E6 + (ch - 'A'));
        return sb.toString();
    }
}
