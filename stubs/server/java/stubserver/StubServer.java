// A small working replacement of the app's REST server: it answers the app's paths on 127.0.0.1, keeps what the app sends in memory (optionally in a file) and reads catalogue data from stubs/server/data/*.json.
package stubserver;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Settings (system properties): stubserver.port (default 8080), stubserver.data (the data folder, default
 * stubs/server/data), stubserver.store (a file that keeps what the app sent across restarts; unset = memory only).
 */
public class StubServer {

    interface Handler {
        JsonObject handle(Req r) throws Exception;
    }

    /** One request: path parameters, query, form, JSON and multipart text fields in one map; file parts by name, and their contents in the order sent. */
    static class Req {
        final Map<String, String> p = new HashMap<>();
        final Map<String, String> files = new HashMap<>();
        final List<Map.Entry<String, byte[]>> uploads = new ArrayList<>();
        private StubServer server;

        /** The field, or "" when it was not sent. */
        String get(String key) {
            String v = p.get(key);
            return v == null ? "" : v;
        }

        /** Keeps file part i (in the order sent) and returns the address this server serves it back at; "" when no such part was sent. */
        String keep(int i) {
            return i >= uploads.size() ? "" : "http://127.0.0.1:" + server.port() + "/" + keepIn("files/", i);
        }

        /** Keeps file part i (which must have been sent) under the folder and returns its path, which this server serves it back at on any host. */
        String keepIn(String folder, int i) {
            String name = uploads.get(i).getKey();
            String path = folder + (server.kept.size() + 1) + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
            server.kept.put(path, uploads.get(i).getValue());
            return path;
        }
    }

    private static class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.parts = pattern.split("/", -1);
            this.handler = handler;
        }

        boolean match(String method, String[] segs, Map<String, String> params) {
            if (!this.method.equals(method) || segs.length != parts.length) return false;
            for (int i = 0; i < segs.length; i++) {
                if (parts[i].startsWith("{")) params.put(parts[i].substring(1, parts[i].length() - 1), segs[i]);
                else if (!parts[i].equals(segs[i])) return false;
            }
            return true;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final File dataDir = new File(System.getProperty("stubserver.data", "stubs/server/data"));
    private final File storeFile = System.getProperty("stubserver.store") == null ? null : new File(System.getProperty("stubserver.store"));
    private JsonObject store = new JsonObject();
    /** The files kept from uploads, by the path they are served at (memory only). */
    private final Map<String, byte[]> kept = new HashMap<>();
    /** The picture served for an image path this server holds no file for: one plain blue-grey square. */
    private static final byte[] PLACEHOLDER = placeholder();
    private HttpServer http;
    /** The port the app talks to; each connection is relayed to http (see relay). */
    private ServerSocket front;

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("stubserver.port", "8080")));
    }

    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer();
        if (s.storeFile != null && s.storeFile.exists()) {
            s.store = new JsonParser().parse(new String(Files.readAllBytes(s.storeFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        Account.routes(s);
        Home.routes(s);
        Tools.routes(s);
        Baby.routes(s);
        Booking.routes(s);
        Wenda.routes(s);
        Circle.routes(s);
        Radio.routes(s);
        Personal.routes(s);
        Shell.routes(s);
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        s.http.createContext("/", new com.sun.net.httpserver.HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                s.serve(ex);
            }
        });
        s.http.start();
        s.front = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(() -> {
            while (!s.front.isClosed()) {
                try {
                    Socket c = s.front.accept();
                    Thread t = new Thread(() -> s.relay(c));
                    t.setDaemon(true);
                    t.start();
                } catch (IOException e) {
                    // closed by stop()
                }
            }
        });
        accept.setDaemon(true);
        accept.start();
        log("stub server on http://127.0.0.1:" + s.port() + " (data " + s.dataDir.getAbsolutePath() + ")");
        return s;
    }

    public int port() {
        return front.getLocalPort();
    }

    public void stop() {
        try {
            front.close();
        } catch (IOException e) {
            // already closed
        }
        http.stop(0);
    }

    /**
     * Hands one request of a connection to http, its request line with the characters a URI may not hold escaped
     * (the app's query maps send JSON such as [{"..."}] raw, which the JDK server refuses with 400); both sides
     * are told the connection closes after it.
     */
    private void relay(Socket client) {
        try (Socket c = client; Socket in = new Socket("127.0.0.1", http.getAddress().getPort())) {
            InputStream from = c.getInputStream();
            StringBuilder line = new StringBuilder();
            for (int b = from.read(); b != '\n'; b = from.read()) {
                if (b < 0) return;
                line.append("[]{}|\\^`".indexOf(b) >= 0 ? String.format("%%%02X", b) : String.valueOf((char) b));
            }
            OutputStream to = in.getOutputStream();
            to.write((line + "\nConnection: close\r\n").getBytes(StandardCharsets.ISO_8859_1));
            Thread up = new Thread(() -> copy(from, to));
            up.setDaemon(true);
            up.start();
            InputStream back = in.getInputStream();
            OutputStream out = c.getOutputStream();
            for (int b = back.read(); b >= 0; b = back.read()) {
                out.write(b);
                if (b == '\n') break;
            }
            out.write("Connection: close\r\n".getBytes(StandardCharsets.ISO_8859_1));
            copy(back, out);
        } catch (IOException e) {
            // the app hung up
        }
    }

    private static void copy(InputStream in, OutputStream out) {
        try {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            out.flush();
        } catch (IOException e) {
            // one side closed
        }
    }

    void on(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    private synchronized void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath().replaceFirst("^/+", "").replaceFirst("/$", "");
        path = path.replaceFirst("^(gj_appinspect|appinspect|api/login)/", "");
        String[] segs = path.split("/", -1);
        for (int i = 0; i < segs.length; i++) segs[i] = decode(segs[i].replace("+", "%2B"));
        // a kept file, or for an image path with no file (the catalogue's pictures) the one placeholder
        boolean held = kept.containsKey(path);
        if (ex.getRequestMethod().equals("GET") && (held || path.matches("(?i).*\\.(jpe?g|png|gif|webp|bmp)"))) {
            byte[] file = held ? kept.get(path) : PLACEHOLDER;
            ex.getResponseHeaders().set("Content-Type", held ? String.valueOf(java.net.URLConnection.guessContentTypeFromName(path)) : "image/png");
            ex.sendResponseHeaders(200, file.length);
            ex.getResponseBody().write(file);
            ex.close();
            return;
        }
        Req r = new Req();
        r.server = this;
        int status = 200;
        JsonObject reply = null;
        try {
            for (Route route : routes) {
                if (route.match(ex.getRequestMethod(), segs, r.p)) {
                    readFields(ex, r);
                    reply = route.handler.handle(r);
                    break;
                }
                r.p.clear();
            }
            if (reply == null) {
                status = 404;
                reply = fail("unknown path");
                log("UNKNOWN PATH " + ex.getRequestMethod() + " " + ex.getRequestURI());
            }
        } catch (Exception e) {
            status = 500;
            reply = fail(String.valueOf(e));
            e.printStackTrace();
        }
        log(ex.getRequestMethod() + " " + path + " " + r.p.keySet() + " -> " + status);
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        OutputStream os = ex.getResponseBody();
        os.write(out);
        os.close();
    }

    /** Query, then the body: form fields, a JSON object, or multipart parts (text kept, files by name and size, and their contents). */
    private static void readFields(HttpExchange ex, Req r) throws IOException {
        putPairs(ex.getRequestURI().getRawQuery(), r.p);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String body = new String(readAll(ex.getRequestBody()), StandardCharsets.ISO_8859_1);
        if (type.startsWith("application/x-www-form-urlencoded")) {
            putPairs(body, r.p);
        } else if (type.contains("json") && body.trim().startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : new JsonParser().parse(utf8(body)).getAsJsonObject().entrySet()) {
                r.p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
        } else if (type.startsWith("multipart/")) {
            String boundary = "--" + type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
            for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
                int head = part.indexOf("\r\n\r\n");
                if (head < 0) continue;
                String headers = part.substring(0, head);
                String content = part.substring(head + 4).replaceFirst("\r\n$", "");
                String name = headers.replaceFirst("(?s).*\\bname=\"([^\"]*)\".*", "$1");
                if (headers.contains("filename=")) {
                    String file = utf8(headers.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1"));
                    r.files.put(name, file + " (" + content.length() + " bytes)");
                    r.uploads.add(new java.util.AbstractMap.SimpleEntry<>(file, content.getBytes(StandardCharsets.ISO_8859_1)));
                } else {
                    r.p.put(name, utf8(content));
                }
            }
        }
    }

    private static void putPairs(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) into.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    private static byte[] placeholder() {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(256, 256, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 256; x++) {
            for (int y = 0; y < 256; y++) image.setRGB(x, y, 0xB0BEC5);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static String utf8(String latin1) {
        return new String(latin1.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static void log(String line) {
        System.out.println("[stubserver] " + line);
    }

    // ---- data files (read on every request, so a tester's edit shows at once) ----

    JsonElement data(String name) throws IOException {
        return new JsonParser().parse(new String(Files.readAllBytes(new File(dataDir, name + ".json").toPath()), StandardCharsets.UTF_8));
    }

    /** The items of a data file (an array) whose fields equal the given pairs; an empty value matches only an empty field. */
    JsonArray dataWhere(String name, String... kv) throws IOException {
        return where(data(name).getAsJsonArray(), kv);
    }

    // ---- what the app sent: named tables of JSON objects ----

    JsonArray table(String name) {
        if (!store.has(name)) store.add(name, new JsonArray());
        return store.getAsJsonArray(name);
    }

    /** Adds a row with a fresh "id" under idKey and writes the store file. */
    JsonObject insert(String table, String idKey, JsonObject row) throws IOException {
        int next = store.has("nextId") ? store.get("nextId").getAsInt() : 1000;
        store.addProperty("nextId", next + 1);
        row.addProperty(idKey, String.valueOf(next));
        table(table).add(row);
        save();
        return row;
    }

    void save() throws IOException {
        if (storeFile != null) Files.write(storeFile.toPath(), new GsonBuilder().setPrettyPrinting().create().toJson(store).getBytes(StandardCharsets.UTF_8));
    }

    // ---- JSON helpers ----

    static JsonArray where(JsonArray rows, String... kv) {
        JsonArray out = new JsonArray();
        for (JsonElement e : rows) {
            boolean all = true;
            for (int i = 0; i < kv.length; i += 2) {
                if (!kv[i + 1].equals(str(e.getAsJsonObject(), kv[i]))) all = false;
            }
            if (all) out.add(e);
        }
        return out;
    }

    static JsonObject first(JsonArray rows, String... kv) {
        JsonArray found = where(rows, kv);
        return found.size() == 0 ? null : found.get(0).getAsJsonObject();
    }

    static JsonObject copy(JsonObject o) {
        return new JsonParser().parse(o.toString()).getAsJsonObject();
    }

    static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? "" : o.get(key).getAsString();
    }

    /** An object from key/value pairs; values are JsonElements or anything else as a string. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : v instanceof Number ? new JsonPrimitive((Number) v) : new JsonPrimitive(String.valueOf(v == null ? "" : v)));
        }
        return o;
    }

    /** A page (1-based) of rows. */
    static JsonArray page(JsonArray rows, String pageNum, int size) {
        int p = pageNum.matches("\\d+") ? Math.max(1, Integer.parseInt(pageNum)) : 1;
        JsonArray out = new JsonArray();
        for (int i = (p - 1) * size; i < rows.size() && i < p * size; i++) out.add(rows.get(i));
        return out;
    }

    static JsonObject ok(JsonElement data) {
        JsonObject o = obj("success", new JsonPrimitive(true), "message", "成功");
        if (data != null) o.add("data", data);
        return o;
    }

    static JsonObject fail(String message) {
        return obj("success", new JsonPrimitive(false), "message", message);
    }
}
