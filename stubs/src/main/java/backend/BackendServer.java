package backend;

import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalTime;
import java.util.Base64;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's own servers (every host under .example in http.Url and the screens): one
 * HTTP server on a loopback port that answers each path from its own state (State: stubs/backend/data.json
 * and what the requests change), in the JSON shapes and the encoding (utils.EntryptUtils) the app reads.
 * Paths are registered in ROUTES, one handler per path, grouped in one *Paths class per area
 * (see stubs/backend/README.md). Images named in the data are served as plain squares under /img/.
 *
 * Run alone: java -cp CLASSPATH backend.BackendServer [--port N] (0 or none: a free port); it prints
 * backend.url=http://HOST:PORT. In the app's JVM, start() runs it there and points the app at it.
 */
public final class BackendServer {

    /** One path's answer, computed from the request and the state: JSON, or a PNG's bytes. */
    public interface Handler {
        Object handle(Call call);
    }

    private static final Map<String, Handler> ROUTES = new HashMap<>();

    static {
        StartPaths.register();
        UserPaths.register();
        MallPaths.register();
        PointsPaths.register();
        MinePaths.register();
        PayPaths.register();
        ShopPaths.register();
        SalesPaths.register();
        MyPaths.register(); // after SalesPaths: its Member/moneyList hands the other callers to SalesPaths
        DiscoverPaths.register();
    }

    /** Registers the handler of a path, e.g. "/app228.php/Public/newlogin" (case does not matter). */
    public static void route(String path, Handler handler) {
        ROUTES.put(path.toLowerCase(Locale.ROOT), handler);
    }

    /**
     * A handler whose answers, refusals for want of a log-in included, go out encoded
     * ({"value": ...}, see utils.EntryptUtils): for the paths whose callers decode the answer.
     */
    public static Handler encoded(Handler handler) {
        return call -> {
            JsonElement answer;
            try {
                answer = (JsonElement) handler.handle(call);
            } catch (Call.LoggedOut e) {
                answer = e.answer();
            }
            return Call.obj("value", Base64.getEncoder().encodeToString(answer.toString().getBytes(StandardCharsets.UTF_8)));
        };
    }

    private static HttpServer running;

    /**
     * Makes sure a stand-in serves this JVM and points the app at it: the one named by the system
     * property backend.url, else a new one on a free loopback port (then set as backend.url).
     * For tests and the launcher; returns the base address.
     */
    public static synchronized String start() {
        String url = System.getProperty("backend.url", "");
        if (url.isEmpty()) {
            running = serve(0);
            url = "http://" + running.getAddress().getHostString() + ":" + running.getAddress().getPort();
            System.setProperty("backend.url", url);
        }
        BackendRedirect.install();
        return url;
    }

    public static void main(String[] args) {
        int port = args.length == 2 && args[0].equals("--port") ? Integer.parseInt(args[1]) : 0;
        HttpServer server = serve(port);
        System.out.println("backend.url=http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort());
    }

    private static HttpServer serve(int port) {
        String file = System.getProperty("backend.data", "stubs/backend/data.json");
        State[] state = {State.load(file)};
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            server.createContext("/", exchange -> answer(exchange, state[0]));
            // For the tests: each test begins with the data file's state (and no log-ins).
            server.createContext("/backend/reset", exchange -> {
                state[0] = State.load(file);
                send(exchange, 200, "text/plain", new byte[0]);
            });
            server.start();
            log("serving on port " + server.getAddress().getPort());
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void answer(HttpExchange exchange, State state) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith("/img/")) {
                send(exchange, 200, "image/png", png(Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.5f, 0.85f), ""));
                return;
            }
            Handler handler = ROUTES.get(path.toLowerCase(Locale.ROOT));
            if (handler == null) {
                log("no such path: " + path);
                send(exchange, 404, "application/json", ("{\"flag\":\"404\",\"msg\":\"no such path: " + path + "\"}").getBytes(StandardCharsets.UTF_8));
                return;
            }
            Call call = new Call(exchange, state);
            Object body;
            try {
                body = handler.handle(call);
            } catch (Call.LoggedOut e) {
                body = e.answer();
            }
            if (body instanceof byte[]) {
                log(exchange.getRequestMethod() + " " + path + " " + call.describe() + " -> a picture");
                send(exchange, 200, "image/png", (byte[]) body);
                return;
            }
            log(exchange.getRequestMethod() + " " + path + " " + call.describe() + " -> " + shorten((JsonElement) body));
            send(exchange, 200, "application/json;charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            log("failed " + path + ": " + e);
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Segments a..g (top, top right, bottom right, bottom, bottom left, top left, middle) of each digit. */
    private static final int[] SEGMENTS = {0x3f, 0x06, 0x5b, 0x4f, 0x66, 0x6d, 0x7d, 0x07, 0x7f, 0x6f};

    /** A PNG of one colour, 64 high, with the digits drawn on it in black (as on a clock's display). */
    static byte[] png(int rgb, String digits) {
        BufferedImage image = new BufferedImage(Math.max(64, 24 * digits.length() + 8), 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(rgb));
        g.fillRect(0, 0, image.getWidth(), 64);
        g.setColor(Color.BLACK);
        int[][] bars = {{2, 12, 14, 3}, {14, 12, 3, 20}, {14, 32, 3, 20}, {2, 49, 15, 3}, {2, 32, 3, 20}, {2, 12, 3, 20}, {2, 30, 15, 3}};
        for (int i = 0; i < digits.length(); i++) {
            for (int bar = 0; bar < 7; bar++) {
                if ((SEGMENTS[digits.charAt(i) - '0'] >> bar & 1) == 1) {
                    g.fillRect(8 + 24 * i + bars[bar][0], bars[bar][1], bars[bar][2], bars[bar][3]);
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static String shorten(JsonElement body) {
        String text = body.toString();
        return text.length() > 300 ? text.substring(0, 300) + "..." : text;
    }

    /** Writes a line to standard output and to the log file (system property backend.log, else target/backend.log). */
    static synchronized void log(String line) {
        String stamped = LocalTime.now().withNano(0) + " backend: " + line;
        System.out.println(stamped);
        try (PrintWriter out = new PrintWriter(new FileWriter(System.getProperty("backend.log", "target/backend.log"), StandardCharsets.UTF_8, true))) {
            out.println(stamped);
        } catch (IOException e) {
            System.out.println("backend: log file not written: " + e);
        }
    }
}
