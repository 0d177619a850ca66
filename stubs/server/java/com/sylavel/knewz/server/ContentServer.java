package com.sylavel.knewz.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Stand-in for the app's content API: serves the JSON under stubs/server/data on 127.0.0.1.
 * <p>
 * Port: system property {@code knewz.server.port} (default 8089, 0 = any free port).
 * Data folder: system property {@code knewz.server.data} (default stubs/server/data).
 * In every file served, {@code {base}} becomes this server's base URL ("http://127.0.0.1:PORT/").
 * <p>
 * Paths (the app's EndpointConfig templates, relative to the base URL):
 * <pre>
 *   GET       apps/{id}                          data/apps/{id}.json                 the App
 *   GET|POST  apps/{app}/theaters/{id}           data/theaters/{id}.json             a theater with its screens
 *                                                 (+ data/articles/{screen}.json)     (an article theater's pages),
 *                                                 else data/filters/{id}.json         else a filter collection
 *   POST      any path, search body (page,       data/search/items.json              search: frames whose texts hold
 *             modifier), or a .../search/... path                                     the query, paged by cursor
 *   GET       apps/{app}/manifest[/{id}]         data/manifests/{app}.json           the offline manifest
 *   GET       articles/{id,id..}                 the App's defaultArticleTheater     with those article pages
 *   GET       collections/{id,id..}              the App's defaultCollectionTheater  with those screens
 *   POST      newsletter/subscribe               records the body's address (subscribers())
 *   GET       soundcloud/oembed?url=.../{track}  data/soundcloud/{track}.json        a track's oEmbed answer
 *   GET       images/{name}.png                  a plain solid placeholder image
 *   GET       videos/{name}.webm                 data/videos/{name}.webm (a plain placeholder video)
 *   GET       logos/{name}.png                   data/logos/{name}.png (the consent files' logo)
 *   GET       anything else                      data/{path}.json, else data/{path} (consent files, pages),
 *                                                 else a file named by the last segment
 * </pre>
 * JSON answers carry an ETag (a hash of the body) and Cache-Control max-age (system property
 * {@code knewz.server.maxage}, default 60); a request whose If-None-Match names that ETag gets 304.
 */
public final class ContentServer {

    public static final String PORT_PROPERTY = "knewz.server.port";
    public static final String DATA_PROPERTY = "knewz.server.data";
    /** Seconds of the Cache-Control max-age sent with every JSON answer (default 60). */
    public static final String MAX_AGE_PROPERTY = "knewz.server.maxage";

    private final File data;
    private final HttpServer server;
    private final List<String> subscribers = Collections.synchronizedList(new ArrayList<>());
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final List<String> notModified = Collections.synchronizedList(new ArrayList<>());

    public ContentServer(int port, File data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "content-server");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::handle);
    }

    /** Starts a server on the port and data folder named by the system properties. */
    public static ContentServer startFromProperties() throws IOException {
        int port = Integer.parseInt(System.getProperty(PORT_PROPERTY, "8089"));
        File dir = new File(System.getProperty(DATA_PROPERTY, "stubs/server/data"));
        ContentServer s = new ContentServer(port, dir);
        s.start();
        return s;
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The addresses the newsletter subscribe POSTs carried, in order. */
    public List<String> subscribers() {
        return new ArrayList<>(subscribers);
    }

    /** "METHOD path?query" of every request served, in order. */
    public List<String> requests() {
        return new ArrayList<>(requests);
    }

    /** "METHOD path?query" of every request answered 304 (its If-None-Match named the current ETag), in order. */
    public List<String> notModified() {
        return new ArrayList<>(notModified);
    }

    public static void main(String[] args) throws Exception {
        ContentServer s = startFromProperties();
        System.out.println("content server: " + s.baseUrl() + " serving " + s.data.getAbsolutePath());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------------------------------

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            URI uri = ex.getRequestURI();
            String path = uri.getPath().replaceAll("^/+", "").replaceAll("/+$", "");
            String body = readBody(ex.getRequestBody());
            requests.add(method + " " + uri);
            List<String> seg = new ArrayList<>();
            for (String s : path.split("/")) if (!s.isEmpty()) seg.add(URLDecoder.decode(s, "UTF-8"));

            if (path.startsWith("images/")) {
                sendImage(ex, seg.get(seg.size() - 1));
                return;
            }
            if (path.startsWith("videos/") || path.startsWith("logos/")) {
                sendFile(ex, new File(data, path), path.startsWith("logos/") ? "image/png" : "video/webm");
                return;
            }
            if (seg.contains("newsletter") && "POST".equals(method)) {
                subscribers.add(extractEmail(body));
                sendJson(ex, 200, "{\"status\":\"subscribed\"}");
                return;
            }
            int theaterAt = seg.indexOf("theaters");
            boolean namesTheater = theaterAt >= 0 && theaterAt + 1 < seg.size() && seg.size() == theaterAt + 2;
            boolean searchBody = "POST".equals(method) && (body.contains("\"modifier\"") || body.contains("\"page\""));
            if (searchBody || (seg.contains("search") && !namesTheater)) {
                sendJson(ex, 200, search(body, uri.getRawQuery()));
                return;
            }
            String json = null;
            int theaters = seg.indexOf("theaters");
            if (theaters >= 0) {
                String id = theaters + 1 < seg.size() ? seg.get(theaters + 1) : null;
                json = id == null ? null : read("theaters/" + id + ".json");
                if (json != null) json = selectScreens(json, screenIds(uri.getRawQuery(), body));
                else if (id != null) json = read("filters/" + id + ".json");
            } else if (seg.size() >= 3 && seg.get(0).equals("apps") && seg.get(2).equals("manifest")) {
                json = read("manifests/" + seg.get(1) + ".json");
            } else if (seg.size() == 2 && (seg.get(0).equals("articles") || seg.get(0).equals("collections"))) {
                String key = seg.get(0).equals("articles") ? "defaultArticleTheater" : "defaultCollectionTheater";
                String theater = JsonParser.parseString(onlyFileIn("apps")).getAsJsonObject().getAsJsonObject("metadata").get(key).getAsString();
                json = selectScreens(read("theaters/" + theater + ".json"), List.of(seg.get(1).split(",")));
            } else if (path.equals("soundcloud/oembed")) {
                String track = queryParam(uri.getRawQuery(), "url");
                json = read("soundcloud/" + track.substring(track.lastIndexOf('/') + 1) + ".json");
            } else if (seg.size() >= 2 && seg.get(0).equals("apps")) {
                json = read("apps/" + seg.get(1) + ".json");
                if (json == null) json = onlyFileIn("apps");
            }
            boolean byPath = theaters < 0 && !seg.isEmpty();
            if (json == null && byPath) json = read(path + ".json");
            if (json == null && byPath) json = read(path);
            if (json == null && byPath) json = findByName(seg.get(seg.size() - 1) + ".json");
            if (json == null) {
                System.out.println("content server: 404 " + method + " " + uri);
                sendJson(ex, 404, "{\"error\":\"not found\",\"path\":\"" + path + "\"}");
                return;
            }
            sendJson(ex, 200, json);
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(ex, 500, "{\"error\":\"" + e + "\"}");
        } finally {
            ex.close();
        }
    }

    /**
     * The app's search body: {"id":"results","page":{"cursor":"1","size":20},
     * "modifier":{"filters":[{"property":"query","value":"..."},{"property":"existingTitles",...}]}}.
     * Items are the frames of data/search/items.json whose texts contain the query (ignoring case);
     * cursor N (from 1) gives items (N-1)*size .. N*size-1.
     */
    private String search(String body, String rawQuery) {
        String query = null;
        int cursor = 1;
        int size = 20;
        if (body != null && !body.trim().isEmpty()) {
            JsonObject req = JsonParser.parseString(body).getAsJsonObject();
            JsonObject page = req.has("page") ? req.getAsJsonObject("page") : new JsonObject();
            if (page.has("cursor")) cursor = page.get("cursor").getAsInt();
            if (page.has("size")) size = page.get("size").getAsInt();
            query = matchFilter(req, "query");
        }
        if (query == null && rawQuery != null) query = queryParam(rawQuery, "q");
        if (query == null) query = "";
        String items = read("search/items.json");
        JsonArray frames = items == null ? new JsonArray()
                : JsonParser.parseString(items).getAsJsonObject().getAsJsonArray("frames");
        List<JsonElement> hits = new ArrayList<>();
        String q = query.toLowerCase(Locale.ROOT);
        for (JsonElement f : frames) {
            if (q.isEmpty() || textsOf(f, new StringBuilder()).toString().toLowerCase(Locale.ROOT).contains(q)) hits.add(f);
        }
        int from = Math.min(hits.size(), Math.max(0, (cursor - 1) * size));
        int to = Math.min(hits.size(), from + size);
        List<String> titles = new ArrayList<>();
        for (JsonElement f : hits.subList(0, to)) {
            JsonElement id = f.getAsJsonObject().get("id");
            if (id != null) titles.add(id.getAsString());
        }
        JsonObject meta = new JsonObject();
        meta.addProperty("displayName", "Results for " + query);
        meta.addProperty("object", "search");
        meta.addProperty("results", hits.size());
        meta.addProperty("query", query);
        meta.addProperty("cursor", cursor);
        meta.addProperty("resultsPerPage", size);
        meta.addProperty("existingTitles", String.join(",", titles));
        JsonArray page = new JsonArray();
        for (JsonElement f : hits.subList(from, to)) page.add(f);
        JsonObject result = new JsonObject();
        result.addProperty("id", "results");
        result.add("metadata", meta);
        result.add("frames", page);
        return result.toString();
    }

    /** The screen ids a theater request names: query screen_ids=a,b or a POST body {"screens":[{"id":"a"},..]}. */
    private static List<String> screenIds(String rawQuery, String body) {
        List<String> ids = new ArrayList<>();
        String q = rawQuery == null ? null : queryParam(rawQuery, "screen_ids");
        if (q != null) for (String id : q.split(",")) if (!id.trim().isEmpty()) ids.add(id.trim());
        if (ids.isEmpty() && body != null && body.trim().startsWith("{")) {
            JsonObject o = JsonParser.parseString(body).getAsJsonObject();
            if (o.has("screens")) {
                for (JsonElement e : o.getAsJsonArray("screens")) {
                    if (e.isJsonObject() && e.getAsJsonObject().has("id")) ids.add(e.getAsJsonObject().get("id").getAsString());
                }
            }
        }
        return ids;
    }

    /**
     * The theater with only the named screens, when any of them is there; else null (a 404), or
     * the whole theater when none is named.
     * A named screen an article theater lacks is the article page data/articles/{id}.json, when there.
     */
    private String selectScreens(String theaterJson, List<String> ids) {
        if (ids.isEmpty()) return theaterJson;
        JsonObject theater = JsonParser.parseString(theaterJson).getAsJsonObject();
        if (!theater.has("screens")) return theaterJson;
        JsonArray kept = new JsonArray();
        JsonArray keptIds = new JsonArray();
        for (JsonElement s : theater.getAsJsonArray("screens")) {
            String id = s.getAsJsonObject().get("id").getAsString();
            if (ids.contains(id)) {
                kept.add(s);
                keptIds.add(id);
            }
        }
        boolean articles = theater.has("type") && "article".equals(theater.get("type").getAsString());
        for (String id : articles ? ids : Collections.<String>emptyList()) {
            String article = keptIds.contains(new com.google.gson.JsonPrimitive(id)) ? null : read("articles/" + id + ".json");
            if (article != null) {
                kept.add(JsonParser.parseString(article));
                keptIds.add(id);
            }
        }
        if (kept.size() == 0) return null;
        theater.add("screens", kept);
        theater.add("screensIds", keptIds);
        return theater.toString();
    }

    private String onlyFileIn(String dir) {
        File[] files = new File(data, dir).listFiles((d, n) -> n.endsWith(".json"));
        return files == null || files.length == 0 ? null : read(dir + "/" + files[0].getName());
    }

    /** Every "text" string inside the element, a line each. */
    private static StringBuilder textsOf(JsonElement e, StringBuilder sb) {
        if (e.isJsonObject()) {
            for (java.util.Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                if (en.getKey().equals("text") && en.getValue().isJsonPrimitive()) sb.append(en.getValue().getAsString()).append('\n');
                else textsOf(en.getValue(), sb);
            }
        } else if (e.isJsonArray()) {
            for (JsonElement c : e.getAsJsonArray()) textsOf(c, sb);
        }
        return sb;
    }

    private static String matchFilter(JsonObject req, String property) {
        if (!req.has("modifier")) return null;
        JsonObject modifier = req.getAsJsonObject("modifier");
        if (!modifier.has("filters")) return null;
        for (JsonElement f : modifier.getAsJsonArray("filters")) {
            JsonObject o = f.getAsJsonObject();
            if (o.has("property") && property.equals(o.get("property").getAsString()) && o.has("value")) {
                return o.get("value").getAsString();
            }
        }
        return null;
    }

    private static String extractEmail(String body) {
        String m = match(body, "([A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,})");
        return m != null ? m : body;
    }

    private static String queryParam(String rawQuery, String name) {
        for (String kv : rawQuery.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0 && kv.substring(0, i).equals(name)) {
                return URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static String match(String s, String regex) {
        if (s == null) return null;
        Matcher m = Pattern.compile(regex).matcher(s);
        return m.find() ? m.group(1) : null;
    }

    private static int intOr(String s, int def) {
        return s == null ? def : Integer.parseInt(s);
    }

    private String read(String rel) {
        File f = new File(data, rel);
        if (!f.isFile()) return null;
        try {
            return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8).replace("{base}", baseUrl());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private String findByName(String name) {
        File[] dirs = data.listFiles(File::isDirectory);
        if (dirs == null) return null;
        for (File d : dirs) {
            if (new File(d, name).isFile()) return read(d.getName() + "/" + name);
        }
        return null;
    }

    private static String readBody(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    private void sendJson(HttpExchange ex, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        String etag = "\"" + Integer.toHexString(json.hashCode()) + "\"";
        ex.getResponseHeaders().set("Content-Type", (json.startsWith("<") ? "text/html" : "application/json") + "; charset=utf-8");
        ex.getResponseHeaders().set("Cache-Control", "max-age=" + Integer.getInteger(MAX_AGE_PROPERTY, 60));
        ex.getResponseHeaders().set("ETag", etag);
        if (code == 200 && etag.equals(ex.getRequestHeaders().getFirst("If-None-Match"))) {
            notModified.add(ex.getRequestMethod() + " " + ex.getRequestURI());
            ex.sendResponseHeaders(304, -1);
            return;
        }
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A video (data/videos, WebM) or logo (data/logos, PNG) file as stored, or 404. */
    private static void sendFile(HttpExchange ex, File file, String type) throws IOException {
        byte[] bytes = file.isFile() ? Files.readAllBytes(file.toPath()) : null;
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(bytes == null ? 404 : 200, bytes == null ? -1 : bytes.length);
        if (bytes != null) {
            try (OutputStream o = ex.getResponseBody()) {
                o.write(bytes);
            }
        }
    }

    /** A 64x64 PNG in one colour taken from the name, so each placeholder is plain but distinct. */
    private static void sendImage(HttpExchange ex, String name) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.35f, 0.85f);
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, c.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        byte[] bytes = out.toByteArray();
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(bytes);
        }
    }
}
