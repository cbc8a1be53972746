/*
 * Part of the test stand-in for the app's backend server (which can't be had): one request as the
 * app's net/RetrofitUtil sends it: the "data" JSON from the form field (form-urlencoded) or from
 * the "data" part (multipart/form-data), and the file parts under their part names. Handlers read
 * fields with str/need/num, files with file/files, and refuse with Refused.
 */
package com.jaldaza.ja.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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

    /** A file part of a multipart request. */
    static final class Part {
        /** The file name the client gave (the app sends the file's path). */
        final String filename;
        final byte[] bytes;

        Part(String filename, byte[] bytes) {
            this.filename = filename;
            this.bytes = bytes;
        }

        /** The content type its bytes show (JPEG, PNG, GIF, WebP), else its name's, else octet-stream. */
        String contentType() {
            String head = new String(bytes, 0, Math.min(bytes.length, 12), StandardCharsets.ISO_8859_1);
            if (head.startsWith("\u00FF\u00D8\u00FF")) {
                return "image/jpeg";
            }
            if (head.startsWith("\u0089PNG")) {
                return "image/png";
            }
            if (head.startsWith("GIF8")) {
                return "image/gif";
            }
            if (head.startsWith("RIFF") && head.startsWith("WEBP", 8)) {
                return "image/webp";
            }
            String type = URLConnection.guessContentTypeFromName(filename);
            return type != null ? type : "application/octet-stream";
        }
    }

    private static final Pattern PARAMETER = Pattern.compile(";\\s*([^\\s=;]+)\\s*=\\s*(\"[^\"]*\"|[^;\\s]*)");
    private static final byte[] CRLF = {'\r', '\n'};
    private static final byte[] BLANK_LINE = {'\r', '\n', '\r', '\n'};

    final String path;
    /** The "loginToken" header, or null. */
    final String token;
    /** The "data" JSON; empty when the request had none. */
    final JsonObject data;
    /** The file parts by part name, each name's in the order they came. */
    private final Map<String, List<Part>> files;
    /** The token's user, set for app/* calls. */
    JsonObject user;

    private Call(String path, String token, JsonObject data, Map<String, List<Part>> files) {
        this.path = path;
        this.token = token;
        this.data = data;
        this.files = files;
    }

    static Call read(HttpExchange exchange, String path) throws IOException {
        String token = exchange.getRequestHeaders().getFirst("loginToken");
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = BackendServer.readAll(exchange.getRequestBody());
        Map<String, List<Part>> files = new LinkedHashMap<>();
        String json;
        if (type != null && type.toLowerCase(Locale.ROOT).startsWith("multipart/form-data")) {
            json = readMultipart(body, type, files);
        } else {
            json = query(new String(body, StandardCharsets.UTF_8)).get("data");
        }
        return new Call(path, token, parseData(json), files);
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

    /**
     * Splits the body at the boundary of the content type: answers the "data" part's text (or
     * null) and puts each part with a filename under its part name. Other fields are ignored.
     */
    private static String readMultipart(byte[] body, String contentType, Map<String, List<Part>> files) {
        String boundary = parameter(contentType, "boundary");
        if (boundary == null || boundary.isEmpty()) {
            throw new Refused(400, "multipart request without a boundary");
        }
        byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        // A CRLF in front, so that the first delimiter looks like the others.
        byte[] text = new byte[body.length + 2];
        text[0] = '\r';
        text[1] = '\n';
        System.arraycopy(body, 0, text, 2, body.length);
        String data = null;
        int at = indexOf(text, delimiter, 0);
        while (at >= 0) {
            int lineStart = at + delimiter.length;
            if (lineStart + 1 < text.length && text[lineStart] == '-' && text[lineStart + 1] == '-') {
                return data;
            }
            int lineEnd = indexOf(text, CRLF, lineStart);
            int headersEnd = lineEnd < 0 ? -1 : indexOf(text, BLANK_LINE, lineEnd);
            int next = headersEnd < 0 ? -1 : indexOf(text, delimiter, headersEnd + BLANK_LINE.length);
            if (next < 0) {
                break;
            }
            String disposition = null;
            String headers = new String(text, lineEnd + 2, Math.max(0, headersEnd - lineEnd - 2), StandardCharsets.UTF_8);
            for (String header : headers.split("\r\n")) {
                if (header.toLowerCase(Locale.ROOT).startsWith("content-disposition:")) {
                    disposition = header;
                }
            }
            String name = disposition == null ? null : parameter(disposition, "name");
            String filename = disposition == null ? null : parameter(disposition, "filename");
            byte[] content = Arrays.copyOfRange(text, headersEnd + BLANK_LINE.length, next);
            if (name != null && filename != null) {
                files.computeIfAbsent(name, k -> new ArrayList<>()).add(new Part(filename, content));
            } else if ("data".equals(name)) {
                data = new String(content, StandardCharsets.UTF_8);
            }
            at = next;
        }
        throw new Refused(400, "malformed multipart body");
    }

    /** A parameter of a header value ("...; name=\"value\""), unquoted, or null. */
    private static String parameter(String header, String key) {
        Matcher matcher = PARAMETER.matcher(header);
        while (matcher.find()) {
            if (matcher.group(1).equalsIgnoreCase(key)) {
                String value = matcher.group(2);
                return value.startsWith("\"") ? value.substring(1, value.length() - 1) : value;
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        search:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue search;
                }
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

    /** The first file sent under this part name, or null. */
    Part file(String name) {
        List<Part> sent = files.get(name);
        return sent == null ? null : sent.get(0);
    }

    /** The files sent under this part name, in order; empty when none. */
    List<Part> files(String name) {
        List<Part> sent = files.get(name);
        return sent == null ? Collections.<Part>emptyList() : sent;
    }

}
