/*
 * Part of the test stand-in for the app's backend server (which can't be had): one request as the
 * app's net/RetrofitUtil sends it. The "data" JSON comes from a form field (form-urlencoded) or a
 * part (multipart/form-data); file parts are stored in the server's file folder under fresh names
 * and are kept by part name. Handlers read fields with str/need/num and refuse with Refused.
 */
package com.jaldaza.ja.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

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
    /** Uploaded files by part name: the names they are stored (and served) under. */
    final Map<String, List<String>> files = new LinkedHashMap<>();
    /** "http://host:port/" as the client addressed the server, for file URLs. */
    final String base;
    /** The token's user, set for app/* calls. */
    JsonObject user;

    private Call(String path, String token, JsonObject data, String base) {
        this.path = path;
        this.token = token;
        this.data = data;
        this.base = base;
    }

    static Call read(HttpExchange exchange, String path, File fileDir) throws IOException {
        String host = exchange.getRequestHeaders().getFirst("Host");
        String base = "http://" + (host != null ? host : "127.0.0.1:" + exchange.getLocalAddress().getPort()) + "/";
        String token = exchange.getRequestHeaders().getFirst("loginToken");
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = BackendServer.readAll(exchange.getRequestBody());

        Map<String, List<String>> files = new LinkedHashMap<>();
        String json;
        if (type != null && type.toLowerCase().startsWith("multipart/form-data")) {
            json = readMultipart(body, boundary(type), fileDir, files);
        } else {
            json = query(new String(body, StandardCharsets.UTF_8)).get("data");
        }
        Call call = new Call(path, token, parseData(json), base);
        call.files.putAll(files);
        return call;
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

    // ---------------------------------------------------------------- multipart/form-data

    private static byte[] boundary(String contentType) {
        for (String param : contentType.split(";")) {
            param = param.trim();
            if (param.toLowerCase().startsWith("boundary=")) {
                String b = param.substring("boundary=".length());
                if (b.startsWith("\"") && b.endsWith("\"") && b.length() > 1) {
                    b = b.substring(1, b.length() - 1);
                }
                return ("--" + b).getBytes(StandardCharsets.ISO_8859_1);
            }
        }
        throw new Refused(400, "multipart request without a boundary");
    }

    /** Stores the file parts, answers the "data" part's text (or null). */
    private static String readMultipart(byte[] body, byte[] delimiter, File fileDir,
                                        Map<String, List<String>> files) throws IOException {
        String data = null;
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break; // closing delimiter
            }
            start = skipLineEnd(body, start);
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headersEnd < 0) {
                throw new Refused(400, "malformed multipart body");
            }
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            int contentStart = headersEnd + 4;
            int next = indexOf(body, concat("\r\n".getBytes(StandardCharsets.ISO_8859_1), delimiter), contentStart);
            if (next < 0) {
                throw new Refused(400, "malformed multipart body");
            }
            String name = null;
            String filename = null;
            for (String header : headers.split("\r\n")) {
                if (header.toLowerCase().startsWith("content-disposition:")) {
                    name = param(header, "name");
                    filename = param(header, "filename");
                }
            }
            if (name != null && filename == null) {
                if (name.equals("data")) {
                    data = new String(body, contentStart, next - contentStart, StandardCharsets.UTF_8);
                }
            } else if (name != null) {
                String base = filename.replaceAll(".*[/\\\\]", "");
                int dot = base.lastIndexOf('.');
                String ext = dot >= 0 ? base.substring(dot).replaceAll("[^A-Za-z0-9.]", "") : "";
                String stored = UUID.randomUUID().toString().replace("-", "") + ext;
                byte[] content = new byte[next - contentStart];
                System.arraycopy(body, contentStart, content, 0, content.length);
                Files.write(new File(fileDir, stored).toPath(), content);
                files.computeIfAbsent(name, k -> new ArrayList<>()).add(stored);
            }
            at = next + 2;
        }
        return data;
    }

    private static String param(String header, String key) {
        for (String part : header.split(";")) {
            part = part.trim();
            if (part.startsWith(key + "=")) {
                String value = part.substring(key.length() + 1);
                return value.startsWith("\"") && value.endsWith("\"") && value.length() > 1
                        ? value.substring(1, value.length() - 1) : value;
            }
        }
        return null;
    }

    private static int skipLineEnd(byte[] body, int i) {
        if (i < body.length && body[i] == '\r') i++;
        if (i < body.length && body[i] == '\n') i++;
        return i;
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] both = new byte[a.length + b.length];
        System.arraycopy(a, 0, both, 0, a.length);
        System.arraycopy(b, 0, both, a.length, b.length);
        return both;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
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

    /** The URL the first file uploaded under this part name is served at, or null. */
    String fileUrl(String part) {
        List<String> stored = files.get(part);
        return stored == null || stored.isEmpty() ? null : base + "files/" + stored.get(0);
    }
}
