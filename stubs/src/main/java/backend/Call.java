package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the backend stand-in (see BackendServer): one request to it, with what handlers read from
 * it (parameters, the encoded "value" JSON, the logged-in user) and the helpers that make answers.
 */
public final class Call {

    /** Thrown by user() without a log-in: answered with its flag and message. */
    static final class LoggedOut extends RuntimeException {
        private final String flag;

        LoggedOut(String flag, String message) {
            super(message);
            this.flag = flag;
        }

        JsonObject answer() {
            return obj("flag", flag, "msg", getMessage());
        }
    }

    private static final Gson GSON = new Gson();

    final State state;
    /** The request's method: "GET" or "POST". */
    final String method;
    private final String host;
    private final Map<String, String> params = new LinkedHashMap<>();
    private JsonObject value;

    Call(HttpExchange exchange, State state) throws IOException {
        this.state = state;
        this.method = exchange.getRequestMethod();
        this.host = exchange.getRequestHeaders().getFirst("Host");
        parseForm(exchange.getRequestURI().getRawQuery());
        try (InputStream in = exchange.getRequestBody()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            if (type.contains("json") && body.trim().startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                    params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                }
            } else {
                parseForm(body);
            }
        }
    }

    private void parseForm(String form) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String text = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(text, StandardCharsets.UTF_8));
        }
    }

    Map<String, String> params() {
        return params;
    }

    /** The parameters, with "value" decoded, for the log. */
    String describe() {
        Map<String, String> shown = new LinkedHashMap<>(params);
        shown.computeIfPresent("value", (name, text) -> value().toString());
        return shown.toString();
    }

    /** A form parameter, else the same field of the "value" JSON, else "". */
    public String param(String name) {
        String text = params.get(name);
        if (text == null) {
            JsonElement field = value().get(name);
            text = field == null || field.isJsonNull() ? "" : field.getAsString();
        }
        return text.trim();
    }

    public int intParam(String name, int otherwise) {
        try {
            return Integer.parseInt(param(name));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** The request's "value" parameter decoded (utils.EntryptUtils.encode), or {} without one. */
    public JsonObject value() {
        if (value == null) {
            String encoded = params.get("value");
            value = encoded == null || encoded.isEmpty() ? new JsonObject()
                    : JsonParser.parseString(new String(Base64.getMimeDecoder().decode(encoded), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        return value;
    }

    /** The user whose token the request carries, or null. */
    public JsonObject userOrNull() {
        String id = state.tokens.get(param("token"));
        return id == null ? null : state.find("users", "user_id", id);
    }

    /**
     * The logged-in user. Without one the request is answered with flag "9" (no token: log in) or
     * "33" (a token that is no longer valid: logged out).
     */
    public JsonObject user() {
        JsonObject user = userOrNull();
        if (user == null && param("token").isEmpty()) {
            throw new LoggedOut("9", "请先登录");
        } else if (user == null) {
            throw new LoggedOut("33", "登录已过期，请重新登录");
        }
        return user;
    }

    /** An absolute address on this server for a path of the data file such as /img/a.png. */
    public String url(String path) {
        return path.startsWith("/") ? "http://" + host + path : path;
    }

    /** A copy of a record with each field named in fields ("picture", "image", ...) made absolute. */
    public JsonObject withUrls(JsonObject record, String... fields) {
        JsonObject copy = record.deepCopy();
        for (String field : fields) {
            if (copy.has(field) && copy.get(field).isJsonPrimitive()) {
                copy.addProperty(field, url(copy.get(field).getAsString()));
            }
        }
        return copy;
    }

    /** Page p (from 1) of size items. */
    public static JsonArray page(JsonArray all, int p, int size) {
        JsonArray page = new JsonArray();
        for (int i = Math.max(p - 1, 0) * size; i < all.size() && page.size() < size; i++) {
            page.add(all.get(i));
        }
        return page;
    }

    public static int pages(JsonArray all, int size) {
        return (all.size() + size - 1) / size;
    }

    /** A JSON object of name, value pairs. */
    public static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            o.add((String) pairs[i], pairs[i + 1] instanceof JsonElement ? (JsonElement) pairs[i + 1] : GSON.toJsonTree(pairs[i + 1]));
        }
        return o;
    }
}
