// Stand-in for the DNS-over-HTTPS JSON API (Google-style GET /resolve, Cloudflare-style
// GET /dns-query with Accept: application/dns-json), for tests and local runs. Names come from
// stubs/data/stubs/doh/hosts.json; *.test, *.local and localhost answer 127.0.0.1; else NXDOMAIN.
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DohServer {
    private static final int TYPE_A = 1;
    private static final int TYPE_AAAA = 28;

    private final Map<String, List<String>> hosts = new ConcurrentHashMap<>();
    private final HttpServer http;

    private DohServer(int port) {
        JsonObject table = StubHttp.resourceJson("/stubs/doh/hosts.json").getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : table.entrySet()) {
            String[] ips = StubHttp.GSON.fromJson(e.getValue(), String[].class);
            addHost(e.getKey(), ips);
        }
        http = StubHttp.bind(port, "doh-stub", this::handle);
    }

    public static DohServer start(int port) {
        return new DohServer(port);
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return StubHttp.baseUrl(http); }

    public void stop() { StubHttp.stop(http); }

    /** Adds or replaces a name in the hosts table (IPv4 answers type A, IPv6 type AAAA). */
    public void addHost(String name, String... addresses) {
        hosts.put(normalize(name), List.of(addresses));
    }

    public static void main(String[] args) {
        DohServer s = start(StubHttp.portArg(args));
        System.out.println("DoH stub at " + s.baseUrl() + "/resolve and " + s.baseUrl() + "/dns-query");
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        boolean cloudflare = path.equals("/dns-query");
        if (!cloudflare && !path.equals("/resolve")) {
            error(ex, 404, "Not found");
            return;
        }
        Map<String, String> q = StubHttp.params(ex);
        String accept = String.valueOf(ex.getRequestHeaders().getFirst("Accept"));
        if (cloudflare && !accept.contains("application/dns-json")
                && !"application/dns-json".equals(q.get("ct"))) {
            error(ex, 400, "Only the JSON API (Accept: application/dns-json) is served here");
            return;
        }
        String name = q.get("name");
        Integer type = type(q.getOrDefault("type", "A"));
        if (name == null || name.isBlank() || type == null) {
            error(ex, 400, "Invalid name or type");
            return;
        }
        name = normalize(name);
        List<String> found = lookup(name);

        JsonObject body = new JsonObject();
        body.addProperty("Status", found == null ? 3 : 0);
        body.addProperty("TC", false);
        body.addProperty("RD", true);
        body.addProperty("RA", true);
        body.addProperty("AD", false);
        body.addProperty("CD", false);
        JsonArray question = new JsonArray();
        question.add(record(name, type, null));
        body.add("Question", question);
        JsonArray answer = new JsonArray();
        if (found != null) {
            for (String ip : found) {
                int ipType = ip.contains(":") ? TYPE_AAAA : TYPE_A;
                // Only answers of the queried address family are returned: a CNAME, MX, TXT or NS
                // query on a listed name gets Status 0 and no Answer, while the real services
                // return those records.
                if (ipType == type) answer.add(record(name, type, ip));
            }
        }
        if (answer.size() > 0) body.add("Answer", answer);
        StubHttp.json(ex, 200, cloudflare ? "application/dns-json" : "application/json; charset=UTF-8", body);
    }

    private List<String> lookup(String name) {
        List<String> listed = hosts.get(name);
        if (listed != null) return listed;
        if (name.equals("localhost") || name.endsWith(".localhost")
                || name.endsWith(".test") || name.endsWith(".local")) {
            return List.of("127.0.0.1");
        }
        return null;
    }

    private static JsonObject record(String name, int type, String data) {
        JsonObject r = new JsonObject();
        r.addProperty("name", name + ".");
        r.addProperty("type", type);
        if (data != null) {
            // Every answer carries a fixed TTL of 300, whereas the real services report each
            // record's remaining cache time.
            r.addProperty("TTL", 300);
            r.addProperty("data", data);
        }
        return r;
    }

    /** "A", "aaaa", "1", "28", ... -> RR type number; other names are refused. */
    private static Integer type(String t) {
        switch (t.toUpperCase(Locale.ROOT)) {
            case "A": return TYPE_A;
            case "AAAA": return TYPE_AAAA;
            case "CNAME": return 5;
            case "MX": return 15;
            case "TXT": return 16;
            case "NS": return 2;
            default:
                try {
                    int n = Integer.parseInt(t);
                    return n >= 1 && n <= 65535 ? n : null;
                } catch (NumberFormatException e) {
                    return null;
                }
        }
    }

    private static String normalize(String name) {
        String n = name.trim().toLowerCase(Locale.ROOT);
        return n.endsWith(".") ? n.substring(0, n.length() - 1) : n;
    }

    private static void error(HttpExchange ex, int status, String message) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("error", message);
        StubHttp.json(ex, status, body);
    }
}
