package backend;

import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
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
 * Paths are registered in ROUTES, one handler per path, grouped in one *Paths class per part
 * (see stubs/backend/README.md). Images named in the data are served as plain squares under /img/.
 *
 * Run alone: java -cp CLASSPATH backend.BackendServer [--port N] (0 or none: a free port); it prints
 * backend.url=http://HOST:PORT. In the app's JVM, start() runs it there and points the app at it.
 */
public final class BackendServer {

    /** One path's answer, computed from the request and the state. */
    public interface Handler {
        JsonElement handle(Call call);
    }

    private static final Map<String, Handler> ROUTES = new HashMap<>();

    static {
        StartPaths.register();
        UserPaths.register();
        MallPaths.register();
        MyPaths.register();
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
                answer = handler.handle(call);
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
        State state = State.load(System.getProperty("backend.data", "stubs/backend/data.json"));
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            server.createContext("/", exchange -> answer(exchange, state));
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
                send(exchange, 200, "image/png", square(path));
                return;
            }
            Handler handler = ROUTES.get(path.toLowerCase(Locale.ROOT));
            if (handler == null) {
                log("no such path: " + path);
                send(exchange, 404, "application/json", ("{\"flag\":\"404\",\"msg\":\"no such path: " + path + "\"}").getBytes(StandardCharsets.UTF_8));
                return;
            }
            Call call = new Call(exchange, state);
            JsonElement body;
            try {
                body = handler.handle(call);
            } catch (Call.LoggedOut e) {
                body = e.answer();
            }
            log(exchange.getRequestMethod() + " " + path + " " + call.describe() + " -> " + shorten(body));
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

    /** A 64x64 PNG in one colour taken from the image's name. */
    private static byte[] square(String name) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.5f, 0.85f);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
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
