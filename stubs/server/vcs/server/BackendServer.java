/*
 * Stand-in for the app's backend, which cannot be had here: one program on the JDK's own HTTP
 * server that answers every endpoint the app calls, with the JSON of the app's beans. What it
 * serves at first (voice categories, packages and clips, products, ad options, version) comes from
 * data.json beside it; users, sessions, favourites, orders and feedback it keeps in memory.
 *
 * Start it on its own:  java stubs/server/vcs/server/BackendServer.java [port] [stubs/server/data.json]
 * then point the app at it with the system property vcs.server=127.0.0.1:<port>.
 */
package vcs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves the app's HTTP API from one handler. The route method picks a reply by request path,
 * builds it from the data map or from the in-memory stores, and writes it as JSON through the
 * nested Json writer. A null reply becomes an empty 401, and an exception becomes a 500 carrying
 * its text. A sign-in through bind issues a session cookie, which getUserInfo, logout and wxPay
 * then look up in sessions. An order made by wxPay is keyed by its prepay id, and the notify call
 * with that id sets the user's member type and expiry from the matching product. Favourites are
 * kept per deviceId and are paged or toggled by the same two helpers for clips and packages.
 */
public class BackendServer {
    private static final Pattern SESSION = Pattern.compile("session=([0-9a-f]+)");

    /** The served data, read from data.json; it may be changed while the server runs. */
    public final Map<String, Object> data;
    /** Users by WeChat openid, sessions to openid, orders by prepay id. */
    public final Map<String, Map<String, Object>> users = new ConcurrentHashMap<>();
    public final Map<String, String> sessions = new ConcurrentHashMap<>();
    public final Map<String, Map<String, Object>> orders = new ConcurrentHashMap<>();
    /** Favourite clips and packages, each a list per device. */
    public final Map<String, List<Map<String, Object>>> favoriteAssets = new ConcurrentHashMap<>();
    public final Map<String, List<Map<String, Object>>> favoriteCategories = new ConcurrentHashMap<>();
    public final List<Map<String, Object>> feedback = Collections.synchronizedList(new ArrayList<>());

    private final HttpServer server;

    @SuppressWarnings("unchecked")
    public BackendServer(int port, Path dataFile) throws IOException {
        data = (Map<String, Object>) Json.parse(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            try {
                route(exchange);
            } catch (Exception e) {
                send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            }
        });
    }

    public BackendServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path dataFile = Paths.get(args.length > 1 ? args[1] : "stubs/server/data.json");
        BackendServer server = new BackendServer(port, dataFile).start();
        System.out.println("backend stand-in on 127.0.0.1:" + server.port());
    }

    // ---------------------------------------------------------------- routing

    private void route(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        Map<String, Object> body = body(exchange);
        Object answer;
        switch (path) {
            case "/api/app/info":
            case "/app/ad/getInfos":
                answer = adOptions();
                break;
            case "/app/prodcut/getProductInfos":
                answer = products();
                break;
            case "/app/version/checkUpdate":
                answer = updateInfo(exchange, body);
                break;
            case "/download/app.apk":
                // An empty zip archive, as the stand-in's application package
                send(exchange, 200, "application/vnd.android.package-archive", new byte[]{0x50, 0x4b, 5, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0});
                return;
            case "/sns/oauth2/access_token":
                answer = accessToken(query);
                break;
            case "/sns/userinfo":
                answer = weChatUser(query);
                break;
            case "/app/device/editUserInfo":
            case "/app/device/bind":
                answer = bind(exchange, body);
                break;
            case "/app/device/getUserInfo":
                answer = loginResp(sessionUser(exchange), false);
                break;
            case "/api/app/logout":
                String session = session(exchange);
                if (session != null) sessions.remove(session);
                answer = Collections.emptyMap();
                break;
            case "/app/pay/wxPay":
                answer = order(exchange, body);
                break;
            case "/app/pay/notify":
                answer = paid(str(body.get("prepayId")));
                break;
            case "/app/feedback/create":
                feedback.add(body);
                answer = Collections.emptyMap();
                break;
            case "/api/app/voice/list":
                answer = voiceList();
                break;
            case "/api/app/voice/content/list":
                answer = clips(exchange, query);
                break;
            case "/app/favorite/asset/getList":
                answer = page(favoriteAssets, body, "page");
                break;
            case "/app/favorite/category/getList":
                answer = page(favoriteCategories, body, "currentPage");
                break;
            case "/app/favorite/asset/add":
                answer = toggle(favoriteAssets, body, "assetId");
                break;
            case "/app/favorite/category/add":
                answer = toggle(favoriteCategories, body, "categoryId");
                break;
            case "/agreement/user.html":
            case "/agreement/privacy.html":
                String title = path.contains("user") ? "用户协议" : "隐私政策";
                send(exchange, 200, "text/html; charset=utf-8", ("<html><head><title>" + title + "</title></head><body><h1>"
                        + title + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
                return;
            default:
                if (path.startsWith("/audio/") && path.endsWith(".wav")) {
                    send(exchange, 200, "audio/wav", tone(Integer.parseInt(path.substring(7, path.length() - 4))));
                    return;
                }
                send(exchange, 404, "text/plain", new byte[0]);
                return;
        }
        if (answer == null) {
            send(exchange, 401, "text/plain", new byte[0]);
        } else {
            send(exchange, 200, "application/json; charset=utf-8", Json.write(answer).getBytes(StandardCharsets.UTF_8));
        }
    }

    // ---------------------------------------------------------------- endpoints

    private Map<String, Object> adOptions() {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("appStatus", data.get("appStatus"));
        info.put("adExtraVo", Collections.emptyList());
        info.put("adOpList", data.get("adOptions"));
        return info;
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> products() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> product : (List<Map<String, Object>>) data.get("products")) {
            Map<String, Object> good = new LinkedHashMap<>(product);
            good.remove("memberType");
            good.remove("days");
            list.add(good);
        }
        return list;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> updateInfo(HttpExchange exchange, Map<String, Object> req) {
        Map<String, Object> version = (Map<String, Object>) data.get("version");
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("lastVersion", num(req.get("versionCode")) >= num(version.get("versionCode")));
        info.put("force", version.get("force"));
        info.put("downloadUrl", base(exchange) + "/download/app.apk");
        return info;
    }

    private Map<String, Object> accessToken(Map<String, String> query) {
        String code = query.get("code");
        if (code == null || !code.contains(".")) return null;
        Map<String, Object> token = new LinkedHashMap<>();
        token.put("access_token", UUID.randomUUID().toString());
        token.put("expires_in", 7200);
        token.put("refresh_token", UUID.randomUUID().toString());
        token.put("openid", code.substring(0, code.indexOf('.')));
        token.put("scope", "snsapi_userinfo");
        token.put("unionid", "u" + code.substring(0, code.indexOf('.')));
        return token;
    }

    private Map<String, Object> weChatUser(Map<String, String> query) {
        // WeChat's userinfo call needs a valid access_token and returns the account's real
        // profile. Here access_token is ignored, the nickname is a fixed prefix plus the openid's
        // last four characters (openid "abc" keeps all three), and the head image url is empty.
        String openId = query.get("openid");
        if (openId == null) return null;
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("openid", openId);
        user.put("nickname", "微信用户" + openId.substring(Math.max(0, openId.length() - 4)));
        user.put("headimgurl", "");
        user.put("unionid", "u" + openId);
        return user;
    }

    /** Signs a device or a WeChat account in: a first sign-in creates the user as NORMAL. */
    private Map<String, Object> bind(HttpExchange exchange, Map<String, Object> req) {
        String key = str(req.get("accountOpenIdCn")) != null ? str(req.get("accountOpenIdCn")) : str(req.get("deviceId"));
        if (key == null) return null;
        boolean created = !users.containsKey(key);
        Map<String, Object> user = users.computeIfAbsent(key, k -> {
            Map<String, Object> u = new ConcurrentHashMap<>();
            u.put("memberType", "NORMAL");
            return u;
        });
        if (str(req.get("accountNickname")) != null && !str(req.get("accountNickname")).isEmpty()) {
            user.put("nickname", req.get("accountNickname"));
        }
        user.put("faceUrl", req.get("accountSrc") == null ? "" : req.get("accountSrc"));
        String session = UUID.randomUUID().toString().replace("-", "");
        sessions.put(session, key);
        exchange.getResponseHeaders().add("Set-Cookie", "session=" + session + "; Path=/");
        return loginResp(user, created);
    }

    private Map<String, Object> loginResp(Map<String, Object> user, boolean created) {
        if (user == null) return null;
        Map<String, Object> resp = new LinkedHashMap<>();
        resp.put("nickname", user.get("nickname"));
        resp.put("faceUrl", user.get("faceUrl"));
        resp.put("memberType", user.get("memberType"));
        resp.put("memberTime", user.get("memberTime"));
        resp.put("isRegister", created);
        return resp;
    }

    private Map<String, Object> order(HttpExchange exchange, Map<String, Object> req) {
        String user = sessions.get(String.valueOf(session(exchange)));
        if (user == null) return null;
        String prepayId = "wx" + UUID.randomUUID().toString().replace("-", "");
        Map<String, Object> order = new ConcurrentHashMap<>();
        order.put("user", user);
        order.put("productId", num(req.get("payOrderId")));
        order.put("paid", false);
        orders.put(prepayId, order);
        Map<String, Object> resp = new LinkedHashMap<>();
        resp.put("appid", req.get("coinId"));
        // WeChat Pay issues the prepay id itself and signs these app-pay fields with the merchant
        // key. Here partnerId is fixed, the prepay id is made locally, and sign is only the hex
        // hash code of the prepay id.
        resp.put("partnerId", "1900000001");
        resp.put("prepayId", prepayId);
        resp.put("nonceStr", UUID.randomUUID().toString().replace("-", ""));
        resp.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        resp.put("packageVal", "Sign=WXPay");
        resp.put("sign", Integer.toHexString(prepayId.hashCode()));
        return resp;
    }

    /** WeChat Pay's notice that an order was paid: its user becomes a member of its product's kind. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> paid(String prepayId) {
        Map<String, Object> order = prepayId == null ? null : orders.get(prepayId);
        if (order == null) return null;
        order.put("paid", true);
        for (Map<String, Object> product : (List<Map<String, Object>>) data.get("products")) {
            if (num(product.get("id")) == num(order.get("productId"))) {
                Map<String, Object> user = users.get((String) order.get("user"));
                user.put("memberType", product.get("memberType"));
                user.put("memberTime", System.currentTimeMillis() + num(product.get("days")) * 86_400_000L);
            }
        }
        return Collections.emptyMap();
    }

    /** The categories with their packages; the clips are fetched per package. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> voiceList() {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> category : (List<Map<String, Object>>) data.get("categories")) {
            Map<String, Object> parent = new LinkedHashMap<>();
            parent.put("rid", category.get("rid"));
            parent.put("name", category.get("name"));
            parent.put("coverUrl", category.get("coverUrl"));
            List<Object> packages = new ArrayList<>();
            for (Map<String, Object> pack : (List<Map<String, Object>>) category.get("packages")) {
                Map<String, Object> voice = new LinkedHashMap<>();
                voice.put("id", pack.get("id"));
                voice.put("name", pack.get("name"));
                voice.put("titleCover", pack.get("titleCover"));
                packages.add(voice);
            }
            parent.put("appVoicePackages", packages);
            list.add(parent);
        }
        return Collections.singletonMap("data", list);
    }

    /** A package's clips, page by page (pages count from 1); each clip's url is served here. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> clips(HttpExchange exchange, Map<String, String> query) {
        long id = num(query.get("id"));
        int page = (int) num(query.get("page"));
        int size = (int) num(query.get("size"));
        for (Map<String, Object> category : (List<Map<String, Object>>) data.get("categories")) {
            for (Map<String, Object> pack : (List<Map<String, Object>>) category.get("packages")) {
                if (num(pack.get("id")) != id) continue;
                List<Object> texts = (List<Object>) pack.get("clips");
                List<Object> content = new ArrayList<>();
                for (int i = (page - 1) * size; i >= 0 && i < texts.size() && i < page * size; i++) {
                    Map<String, Object> clip = new LinkedHashMap<>();
                    int clipId = (int) id * 1000 + i;
                    clip.put("id", clipId);
                    clip.put("sort", i);
                    clip.put("content", texts.get(i));
                    clip.put("url", base(exchange) + "/audio/" + clipId + ".wav");
                    clip.put("voicePackageId", id);
                    clip.put("voicePackageName", pack.get("name"));
                    content.add(clip);
                }
                Map<String, Object> pageInfo = new LinkedHashMap<>();
                pageInfo.put("page", page);
                pageInfo.put("size", size);
                pageInfo.put("total", texts.size());
                Map<String, Object> result = new LinkedHashMap<>();
                result.put("content", content);
                result.put("pageInfo", pageInfo);
                result.put("totalNum", texts.size());
                return Collections.singletonMap("data", result);
            }
        }
        return null;
    }

    private Map<String, Object> page(Map<String, List<Map<String, Object>>> store, Map<String, Object> req, String pageField) {
        List<Map<String, Object>> all = store.getOrDefault(str(req.get("deviceId")), Collections.emptyList());
        int page = (int) Math.max(1, num(req.get(pageField)));
        int size = (int) Math.max(1, num(req.get("pageSize")));
        List<Map<String, Object>> items;
        synchronized (all) {
            items = new ArrayList<>(all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size)));
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("page", page);
        result.put("size", size);
        result.put("total", all.size());
        result.put("totalPage", (all.size() + size - 1) / size);
        result.put("items", items);
        return result;
    }

    /** Adds a favourite of the device, or removes it when the same item is already there. */
    private Map<String, Object> toggle(Map<String, List<Map<String, Object>>> store, Map<String, Object> item, String idField) {
        List<Map<String, Object>> list = store.computeIfAbsent(str(item.get("deviceId")), k -> Collections.synchronizedList(new ArrayList<>()));
        synchronized (list) {
            boolean removed = list.removeIf(it -> num(it.get(idField)) == num(item.get(idField)));
            if (!removed) {
                Map<String, Object> stored = new LinkedHashMap<>(item);
                stored.put("favorite", true);
                list.add(stored);
            }
            return Collections.singletonMap("favorite", !removed);
        }
    }

    // ---------------------------------------------------------------- helpers

    /** Half a second of a tone whose pitch follows the clip id, as a 16 kHz 16-bit mono WAV. */
    static byte[] tone(int clipId) {
        int rate = 16000;
        int samples = rate / 2;
        double hz = 220 + (clipId % 24) * 20;
        ByteBuffer wav = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        for (int i = 0; i < samples; i++) wav.putShort((short) (Math.sin(2 * Math.PI * hz * i / rate) * 8000));
        return wav.array();
    }

    private Map<String, Object> sessionUser(HttpExchange exchange) {
        String user = sessions.get(String.valueOf(session(exchange)));
        return user == null ? null : users.get(user);
    }

    private static String session(HttpExchange exchange) {
        for (String cookie : exchange.getRequestHeaders().getOrDefault("Cookie", Collections.emptyList())) {
            Matcher matcher = SESSION.matcher(cookie);
            if (matcher.find()) return matcher.group(1);
        }
        return null;
    }

    private static String base(HttpExchange exchange) {
        return "http://" + exchange.getRequestHeaders().getFirst("Host");
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> body(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        exchange.getRequestBody().transferTo(bytes);
        String text = bytes.toString(StandardCharsets.UTF_8).trim();
        if (!text.startsWith("{")) return new LinkedHashMap<>();
        return (Map<String, Object>) Json.parse(text);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String str(Object value) {
        return value == null ? null : String.valueOf(value);
    }

    private static long num(Object value) {
        if (value instanceof Number) return ((Number) value).longValue();
        try {
            return value == null ? 0 : (long) Double.parseDouble(String.valueOf(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The JSON that the beans need: objects, arrays, strings, numbers, booleans and null. */
    static final class Json {
        private final String text;
        private int pos;

        private Json(String text) {
            this.text = text;
        }

        static Object parse(String text) {
            Json json = new Json(text);
            Object value = json.value();
            json.space();
            if (json.pos != text.length()) throw new IllegalArgumentException("JSON ends at " + json.pos);
            return value;
        }

        private void space() {
            while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) pos++;
        }

        private Object value() {
            space();
            char c = text.charAt(pos);
            if (c == '{') {
                Map<String, Object> map = new LinkedHashMap<>();
                pos++;
                space();
                if (text.charAt(pos) == '}') {
                    pos++;
                    return map;
                }
                do {
                    space();
                    String key = string();
                    space();
                    expect(':');
                    map.put(key, value());
                    space();
                } while (text.charAt(pos++) == ',');
                if (text.charAt(pos - 1) != '}') throw new IllegalArgumentException("} expected at " + pos);
                return map;
            }
            if (c == '[') {
                List<Object> list = new ArrayList<>();
                pos++;
                space();
                if (text.charAt(pos) == ']') {
                    pos++;
                    return list;
                }
                do {
                    list.add(value());
                    space();
                } while (text.charAt(pos++) == ',');
                if (text.charAt(pos - 1) != ']') throw new IllegalArgumentException("] expected at " + pos);
                return list;
            }
            if (c == '"') return string();
            for (String word : new String[]{"true", "false", "null"}) {
                if (text.startsWith(word, pos)) {
                    pos += word.length();
                    return word.equals("null") ? null : Boolean.valueOf(word);
                }
            }
            int start = pos;
            while (pos < text.length() && "+-0123456789.eE".indexOf(text.charAt(pos)) >= 0) pos++;
            String number = text.substring(start, pos);
            if (number.isEmpty()) throw new IllegalArgumentException("value expected at " + start);
            return number.matches("-?\\d+") ? (Object) Long.valueOf(number) : (Object) Double.valueOf(number);
        }

        private void expect(char c) {
            if (text.charAt(pos++) != c) throw new IllegalArgumentException(c + " expected at " + (pos - 1));
        }

        private String string() {
            expect('"');
            StringBuilder out = new StringBuilder();
            for (char c; (c = text.charAt(pos++)) != '"'; ) {
                if (c != '\\') {
                    out.append(c);
                    continue;
                }
                char e = text.charAt(pos++);
                switch (e) {
                    case 'n': out.append('\n'); break;
                    case 't': out.append('\t'); break;
                    case 'r': out.append('\r'); break;
                    case 'b': out.append('\b'); break;
                    case 'f': out.append('\f'); break;
                    case 'u':
                        out.append((char) Integer.parseInt(text.substring(pos, pos + 4), 16));
                        pos += 4;
                        break;
                    default: out.append(e);
                }
            }
            return out.toString();
        }

        static String write(Object value) {
            StringBuilder out = new StringBuilder();
            write(value, out);
            return out.toString();
        }

        private static void write(Object value, StringBuilder out) {
            if (value == null || value instanceof Boolean || value instanceof Number) {
                out.append(value);
            } else if (value instanceof Map) {
                out.append('{');
                boolean first = true;
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    if (!first) out.append(',');
                    first = false;
                    write(String.valueOf(entry.getKey()), out);
                    out.append(':');
                    write(entry.getValue(), out);
                }
                out.append('}');
            } else if (value instanceof List) {
                out.append('[');
                boolean first = true;
                for (Object item : (List<?>) value) {
                    if (!first) out.append(',');
                    first = false;
                    write(item, out);
                }
                out.append(']');
            } else {
                out.append('"');
                for (char c : String.valueOf(value).toCharArray()) {
                    if (c == '"' || c == '\\') out.append('\\').append(c);
                    else if (c < 0x20) out.append(String.format("\\u%04x", (int) c));
                    else out.append(c);
                }
                out.append('"');
            }
        }
    }
}
