/*
 * Serves test-controlled bodies over HTTP so the generators download through a real connection,
 * and records each path they ask for. Tests fill FILES through serveList and servePng-style
 * helpers, flip down to simulate an outage, and read REQUESTS afterwards.
 */
package buddy.pack;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The buddies data server for tests: serves what a test puts in FILES on a free loopback port, counts
 * the requests per path, and drops every connection while down. Touch it before the generators load:
 * it points buddy_mod.buddies_url at its /data/buddies.json.
 */
public final class TestBuddiesServer {
    /**
     * Keyed by URI path only, so a query string never changes which body is served.
     */
    public static final Map<String, byte[]> FILES = new ConcurrentHashMap<>();
    public static final Map<String, Integer> REQUESTS = new ConcurrentHashMap<>();
    public static volatile boolean down;

    /**
     * Declared before the static block so SERVER is already set when that block calls url();
     * static initializers run in textual order.
     */
    private static final HttpServer SERVER = start();

    static {
        System.setProperty("buddy_mod.buddies_url", url("/data/buddies.json"));
    }

    private static HttpServer start() {
        try {
            // Port 0 lets the system pick a free port, and backlog 0 takes the system default.
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", exchange -> {
                String path = exchange.getRequestURI().getPath();
                byte[] body = FILES.get(path);
                // While down, the connection closes with no response at all, and the request is
                // not counted.
                if (down) {
                    exchange.close();
                    return;
                }
                // 404s are counted too, so a path never put in FILES still shows up in REQUESTS.
                REQUESTS.merge(path, 1, Integer::sum);
                // A length of -1 tells HttpServer there is no body; the stream is still closed
                // below to end the exchange.
                exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    if (body != null) {
                        out.write(body);
                    }
                }
            });
            server.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static String url(String path) {
        return "http://127.0.0.1:" + SERVER.getAddress().getPort() + path;
    }

    /** One entry of a buddy list, as the data server gives it. */
    public static String entry(String name, String uuid, int tier, String skin, String cape) {
        // Values go in verbatim, unescaped: entry("A", "u", 1, "s", null) gives {"name": "A",
        // "uuid": "u", "tier": 1, "skin": "s", "slim": false, "cape": null}.
        return "{\"name\": \"" + name + "\", \"uuid\": \"" + uuid + "\", \"tier\": " + tier + ", \"skin\": \"" + skin
                + "\", \"slim\": false, \"cape\": " + (cape == null ? "null" : "\"" + cape + "\"") + "}";
    }

    /** Serves a buddy list made of the given entries. */
    public static void serveList(int version, int index, String... entries) {
        // Replaces any earlier list: serveList(2, 1, a, b) serves {"version": 2, "index": 1,
        // "data": [a,b]}.
        FILES.put("/data/buddies.json", ("{\"version\": " + version + ", \"index\": " + index
                + ", \"data\": [" + String.join(",", entries) + "]}").getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Leaves the server running, so its port and the URL property stay the same across tests.
     */
    public static void reset() {
        FILES.clear();
        REQUESTS.clear();
        down = false;
    }
}
