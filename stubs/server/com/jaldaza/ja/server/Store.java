/*
 * Part of the test stand-in for the app's backend server (which can't be had): its state, in
 * memory. Seeded from seed.json (stubs/server-data, on the test classpath), which holds one section
 * per kind of content ("dictionary", "memberTypes", "newUser", ...); later calls add sections there.
 * Users, login tokens, captchas, orders and uploaded files live here; files the seed ships lie
 * beside it (stubs/server-data/.../files/). The server serializes access.
 */
package com.jaldaza.ja.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Store {

    final JsonObject seed;

    final List<JsonObject> users = new ArrayList<>();
    /** "platform:openid" -> user */
    final Map<String, JsonObject> logins = new HashMap<>();
    final Map<String, JsonObject> tokens = new HashMap<>();
    /** "areaCode|mobile" -> the code and when it was made */
    final Map<String, Captcha> captchas = new HashMap<>();
    final Map<String, String> lastCaptchaByMobile = new HashMap<>();
    /** Uploaded files by the name they are served under (GET /files/<name>). */
    final Map<String, Call.Part> files = new HashMap<>();
    /** Orders (keys as the app's bean Order), oldest first. */
    final List<JsonObject> orders = new ArrayList<>();
    private final Map<String, Integer> ids = new HashMap<>();

    static final class Captcha {
        final String code;
        final long madeAt = System.currentTimeMillis();

        Captcha(String code) {
            this.code = code;
        }
    }

    Store() {
        try (InputStream in = Store.class.getResourceAsStream("seed.json")) {
            if (in == null) {
                throw new IllegalStateException("seed.json not on the classpath (stubs/server-data)");
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                seed = new JsonParser().parse(reader).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A section of the seed data; refused (404) when the seed has none. */
    JsonElement section(String name) {
        JsonElement section = seed.get(name);
        if (section == null) {
            throw new Call.Refused(404, "No " + name + " on the server");
        }
        return section;
    }

    /** The next id of a kind of record, from 1. */
    int nextId(String kind) {
        int id = ids.getOrDefault(kind, 0) + 1;
        ids.put(kind, id);
        return id;
    }

    JsonObject userByToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    String lastCaptcha(String mobile) {
        return mobile == null ? null : lastCaptchaByMobile.get(mobile);
    }

    /** An uploaded file, or else one the seed ships under this name, or null. */
    Call.Part file(String name) {
        Call.Part file = files.get(name);
        if (file == null) {
            try (InputStream in = Store.class.getResourceAsStream("files/" + name)) {
                file = in == null ? null : new Call.Part(name, BackendServer.readAll(in));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return file;
    }

    /** The URL the server serves a seed file at ("files/..." in the seed), or the URL as it is. */
    static String url(String url) {
        return url.startsWith("files/") ? BackendServer.baseUrl() + url : url;
    }

    /** Keeps an uploaded file under a new name and answers the URL the server serves it at. */
    String saveFile(Call.Part part) {
        String base = part.filename.replaceAll(".*[/\\\\]", "");
        String extension = base.contains(".") ? base.substring(base.lastIndexOf('.') + 1).replaceAll("[^A-Za-z0-9]", "") : "";
        String name = nextId("file") + (extension.isEmpty() ? "" : "." + extension);
        files.put(name, part);
        return BackendServer.baseUrl() + "files/" + name;
    }

    /**
     * A new order of the user (keys as the app's bean Order), kept in orders: unpaid (OrderStatus
     * CREATE), since nothing here takes a payment. The caller adds what was ordered.
     */
    JsonObject newOrder(JsonObject user) {
        int id = nextId("order");
        Date now = new Date();
        JsonObject order = new JsonObject();
        order.addProperty("id", id);
        order.addProperty("orderSn", new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(now) + String.format(Locale.ROOT, "%04d", id));
        order.addProperty("memberId", user.get("id").getAsInt());
        order.addProperty("status", 0);
        order.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(now));
        orders.add(order);
        return order;
    }

    /** The user's orders of one kind (those holding this key), oldest first; none for no user. */
    List<JsonObject> ordersOf(JsonObject user, String key) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject order : orders) {
            if (user != null && order.has(key) && order.get("memberId").getAsInt() == user.get("id").getAsInt()) {
                found.add(order);
            }
        }
        return found;
    }
}
