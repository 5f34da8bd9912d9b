/*
 * Stand-in for the app's web API (ApiUtils.BASE_URL), which can't be had here: one small HTTP server on
 * 127.0.0.1 with its store in memory (Store, seeded from stubs/api/seed.json). Each area's endpoints live in
 * their own class (AuthApi, ...), registered below; each reads the form fields the app's requests send and
 * answers the JSON fields its listeners read, computed from what was sent and stored.
 */
package stub.api;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

import org.json.JSONObject;

public final class ApiServer {
    /** The JVM property that points ApiUtils.BASE_URL (and so API_URL) at this server. */
    public static final String PROPERTY = "api.base";

    /** One endpoint: takes the request, answers a JSON object, or a String (sent as it is). */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    private static String started;
    public final Store store;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Handler> prefixes = new HashMap<>();
    /** Paths whose next request gets an HTML page instead of JSON, as a failing proxy would send it. */
    private final Set<String> broken = new HashSet<>();
    private HttpServer http;

    public ApiServer(Store store) {
        this.store = store;
        AuthApi.register(this);
        HomeApi.register(this);
        WalletApi.register(this);
        DepositApi.register(this);
        StarlineApi.register(this);
        GamesApi.register(this);
        Games2Api.register(this);
        HistoryApi.register(this);
        ChatApi.register(this);
        // For tests: the next request to this path ("path") gets an HTML error page.
        route("/stub/broken", req -> new JSONObject().put("success", broken.add(req.get("path"))));
    }

    /** Answers requests to this exact path (e.g. "/api2/login"). */
    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** Answers requests to every path that starts with this prefix (the rest in {@link Req#rest}). */
    public void prefix(String path, Handler handler) {
        prefixes.put(path, handler);
    }

    /** Starts the server once for this JVM and sets {@link #PROPERTY}; returns the base URL. */
    public static synchronized String ensureStarted() throws IOException {
        String base = System.getProperty(PROPERTY);
        if (base != null) return base;
        ApiServer server = new ApiServer(Store.seeded());
        base = server.start(0);
        System.setProperty(PROPERTY, base);
        System.setProperty("ifsc.base", base + "/ifsc/"); // the IFSC lookup's outside service (WalletApi)
        return base;
    }

    public String start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Req req = new Req(exchange, path, store);
        Handler handler = broken.remove(path) ? r -> "<html><body>Bad gateway</body></html>" : routes.get(path);
        if (handler == null) {
            for (Map.Entry<String, Handler> entry : prefixes.entrySet()) {
                if (path.startsWith(entry.getKey())) {
                    handler = entry.getValue();
                    req.rest = path.substring(entry.getKey().length());
                }
            }
        }
        int code = 200;
        String body;
        String type = "application/json";
        try {
            if (handler == null) {
                code = 404;
                body = new JSONObject().put("success", false).put("error", "Not found").toString();
            } else {
                Object answer;
                synchronized (store) {
                    answer = handler.handle(req);
                }
                code = req.status;
                if (!(answer instanceof JSONObject)) type = answer instanceof byte[] ? "image/png" : "text/html";
                // an image (byte[]) goes through the String as ISO-8859-1, byte for byte
                body = answer instanceof byte[] ? new String((byte[]) answer, StandardCharsets.ISO_8859_1) : String.valueOf(answer);
            }
        } catch (Exception e) {
            code = 500;
            body = "{\"success\":false,\"error\":\"" + e.getClass().getSimpleName() + "\"}";
        }
        byte[] bytes = body.getBytes(type.equals("image/png") ? StandardCharsets.ISO_8859_1 : StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** An image as an endpoint answers it: its PNG bytes. */
    static byte[] png(BufferedImage image) throws IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    /** Runs the stand-in on its own: java ... stub.api.ApiServer [port]. */
    public static void main(String[] args) throws IOException {
        ApiServer server = new ApiServer(Store.seeded());
        System.out.println(server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080));
    }

    /** One request: its form fields and query parameters, its headers and the account its session names. */
    public static final class Req {
        public final String path;
        public final Map<String, String> params = new HashMap<>();
        public final HttpExchange exchange;
        public final byte[] body;
        private final Store store;
        public String rest = "";
        /** The answer's HTTP status: 200 unless the endpoint sets another (e.g. 401 with an "error" body). */
        public int status = 200;

        Req(HttpExchange exchange, String path, Store store) throws IOException {
            this.exchange = exchange;
            this.path = path;
            this.store = store;
            this.body = exchange.getRequestBody().readAllBytes();
            parse(exchange.getRequestURI().getRawQuery());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type == null || type.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(body, StandardCharsets.UTF_8));
            }
        }

        private void parse(String form) {
            if (form == null) return;
            // Volley sends each field followed by '&'
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }

        public String get(String name) {
            return params.get(name);
        }

        public String get(String name, String fallback) {
            String value = params.get(name);
            return value == null ? fallback : value;
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The account whose session the request sends (field "session" or header X-Session-Token), or null. */
        public Store.Account account() {
            String session = get("session", header("X-Session-Token"));
            return store.bySession(session);
        }
    }
}
