// Stand-in for the app's backend HTTP server (for tests and local starts only, not shipped).
// Serves the data in data.json from memory; every answer is computed from that data and the request.
package stubserver;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.UTF_8;

public class StubServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Map<String, String> LABELS = Map.of("gift", "[礼物]", "redpacket", "[红包]",
            "video", "[视频通话]", "audio", "[语音通话]", "concubinage", "[纳妾请求]");
    private static final int PAGE_SIZE = 20;
    private static final Object LOCK = new Object();

    private static HttpServer server;
    private static ExecutorService pool;
    private static int boundPort;

    // In-memory state, guarded by LOCK and rebuilt from data.json at each start.
    private static String me;
    private static Map<String, JsonObject> users;
    private static Map<String, List<String>> lists; // follow, fans, visitor, dynamic
    private static List<String> follow;
    private static List<JsonObject> messages;
    private static Map<String, String> memo;
    private static Map<String, Long> topAt;
    private static long counter;

    @SuppressWarnings("serial")
    private static class Fail extends RuntimeException {
        final int errno;

        Fail(int errno, String msg) {
            super(msg);
            this.errno = errno;
        }
    }

    public static synchronized void start(int port) {
        stop();
        try {
            synchronized (LOCK) {
                load(Path.of(System.getProperty("stubserver.data", "stubs/server/data.json")));
            }
            pool = Executors.newFixedThreadPool(4);
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            server.createContext("/", StubServer::handle);
            server.setExecutor(pool);
            server.start();
            boundPort = server.getAddress().getPort();
        } catch (IOException e) {
            stop();
            throw new UncheckedIOException(e);
        }
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        if (pool != null) pool.shutdownNow();
        server = null;
        pool = null;
    }

    public static void main(String[] args) throws InterruptedException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 18321);
        System.out.println("StubServer listening on http://127.0.0.1:" + boundPort);
        Thread.currentThread().join();
    }

    private static void load(Path file) throws IOException {
        JsonObject d = JsonParser.parseString(Files.readString(file, UTF_8)).getAsJsonObject();
        me = d.get("me").getAsString();
        users = new LinkedHashMap<>();
        for (JsonElement e : d.getAsJsonArray("users")) users.put(str(e.getAsJsonObject(), "userid"), e.getAsJsonObject());
        lists = new HashMap<>();
        for (String key : List.of("follow", "fans", "visitor", "dynamic")) {
            lists.put(key, new ArrayList<>());
            if (d.has(key)) d.getAsJsonArray(key).forEach(e -> lists.get(key).add(user(e.getAsString())));
        }
        follow = lists.get("follow");
        memo = new HashMap<>();
        if (d.has("memo")) d.getAsJsonObject("memo").entrySet().forEach(e -> memo.put(e.getKey(), e.getValue().getAsString()));
        messages = new ArrayList<>();
        topAt = new HashMap<>();
        counter = 0;
        for (JsonElement e : d.getAsJsonArray("messages")) {
            JsonObject m = e.getAsJsonObject();
            addMessage(str(m, "from"), str(m, "to"), str(m, "type"), str(m, "content"));
        }
    }

    // Builds a JSON object from alternating keys and values.
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/avatar/")) {
                avatar(ex, path.substring("/avatar/".length()));
                return;
            }
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + boundPort) + "/avatar/";
            JsonObject out; // built (and so copied) inside the lock
            try {
                Map<String, String> q = query(ex.getRequestURI().getRawQuery());
                synchronized (LOCK) {
                    out = obj("errno", 0, "msg", "", "data", route(path, q, base));
                }
            } catch (Fail f) {
                out = obj("errno", f.errno, "msg", f.getMessage());
            } catch (RuntimeException e) {
                out = obj("errno", 500, "msg", String.valueOf(e));
            }
            reply(ex, 200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(UTF_8));
        }
    }

    private static void reply(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null) return m;
        for (String part : raw.split("&")) {
            int i = part.indexOf('=');
            if (i > 0) m.putIfAbsent(URLDecoder.decode(part.substring(0, i), UTF_8), URLDecoder.decode(part.substring(i + 1), UTF_8));
        }
        return m;
    }

    private static Object route(String path, Map<String, String> q, String base) {
        return switch (path) {
            case "/user/list" -> userList(q.getOrDefault("tab", ""), q, base);
            case "/user/info" -> info(q.getOrDefault("userid", "").isEmpty() ? me : q.get("userid"), base);
            case "/friend/memo" -> setMemo(user(q.get("userid")), q.getOrDefault("memoname", "").trim());
            case "/friend/follow" -> toggleFollow(user(q.get("userid")));
            case "/chat/send" -> send(notMe(user(q.get("userid"))), q.getOrDefault("type", ""), q.getOrDefault("content", ""));
            case "/chat/list" -> chatList(user(q.get("userid")));
            case "/chat/top" -> {
                topAt.put(notMe(user(q.get("userid"))), ++counter);
                yield userList("session", Map.of(), base);
            }
            default -> throw new Fail(404, "接口不存在");
        };
    }

    private static String user(String id) {
        if (id == null || !users.containsKey(id)) throw new Fail(1001, "用户不存在");
        return id;
    }

    private static String notMe(String id) {
        if (id.equals(me)) throw new Fail(1003, "不能和自己聊天");
        return id;
    }

    private static String shownName(String id) {
        return memo.getOrDefault(id, str(users.get(id), "nickname"));
    }

    private static JsonArray userList(String tab, Map<String, String> q, String base) {
        List<String> ids = switch (tab) {
            case "recomm" -> recomm(q.get("latitude"), q.get("longitude"));
            case "follow", "fans", "visitor", "dynamic" -> lists.get(tab);
            case "honey" -> follow.stream().filter(lists.get("fans")::contains).toList();
            case "session" -> sessionIds();
            default -> throw new Fail(1002, "未知的列表类型");
        };
        long page = 1;
        try {
            page = Math.max(1, Long.parseLong(q.getOrDefault("page", "1").trim()));
        } catch (NumberFormatException ignored) {
        }
        JsonArray arr = new JsonArray();
        for (long i = (page - 1) * PAGE_SIZE; i < Math.min(ids.size(), page * PAGE_SIZE); i++) {
            String id = ids.get((int) i);
            JsonObject u = users.get(id);
            arr.add(obj("userid", id, "headpho", base + id + ".png", "nickname", shownName(id),
                    "memotext", tab.equals("session") ? lastText(id) : str(u, "signature"),
                    "gender", u.get("gender"), "age", u.get("age")));
        }
        return arr;
    }

    private static List<String> recomm(String lat, String lng) {
        List<String> ids = new ArrayList<>(users.keySet());
        ids.remove(me);
        try {
            double la = Double.parseDouble(lat), ln = Double.parseDouble(lng);
            ids.sort(Comparator.comparingDouble(id -> distance(users.get(id), la, ln)));
        } catch (NullPointerException | NumberFormatException ignored) {
            // no usable position: keep data order
        }
        return ids;
    }

    // Haversine term (monotone in great-circle distance); users without a position go last.
    private static double distance(JsonObject u, double lat, double lng) {
        if (!u.has("lat") || !u.has("lng")) return Double.MAX_VALUE;
        double la = Math.toRadians(u.get("lat").getAsDouble()), lb = Math.toRadians(lat);
        double dLat = la - lb, dLng = Math.toRadians(u.get("lng").getAsDouble() - lng);
        return Math.pow(Math.sin(dLat / 2), 2) + Math.cos(la) * Math.cos(lb) * Math.pow(Math.sin(dLng / 2), 2);
    }

    private static String partner(JsonObject m) {
        String from = str(m, "fromid"), to = str(m, "toid");
        return from.equals(me) ? to : to.equals(me) ? from : null;
    }

    private static List<String> sessionIds() {
        Map<String, Long> active = new HashMap<>(topAt);
        for (JsonObject m : messages) {
            String p = partner(m);
            if (p != null) active.merge(p, m.get("seq").getAsLong(), Math::max);
        }
        List<String> ids = new ArrayList<>(active.keySet());
        ids.sort(Comparator.comparing(active::get).reversed());
        return ids;
    }

    private static String lastText(String id) {
        for (int i = messages.size() - 1; i >= 0; i--) {
            JsonObject m = messages.get(i);
            if (id.equals(partner(m))) {
                String type = str(m, "type");
                return type.equals("text") ? str(m, "content") : LABELS.getOrDefault(type, "");
            }
        }
        return "";
    }

    private static JsonObject info(String id, String base) {
        JsonObject u = users.get(user(id));
        return obj("userid", id, "headpho", base + id + ".png", "nickname", shownName(id),
                "sex", u.get("gender"), "age", u.get("age"), "height", str(u, "height"), "area", str(u, "area"),
                "memoText", str(u, "signature"), "memoname", memo.getOrDefault(id, ""), "isfollow", follow.contains(id));
    }

    private static String setMemo(String id, String name) {
        if (name.isEmpty()) memo.remove(id);
        else memo.put(id, name);
        return shownName(id);
    }

    private static boolean toggleFollow(String id) {
        if (id.equals(me)) throw new Fail(1003, "不能关注自己");
        if (!follow.remove(id)) follow.add(id);
        return follow.contains(id);
    }

    private static JsonObject addMessage(String from, String to, String type, String content) {
        JsonObject m = obj("fromid", from, "toid", to, "type", type, "content", content, "seq", ++counter);
        messages.add(m);
        return m;
    }

    private static JsonObject send(String id, String type, String content) {
        if (!type.equals("text") && !LABELS.containsKey(type)) throw new Fail(1004, "不支持的消息类型");
        if (type.equals("text") && content.isEmpty()) throw new Fail(1005, "消息内容不能为空");
        return addMessage(me, id, type, content);
    }

    private static List<JsonObject> chatList(String id) {
        return messages.stream().filter(m -> id.equals(partner(m))).toList();
    }

    private static void avatar(HttpExchange ex, String file) throws IOException {
        String id = file.endsWith(".png") ? file.substring(0, file.length() - 4) : null;
        boolean known;
        synchronized (LOCK) {
            known = id != null && users.containsKey(id);
        }
        if (!known) {
            reply(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(UTF_8));
            return;
        }
        // Golden-ratio hue steps: consecutive numeric ids get clearly different colours.
        double key = id.matches("\\d{1,15}") ? Long.parseLong(id) : id.hashCode();
        int rgb = Color.HSBtoRGB((float) ((key * 0.6180339887498949) % 1.0), 0.55f, 0.85f);
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[64 * 64];
        Arrays.fill(pixels, rgb);
        img.setRGB(0, 0, 64, 64, pixels, 0, 64);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        reply(ex, 200, "image/png", png.toByteArray());
    }
}
