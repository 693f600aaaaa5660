// Replaces the app's backend (hosts 1, 4 and 5 of Api.getDefault) for runs and tests on this machine.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.function.Predicate;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * One loopback HTTP server for host 1 (/), host 4 (/kezi/) and host 5 (/juan/). The store starts from
 * stubs/server/backend-data.json; users, SMS codes, tokens, forms, feedback, bookings and tracks live in memory.
 */
public class BackendServer {

    public static final int PORT = 18765;
    private static final String DATA_FILE = "stubs/server/backend-data.json";
    private static final String[] CERTIFICATION_FIELDS = {"real_name", "id_num", "education", "job", "work_time",
            "residence", "residence_detail", "loan_use"};
    private static final String IMAGES = "stubs/server/images/"; // one PNG a folder of /static/ (and icon.png)
    private static BackendServer running;

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Random random = new Random();
    private HttpServer http;
    private JsonObject store;
    private String scalar;
    private final Map<String, String> smsCodes = new HashMap<>();                  // mobile -> last code issued
    private final Map<String, Map<String, String>> users = new LinkedHashMap<>();  // mobile -> user_id, token, is_vip, mobile
    private final Map<String, String> tokens = new HashMap<>();                    // live token -> mobile
    private final Map<String, Map<String, String>> certifications = new HashMap<>(); // user_id -> form
    private final List<Map<String, String>> feedback = new ArrayList<>();
    private final List<Map<String, String>> bookings = new ArrayList<>();
    private final List<Map<String, String>> tracks = new ArrayList<>();

    /** Binds 127.0.0.1:18765, or returns the running server; either way the store is (re)loaded from the data file. */
    public static synchronized BackendServer start() {
        if (running == null) {
            BackendServer server = new BackendServer();
            try {
                server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            server.http.createContext("/", server::handle);
            server.http.start();
            running = server;
        }
        running.load();
        return running;
    }

    public void stop() {
        synchronized (BackendServer.class) {
            http.stop(0);
            if (running == this) running = null;
        }
    }

    private synchronized void load() {
        try {
            store = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(DATA_FILE)), UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        scalar = System.getProperty("backend.scalar", store.get("scalar").getAsString());
        smsCodes.clear();
        users.clear();
        tokens.clear();
        certifications.clear();
        feedback.clear();
        bookings.clear();
        tracks.clear();
    }

    // ---- for tests and the launcher

    public synchronized void setScalar(String value) { scalar = value; }

    public synchronized void setLatestVersion(String version, String isForce) {
        store.getAsJsonObject("latest").addProperty("version", version);
        store.getAsJsonObject("latest").addProperty("is_force", isForce);
    }

    /** Drops an entry of the store (until the next start()), e.g. "about" or "cooperate". */
    public synchronized void remove(String key) { store.remove(key); }

    /** Keeps the first n entries of a list of the store (until the next start()), e.g. "categories". */
    public synchronized void keep(String list, int n) {
        JsonArray all = store.getAsJsonArray(list);
        while (all.size() > n) all.remove(n);
    }

    public synchronized String smsCode(String mobile) { return smsCodes.get(mobile); }

    /** The user signed up with this mobile (user_id, token, is_vip, mobile), or null. */
    public synchronized Map<String, String> user(String mobile) {
        Map<String, String> user = users.get(mobile);
        return user == null ? null : new TreeMap<>(user);
    }

    public synchronized boolean isVip(String mobile) {
        return users.containsKey(mobile) && "1".equals(users.get(mobile).get("is_vip"));
    }

    public synchronized boolean isTokenLive(String token) { return tokens.containsKey(token); }

    public synchronized Map<String, String> certification(String userId) { return certifications.get(userId); }

    public synchronized List<Map<String, String>> feedback() { return new ArrayList<>(feedback); }

    public synchronized List<Map<String, String>> bookings() { return new ArrayList<>(bookings); }

    public synchronized List<Map<String, String>> tracks() { return new ArrayList<>(tracks); }

    /** Signs a user in without an SMS round trip (for tests that start signed in); answers what a login answers. */
    public synchronized Map<String, String> signIn(String mobile) { return new TreeMap<>(login(mobile)); }

    // ---- HTTP

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        int status = 200;
        if (path.startsWith("/static/")) {
            boolean png = path.endsWith(".png");
            String folder = path.substring(8).replaceAll("/.*|\\.png$", ""); // banner/1.png -> banner
            body = png ? Files.readAllBytes(Paths.get(IMAGES + folder + ".png"))
                    : ("<html><body><h1>" + path.substring(8) + "</h1></body></html>").getBytes(UTF_8);
            exchange.getResponseHeaders().set("Content-Type", png ? "image/png" : "text/html; charset=utf-8");
        } else {
            JsonObject reply;
            synchronized (this) {
                reply = answer(path, params(exchange));
            }
            if (reply == null) {
                status = 404;
                reply = result("404", "no such request: " + path, null);
            }
            body = gson.toJson(reply).getBytes(UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    /** Form fields of the body plus the query string. */
    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        String form = new String(exchange.getRequestBody().readAllBytes(), UTF_8);
        Map<String, String> params = new TreeMap<>();
        for (String pair : ((query == null ? "" : query) + "&" + form).split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            params.put(URLDecoder.decode(key, UTF_8), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
        }
        return params;
    }

    private JsonObject answer(String path, Map<String, String> p) {
        switch (path) {
            case "/app/track":
                tracks.add(new TreeMap<>(p));
                return ok("激活成功", null);
            case "/app/ab":
                JsonObject ab = new JsonObject();
                ab.addProperty("scalar", scalar);
                return ok("", ab);
            case "/app/update":
                return update(p.getOrDefault("version", ""));
            case "/banner":
                return ok("", store.get("banners"));
            case "/product/category":
                String where = p.getOrDefault("where", "");
                return ok("", filter("categories", o -> where.isEmpty() || o.getAsJsonArray("where").contains(new JsonPrimitive(where))));
            case "/advertisement":
                String adId = store.get("advertisement").getAsString();
                JsonArray ad = filter("products", o -> adId.equals(str(o, "id")));
                return ok("", ad.size() > 0 ? ad.get(0) : new JsonObject());
            case "/product/list":
                return ok("", store.get("products"));
            case "/product/category/detail":
                String category = p.getOrDefault("category", "");
                JsonArray products = filter("products", o -> category.equals(str(o, "category_id")));
                return ok("", page(products, number(p.get("current_page"), 1), number(p.get("per_page"), 15)));
            case "/agreement":
                JsonObject agreement = new JsonObject();
                agreement.addProperty("url", store.get("agreement").getAsString());
                return ok("", agreement);
            case "/about":
                return store.has("about") ? ok("", store.get("about")) : result("404", "暂无关于我们的信息", null);
            case "/cooperate":
                return store.has("cooperate") ? ok("", store.get("cooperate")) : result("404", "暂无合作信息", null);
            case "/sms/send":
                return sendSms(p.getOrDefault("mobile", ""));
            case "/user/login":
                return checkLogin(p.getOrDefault("mobile", ""), p.getOrDefault("sms_code", ""));
            case "/user/cancel":
                String mobile = tokens.remove(p.getOrDefault("token", ""));
                return mobile != null ? ok("已退出登录", null) : result("401", "登录已失效", null);
            case "/feedback":
                return feedBack(p.getOrDefault("user_id", ""), p.getOrDefault("contents", "").trim());
            case "/certification":
                return certify(p);
            case "/kezi/hotel/search":
                String kw = p.getOrDefault("kw", "");
                return search("hotels", p, o -> kw.isEmpty() || (str(o, "title") + str(o, "address") + str(o, "district")).contains(kw));
            case "/kezi/news/search":
                String word = p.getOrDefault("kw", ""), site = p.getOrDefault("site", "");
                return search("news", p, o -> str(o, "title").contains(word) && (site.isEmpty() || site.equals(str(o, "site"))));
            case "/juan/booking":
                return book(p.getOrDefault("postcode", ""));
            default:
                return null;
        }
    }

    // ---- host 1

    private JsonObject update(String appVersion) {
        JsonObject latest = store.getAsJsonObject("latest").deepCopy();
        boolean newer = compareVersions(latest.get("version").getAsString(), appVersion) > 0;
        latest.addProperty("is_update", newer ? "1" : "0");
        if (!newer) latest.addProperty("is_force", "0");
        return ok(newer ? "发现新版本" : "已是最新版本", latest);
    }

    private JsonObject sendSms(String mobile) {
        if (!mobile.matches("1\\d{10}")) return result("400", "手机号格式不正确", null);
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        System.out.println("[backend] SMS code for " + mobile + ": " + code);
        return ok("发送成功", null);
    }

    private JsonObject checkLogin(String mobile, String code) {
        String issued = smsCodes.get(mobile);
        if (issued == null) return result("400", "请先获取验证码", null);
        if (!issued.equals(code)) return result("401", "验证码错误", null);
        smsCodes.remove(mobile);
        return ok("登录成功", gson.toJsonTree(login(mobile)));
    }

    /** Creates the user on first sign-in and gives it a new live token (the old one is dropped). */
    private Map<String, String> login(String mobile) {
        Map<String, String> user = users.get(mobile);
        if (user == null) {
            user = new LinkedHashMap<>();
            user.put("user_id", String.valueOf(1000 + users.size() + 1));
            user.put("token", "");
            user.put("is_vip", "0");
            user.put("mobile", mobile);
            users.put(mobile, user);
        }
        tokens.remove(user.get("token"));
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        user.put("token", token);
        tokens.put(token, mobile);
        return user;
    }

    private Map<String, String> userById(String userId) {
        for (Map<String, String> user : users.values()) {
            if (user.get("user_id").equals(userId)) return user;
        }
        return null;
    }

    private JsonObject feedBack(String userId, String contents) {
        if (userById(userId) == null) return result("401", "请先登录", null);
        if (contents.isEmpty()) return result("400", "反馈内容不能为空", null);
        Map<String, String> entry = new TreeMap<>();
        entry.put("user_id", userId);
        entry.put("contents", contents);
        feedback.add(entry);
        return ok("提交成功", null);
    }

    private JsonObject certify(Map<String, String> p) {
        Map<String, String> user = userById(p.getOrDefault("user_id", ""));
        if (user == null) return result("401", "请先登录", null);
        for (String field : CERTIFICATION_FIELDS) {
            if (p.getOrDefault(field, "").trim().isEmpty()) return result("400", "认证资料不完整: " + field, null);
        }
        Map<String, String> form = new TreeMap<>(p);
        form.remove("app_id");
        certifications.put(user.get("user_id"), form);
        user.put("is_vip", "1");
        return ok("认证成功", null);
    }

    // ---- hosts 4 and 5

    /** Host 4: pageToken "" or "1" is the first page; the answer names the next page ("" after the last) and whether it has items. */
    private JsonObject search(String list, Map<String, String> p, Predicate<JsonObject> match) {
        JsonArray all = filter(list, match);
        int page = number(p.get("pageToken"), 1), size = 10;
        boolean hasNext = page * size < all.size();
        JsonObject reply = new JsonObject();
        reply.addProperty("retcode", "000000");
        reply.addProperty("pageToken", hasNext ? String.valueOf(page + 1) : "");
        reply.addProperty("hasNext", hasNext);
        reply.add("data", page(all, page, size));
        return reply;
    }

    private JsonObject book(String postcode) {
        if (!postcode.matches("\\d{6}")) return result("400", "邮编不正确", null);
        Map<String, String> booking = new TreeMap<>();
        booking.put("booking_id", "B" + (10001 + bookings.size()));
        booking.put("postcode", postcode);
        bookings.add(booking);
        return ok("预定成功", gson.toJsonTree(booking));
    }

    // ---- helpers

    private JsonObject ok(String message, JsonElement data) { return result("200", message, data); }

    private static JsonObject result(String code, String message, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("message", message);
        if (data != null) reply.add("data", data);
        return reply;
    }

    private JsonArray filter(String list, Predicate<JsonObject> match) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.getAsJsonArray(list)) {
            if (match.test(e.getAsJsonObject())) out.add(e);
        }
        return out;
    }

    private static JsonArray page(JsonArray all, int page, int size) {
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, (page - 1) * size); i < all.size() && i < page * size; i++) out.add(all.get(i));
        return out;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : "";
    }

    private static int number(String value, int otherwise) {
        try {
            return Math.max(1, Integer.parseInt(value));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** Compares dotted versions numerically, component by component ("1.10.0" > "1.9.2"). */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(component(x, i), component(y, i));
            if (c != 0) return c;
        }
        return 0;
    }

    private static int component(String[] parts, int i) {
        String digits = i < parts.length ? parts[i].replaceAll("\\D.*", "") : "";
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
