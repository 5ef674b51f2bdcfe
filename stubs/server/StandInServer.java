// Stand-in for the app's own server (http://app.example, http://news.example, http://app.sixlines.example), which can't be had:
// a small HTTP server on loopback that the app reaches through Java's proxy setting (http.proxyHost / http.proxyPort).
// It answers the endpoints the app calls from its own store, seeded from store.json and files/ beside this file.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class StandInServer {
    public static final File HOME = new File(System.getProperty("standin.home", "stubs/server"));

    private final HttpServer http;
    private final JsonObject store;
    private final Map<String, String> erCodes = Collections.synchronizedMap(new HashMap<>());
    public final List<Map<String, String>> feedbacks = Collections.synchronizedList(new ArrayList<>());
    public final List<String> searchKeys = Collections.synchronizedList(new ArrayList<>());
    private final Random random = new Random();
    private int nextKey = 1;

    /** Starts on loopback at the port (0 = any free one) and points this JVM's HTTP proxy setting at it. */
    public static StandInServer start(int port) throws IOException {
        StandInServer server = new StandInServer(port);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        return server;
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("stand-in server on 127.0.0.1:" + server.port() + "; give the app -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + server.port());
    }

    StandInServer(int port) throws IOException {
        store = new Gson().fromJson(new String(Files.readAllBytes(new File(HOME, "store.json").toPath()), StandardCharsets.UTF_8), JsonObject.class);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> p = params(ex);
            if (path.startsWith("/zx6yapi/")) {
                api(ex, path.substring(9), p);
            } else if (path.startsWith("/Article/ViewArticle/") || path.startsWith("/Article/ViewTag/")) {
                page(ex, path.substring(path.lastIndexOf('/') + 1));
            } else if (path.equals("/api/UpdateSplash")) {
                file(ex, "splash.zx6y");
            } else {
                file(ex, path);
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void api(HttpExchange ex, String name, Map<String, String> p) throws IOException {
        switch (name) {
            case "GetTagsByRandom": {
                List<JsonElement> tags = new ArrayList<>();
                store.getAsJsonArray("tags").forEach(tags::add);
                Collections.shuffle(tags, random);
                reply(ex, true, json(tags.subList(0, Math.min(store.get("randomCount").getAsInt(), tags.size()))), null);
                break;
            }
            case "GetTagsByCurrent":
                reply(ex, true, json(page(store.getAsJsonArray("tags"), p, null)), null);
                break;
            case "GetArticlesByCurrent":
                reply(ex, true, json(page(store.getAsJsonArray("articles"), p, p.get("categoryids"))), null);
                break;
            case "GetArticleCategory":
                reply(ex, true, store.get("categories").toString(), null);
                break;
            case "GetUpdateInfo":
                reply(ex, true, store.get("updateInfo").toString(), null);
                break;
            case "GetAppUpDateInfo":
                reply(ex, true, store.get("appUpdateInfo").toString(), null);
                break;
            case "MakeTempErCode": {
                if (p.get("Content") == null) { reply(ex, false, null, "没有二维码内容"); break; }
                String key;
                synchronized (this) { key = "er" + (nextKey++) + Long.toString(System.nanoTime() & 0xffffff, 36); }
                erCodes.put(key, p.get("Content"));
                reply(ex, true, key, null);
                break;
            }
            case "GetTempErCode": {
                String record = erCodes.get(String.valueOf(p.get("ErCodeFlag")));
                reply(ex, record != null, record, record != null ? null : "二维码已失效");
                break;
            }
            case "AddFeedBack":
                feedbacks.add(p);
                reply(ex, true, String.valueOf(feedbacks.size()), null);
                break;
            case "AddSearchKey":
                searchKeys.add(p.get("searchkey"));
                reply(ex, true, null, null);
                break;
            default:
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Newest first; isup=true (or no cursor) gives the first page, otherwise the page after the item whose GUDIFlag is entityguid. */
    private List<JsonElement> page(JsonArray all, Map<String, String> p, String categoryIds) {
        List<JsonElement> items = new ArrayList<>();
        for (JsonElement e : all) {
            String category = e.getAsJsonObject().get("DCategory").getAsString();
            if (categoryIds == null || categoryIds.isEmpty() || ("," + categoryIds + ",").contains("," + category + ",")) items.add(e);
        }
        items.sort((a, b) -> b.getAsJsonObject().get("DAddtime").getAsString().compareTo(a.getAsJsonObject().get("DAddtime").getAsString()));
        int from = 0;
        String cursor = p.get("entityguid");
        if (!"true".equals(p.get("isup")) && cursor != null) {
            for (int i = 0; i < items.size(); i++) {
                if (cursor.equals(items.get(i).getAsJsonObject().get("GUDIFlag").getAsString())) from = i + 1;
            }
        }
        return items.subList(Math.min(from, items.size()), Math.min(from + store.get("pageSize").getAsInt(), items.size()));
    }

    private void page(HttpExchange ex, String guid) throws IOException {
        for (String kind : new String[]{"articles", "tags"}) {
            for (JsonElement e : store.getAsJsonArray(kind)) {
                JsonObject o = e.getAsJsonObject();
                if (guid.equals(o.get("GUDIFlag").getAsString())) {
                    String html = "<html><head><meta charset=\"utf-8\"><title>" + o.get("DTitle").getAsString() + "</title></head><body><h3>"
                            + o.get("DTitle").getAsString() + "</h3><p>" + o.get("DDescription").getAsString() + "</p></body></html>";
                    send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                    return;
                }
            }
        }
        send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
    }

    private void file(HttpExchange ex, String path) throws IOException {
        File files = new File(HOME, "files");
        File f = new File(files, path);
        if (!f.getCanonicalPath().startsWith(files.getCanonicalPath()) || !f.isFile()) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 200, path.endsWith(".png") ? "image/png" : "application/octet-stream", Files.readAllBytes(f.toPath()));
    }

    private static String json(List<JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a.toString();
    }

    private void reply(HttpExchange ex, boolean success, String flag, String message) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("flag", flag);
        JsonObject info = new JsonObject();
        info.addProperty("message", message);
        info.addProperty("title", success ? "成功" : "失败");
        o.add("info", info);
        send(ex, 200, "application/json; charset=utf-8", o.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String part : ((query == null ? "" : query) + "&" + body).split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) p.put(URLDecoder.decode(part.substring(0, eq), "UTF-8"), URLDecoder.decode(part.substring(eq + 1), "UTF-8"));
        }
        return p;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
