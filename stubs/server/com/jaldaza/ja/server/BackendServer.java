/*
 * Test stand-in for the app's backend server (BASE_URL), which can't be had: a small working HTTP
 * server on the JDK's com.sun.net.httpserver that speaks the app's protocol (see net/RetrofitUtil)
 * and does the real work on its own in-memory data, seeded from seed.json (stubs/server-data).
 *
 * Protocol: POST /<path>?isEncrypt=N, form field "data" holding JSON, or multipart with a "data"
 * part and file parts; header "loginToken" once logged in (required on app/*). Every answer is
 * {"ret_code":200,"ret_msg":"ok","isEncrypt":"N","data":...}; a refusal carries another ret_code
 * (400 missing field / wrong captcha, 401 no or unknown token, 404 unknown path or id) and a
 * message. Files kept with Store.saveFile, and those the seed ships, are served back by GET
 * /files/<name>, news articles by GET /news/page?id=<id>&language=<1..3>.
 *
 * Tests: BackendServer.start(18080) once (idempotent across Robolectric's class loaders), then
 * read the server's state with lastCaptcha(mobile), user(token), eventOrders(token),
 * knowledgePost(title), news(type), comments(newsId), memberOrders(token) and libraryJersey(title),
 * and make the next call on a path fail as a broken server does with failNext(path). Those go
 * through GET /test/... so they reach the one running server whichever class loader started it.
 */
package com.jaldaza.ja.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Function;

public final class BackendServer {

    public static final int DEFAULT_PORT = 18080;
    /** Set once a server listens; shared by every class loader of the JVM. */
    private static final String PORT_PROPERTY = "jaldaza.backend.port";

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** One server call: reads the request, answers the "data" of the envelope, or throws Call.Refused. */
    interface Handler {
        Object handle(Call call);
    }

    private final Store store = new Store();
    private final Accounts accounts = new Accounts(store);
    private final Events events = new Events(store);
    private final Identifications identifications = new Identifications(store);
    private final Knowledge knowledge = new Knowledge(store);
    private final News news = new News(store);
    private final Members members = new Members(store);
    private final Consignments consignments = new Consignments(store);
    private final Ads ads = new Ads(store);
    private final Library library = new Library(store);
    private final Map<String, Handler> calls = new HashMap<>();
    private final Map<String, Function<Map<String, String>, Object>> peeks = new HashMap<>();
    /** A path's next call answers HTTP 500, as a server that fails does, once for each time it is here. */
    private final List<String> failing = new ArrayList<>();

    private BackendServer() {
        // The app's calls, one line each.
        on("public/qqLogin", c -> accounts.login(c, "qq", "openid"));
        on("public/wxLogin", c -> accounts.login(c, "wx", "openid"));
        on("public/facebookLogin", c -> accounts.login(c, "facebook", "unionId"));
        on("public/getCaptcha", accounts::getCaptcha);
        on("app/member/bindingMobile", accounts::bindingMobile);
        on("public/dictionary", c -> store.section("dictionary"));
        on("public/memberTypes", c -> store.section("memberTypes"));
        on("app/activity/list", events::list);
        on("app/activity/getOne", events::getOne);
        on("app/order/acApply", events::acApply);
        on("app/activity/myList", events::myList);
        on("app/jerseyIdentify/courseList", identifications::courseList);
        on("app/jerseyIdentify/add", identifications::add);
        on("app/jerseyIdentify/getOne", identifications::getOne);
        on("app/jerseyIdentify/myList", identifications::myList);
        on("app/knowledge/pageList", knowledge::pageList);
        on("app/knowledge/add", knowledge::add);
        on("app/news/list", news::list);
        on("app/news/commentsList", news::commentsList);
        on("app/news/addComments", news::addComments);
        on("app/auction/list", news::auctionList);
        on("app/member/getInfo", members::getInfo);
        on("app/member/editInfo", members::editInfo);
        on("app/order/buyMember", members::buyMember);
        on("app/consignment/getSum", consignments::getSum);
        on("public/adList", ads::adList);
        on("app/jerseyMuseum/pageList", library::pageList);
        on("app/jerseyMuseum/getOne", library::getOne);
        on("app/jerseyMuseum/add", library::add);

        // What tests may read (GET /test/<name>?key=value).
        peek("captcha", q -> store.lastCaptcha(q.get("mobile")));
        peek("user", q -> store.userByToken(q.get("token")));
        peek("eventOrders", q -> events.orders(store.userByToken(q.get("token"))));
        peek("identifications", q -> identifications.of(q.get("token")));
        peek("knowledge", q -> knowledge.post(q.get("title")));
        peek("news", q -> news.all(Integer.parseInt(q.get("type"))));
        peek("comments", q -> news.comments(Integer.parseInt(q.get("newsId"))));
        peek("memberOrders", q -> members.orders(store.userByToken(q.get("token"))));
        peek("libraryJersey", q -> library.jersey(q.get("title")));
        peek("failNext", q -> failing.add(q.get("path")));
    }

    private void on(String path, Handler handler) {
        calls.put(path, handler);
    }

    private void peek(String name, Function<Map<String, String>, Object> reader) {
        peeks.put(name, reader);
    }

    // ---------------------------------------------------------------- start and test access

    /**
     * Starts the server on the port unless one already listens in this JVM (started from any class
     * loader) or on the machine (the port is taken: it is reused).
     */
    public static void start(int port) {
        synchronized (System.getProperties()) {
            if (System.getProperty(PORT_PROPERTY) != null) {
                return;
            }
            try {
                HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 50);
                http.createContext("/", new BackendServer()::exchange);
                http.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "backend-server");
                    t.setDaemon(true);
                    return t;
                }));
                // The dispatcher thread inherits daemon-ness from the thread that starts it, so the
                // server never keeps a test JVM alive.
                Thread starter = new Thread(http::start);
                starter.setDaemon(true);
                starter.start();
                starter.join();
                System.out.println("[backend] listening on http://127.0.0.1:" + port + "/");
            } catch (BindException e) {
                System.out.println("[backend] port " + port + " is taken: using the server there");
            } catch (IOException | InterruptedException e) {
                throw new IllegalStateException("backend server could not start on " + port, e);
            }
            System.setProperty(PORT_PROPERTY, String.valueOf(port));
        }
    }

    public static void start() {
        start(DEFAULT_PORT);
    }

    /** The base URL the app's setting names, ending in "/". */
    public static String baseUrl() {
        return "http://127.0.0.1:" + System.getProperty(PORT_PROPERTY, String.valueOf(DEFAULT_PORT)) + "/";
    }

    /** The last code "sent" by public/getCaptcha to this mobile (any area code), or null. */
    public static String lastCaptcha(String mobile) {
        JsonElement code = peekRemote("captcha", "mobile", mobile);
        return code.isJsonNull() ? null : code.getAsString();
    }

    /** The User JSON (keys as the app's bean User) of the account the token belongs to, or null. */
    public static JsonObject user(String token) {
        JsonElement user = peekRemote("user", "token", token);
        return user.isJsonNull() ? null : user.getAsJsonObject();
    }

    /** The identification requests of the token's account (as getOne answers them), newest first. */
    public static JsonArray identifications(String token) {
        return peekRemote("identifications", "token", token).getAsJsonArray();
    }

    /** The mobile bound to the token's account ("" while none), or null for an unknown token. */
    public static String mobileOf(String token) {
        JsonObject user = user(token);
        return user == null ? null : user.get("mobile").getAsString();
    }

    /** The event sign-ups (orders, keys as the app's bean Order) of the token's account, oldest first. */
    public static JsonArray eventOrders(String token) {
        return peekRemote("eventOrders", "token", token).getAsJsonArray();
    }

    /** The Knowledge JSON of the newest post with this title, or null. */
    public static JsonObject knowledgePost(String title) {
        JsonElement post = peekRemote("knowledge", "title", title);
        return post.isJsonNull() ? null : post.getAsJsonObject();
    }

    /** The news items of a type (0: all), newest first, as app/news/list answers them. */
    public static JsonArray news(int type) {
        return peekRemote("news", "type", String.valueOf(type)).getAsJsonArray();
    }

    /** The comments of a news item, newest first, each with its replies (newest first). */
    public static JsonArray comments(int newsId) {
        return peekRemote("comments", "newsId", String.valueOf(newsId)).getAsJsonArray();
    }

    /** The membership orders (keys as the app's bean Order) of the token's account, oldest first. */
    public static JsonArray memberOrders(String token) {
        return peekRemote("memberOrders", "token", token).getAsJsonArray();
    }

    /** The library jersey with this title (the newest), as app/jerseyMuseum/getOne answers it, or null. */
    public static JsonObject libraryJersey(String title) {
        JsonElement jersey = peekRemote("libraryJersey", "title", title);
        return jersey.isJsonNull() ? null : jersey.getAsJsonObject();
    }

    /** Makes the next call on this path (e.g. "app/news/list") answer HTTP 500; twice, the next two. */
    public static void failNext(String path) {
        peekRemote("failNext", "path", path);
    }

    private static JsonElement peekRemote(String name, String key, String value) {
        try {
            URL url = new URL(baseUrl() + "test/" + name + "?" + key + "="
                    + URLEncoder.encode(value == null ? "" : value, "UTF-8"));
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            try (InputStream in = connection.getInputStream()) {
                return new JsonParser().parse(new String(readAll(in), StandardCharsets.UTF_8));
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            throw new IllegalStateException("backend server not reachable; call BackendServer.start first", e);
        }
    }

    // ---------------------------------------------------------------- HTTP

    private void exchange(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            if ("GET".equals(exchange.getRequestMethod())) {
                if (path.startsWith("files/")) {
                    Call.Part file;
                    synchronized (store) {
                        file = store.file(path.substring("files/".length()));
                    }
                    if (file != null) {
                        send(exchange, 200, file.contentType(), file.bytes);
                    } else {
                        send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                    }
                } else if (path.equals("news/page")) {
                    byte[] page;
                    synchronized (store) {
                        page = news.page(Call.query(exchange.getRequestURI().getRawQuery()));
                    }
                    if (page != null) {
                        send(exchange, 200, "text/html; charset=utf-8", page);
                    } else {
                        send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                    }
                } else if (path.startsWith("test/") && peeks.containsKey(path.substring(5))) {
                    Object value;
                    synchronized (store) {
                        value = peeks.get(path.substring(5)).apply(Call.query(exchange.getRequestURI().getRawQuery()));
                    }
                    send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                }
                return;
            }
            synchronized (store) {
                if (failing.remove(path)) {
                    send(exchange, 500, "text/plain", "failing".getBytes(StandardCharsets.UTF_8));
                    return;
                }
            }
            JsonObject answer = new JsonObject();
            try {
                Handler handler = calls.get(path);
                if (handler == null || !"POST".equals(exchange.getRequestMethod())) {
                    throw new Call.Refused(404, "No such service: " + path);
                }
                Call call = Call.read(exchange, path);
                Object data;
                synchronized (store) {
                    if (path.startsWith("app/")) {
                        call.user = store.userByToken(call.token);
                        if (call.user == null) {
                            throw new Call.Refused(401, call.token == null || call.token.isEmpty()
                                    ? "Please log in first" : "Your login has expired, please log in again");
                        }
                    }
                    data = handler.handle(call);
                }
                answer.addProperty("ret_code", 200);
                answer.addProperty("ret_msg", "ok");
                answer.addProperty("isEncrypt", "N");
                answer.add("data", GSON.toJsonTree(data));
            } catch (Call.Refused refused) {
                answer.addProperty("ret_code", refused.code);
                answer.addProperty("ret_msg", refused.getMessage());
                answer.addProperty("isEncrypt", "N");
                answer.add("data", null);
                System.out.println("[backend] " + path + " refused: " + refused.code + " " + refused.getMessage());
            }
            send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
