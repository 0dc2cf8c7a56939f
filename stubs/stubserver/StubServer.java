package stubserver;

import com.dalrilor.gate2.utils.AesCipher;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * STAND-IN SERVER for development and tests only; it is not the real server of the app.
 *
 * A small working stand-in of the app's REST server: it serves every endpoint of
 * com.dalrilor.gate2.netApi.ApiService and GateApi (46 methods on 45 paths, logic in {@link Api})
 * and the static pages /docs/RegistrationAgreement.html and /docs/PrivacyPolicy.html, and the
 * OSS object calls of the app's file uploads (PUT/GET/DELETE /gate2/<key>), keeping all
 * data in memory. Plain JDK HTTP server plus Gson, bound to 127.0.0.1 only.
 *
 * Start: {@code java -cp <classes>:<gson.jar> stubserver.StubServer <port> [seed.json]}; in tests
 * {@code StubServer s = StubServer.start(0); ... s.url() ... s.stop();} (port 0 = a free port).
 *
 * Seed: read at start from the given path, by default {@code stubs/stubserver/seed.json} relative
 * to the working directory, else from the class path resource {@code stubserver/seed.json}. In
 * the seed a date may also be written "today HH:mm:ss" or "today-N HH:mm:ss" (N days ago), and
 * ids must stay below 100000 (new ids start there).
 *
 * Transport, as the app's interceptors expect: a JSON POST body may be AesCipher-encrypted
 * Base64 text or plain JSON; every reply is {@code ResponseInfo {code, msg, data}} with code 200 on
 * success (HTTP 200 for all API replies, 404 for unknown paths); /jwt/apiLogin replies are
 * AesCipher-encrypted with header "encryption: true". An /api/ path whose "token" header is
 * unknown answers code 4174. Paging reads pageNum/pageSize from the query or the headers
 * (defaults 1 and 30) and answers {@code PaginationResult {total, data}}. Dates go out as
 * "yyyy-MM-dd HH:mm:ss" (GMT+8) and are read from that form or from epoch milliseconds.
 */
public final class StubServer {
    static final ZoneOffset ZONE = ZoneOffset.ofHours(8);
    private static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final Gson GSON = new GsonBuilder().registerTypeAdapter(Date.class, new DateAdapter()).disableHtmlEscaping().create();
    private static volatile StubServer last;

    private final HttpServer http;
    private final ExecutorService pool;
    private final Api api;
    /** Files the app stores through the OSS client (path-style: /gate2/<key>), kept in memory. */
    private final Map<String, byte[]> files = new java.util.concurrent.ConcurrentHashMap<>();

    private StubServer(HttpServer http, ExecutorService pool, Api api) {
        this.http = http;
        this.pool = pool;
        this.api = api;
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: stubserver.StubServer <port> [seed.json]");
            System.exit(2);
        }
        StubServer s = start(Integer.parseInt(args[0]), args.length > 1 ? args[1] : null);
        System.out.println("Stand-in server listening on " + s.url());
    }

    /** Starts on 127.0.0.1:port (0 = a free port) with the default seed. */
    public static StubServer start(int port) throws IOException {
        return start(port, null);
    }

    /** Starts on 127.0.0.1:port (0 = a free port) with the seed at seedPath (null = default). */
    public static StubServer start(int port, String seedPath) throws IOException {
        Api api = new Api(loadSeed(seedPath));
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        StubServer s = new StubServer(http, pool, api);
        http.createContext("/", s::handle);
        http.setExecutor(pool);
        http.start();
        last = s;
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL, ending in "/" like the app's server URLs, e.g. http://127.0.0.1:8088/ */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** TEST ONLY: the captcha this server last sent to the phone (never in an HTTP reply). */
    public String testOnlyCaptchaOf(String loginName) {
        synchronized (api) {
            return api.captchaOf(loginName);
        }
    }

    /** TEST ONLY: as testOnlyCaptchaOf, on the most recently started server. */
    public static String testOnlyCaptcha(String loginName) {
        StubServer s = last;
        return s == null ? null : s.testOnlyCaptchaOf(loginName);
    }

    private static Model.Seed loadSeed(String seedPath) throws IOException {
        Path path = Paths.get(seedPath != null ? seedPath : "stubs/stubserver/seed.json");
        if (seedPath != null || Files.exists(path)) {
            try (Reader in = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
                return GSON.fromJson(in, Model.Seed.class);
            }
        }
        InputStream res = StubServer.class.getClassLoader().getResourceAsStream("stubserver/seed.json");
        if (res == null) throw new IOException("seed not found: " + path.toAbsolutePath());
        try (Reader in = new InputStreamReader(res, StandardCharsets.UTF_8)) {
            return GSON.fromJson(in, Model.Seed.class);
        }
    }

    private void handle(HttpExchange ex) {
        try (ex) {
            String path = ex.getRequestURI().getRawPath();
            if (path.startsWith("/gate2/")) {
                files(ex, path);
                return;
            }
            if (path.startsWith("/docs/")) {
                String html = api.db.docs.get(path.substring("/docs/".length()));
                send(ex, html == null ? 404 : 200, "text/html; charset=utf-8", html == null ? "Not Found" : html);
                return;
            }
            Model.ResponseInfo reply = reply(ex, path, ex.getRequestURI().getRawQuery());
            if (reply == null) {
                send(ex, 404, "text/plain; charset=utf-8", "Not Found");
                return;
            }
            String json = GSON.toJson(reply);
            if (path.equals("/jwt/apiLogin")) {
                ex.getResponseHeaders().set("encryption", "true");
                json = AesCipher.encrypt(json);
            }
            send(ex, 200, "application/json; charset=utf-8", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The envelope for an API call, or null when no endpoint has this path. */
    private Model.ResponseInfo reply(HttpExchange ex, String path, String query) {
        Map<String, String> headers = new HashMap<>();
        ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.get(0)));
        Api.Req req;
        try {
            req = new Api.Req(parseQuery(query), headers, readBody(ex));
        } catch (Exception e) {
            return new Model.ResponseInfo(Api.ERROR, "请求体无法解析: " + e, null);
        }
        synchronized (api) {
            Api.Handler handler = api.route(path, req);
            if (handler == null) return null;
            if (path.startsWith("/api/") && (req.user = api.userOf(headers.get("token"))) == null) {
                return new Model.ResponseInfo(Api.TOKEN_EXPIRED, "登录已失效，请重新登录", null);
            }
            try {
                Object data = handler.handle(req);
                return data instanceof Model.ResponseInfo ? (Model.ResponseInfo) data : new Model.ResponseInfo(Api.OK, "操作成功", data);
            } catch (Api.Fail f) {
                return new Model.ResponseInfo(f.code, f.getMessage(), f.data);
            } catch (Exception e) {
                return new Model.ResponseInfo(Api.ERROR, "请求失败: " + e, null);
            }
        }
    }

    /** The body as JSON: empty gives null; text not starting with { or [ is decrypted first. */
    private static JsonElement readBody(HttpExchange ex) throws Exception {
        String raw = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (raw.isEmpty()) return null;
        if (raw.startsWith("\"") && raw.endsWith("\"") && raw.length() > 1) raw = raw.substring(1, raw.length() - 1);
        if (!raw.startsWith("{") && !raw.startsWith("[")) raw = AesCipher.decrypt(raw);
        return JsonParser.parseString(raw);
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                q.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    /** The OSS object calls the app makes: PUT stores, GET returns, DELETE removes the file. */
    private void files(HttpExchange ex, String path) throws IOException {
        String method = ex.getRequestMethod();
        if (method.equals("PUT")) {
            files.put(path, ex.getRequestBody().readAllBytes());
            ex.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(path.hashCode()) + "\"");
            ex.getResponseHeaders().set("x-oss-request-id", Long.toHexString(System.nanoTime()));
            ex.sendResponseHeaders(200, -1);
        } else if (method.equals("DELETE")) {
            files.remove(path);
            ex.getResponseHeaders().set("x-oss-request-id", Long.toHexString(System.nanoTime()));
            ex.sendResponseHeaders(204, -1);
        } else {
            byte[] bytes = files.get(path);
            if (bytes == null) {
                send(ex, 404, "text/plain; charset=utf-8", "Not Found");
                return;
            }
            ex.getResponseHeaders().set("Content-Type", "image/jpeg");
            ex.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---------------------------------------------------------------- dates

    static String format(Date d) {
        return LocalDateTime.ofInstant(d.toInstant(), ZONE).format(FORMAT);
    }

    static boolean isToday(Date d) {
        return d != null && LocalDateTime.ofInstant(d.toInstant(), ZONE).toLocalDate().equals(LocalDate.now(ZONE));
    }

    /**
     * Epoch milliseconds (number or digits), "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd" read as GMT+8,
     * or (for the seed) "today HH:mm:ss" / "today-N HH:mm:ss". Null or blank gives null.
     */
    static Date parseDate(Object value) {
        if (value instanceof Number) return new Date(((Number) value).longValue());
        String s = value == null ? "" : value.toString().trim();
        if (s.isEmpty()) return null;
        if (s.matches("\\d+")) return new Date(Long.parseLong(s));
        LocalDateTime t;
        if (s.startsWith("today")) {
            String[] parts = s.split(" ", 2);
            int back = parts[0].length() > 5 ? Integer.parseInt(parts[0].substring(6)) : 0;
            LocalTime time = parts.length > 1 ? LocalTime.parse(parts[1]) : LocalTime.MIDNIGHT;
            t = LocalDate.now(ZONE).minusDays(back).atTime(time);
        } else if (s.length() == 10) {
            t = LocalDate.parse(s).atStartOfDay();
        } else {
            t = LocalDateTime.parse(s, FORMAT);
        }
        return Date.from(t.toInstant(ZONE));
    }

    private static final class DateAdapter extends TypeAdapter<Date> {
        @Override
        public void write(JsonWriter out, Date d) throws IOException {
            if (d == null) out.nullValue();
            else out.value(format(d));
        }

        @Override
        public Date read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            return parseDate(in.nextString());
        }
    }
}
