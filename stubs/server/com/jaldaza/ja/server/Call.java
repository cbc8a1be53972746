/*
 * Part of the test stand-in for the app's backend server (which can't be had): one request as the
 * app's net/RetrofitUtil sends it: the "data" JSON from the form field (form-urlencoded).
 * Handlers read fields with str/need/num and refuse with Refused.
 */
package com.jaldaza.ja.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

final class Call {

    /** A refused request: answered with this ret_code and message. */
    static final class Refused extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    final String path;
    /** The "loginToken" header, or null. */
    final String token;
    /** The "data" JSON; empty when the request had none. */
    final JsonObject data;
    /** The token's user, set for app/* calls. */
    JsonObject user;

    private Call(String path, String token, JsonObject data) {
        this.path = path;
        this.token = token;
        this.data = data;
    }

    static Call read(HttpExchange exchange, String path) throws IOException {
        String token = exchange.getRequestHeaders().getFirst("loginToken");
        byte[] body = BackendServer.readAll(exchange.getRequestBody());
        String json = query(new String(body, StandardCharsets.UTF_8)).get("data");
        return new Call(path, token, parseData(json));
    }

    private static JsonObject parseData(String json) {
        if (json == null || json.trim().isEmpty()) {
            return new JsonObject();
        }
        try {
            JsonElement parsed = new JsonParser().parse(json);
            if (!parsed.isJsonObject()) {
                throw new Refused(400, "data must be a JSON object");
            }
            return parsed.getAsJsonObject();
        } catch (JsonParseException e) {
            throw new Refused(400, "data is not valid JSON");
        }
    }

    /** Decodes "a=1&b=2" (a query string or a form-urlencoded body). */
    static Map<String, String> query(String raw) {
        Map<String, String> fields = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return fields;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(decode(key), decode(value));
        }
        return fields;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- reading fields

    /** The field as text, or null when absent or null. */
    String str(String key) {
        JsonElement e = data.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** The field as text; refused when absent or blank. */
    String need(String key) {
        String value = str(key);
        if (value == null || value.trim().isEmpty()) {
            throw new Refused(400, key + " is required");
        }
        return value.trim();
    }

    /** The field as an int, or the default when absent; refused when not a number. */
    int num(String key, int otherwise) {
        String value = str(key);
        if (value == null || value.trim().isEmpty()) {
            return otherwise;
        }
        try {
            return (int) Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            throw new Refused(400, key + " must be a number");
        }
    }

}
