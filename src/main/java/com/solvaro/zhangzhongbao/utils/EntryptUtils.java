package com.solvaro.zhangzhongbao.utils;

import android.util.Base64;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;

/**
 * The request and answer encoding of the app's server protocol: a request sends its JSON, encoded,
 * as the parameter "value"; an encoded answer is a JSON object whose "value" field holds the encoded
 * JSON. The encoding is Base64 of the UTF-8 text.
 */
public class EntryptUtils {

    /** JSON text to the form sent as the "value" parameter. */
    public static String encode(String json) {
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** The JSON held in an answer's "value" field; an answer without one is returned as it is. */
    public static String decodeServiceData(String body) {
        JsonObject answer = JsonParser.parseString(body).getAsJsonObject();
        JsonElement value = answer.get("value");
        if (value == null) {
            return body;
        }
        return new String(Base64.decode(value.getAsString(), Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
