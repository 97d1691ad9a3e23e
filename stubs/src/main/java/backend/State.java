package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

/**
 * Part of the backend stand-in (see BackendServer): its stored state, read from the data file
 * (stubs/backend/data.json: named lists of records) and changed by the requests, kept in memory while
 * it runs. Requests are served one at a time.
 */
public final class State {

    final JsonObject data;
    /** Log-in token to user_id. */
    final Map<String, String> tokens = new HashMap<>();
    /** Phone number to the last SMS code sent to it. */
    final Map<String, String> smsCodes = new HashMap<>();
    /** Phone number to the code of the last picture shown for it (checked before an SMS code is sent). */
    final Map<String, String> pictureCodes = new HashMap<>();
    final SecureRandom random = new SecureRandom();

    private State(JsonObject data) {
        this.data = data;
    }

    static State load(String file) {
        try {
            return new State(JsonParser.parseString(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("backend data file " + file, e);
        }
    }

    /** The named list of the data (made empty when the file has none). */
    public JsonArray list(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    /** The named record of the data. */
    public JsonObject record(String name) {
        return data.getAsJsonObject(name);
    }

    /** The first record of a list whose field has the given text, or null. */
    public JsonObject find(String list, String field, String text) {
        for (JsonElement e : list(list)) {
            JsonElement f = e.getAsJsonObject().get(field);
            if (f != null && f.isJsonPrimitive() && f.getAsString().equals(text)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** One more than the largest numeric id of a list. */
    public String nextId(String list, String field) {
        long max = 0;
        for (JsonElement e : list(list)) {
            max = Math.max(max, e.getAsJsonObject().get(field).getAsLong());
        }
        return String.valueOf(max + 1);
    }

    /** A fresh random number of the given digits, as text. */
    public String digits(int count) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < count; i++) {
            text.append(random.nextInt(10));
        }
        return text.toString();
    }
}
