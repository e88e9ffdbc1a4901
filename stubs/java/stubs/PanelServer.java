// Stand-in for the panel backend (licence/activation server) for tests and local runs: it refuses
// every request with HTTP 403 and a small JSON error, and records the paths it was asked.
package stubs;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PanelServer {
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private final HttpServer http;

    private PanelServer(int port) {
        http = StubHttp.bind(port, "panel-stub", this::handle);
    }

    public static PanelServer start(int port) {
        return new PanelServer(port);
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return StubHttp.baseUrl(http); }

    public void stop() { StubHttp.stop(http); }

    /** Paths asked so far (without query), oldest first. */
    public List<String> requests() { return List.copyOf(requests); }

    public static void main(String[] args) {
        PanelServer s = start(StubHttp.portArg(args));
        System.out.println("Panel stub (always 403) at " + s.baseUrl() + "/");
    }

    private void handle(HttpExchange ex) throws IOException {
        requests.add(ex.getRequestURI().getPath());
        ex.getRequestBody().readAllBytes();
        JsonObject data = new JsonObject();
        data.addProperty("status", 403);
        JsonObject body = new JsonObject();
        body.addProperty("code", "forbidden");
        body.addProperty("message", "device blocked");
        body.add("data", data);
        StubHttp.json(ex, 403, body);
    }
}
