// Replacement server: a stand-in for the app's backend (/EpromotionApi/*, /share-core/servlet/news, images,
// the agreement page, the update apk), which can't be had. It keeps its data in memory, starting from the
// class-path resource /server/data.json, and computes every reply from it. The app reaches it through the
// JVM setting http.proxyHost/http.proxyPort, so requests come with absolute URIs: it routes by path, any host.
// HTTPS goes through https.proxyHost/https.proxyPort to its tunnel port, which answers CONNECT and joins the
// client to the same routes over TLS, with a certificate for the app's hosts that keytool makes for this run;
// a client trusts it through javax.net.ssl.trustStore=keyStore() (password changeit).
// The activation code is a licence check: updatecodes refuses every code; only a test's setActivated call activates.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.KeyStore;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class ReplacementServer {
    static final String HOST = "http://www.app-server.example";
    /** Share links are on the platform's own host, which Make refuses to paste back. */
    static final String SHARE = "http://www.promo-server.example/share/";
    static final int PAGE = 10;
    static final String[] RANKING = {"", "exposure", "click", "transmit", "used"};
    static final String[] PROFILE = {"tel", "u_name", "company", "principal", "principal_tel", "business_scope", "intro"};

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final JsonObject data;
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, Integer> adClicks = new HashMap<>();
    private final byte[] png = resource("img.png"), apk = resource("app.apk"), agreement = resource("agreement.html");
    private int seq = 1000;
    private HttpServer http;
    private HttpsServer https;
    private ServerSocket tunnel;
    private ExecutorService pool;
    private static File keyStore;

    private ReplacementServer() {
        data = JsonParser.parseString(new String(resource("data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port) with the starting data. */
    public static ReplacementServer start(int port) {
        ReplacementServer s = new ReplacementServer();
        try {
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            s.https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            s.https.setHttpsConfigurator(new HttpsConfigurator(tls()));
            s.tunnel = new ServerSocket(port == 0 ? 0 : port + 1, 50, InetAddress.getByName("127.0.0.1"));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        s.pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "replacement-server"); t.setDaemon(true); return t; });
        for (HttpServer server : new HttpServer[] {s.http, s.https}) {
            server.setExecutor(s.pool);
            server.createContext("/", s::handle);
            server.start();
        }
        s.pool.execute(s::tunnels);
        return s;
    }

    public int port() { return http.getAddress().getPort(); }

    /** The port for https.proxyPort. */
    public int tunnelPort() { return tunnel.getLocalPort(); }

    public void stop() {
        http.stop(0);
        https.stop(0);
        try { tunnel.close(); } catch (IOException ignored) { }
        pool.shutdownNow();
    }

    /** The PKCS12 key store (password changeit) with the certificate of the app's hosts, made once a run. */
    public static synchronized File keyStore() {
        if (keyStore == null) {
            try {
                File file = File.createTempFile("replacement-server", ".p12");
                file.delete();
                file.deleteOnExit();
                Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                        "-alias", "server", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                        "-dname", "CN=www.app-server.example", "-ext",
                        "SAN=dns:www.app-server.example,dns:api.example,dns:server.example,dns:www.promo-server.example",
                        "-storetype", "PKCS12", "-keystore", file.getPath(), "-storepass", "changeit")
                        .redirectErrorStream(true).start();
                keytool.getInputStream().readAllBytes();
                if (keytool.waitFor() != 0) throw new IOException("keytool failed");
                keyStore = file;
            } catch (IOException | InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        return keyStore;
    }

    private static SSLContext tls() throws Exception {
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore())) {
            store.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance("SunX509");
        keys.init(store, "changeit".toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }

    /** Answers each CONNECT on the tunnel port and joins the client to the HTTPS routes. */
    private void tunnels() {
        while (!tunnel.isClosed()) {
            try {
                Socket client = tunnel.accept();
                pool.execute(() -> connect(client));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void connect(Socket client) {
        try (Socket c = client; Socket server = new Socket("127.0.0.1", https.getAddress().getPort())) {
            InputStream in = c.getInputStream();
            // the request head: CONNECT host:443 HTTP/1.1 and its headers, up to the empty line
            for (int last = 0, b; (b = in.read()) != -1; ) {
                if (b == '\n' && last == '\n') break;
                if (b != '\r') last = b;
            }
            c.getOutputStream().write(utf8("HTTP/1.1 200 Connection established\r\n\r\n"));
            pool.execute(() -> pipe(server, c));
            pipe(c, server);
        } catch (IOException ignored) {
            // the client or the server closed the tunnel
        }
    }

    private static void pipe(Socket from, Socket to) {
        try {
            from.getInputStream().transferTo(to.getOutputStream());
            to.shutdownOutput();
        } catch (IOException ignored) {
            // the other side closed
        }
    }

    /** The tests' own hook (never reachable over HTTP): marks the user with this tel activated or not. */
    public synchronized void setActivated(String tel, boolean activated) {
        JsonObject u = find("users", "tel", tel);
        if (u == null) throw new IllegalArgumentException("no user " + tel);
        u.addProperty("type", activated ? 1 : 0);
    }

    public static void main(String[] args) {
        ReplacementServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println(s.port() + " " + s.tunnelPort() + " " + keyStore());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath() == null ? "" : ex.getRequestURI().getPath();
            Map<String, String> p = params(ex);
            // fetched outside the lock: through the proxy setting the page may come from this server
            String title = path.equals("/share-core/servlet/news") ? fetchTitle(p.get("n_path")) : null;
            synchronized (this) { route(ex, path, p, title); }
        } finally {
            ex.close();
        }
    }

    private void route(HttpExchange ex, String path, Map<String, String> p, String title) throws IOException {
        String json = "application/json; charset=utf-8", html = "text/html; charset=utf-8";
        if (path.equals("/EpromotionApi/agreement.html")) {
            send(ex, 200, html, agreement);
        } else if (path.startsWith("/EpromotionApi/")) {
            String reply = api(path.substring(15), p);
            if (reply == null) send(ex, 404, json, utf8(mark("error")));
            else send(ex, 200, json, utf8(reply));
        } else if (path.equals("/share-core/servlet/news")) {
            send(ex, 200, "text/plain; charset=utf-8", utf8(article(p.get("n_path"), title)));
        } else if (uploads.containsKey(path)) {
            send(ex, 200, "image/jpeg", uploads.get(path));
        } else if (path.startsWith("/share/")) {
            sharePage(ex, path.substring(7));
        } else if (path.equals("/down/app.apk")) {
            send(ex, 200, "application/vnd.android.package-archive", apk);
        } else if (path.equals("/down/ad/")) {
            send(ex, 200, html, utf8("<html><head><meta charset=\"utf-8\"><title>客户端下载</title></head><body>"
                    + "<h3>下载客户端</h3><p>版本 " + str(data.getAsJsonObject("version"), "version")
                    + "</p><a href=\"" + HOST + "/down/app.apk\">下载</a></body></html>"));
        } else if (path.endsWith(".png") || path.endsWith(".jpg")) {
            send(ex, 200, "image/png", png);
        } else {
            send(ex, 404, "text/plain", utf8("not found"));
        }
    }

    /** The EpromotionApi endpoints; null for an unknown name. */
    private String api(String name, Map<String, String> p) {
        JsonObject u;
        String tel = p.get("tel");
        switch (name) {
            case "findad":
                return gson.toJson(list("ads"));
            case "login":
                u = find("users", "tel", tel);
                if (u == null) return mark("unregistered");
                return str(u, "pwd").equalsIgnoreCase(nz(p.get("pwd"))) ? gson.toJson(user(u)) : mark("pwderror");
            case "findtel":
                return mark(find("users", "tel", tel) == null ? "succeed" : "error");
            case "register":
                if (nz(tel).isEmpty() || nz(p.get("pwd")).isEmpty() || find("users", "tel", tel) != null) return mark("error");
                u = new JsonObject();
                u.addProperty("id", next());
                for (String k : PROFILE) u.addProperty(k, "");
                u.addProperty("tel", tel);
                u.addProperty("pwd", p.get("pwd").toLowerCase());
                u.addProperty("u_ico", "");
                u.addProperty("regdate", now());
                u.addProperty("type", 0);
                for (String k : new String[]{"inviter", "city", "longitude", "latitude"}) u.addProperty(k, nz(p.get(k)));
                list("users").add(u);
                return gson.toJson(user(u));
            case "updatepwd":
                u = find("users", "tel", tel);
                if (u == null || nz(p.get("pwd")).isEmpty()) return mark("error");
                u.addProperty("pwd", p.get("pwd").toLowerCase());
                return mark("succeed");
            case "findversion":
                return gson.toJson(data.get("version"));
            case "findadclass":
                return gson.toJson(list("adclasses"));
            case "findadtemplateinfo":
                String classId = nz(p.get("c_id"));
                return page(select("templates", t -> num(t, "type") == 0 && (classId.isEmpty() || classId.equals(str(t, "c_id")))), p.get("index"));
            case "findadtemplateinfotype":
                int type = toInt(p.get("type"), -1);
                return page(select("templates", t -> num(t, "type") == type), p.get("index"));
            case "findinvite":
                JsonArray invited = new JsonArray();
                for (JsonObject invitee : select("users", x -> !nz(tel).isEmpty() && tel.equals(str(x, "inviter")))) invited.add(user(invitee));
                return gson.toJson(invited);
            case "findpulls":
                String reception = nz(p.get("reception"));
                return gson.toJson(toArray(select("messages", m -> !reception.isEmpty() && reception.equals(str(m, "reception")))));
            case "updateusers":
                return updateUser(p.get("json"));
            case "updateadclick":
                JsonObject ad = find("ads", "id", p.get("a_id"));
                if (ad == null) return mark("error");
                adClicks.merge(str(ad, "id"), 1, Integer::sum);
                return mark("succeed");
            case "updatecodes":
                // licence check: the activation code is never accepted (the refusal the app reads as 激活失败)
                return mark("error");
            case "sharenews":
            case "updatenewss":
            case "employranking":
                return share(name, p.get("json"));
            case "fundranking":
                int ranking = toInt(p.get("type"), 1);
                if (ranking < 1 || ranking > 4) return mark("error");
                List<JsonObject> ranked = select("news", n -> !str(n, "news_id").isEmpty());
                ranked.sort(Comparator.comparingInt((JsonObject n) -> num(n, RANKING[ranking])).reversed());
                return newsPage(ranked, p.get("index"));
            case "findnews":
                String uid = nz(p.get("u_id"));
                List<JsonObject> own = select("news", n -> !uid.isEmpty() && uid.equals(str(n, "u_id")));
                own.sort(Comparator.comparing((JsonObject n) -> str(n, "fund_date")).reversed());
                return newsPage(own, p.get("index"));
            case "findsum":
                String id = nz(p.get("u_id"));
                JsonObject sum = new JsonObject();
                List<JsonObject> mine = select("news", n -> !id.isEmpty() && id.equals(str(n, "u_id")));
                sum.addProperty("used", mine.size());
                for (String k : new String[]{"exposure", "click", "transmit"}) {
                    int total = 0;
                    for (JsonObject n : mine) total += num(n, k);
                    sum.addProperty(k, total);
                }
                return gson.toJson(sum);
            case "deletenews":
                JsonObject gone = find("news", "news_id", p.get("news_id"));
                return mark(gone != null && list("news").remove(gone) ? "succeed" : "error");
            case "findseller":
                return gson.toJson(list("sellers"));
            default:
                return null;
        }
    }

    /** updateusers(json): stores the edited profile fields (a Base64 avatar becomes an image it serves). */
    private String updateUser(String json) {
        JsonObject in = parse(json);
        JsonObject u = in == null ? null : find("users", "id", str(in, "id"));
        if (u == null) return mark("error");
        JsonObject other = find("users", "tel", str(in, "tel"));
        if (str(in, "tel").isEmpty() || other != null && other != u) return mark("error");
        for (String k : PROFILE) if (in.has(k)) u.add(k, in.get(k));
        String ico = str(in, "u_ico");
        if (!ico.isEmpty() && !ico.startsWith("http")) {
            String url = store(ico);
            if (url == null) return mark("error");
            u.addProperty("u_ico", url);
        }
        return gson.toJson(user(u));
    }

    /**
     * sharenews (a new article), updatenewss (the user's own stored article), employranking (a ranked
     * article taken over: counts as used on the original). Only an activated user may share.
     */
    private String share(String name, String json) {
        JsonObject n = parse(json);
        JsonObject u = n == null ? null : find("users", "id", str(n, "u_id"));
        if (u == null) return mark("error");
        if (num(u, "type") != 1) return mark("unregistered");
        for (String k : new String[]{"top_ad", "down_ad"}) {
            if (!n.has(k) || !n.get(k).isJsonArray()) continue;
            for (JsonElement e : n.getAsJsonArray(k)) {
                JsonObject a = e.getAsJsonObject();
                String img = str(a, "img_info");
                if (num(a, "img_type") == 1 && !img.isEmpty() && !img.startsWith("http")) {
                    String url = store(img);
                    if (url != null) a.addProperty("img_info", url);
                }
            }
        }
        JsonObject old = find("news", "news_id", str(n, "news_id"));
        if (name.equals("updatenewss")) {
            if (old == null || !str(old, "u_id").equals(str(u, "id"))) return mark("error");
            for (String k : new String[]{"top_ad", "down_ad", "isfloat", "shareadd", "top_content", "bottom_content"}) {
                if (n.has(k)) old.add(k, n.get(k));
            }
            old.addProperty("transmit", num(old, "transmit") + 1);
            return gson.toJson(news(old));
        }
        if (name.equals("employranking") && old != null) old.addProperty("used", num(old, "used") + 1);
        for (String k : new String[]{"share_link", "u_name", "tel"}) n.remove(k);
        n.addProperty("news_id", next());
        n.addProperty("u_id", str(u, "id"));
        n.addProperty("fund_date", now());
        for (String k : new String[]{"used", "exposure", "click"}) n.addProperty(k, 0);
        n.addProperty("transmit", 1);
        list("news").add(n);
        return gson.toJson(news(n));
    }

    /** share-core/servlet/news: a new stored article for the link (raw markers, as Make reads them). */
    private String article(String link, String title) {
        link = nz(link).trim();
        if (!link.matches("(?i)https?://\\S+")) return "format_error";
        JsonObject n = new JsonObject();
        n.addProperty("newssys_id", next());
        n.addProperty("title", title == null || title.isEmpty() ? link : title);
        n.addProperty("desc", "");
        n.addProperty("link", link);
        n.addProperty("ico", "");
        n.addProperty("fund_date", now());
        n.addProperty("s", 0);
        n.addProperty("isfloat", false);
        for (String k : new String[]{"used", "exposure", "click", "transmit"}) n.addProperty(k, 0);
        n.add("top_ad", new JsonArray());
        n.add("down_ad", new JsonArray());
        list("news").add(n);
        return gson.toJson(n);
    }

    /** The page behind a share link: a view counts as exposure, following the article link as a click. */
    private void sharePage(HttpExchange ex, String rest) throws IOException {
        boolean go = rest.endsWith("/go");
        JsonObject n = find("news", "news_id", go ? rest.substring(0, rest.length() - 3) : rest);
        if (n == null) { send(ex, 404, "text/plain", utf8("not found")); return; }
        n.addProperty(go ? "click" : "exposure", num(n, go ? "click" : "exposure") + 1);
        if (go) {
            ex.getResponseHeaders().set("Location", str(n, "link"));
            send(ex, 302, "text/plain", new byte[0]);
            return;
        }
        StringBuilder b = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>").append(esc(str(n, "title")))
                .append("</title></head><body>");
        for (String k : new String[]{"top_ad", "down_ad"}) {
            if (k.equals("down_ad")) b.append("<p><a href=\"").append(SHARE).append(str(n, "news_id")).append("/go\">")
                    .append(esc(str(n, "title"))).append("</a></p>");
            if (n.has(k) && n.get(k).isJsonArray()) for (JsonElement e : n.getAsJsonArray(k)) {
                b.append("<p><img src=\"").append(esc(str(e.getAsJsonObject(), "img_info"))).append("\"> ")
                        .append(esc(str(e.getAsJsonObject(), "ad_info"))).append("</p>");
            }
        }
        send(ex, 200, "text/html; charset=utf-8", utf8(b.append("</body></html>").toString()));
    }

    // ---- data helpers ----

    private JsonArray list(String key) { return data.getAsJsonArray(key); }

    private List<JsonObject> select(String key, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(key)) if (test.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    private JsonObject find(String key, String field, String value) {
        if (value == null || value.isEmpty()) return null;
        List<JsonObject> found = select(key, o -> value.equals(str(o, field)));
        return found.isEmpty() ? null : found.get(0);
    }

    /** A user as the app sees it: without the password. */
    private JsonObject user(JsonObject u) {
        JsonObject v = u.deepCopy();
        v.remove("pwd");
        return v;
    }

    /** A stored article as the app sees it: with its author's name and tel and its share link. */
    private JsonObject news(JsonObject n) {
        JsonObject v = n.deepCopy();
        JsonObject u = find("users", "id", str(n, "u_id"));
        if (u != null) {
            v.addProperty("u_name", str(u, "u_name"));
            v.addProperty("tel", str(u, "tel"));
            v.addProperty("share_link", SHARE + str(n, "news_id"));
        }
        return v;
    }

    private String newsPage(List<JsonObject> stored, String index) {
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject n : stored) views.add(news(n));
        return page(views, index);
    }

    /** Page index (from 1) of PAGE items; [] past the end. */
    private String page(List<JsonObject> items, String index) {
        int from = (Math.max(toInt(index, 1), 1) - 1) * PAGE;
        return gson.toJson(toArray(items.subList(Math.min(from, items.size()), Math.min(from + PAGE, items.size()))));
    }

    private static JsonArray toArray(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) a.add(o);
        return a;
    }

    /** Stores a Base64 image upload and returns the URL it is served at, or null if it is no Base64. */
    private String store(String base64) {
        try {
            String path = "/upload/" + next() + ".jpg";
            uploads.put(path, Base64.getMimeDecoder().decode(base64));
            return HOST + path;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static JsonObject parse(String json) {
        try {
            JsonElement e = JsonParser.parseString(nz(json));
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    private static int num(JsonObject o, String k) {
        try {
            return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsInt() : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static int toInt(String s, int def) {
        try {
            return Integer.parseInt(nz(s).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private String next() { return String.valueOf(++seq); }

    private String mark(String word) { return gson.toJson(word); }

    private static String nz(String s) { return s == null ? "" : s; }

    private static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    private static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }

    private static byte[] utf8(String s) { return s.getBytes(StandardCharsets.UTF_8); }

    // ---- HTTP helpers ----

    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
        for (String part : ((query == null ? "" : query) + "&" + body).split("&")) {
            if (part.isEmpty()) continue;
            int eq = part.indexOf('=');
            String k = eq < 0 ? part : part.substring(0, eq), v = eq < 0 ? "" : part.substring(eq + 1);
            p.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
        return p;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    /**
     * The article page's title, when the page can be fetched: only http links, and only through the
     * JVM's proxy setting (which points at this machine), so the server reaches no other address.
     */
    private static String fetchTitle(String link) {
        if (link == null || System.getProperty("http.proxyHost") == null
                || !link.trim().matches("(?i)http://\\S+")) return null;
        try {
            URLConnection c = new URL(link.trim()).openConnection();
            c.setConnectTimeout(3000);
            c.setReadTimeout(3000);
            byte[] page;
            try (InputStream in = c.getInputStream()) { page = readAll(in); }
            Matcher m = Pattern.compile("(?is)<title[^>]*>(.*?)</title>").matcher(new String(page, StandardCharsets.UTF_8));
            return m.find() ? m.group(1).trim() : null;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static byte[] resource(String name) {
        try (InputStream in = ReplacementServer.class.getResourceAsStream("/server/" + name)) {
            if (in == null) throw new IllegalStateException("missing class-path resource /server/" + name);
            return readAll(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
