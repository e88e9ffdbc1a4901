// Shared plumbing for the loopback stand-in servers in this package (tests and local runs):
// binding on 127.0.0.1, query parsing, replies, and loading data files from the class path.
package stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class StubHttp {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    private StubHttp() {}

    /** Binds to 127.0.0.1:port (0 = any free port) and starts serving every path with the handler. */
    static HttpServer bind(int port, String name, HttpHandler handler) {
        try {
            HttpServer server = HttpServer.create(
                    new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            server.createContext("/", exchange -> {
                try (exchange) {
                    handler.handle(exchange);
                } catch (Exception e) {
                    System.err.println(name + ": " + exchange.getRequestURI() + " failed: " + e);
                    e.printStackTrace();
                }
            });
            ExecutorService pool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, name);
                t.setDaemon(true);
                return t;
            });
            server.setExecutor(pool);
            server.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException("cannot bind " + name + " on 127.0.0.1:" + port, e);
        }
    }

    static void stop(HttpServer server) {
        server.stop(0);
        ((ExecutorService) server.getExecutor()).shutdownNow();
    }

    static String baseUrl(HttpServer server) {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    static int portArg(String[] args) {
        return args.length > 0 ? Integer.parseInt(args[0]) : 0;
    }

    /** Query parameters (and, for a form POST, body parameters); the first value of a name wins. */
    static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> out = new LinkedHashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), out);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if ("POST".equals(ex.getRequestMethod()) && type != null
                && type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), out);
        }
        return out;
    }

    private static void parseForm(String raw, Map<String, String> out) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.putIfAbsent(decode(k), decode(v));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s; // a stray '%' is kept as sent
        }
    }

    static void send(HttpExchange ex, int status, String contentType, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        if (head) ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
        ex.sendResponseHeaders(status, head || body.length == 0 ? -1 : body.length);
        if (!head) ex.getResponseBody().write(body);
    }

    static void json(HttpExchange ex, int status, Object body) throws IOException {
        json(ex, status, "application/json; charset=utf-8", body);
    }

    static void json(HttpExchange ex, int status, String contentType, Object body) throws IOException {
        String text = body instanceof String ? (String) body : GSON.toJson(body);
        send(ex, status, contentType, text.getBytes(StandardCharsets.UTF_8));
    }

    /** Reads a JSON data file from the class path, e.g. "/stubs/xtream/accounts.json" ("//" comments allowed). */
    static JsonElement resourceJson(String path) {
        try (InputStream in = open(path)) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(path, e);
        }
    }

    static byte[] resourceBytes(String path) {
        try (InputStream in = open(path)) {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(path, e);
        }
    }

    private static InputStream open(String path) throws IOException {
        InputStream in = StubHttp.class.getResourceAsStream(path);
        if (in == null) throw new IOException("missing class path resource " + path);
        return in;
    }
}
