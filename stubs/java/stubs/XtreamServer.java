// Stand-in for an Xtream Codes panel (player_api.php plus /live, /movie, /series stream paths),
// served on loopback for tests and local runs. Answers are computed from stubs/data/stubs/xtream; it records the
// paths it was asked.
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class XtreamServer {
    private static final String DATA = "/stubs/xtream/";
    private static final DateTimeFormatter TIME =
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC);
    private static final int SEGMENT_SECS = 2; // length of media/sample.ts
    private static final Pattern STREAM =
            Pattern.compile("/(live|movie|series)/([^/]+)/([^/]+)/([^/.]+)\\.(\\w+)");
    private static final Pattern SEGMENT =
            Pattern.compile("/hls/([^/]+)/([^/]+)/([^/]+)/(\\d+)\\.ts");
    private static final String BAD_LOGIN = "{\"user_info\":{\"auth\":0}}";

    private final List<String> requests = new CopyOnWriteArrayList<>();
    private final HttpServer http;
    private final String base;
    /**
     * Dates for accounts given in days (exp_in_days, created_days_ago) are counted from this start
     * time, so they move with every run; a real panel keeps a fixed expiry and creation date for
     * each line.
     */
    private final long startedAt = System.currentTimeMillis() / 1000;
    private final JsonArray accounts = array("accounts.json");
    private final JsonArray liveCategories = array("live_categories.json");
    private final JsonArray liveStreams;
    private final JsonObject programmes = object("programmes.json");
    private final JsonArray vodCategories = array("vod_categories.json");
    private final JsonArray vodStreams;
    private final JsonObject vodInfo = object("vod_info.json");
    private final JsonArray seriesCategories = array("series_categories.json");
    private final JsonArray series;
    private final JsonObject seriesInfo = object("series_info.json");

    private XtreamServer(int port) {
        http = StubHttp.bind(port, "xtream-stub", this::handle);
        base = StubHttp.baseUrl(http);
        liveStreams = withBase("live_streams.json");
        vodStreams = withBase("vod_streams.json");
        series = withBase("series.json");
    }

    public static XtreamServer start(int port) {
        return new XtreamServer(port);
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return base; }

    public void stop() { StubHttp.stop(http); }

    /** Paths asked so far (without query), oldest first. */
    public List<String> requests() { return List.copyOf(requests); }

    public static void main(String[] args) {
        XtreamServer s = start(StubHttp.portArg(args));
        System.out.println("Xtream stub at " + s.baseUrl() + "/player_api.php (login demo/demo123)");
    }

    // ---- routing ---------------------------------------------------------------------------

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        requests.add(path);
        Matcher m;
        if (path.equals("/player_api.php")) {
            api(ex, StubHttp.params(ex));
        } else if ((m = STREAM.matcher(path)).matches()) {
            stream(ex, m.group(1), m.group(2), m.group(3), m.group(4), m.group(5));
        } else if ((m = SEGMENT.matcher(path)).matches()) {
            // Segment requests check only the login and the channel. The segment number is ignored
            // and every segment is the same sample.ts, whereas a real panel serves the segment for
            // that moment of the stream.
            int status = access(m.group(1), m.group(2));
            if (status != 200) StubHttp.send(ex, status, "text/plain", new byte[0]);
            else if (find(liveStreams, "stream_id", m.group(3)) == null) notFound(ex);
            else media(ex, "ts");
        } else if (path.startsWith("/images/") && path.endsWith(".png")) {
            StubHttp.send(ex, 200, "image/png", StubHttp.resourceBytes("/stubs/media/icon.png"));
        } else {
            notFound(ex);
        }
    }

    private void api(HttpExchange ex, Map<String, String> q) throws IOException {
        JsonObject account = account(q.get("username"), q.get("password"));
        String action = q.getOrDefault("action", "");
        if (account == null) {
            StubHttp.json(ex, 200, BAD_LOGIN);
            return;
        }
        if (action.isEmpty()) {
            StubHttp.json(ex, 200, authInfo(account));
            return;
        }
        if (!"Active".equals(status(account))) { // expired/disabled lines get no catalogue
            StubHttp.json(ex, 200, BAD_LOGIN);
            return;
        }
        String category = q.get("category_id");
        JsonElement body;
        switch (action) {
            case "get_live_categories": body = liveCategories; break;
            case "get_live_streams": body = filter(liveStreams, category); break;
            case "get_vod_categories": body = vodCategories; break;
            case "get_vod_streams": body = filter(vodStreams, category); break;
            case "get_vod_info": body = vodInfo(q.get("vod_id")); break;
            case "get_series_categories": body = seriesCategories; break;
            case "get_series": body = filter(series, category); break;
            case "get_series_info": body = seriesInfo(q.get("series_id")); break;
            case "get_short_epg": body = shortEpg(q.get("stream_id"), q.get("limit")); break;
            case "get_simple_data_table": body = dataTable(q.get("stream_id")); break;
            default: body = new JsonArray();
        }
        StubHttp.json(ex, 200, body);
    }

    // ---- accounts ----------------------------------------------------------------------------

    private JsonObject account(String user, String pass) {
        if (user == null || pass == null) return null;
        for (JsonElement e : accounts) {
            JsonObject a = e.getAsJsonObject();
            if (user.equals(str(a, "username")) && pass.equals(str(a, "password"))) return a;
        }
        return null;
    }

    private long expDate(JsonObject a) {
        if (a.has("exp_date")) return a.get("exp_date").getAsLong();
        return startedAt + a.get("exp_in_days").getAsLong() * 86400;
    }

    private String status(JsonObject a) {
        if ("Disabled".equals(str(a, "status"))) return "Disabled";
        return expDate(a) < System.currentTimeMillis() / 1000 ? "Expired" : "Active";
    }

    /** 200 when the login may play, 401 for an unknown login, 403 for an expired/disabled line. */
    private int access(String user, String pass) {
        JsonObject a = account(user, pass);
        if (a == null) return 401;
        return "Active".equals(status(a)) ? 200 : 403;
    }

    private JsonObject authInfo(JsonObject a) {
        long now = System.currentTimeMillis() / 1000;
        JsonObject user = new JsonObject();
        user.addProperty("username", str(a, "username"));
        user.addProperty("password", str(a, "password"));
        user.addProperty("message", "");
        user.addProperty("auth", 1);
        user.addProperty("status", status(a));
        user.addProperty("exp_date", String.valueOf(expDate(a)));
        user.addProperty("is_trial", str(a, "is_trial"));
        // active_cons is copied as a fixed value from the account data, and max_connections is
        // reported but never enforced. Any number of streams may play at once here, while a real
        // panel counts open connections and refuses extra ones.
        user.addProperty("active_cons", str(a, "active_cons"));
        user.addProperty("created_at", String.valueOf(startedAt - a.get("created_days_ago").getAsLong() * 86400));
        user.addProperty("max_connections", str(a, "max_connections"));
        JsonArray formats = new JsonArray();
        formats.add("m3u8");
        formats.add("ts");
        user.add("allowed_output_formats", formats);

        JsonObject server = new JsonObject();
        server.addProperty("url", "127.0.0.1");
        server.addProperty("port", String.valueOf(port()));
        server.addProperty("https_port", "443");
        server.addProperty("server_protocol", "http");
        server.addProperty("rtmp_port", "8880");
        server.addProperty("timezone", "UTC");
        server.addProperty("timestamp_now", now);
        server.addProperty("time_now", TIME.format(Instant.ofEpochSecond(now)));

        JsonObject out = new JsonObject();
        out.add("user_info", user);
        out.add("server_info", server);
        return out;
    }

    // ---- catalogue ---------------------------------------------------------------------------

    private static JsonArray filter(JsonArray items, String categoryId) {
        if (categoryId == null || categoryId.isEmpty()) return items;
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            if (categoryId.equals(str(e.getAsJsonObject(), "category_id"))) out.add(e);
        }
        return out;
    }

    private JsonElement vodInfo(String vodId) {
        JsonObject stream = find(vodStreams, "stream_id", vodId);
        if (stream == null) return new JsonArray(); // what panels send for an unknown id
        JsonObject info = new JsonObject();
        String icon = str(stream, "stream_icon");
        info.addProperty("name", str(stream, "name"));
        info.addProperty("movie_image", icon);
        info.addProperty("cover_big", icon);
        info.add("rating", stream.get("rating"));
        info.add("rating_5based", stream.get("rating_5based"));
        JsonObject extra = vodInfo.has(vodId) ? vodInfo.getAsJsonObject(vodId) : new JsonObject();
        extra.entrySet().forEach(en -> info.add(en.getKey(), en.getValue()));
        info.addProperty("description", str(info, "plot"));
        info.addProperty("actors", str(info, "cast"));
        if (!info.has("backdrop_path")) info.add("backdrop_path", new JsonArray());
        if (info.has("duration_secs")) addDuration(info, info.get("duration_secs").getAsLong());

        JsonObject movie = new JsonObject();
        for (String k : new String[] {"stream_id", "name", "added", "category_id", "category_ids",
                "container_extension", "custom_sid", "direct_source"}) {
            movie.add(k, stream.get(k));
        }
        JsonObject out = new JsonObject();
        out.add("info", info);
        out.add("movie_data", movie);
        return out;
    }

    private JsonElement seriesInfo(String seriesId) {
        JsonObject show = find(series, "series_id", seriesId);
        if (show == null || !seriesInfo.has(seriesId)) return new JsonArray();
        JsonObject data = seriesInfo.getAsJsonObject(seriesId);
        String cover = str(show, "cover");

        Map<Integer, JsonArray> bySeason = new TreeMap<>();
        for (JsonElement e : data.getAsJsonArray("episodes")) {
            JsonObject src = e.getAsJsonObject();
            int season = src.get("season").getAsInt();
            int num = src.get("episode_num").getAsInt();
            JsonObject info = new JsonObject();
            info.addProperty("name", str(src, "title"));
            info.addProperty("movie_image", cover);
            info.addProperty("plot", str(src, "plot"));
            info.addProperty("releasedate", str(src, "releasedate"));
            info.add("rating", show.get("rating"));
            info.addProperty("season", season);
            addDuration(info, src.get("duration_secs").getAsLong());
            JsonObject ep = new JsonObject();
            ep.add("id", src.get("id"));
            ep.addProperty("episode_num", num);
            ep.addProperty("title", String.format("%s - S%02dE%02d - %s",
                    str(show, "name"), season, num, str(src, "title")));
            ep.add("container_extension", src.get("container_extension"));
            ep.add("info", info);
            ep.addProperty("custom_sid", "");
            ep.add("added", src.get("added"));
            ep.addProperty("season", season);
            ep.addProperty("direct_source", "");
            bySeason.computeIfAbsent(season, k -> new JsonArray()).add(ep);
        }

        JsonArray seasons = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("seasons")) {
            JsonObject season = e.getAsJsonObject().deepCopy();
            int n = season.get("season_number").getAsInt();
            JsonArray eps = bySeason.get(n);
            // Season ids are built, not stored: series id times 1000 plus the season number, so
            // series 12, season 3 gives 12003. A real panel takes them from its own records.
            season.addProperty("id", Integer.parseInt(seriesId) * 1000 + n);
            season.addProperty("episode_count", eps == null ? 0 : eps.size());
            season.addProperty("cover", cover);
            season.addProperty("cover_big", cover);
            seasons.add(season);
        }
        JsonObject episodes = new JsonObject();
        bySeason.forEach((n, eps) -> episodes.add(String.valueOf(n), eps));

        JsonObject info = show.deepCopy();
        info.remove("num");
        info.remove("series_id");
        JsonObject out = new JsonObject();
        out.add("seasons", seasons);
        out.add("info", info);
        out.add("episodes", episodes);
        return out;
    }

    private static void addDuration(JsonObject info, long secs) {
        info.addProperty("duration_secs", secs);
        info.addProperty("duration", String.format("%02d:%02d:%02d", secs / 3600, secs / 60 % 60, secs % 60));
    }

    // ---- EPG ---------------------------------------------------------------------------------

    private JsonObject shortEpg(String streamId, String limitParam) {
        int limit = 4; // panels' default
        try {
            if (limitParam != null) limit = Integer.parseInt(limitParam);
        } catch (NumberFormatException ignored) {
            // keep the default
        }
        long now = System.currentTimeMillis() / 1000;
        return listings(streamId, now, now + 2 * 86400, limit, false);
    }

    private JsonObject dataTable(String streamId) {
        JsonObject ch = find(liveStreams, "stream_id", streamId);
        long now = System.currentTimeMillis() / 1000;
        long back = ch != null && archiveDays(ch) > 0 ? archiveDays(ch) : 1;
        return listings(streamId, now - back * 86400, now + 2 * 86400, Integer.MAX_VALUE, true);
    }

    private static long archiveDays(JsonObject ch) {
        return ch.get("tv_archive").getAsInt() == 1 ? ch.get("tv_archive_duration").getAsLong() : 0;
    }

    /** Programmes of the stream's EPG channel that overlap [from, to), cycling the data's list from the epoch. */
    private JsonObject listings(String streamId, long from, long to, int limit, boolean table) {
        JsonArray out = new JsonArray();
        JsonObject ch = find(liveStreams, "stream_id", streamId);
        String epgId = ch == null ? "" : str(ch, "epg_channel_id");
        if (programmes.has(epgId)) {
            JsonObject sched = programmes.getAsJsonObject(epgId);
            JsonArray items = sched.getAsJsonArray("items");
            // Listings are generated rather than read from imported guide data as a real panel
            // does. The channel's items repeat end to end from the Unix epoch, so the walk starts
            // at the last cycle boundary at or before from. Example: items of 30 and 90 minutes
            // give a 7200 s cycle, and from = 10000 starts at 7200 with the first item.
            long cycle = 0;
            for (JsonElement e : items) cycle += e.getAsJsonObject().get("minutes").getAsLong() * 60;
            long now = System.currentTimeMillis() / 1000;
            long start = Math.floorDiv(from, cycle) * cycle;
            for (int i = 0; start < to && out.size() < limit; i = (i + 1) % items.size()) {
                JsonObject p = items.get(i).getAsJsonObject();
                long stop = start + p.get("minutes").getAsLong() * 60;
                if (stop > from) {
                    JsonObject l = new JsonObject();
                    l.addProperty("id", (start / 60) + String.format("%04d", Integer.parseInt(streamId) % 10000));
                    l.addProperty("epg_id", "1");
                    l.addProperty("title", b64(str(p, "title")));
                    l.addProperty("lang", str(sched, "lang"));
                    l.addProperty("start", TIME.format(Instant.ofEpochSecond(start)));
                    l.addProperty("end", TIME.format(Instant.ofEpochSecond(stop)));
                    l.addProperty("description", b64(str(p, "description")));
                    l.addProperty("channel_id", epgId);
                    l.addProperty("start_timestamp", String.valueOf(start));
                    l.addProperty("stop_timestamp", String.valueOf(stop));
                    if (table) {
                        l.addProperty("now_playing", start <= now && now < stop ? 1 : 0);
                        // has_archive is 1 for any finished programme inside the channel's archive
                        // days, though nothing is recorded. Catch-up plays the same sample clip,
                        // while a real panel marks only what it holds.
                        boolean archived = stop <= now && start >= now - archiveDays(ch) * 86400;
                        l.addProperty("has_archive", archived ? 1 : 0);
                    }
                    out.add(l);
                }
                start = stop;
            }
        }
        JsonObject body = new JsonObject();
        body.add("epg_listings", out);
        return body;
    }

    private static String b64(String s) {
        return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    // ---- streams -----------------------------------------------------------------------------

    private void stream(HttpExchange ex, String kind, String user, String pass, String id, String ext)
            throws IOException {
        int status = access(user, pass);
        if (status != 200) {
            StubHttp.send(ex, status, "text/plain", new byte[0]);
            return;
        }
        // Every live channel, film and episode plays the same sample file for its format. The id
        // and extension only decide between the file and a 404, whereas a real panel streams each
        // title's own content.
        if (kind.equals("live")) {
            JsonObject ch = find(liveStreams, "stream_id", id);
            if (ch == null || !(ext.equals("ts") || ext.equals("m3u8"))) notFound(ex);
            else if (ext.equals("ts")) media(ex, "ts");
            else playlist(ex, ch, user, pass, StubHttp.params(ex));
            return;
        }
        boolean known = kind.equals("movie")
                ? ext.equals(str(find(vodStreams, "stream_id", id), "container_extension"))
                : ext.equals(str(episode(id), "container_extension"));
        if (known) media(ex, ext);
        else notFound(ex);
    }

    private JsonObject episode(String id) {
        for (Map.Entry<String, JsonElement> show : seriesInfo.entrySet()) {
            JsonObject ep = find(show.getValue().getAsJsonObject().getAsJsonArray("episodes"), "id", id);
            if (ep != null) return ep;
        }
        return null;
    }

    /** Live: a 3-segment sliding window. Catch-up (?utc=&lutc=): a finished list over that span. */
    private void playlist(HttpExchange ex, JsonObject ch, String user, String pass, Map<String, String> q)
            throws IOException {
        long now = System.currentTimeMillis() / 1000;
        String id = str(ch, "stream_id");
        // A live list always holds the last three 2-second segments, numbered from the clock. For
        // example, now = 1000 gives segments 498, 499 and 500. A real live stream has continuous
        // segments rather than one clip repeated.
        StringBuilder m3u = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + SEGMENT_SECS + "\n");
        long first;
        long count;
        if (q.containsKey("utc")) {
            long utc;
            long lutc;
            try {
                utc = Long.parseLong(q.get("utc"));
                lutc = Long.parseLong(q.getOrDefault("lutc", String.valueOf(now)));
            } catch (NumberFormatException e) {
                notFound(ex);
                return;
            }
            if (utc < now - archiveDays(ch) * 86400 || utc >= now || lutc <= utc) {
                notFound(ex); // no archive for this channel or span
                return;
            }
            first = utc / SEGMENT_SECS;
            // Catch-up lists are made from the clock, not from recordings. They run from utc up to
            // lutc, or up to now if that is earlier, capped at 1800 segments. Example: utc = 1000
            // and lutc = 1005 give (5 + 1) / 2 = 3 segments.
            count = Math.min((Math.min(lutc, now) - utc + SEGMENT_SECS - 1) / SEGMENT_SECS, 1800);
            m3u.append("#EXT-X-PLAYLIST-TYPE:VOD\n");
        } else {
            first = now / SEGMENT_SECS - 2;
            count = 3;
        }
        // Each segment is the same clip, so every one starts a new timeline (a discontinuity).
        m3u.append("#EXT-X-MEDIA-SEQUENCE:").append(first).append('\n');
        m3u.append("#EXT-X-DISCONTINUITY-SEQUENCE:").append(first).append('\n');
        for (long n = first; n < first + count; n++) {
            if (n > first) m3u.append("#EXT-X-DISCONTINUITY\n");
            m3u.append("#EXTINF:").append(SEGMENT_SECS).append(".0,\n");
            m3u.append("/hls/").append(user).append('/').append(pass).append('/').append(id)
                    .append('/').append(n).append(".ts\n");
        }
        if (q.containsKey("utc")) m3u.append("#EXT-X-ENDLIST\n");
        StubHttp.send(ex, 200, "application/vnd.apple.mpegurl", m3u.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Sends media/sample.{ext}; honours one "Range: bytes=a-b" so players can seek. */
    private static void media(HttpExchange ex, String ext) throws IOException {
        byte[] all = StubHttp.resourceBytes("/stubs/media/sample." + ext);
        String type = Map.of("ts", "video/mp2t", "mp4", "video/mp4", "mkv", "video/x-matroska").get(ext);
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        // Only a single "bytes=a-b" range is honoured. A header with several ranges fails the
        // pattern and gets the whole file with 200, where a full HTTP server may answer with a
        // multipart/byteranges reply.
        Matcher r = Pattern.compile("bytes=(\\d*)-(\\d*)").matcher(
                String.valueOf(ex.getRequestHeaders().getFirst("Range")));
        if (!r.matches() || (r.group(1).isEmpty() && r.group(2).isEmpty())) {
            StubHttp.send(ex, 200, type, all);
            return;
        }
        long from;
        long to;
        if (r.group(1).isEmpty()) { // suffix range: the last N bytes
            from = Math.max(0, all.length - Long.parseLong(r.group(2)));
            to = all.length - 1;
        } else {
            from = Long.parseLong(r.group(1));
            to = r.group(2).isEmpty() ? all.length - 1 : Math.min(Long.parseLong(r.group(2)), all.length - 1);
        }
        if (from >= all.length || from > to) {
            ex.getResponseHeaders().set("Content-Range", "bytes */" + all.length);
            StubHttp.send(ex, 416, "text/plain", new byte[0]);
            return;
        }
        ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + all.length);
        byte[] part = Arrays.copyOfRange(all, (int) from, (int) to + 1);
        StubHttp.send(ex, 206, type, part);
    }

    private static void notFound(HttpExchange ex) throws IOException {
        StubHttp.send(ex, 404, "text/plain", "Not Found".getBytes(StandardCharsets.UTF_8));
    }

    // ---- data helpers ------------------------------------------------------------------------

    private static JsonObject find(JsonArray items, String key, String value) {
        if (value == null) return null;
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject();
            if (value.equals(str(o, key))) return o;
        }
        return null;
    }

    /** A field as text ("" when absent or null), so numbers and strings compare alike. */
    private static String str(JsonObject o, String key) {
        if (o == null) return "";
        JsonElement v = o.get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static JsonArray array(String file) {
        return StubHttp.resourceJson(DATA + file).getAsJsonArray();
    }

    private static JsonObject object(String file) {
        return StubHttp.resourceJson(DATA + file).getAsJsonObject();
    }

    /** Loads a list whose strings may hold "{base}", filled in with this server's base URL. */
    private JsonArray withBase(String file) {
        String text = StubHttp.GSON.toJson(StubHttp.resourceJson(DATA + file));
        return JsonParser.parseString(text.replace("{base}", base)).getAsJsonArray();
    }
}
