// Stand-in for the app's remote services: the config server and the outside APIs that its jobs
// call. Not app code: tests and the start run it in-process on the JDK's HTTP server. It listens
// on port 80, and on 443 with the self-signed certificate that the build makes for the host names
// in stubs/server/hosts (the JVM maps them to this machine with -Djdk.net.hosts.file). Every
// answer is computed from the request over the data files in stubs/server/data.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StandInServer {

    static final File DATA = new File("stubs/server/data");

    private StandInServer() {
    }

    /** Starts the server once a JVM; later calls (from other test sandboxes) do nothing. */
    public static synchronized void start() throws Exception {
        if (System.getProperty("standin.started") != null) {
            return;
        }
        HttpServer http = HttpServer.create(new InetSocketAddress(80), 0);
        HttpsServer https = HttpsServer.create(new InetSocketAddress(443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        for (HttpServer server : new HttpServer[] {http, https}) {
            server.createContext("/config.json", StandInServer::config);
            server.createContext("/files/", StandInServer::file);
            server.createContext("/echo", StandInServer::echo);
            server.createContext("/news/", StandInServer::news);
            server.createContext("/api/novel_2.php", StandInServer::novel);
            server.createContext("/api/dg_kugouSQ.php", StandInServer::kugou);
            server.createContext("/vxat/", StandInServer::vxat);
            server.createContext("/wall/search", StandInServer::walls);
            server.createContext("/welfare/", StandInServer::welfare);
            server.createContext("/sticker/list", StandInServer::walls);
            server.createContext("/atlas/", StandInServer::atlas);
            server.createContext("/random/", StandInServer::random);
            server.createContext("/image/ico/", StandInServer::icon);
            server.createContext("/shortvideo/", StandInServer::shortVideo);
            server.createContext("/videoparse/page", StandInServer::videoPage);
            for (String path : new String[] {"/r.s", "/list.s", "/ksong.s", "/api/pc/classify/playlist/", "/kuwo/"}) {
                server.createContext(path, StandInServer::kuwo);
            }
            server.createContext("/", StandInServer::lanzou);
            server.setExecutor(Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "stand-in server");
                thread.setDaemon(true);
                return thread;
            }));
            server.start();
        }
        System.setProperty("standin.started", "true");
    }

    private static SSLContext sslContext() throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream("target/standin.p12")) {
            keyStore.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, "changeit".toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        // Sets up the JDK's TLS classes now: once a test has put Conscrypt first, they fail to.
        context.createSSLEngine();
        return context;
    }

    /** The remote config, its addresses pointed at the host that the client asked. */
    private static void config(HttpExchange exchange) throws IOException {
        String base = (exchange.getLocalAddress().getPort() == 443 ? "https://" : "http://")
                + exchange.getRequestHeaders().getFirst("Host");
        String text = new String(Files.readAllBytes(new File(DATA, "config.json").toPath()),
                StandardCharsets.UTF_8).replace("{base}", base);
        send(exchange, 200, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    /** A data file under files/, or 404. */
    private static void file(HttpExchange exchange) throws IOException {
        File file = new File(DATA, exchange.getRequestURI().getPath().substring(1));
        if (!file.isFile() || !file.getCanonicalPath().startsWith(DATA.getCanonicalPath())) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = file.getName().endsWith(".mp3") ? "audio/mpeg" : Files.probeContentType(file.toPath());
        send(exchange, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(file.toPath()));
    }

    /**
     * The daily news: api1 asks type=jsonImg, api2 the token of the config and format=json; both
     * answer {"code":200,"data":{"image":<today's image>}}. The image is served under its date.
     */
    private static void news(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String today = LocalDate.now().toString();
        if (path.equals("/news/image/" + today + ".png")) {
            send(exchange, 200, "image/png", Files.readAllBytes(new File(DATA, "news.png").toPath()));
            return;
        }
        String token = JsonParser.parseString(new String(Files.readAllBytes(new File(DATA, "config.json").toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("config").get("每日早报2Token").getAsString();
        boolean asked = path.equals("/news/api1") ? "jsonImg".equals(query.get("type"))
                : path.equals("/news/api2") && token.equals(query.get("token")) && "json".equals(query.get("format"));
        if (!asked) {
            send(exchange, 400, "application/json; charset=utf-8",
                    "{\"code\":400,\"msg\":\"参数错误\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonObject data = new JsonObject();
        data.addProperty("image", "http://" + exchange.getRequestHeaders().getFirst("Host") + "/news/image/" + today + ".png");
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 200);
        answer.add("data", data);
        send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Novels of data/novels.json: name (in the title or author) lists the matches, each with its
     * place n; name+n lists that book's chapters; name+n+chapter gives one chapter. Out of range: 404.
     */
    private static void novel(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String name = query.getOrDefault("name", "");
        JsonArray books = new JsonArray();
        for (JsonElement book : data("novels.json").getAsJsonArray()) {
            JsonObject fields = book.getAsJsonObject();
            if (fields.get("name").getAsString().contains(name) || fields.get("author").getAsString().contains(name)) {
                books.add(fields);
            }
        }
        JsonArray list = new JsonArray();
        JsonObject answer = new JsonObject();
        answer.add("data", list);
        if (!query.containsKey("n")) {
            for (int i = 0; i < books.size(); i++) {
                JsonObject row = new JsonObject();
                row.addProperty("n", i + 1);
                row.add("name", books.get(i).getAsJsonObject().get("name"));
                row.add("author", books.get(i).getAsJsonObject().get("author"));
                list.add(row);
            }
            json(exchange, 200, answer);
            return;
        }
        int n = number(query.get("n"));
        int chapter = number(query.getOrDefault("chapter", "0"));
        JsonArray chapters = n >= 1 && n <= books.size() ? books.get(n - 1).getAsJsonObject().getAsJsonArray("chapters") : null;
        if (chapters == null || chapter < 0 || chapter > chapters.size()) {
            notFound(exchange);
            return;
        }
        if (chapter > 0) {
            answer.add("data", chapters.get(chapter - 1));
        } else {
            for (JsonElement each : chapters) {
                JsonObject row = new JsonObject();
                row.add("name", each.getAsJsonObject().get("name"));
                list.add(row);
            }
        }
        json(exchange, 200, answer);
    }

    /**
     * Albums: the link's last path segment names a folder of files/atlas/, its images in name
     * order. GET /atlas/array?url= answers [{"data":{"images":[..]}}]; POST /atlas/parse (form url,
     * which the app encodes once more) {"data":{"images":[..]}}. An unknown album: 404.
     */
    private static void atlas(HttpExchange exchange) throws IOException {
        boolean post = exchange.getRequestURI().getPath().equals("/atlas/parse");
        String album = lastSegment(form(exchange).getOrDefault("url", ""));
        String[] names = new File(DATA, "files/atlas/" + album).list();
        if (album.isEmpty() || names == null) {
            notFound(exchange);
            return;
        }
        Arrays.sort(names);
        JsonArray images = new JsonArray();
        for (String name : names) {
            images.add("http://" + exchange.getRequestHeaders().getFirst("Host") + "/files/atlas/" + album + "/" + name);
        }
        JsonObject data = new JsonObject();
        data.add("images", images);
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        JsonArray array = new JsonArray();
        array.add(answer);
        json(exchange, 200, post ? answer : array);
    }

    /** /random/<source>: {"code":200,"data":{"image":..}}, a random file of files/random/<source>/. */
    private static void random(HttpExchange exchange) throws IOException {
        String source = exchange.getRequestURI().getPath().substring("/random/".length());
        String[] names = source.isEmpty() ? null : new File(DATA, "files/random/" + source).list();
        if (names == null) {
            notFound(exchange);
            return;
        }
        JsonObject data = new JsonObject();
        data.addProperty("image", "http://" + exchange.getRequestHeaders().getFirst("Host") + "/files/random/" + source + "/"
                + names[new Random().nextInt(names.length)]);
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 200);
        answer.add("data", data);
        json(exchange, 200, answer);
    }

    /**
     * Short videos of data/shortvideo.json, found by the share link's last path segment:
     * /shortvideo/parse (GET query or POST form url, which the app encodes once more) answers the
     * play address alone as text, or {"code":404,...} without an address; /shortvideo/play/<id>
     * redirects to the video's file.
     */
    private static void shortVideo(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String id = path.startsWith("/shortvideo/play/") ? path.substring("/shortvideo/play/".length())
                : lastSegment(form(exchange).getOrDefault("url", ""));
        for (JsonElement each : data("shortvideo.json").getAsJsonArray()) {
            JsonObject video = each.getAsJsonObject();
            if (id.isEmpty() || !id.equals(lastSegment(video.get("link").getAsString()))) {
                continue;
            }
            String host = "http://" + exchange.getRequestHeaders().getFirst("Host");
            if (path.equals("/shortvideo/parse")) {
                send(exchange, 200, "text/plain; charset=utf-8", (host + "/shortvideo/play/" + id).getBytes(StandardCharsets.UTF_8));
            } else {
                exchange.getResponseHeaders().set("Location", host + "/files/" + video.get("file").getAsString());
                send(exchange, 302, "text/plain", new byte[0]);
            }
            return;
        }
        json(exchange, 200, JsonParser.parseString("{\"code\":404,\"msg\":\"未找到视频\"}"));
    }

    /** A parse line's page: it plays the share link's video of data/shortvideo.json, if there is one. */
    private static void videoPage(HttpExchange exchange) throws IOException {
        String id = lastSegment(form(exchange).getOrDefault("url", ""));
        String video = "";
        for (JsonElement each : data("shortvideo.json").getAsJsonArray()) {
            if (!id.isEmpty() && id.equals(lastSegment(each.getAsJsonObject().get("link").getAsString()))) {
                video = "<video src=\"/files/" + each.getAsJsonObject().get("file").getAsString() + "\" controls></video>";
            }
        }
        String page = "<html><head><title>视频解析</title></head><body>" + (video.isEmpty() ? "<p>没有找到视频</p>" : video) + "</body></html>";
        send(exchange, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Kuwo music over data/kuwo.json: search.kuwo.cn/r.s (all, pn from 0, rn) the songs whose name or
     * artist holds all; mobilist.kuwo.cn/list.s (id) a playlist's songs; wapi.kuwo.cn's
     * getRcmPlayList (pn from 1, rn, newest first), getTagList and getTagPlayList (id, pn, rn);
     * kbangserver.kuwo.cn/ksong.s (id) a chart's songs; /kuwo/charts the charts.
     */
    private static void kuwo(HttpExchange exchange) throws IOException {
        JsonObject data = data("kuwo.json").getAsJsonObject();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String path = exchange.getRequestURI().getPath();
        String id = query.getOrDefault("id", "");
        int rn = number(query.getOrDefault("rn", "30"));
        JsonObject answer = new JsonObject();
        JsonObject inner = new JsonObject();
        JsonArray rows = new JsonArray();
        if (path.equals("/r.s")) {
            for (JsonElement song : data.getAsJsonArray("songs")) {
                String all = query.getOrDefault("all", "");
                if (song.getAsJsonObject().get("name").getAsString().contains(all) || song.getAsJsonObject().get("artist").getAsString().contains(all)) {
                    rows.add(song);
                }
            }
            answer.add("abslist", page(rows, number(query.get("pn")), rn));
        } else if (path.equals("/list.s") || path.equals("/ksong.s")) {
            JsonObject list = find(data.getAsJsonArray(path.equals("/list.s") ? "playlists" : "charts"), path.equals("/list.s") ? "id" : "rankId", id);
            if (list == null) {
                json(exchange, 200, new JsonArray());
                return;
            }
            for (JsonElement song : list.getAsJsonArray("songs")) {
                rows.add(find(data.getAsJsonArray("songs"), "id", song.getAsString()));
            }
            inner.add("musiclist", rows);
            answer.add("data", inner);
        } else if (path.startsWith("/kuwo/") && !path.equals("/kuwo/charts")) {
            kuwoSong(exchange, data, path, query);
            return;
        } else if (path.equals("/kuwo/charts")) {
            for (JsonElement chart : data.getAsJsonArray("charts")) {
                JsonObject row = chart.getAsJsonObject().deepCopy();
                row.remove("songs");
                rows.add(row);
            }
            answer.add("data", rows);
        } else if (path.endsWith("/getTagList")) {
            JsonArray groups = new JsonArray();
            JsonObject empty = new JsonObject();
            empty.add("data", new JsonArray());
            groups.add(empty);
            inner.add("data", data.getAsJsonArray("tags"));
            groups.add(inner);
            answer.add("data", groups);
        } else if (path.endsWith("/getRcmPlayList") || path.endsWith("/getTagPlayList")) {
            List<JsonObject> lists = new ArrayList<>();
            for (JsonElement list : data.getAsJsonArray("playlists")) {
                if (path.endsWith("/getRcmPlayList") || list.getAsJsonObject().getAsJsonArray("tags").contains(new JsonPrimitive(id))) {
                    lists.add(list.getAsJsonObject());
                }
            }
            if ("new".equals(query.get("order"))) {
                lists.sort((a, b) -> b.get("date").getAsString().compareTo(a.get("date").getAsString()));
            }
            for (JsonObject list : lists) {
                JsonObject row = new JsonObject();
                row.add("id", list.get("id"));
                row.add("name", list.get("name"));
                rows.add(row);
            }
            inner.add("data", page(rows, number(query.get("pn")) - 1, rn));
            answer.add("data", inner);
        } else {
            notFound(exchange);
            return;
        }
        json(exchange, 200, answer);
    }

    /**
     * A song's files: /kuwo/play (id, br: a quality code) answers "format=..\r\nurl=..\r\n" with a
     * served file, /kuwo/info (id) {"songs":[{name, artist, MINFO}]} of the qualities, /kuwo/lrc (id)
     * the song's LRC text. Unknown song, quality or lyrics: 404.
     */
    private static void kuwoSong(HttpExchange exchange, JsonObject data, String path, Map<String, String> query) throws IOException {
        JsonObject song = find(data.getAsJsonArray("songs"), "id", query.getOrDefault("id", ""));
        JsonObject quality = find(data.getAsJsonArray("qualities"), "code", query.getOrDefault("br", ""));
        String host = "http://" + exchange.getRequestHeaders().getFirst("Host");
        if (song != null && path.equals("/kuwo/play") && quality != null) {
            // Every song and quality gets the same silent file. The id and br in its query only
            // tell the links apart, since file() reads the path alone.
            send(exchange, 200, "text/plain; charset=utf-8", ("format=" + quality.get("format").getAsString() + "\r\nurl=" + host
                    + "/files/silence.mp3?id=" + song.get("id").getAsString() + "&br=" + quality.get("code").getAsString() + "\r\n").getBytes(StandardCharsets.UTF_8));
        } else if (song != null && path.equals("/kuwo/info")) {
            StringBuilder minfo = new StringBuilder();
            for (JsonElement each : data.getAsJsonArray("qualities")) {
                JsonObject q = each.getAsJsonObject();
                minfo.append(minfo.length() == 0 ? "" : ";").append("bitrate:").append(q.get("bitrate").getAsInt())
                        .append(",format:").append(q.get("format").getAsString()).append(",size:").append(q.get("size").getAsString());
            }
            JsonObject row = new JsonObject();
            row.add("name", song.get("name"));
            row.add("artist", song.get("artist"));
            row.addProperty("MINFO", minfo.toString());
            JsonArray songs = new JsonArray();
            songs.add(row);
            JsonObject answer = new JsonObject();
            answer.add("songs", songs);
            json(exchange, 200, answer);
        } else if (song != null && path.equals("/kuwo/lrc") && song.has("lrc")) {
            send(exchange, 200, "text/plain; charset=utf-8", song.get("lrc").getAsString().getBytes(StandardCharsets.UTF_8));
        } else {
            notFound(exchange);
        }
    }

    /** The pn-th page (from 0) of rn rows. */
    static JsonArray page(JsonArray rows, int pn, int rn) {
        JsonArray page = new JsonArray();
        for (int i = Math.max(0, pn * rn); i < Math.min(rows.size(), (pn + 1) * rn); i++) {
            page.add(rows.get(i));
        }
        return page;
    }

    /** The object of the array whose key holds the value, or null. */
    static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement each : array) {
            if (each.getAsJsonObject().get(key).getAsString().equals(value)) {
                return each.getAsJsonObject();
            }
        }
        return null;
    }

    /** The query of a GET or the form of a POST. */
    static Map<String, String> form(HttpExchange exchange) throws IOException {
        return query("POST".equals(exchange.getRequestMethod())
                ? new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8) : exchange.getRequestURI().getRawQuery());
    }

    /** The last path segment of a link that may be encoded more than once. */
    static String lastSegment(String link) {
        while (link.contains("%")) {
            link = URLDecoder.decode(link, StandardCharsets.UTF_8);
        }
        String[] segments = link.split("/");
        return segments.length == 0 ? "" : segments[segments.length - 1];
    }

    /** image.woozooo.com/image/ico/<ico>: a file of data/lanzou/ico/, or 404. */
    private static void icon(HttpExchange exchange) throws IOException {
        File file = new File(DATA, "lanzou/ico/" + new File(exchange.getRequestURI().getPath()).getName());
        if (!file.isFile()) {
            notFound(exchange);
            return;
        }
        send(exchange, 200, "image/png", Files.readAllBytes(file.toPath()));
    }

    /**
     * The Lanzou share host (lanzou.standin.com) over data/lanzou.json: GET /<folder> is the
     * folder page (its file() script with the list's t and k, the notice, the sub-folders and the
     * s_post() script with the search sign); POST /filemoreajax.php (fid, pg, t, k) gives three
     * files a page; POST /search/s.php (sign, wd) the folder's rows whose name holds wd. GET
     * /<file> is the file's page (description, the iframe of its download page /<file>/fn?<token>);
     * that page links /file/<file>.apk, which answers the file's bytes as an attachment.
     */
    private static void lanzou(HttpExchange exchange) throws IOException {
        String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host"));
        if (!host.startsWith("lanzou.standin.com")) {
            notFound(exchange);
            return;
        }
        JsonObject data = data("lanzou.json").getAsJsonObject();
        JsonObject folders = data.getAsJsonObject("folders");
        JsonObject files = data.getAsJsonObject("files");
        String path = exchange.getRequestURI().getPath();
        Map<String, String> form = query(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        JsonObject answer = new JsonObject();
        JsonArray rows = new JsonArray();
        if (path.equals("/filemoreajax.php")) {
            answer.add("text", rows);
            for (String id : folders.keySet()) {
                JsonObject folder = folders.getAsJsonObject(id);
                if (folder.get("fid").getAsString().equals(form.get("fid")) && token("t", id).equals(form.get("t"))
                        && token("k", id).equals(form.get("k"))) {
                    JsonArray ids = folder.getAsJsonArray("files");
                    int pg = number(form.get("pg"));
                    for (int i = Math.max(0, (pg - 1) * 3); i < Math.min(ids.size(), pg * 3); i++) {
                        rows.add(lanzouFile(files, ids.get(i).getAsString()));
                    }
                }
            }
            json(exchange, 200, answer);
        } else if (path.equals("/search/s.php")) {
            answer.add("item", rows);
            String word = form.getOrDefault("wd", "");
            for (String id : folders.keySet()) {
                if (!token("s", id).equals(form.get("sign"))) {
                    continue;
                }
                for (JsonElement sub : folders.getAsJsonObject(id).getAsJsonArray("folders")) {
                    JsonObject row = new JsonObject();
                    row.addProperty("id", sub.getAsString());
                    row.add("name_all", folders.getAsJsonObject(sub.getAsString()).get("name"));
                    row.addProperty("time", "文件夹");
                    rows.add(row);
                }
                for (JsonElement file : folders.getAsJsonObject(id).getAsJsonArray("files")) {
                    rows.add(lanzouFile(files, file.getAsString()));
                }
            }
            for (int i = rows.size() - 1; i >= 0; i--) {
                if (!rows.get(i).getAsJsonObject().get("name_all").getAsString().contains(word)) {
                    rows.remove(i);
                }
            }
            json(exchange, 200, answer);
        } else if (folders.has(path.substring(1))) {
            String id = path.substring(1);
            JsonObject folder = folders.getAsJsonObject(id);
            StringBuilder page = new StringBuilder("<html><head><title>").append(folder.get("name").getAsString())
                    .append("</title></head><body>\n");
            if (!folder.get("notice").getAsString().isEmpty()) {
                page.append("<div class=\"user-radio\"><div class=\"user-radio-0\"></div>")
                        .append(folder.get("notice").getAsString()).append("</div>\n");
            }
            for (JsonElement sub : folder.getAsJsonArray("folders")) {
                page.append("<div class=\"mbx mbxfolder\"><a href=\"").append(sub.getAsString())
                        .append("\"><div class=\"fbg\" style=\"background:url(https://image.woozooo.com/image/ico/folder.png)\"></div>")
                        .append("<div class=\"filename\">").append(folders.getAsJsonObject(sub.getAsString()).get("name").getAsString())
                        .append("<div class=\"filesize\"></div></div></a></div>\n");
            }
            page.append("<script>\nvar pgs;\nvar ib = '").append(token("t", id)).append("';\nvar _h = '").append(token("k", id))
                    .append("';\npgs =1;\nfunction file(){\n$.ajax({type : 'post', url : '/filemoreajax.php', data : { 'lx':2,'fid':")
                    .append(folder.get("fid").getAsString()).append(",'uid':'1','pg':pgs,'rep':'0','t':ib,'k':_h,'up':1,'vip':'0','webfoldersign':'',},\n")
                    .append("dataType : 'json', error : function(){ $('#infos').text('隐藏'); }});\n}\n")
                    .append("function s_post(){\n$.ajax({type : 'post', url : '/search/s.php', data : { 'sign':'").append(token("s", id))
                    .append("','wd':$('#sea').val(),},\ndataType : 'json', error : function(){ alert('失败'); }});\n}\n</script></body></html>");
            send(exchange, 200, "text/html; charset=utf-8", page.toString().getBytes(StandardCharsets.UTF_8));
        } else if (files.has(path.substring(1))) {
            String id = path.substring(1);
            JsonObject file = files.getAsJsonObject(id);
            String des = file.has("des") ? file.get("des").getAsString() : "";
            String page = "<html><head><title>" + file.get("name_all").getAsString() + "</title></head><body>\n"
                    + "<div class=\"appdes\"><img src=\"https://image.woozooo.com/image/ico/" + file.get("ico").getAsString()
                    + "\"/>简介|<p>" + des + "</p></div>\n<div class=\"appbot\">" + file.get("size").getAsString() + "</div>\n"
                    + "<iframe class=\"n_downlink\" src=\"/fn?" + token("f", id) + "\" frameborder=\"0\"></iframe>\n</body></html>";
            send(exchange, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        } else if (path.endsWith("/fn") && files.has(path.substring(1, path.length() - 3))
                && token("f", path.substring(1, path.length() - 3)).equals(exchange.getRequestURI().getRawQuery())) {
            String page = "<html><body><a href=\"http://" + host + "/file/" + path.substring(1, path.length() - 3)
                    + ".apk\">下载</a></body></html>";
            send(exchange, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        } else if (path.startsWith("/file/") && path.endsWith(".apk") && files.has(path.substring(6, path.length() - 4))) {
            JsonObject file = files.getAsJsonObject(path.substring(6, path.length() - 4));
            exchange.getResponseHeaders().set("Content-Disposition", "attachment; filename=" + path.substring(6));
            // The body is the file's name and size as text, not a package archive, though the
            // content type and the .apk name say it is one.
            send(exchange, 200, "application/vnd.android.package-archive",
                    (file.get("name_all").getAsString() + " " + file.get("size").getAsString()).getBytes(StandardCharsets.UTF_8));
        } else {
            notFound(exchange);
        }
    }

    /** A file row of the Lanzou lists: ico, name_all, id, size, time. */
    private static JsonObject lanzouFile(JsonObject files, String id) {
        JsonObject row = files.getAsJsonObject(id).deepCopy();
        row.addProperty("id", id);
        row.remove("des");
        return row;
    }

    /** The folder's list tokens (t, k) and search sign (s), made from its id. */
    static String token(String kind, String id) {
        return Integer.toHexString((kind + id).hashCode());
    }

    /**
     * Kugou songs of data/kugou.json: msg lists the songs whose name or artist holds it (at most
     * num) as {"code":200,"data":[..]}; with n, the n-th of them as {code,name,artist,url}, its url
     * naming the song and the quality (128, 320 or flac). Out of range or another quality: 404.
     */
    private static void kugou(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String msg = query.getOrDefault("msg", "");
        JsonArray songs = new JsonArray();
        for (JsonElement song : data("kugou.json").getAsJsonArray()) {
            JsonObject fields = song.getAsJsonObject();
            if (songs.size() < number(query.getOrDefault("num", "50"))
                    && (fields.get("name").getAsString().contains(msg) || fields.get("artist").getAsString().contains(msg))) {
                songs.add(fields);
            }
        }
        int n = number(query.getOrDefault("n", "0"));
        if (n == 0) {
            JsonObject answer = new JsonObject();
            answer.addProperty("code", 200);
            answer.add("data", songs);
            json(exchange, 200, answer);
            return;
        }
        String quality = query.getOrDefault("quality", "");
        if (n < 1 || n > songs.size() || !Arrays.asList("128", "320", "flac").contains(quality)) {
            notFound(exchange);
            return;
        }
        JsonObject song = songs.get(n - 1).getAsJsonObject().deepCopy();
        song.addProperty("code", 200);
        // As with Kuwo, every Kugou song and quality plays the same silent file. The query only
        // names the song and the quality.
        song.addProperty("url", (exchange.getLocalAddress().getPort() == 443 ? "https://" : "http://") + exchange.getRequestHeaders().getFirst("Host")
                + "/files/silence.mp3?song=" + URLEncoder.encode(song.get("name").getAsString(), StandardCharsets.UTF_8) + "&quality=" + quality);
        json(exchange, 200, song);
    }

    /**
     * App-update posts of data/vxat.json: /vxat/list the blog listing, newest first; /vxat/post/<id>
     * one post's page.
     */
    private static void vxat(HttpExchange exchange) throws IOException {
        String host = "http://" + exchange.getRequestHeaders().getFirst("Host");
        String path = exchange.getRequestURI().getPath();
        List<JsonObject> posts = new ArrayList<>();
        for (JsonElement post : data("vxat.json").getAsJsonArray()) {
            posts.add(post.getAsJsonObject());
        }
        posts.sort((a, b) -> b.get("date").getAsString().compareTo(a.get("date").getAsString()));
        StringBuilder page = new StringBuilder("<html><body>");
        if (path.equals("/vxat/list")) {
            page.append("<div data-async=\"append\">\n");
            for (JsonObject post : posts) {
                // Every post shows the same splash.png as its image.
                page.append("<article class=\"post\"><a href=\"").append(host).append("/vxat/post/").append(post.get("id").getAsString())
                        .append("\" title=\"").append(post.get("name").getAsString()).append("\"><img src=\"").append(host)
                        .append("/files/splash.png\"></a><span class=\"author\">").append(post.get("author").getAsString())
                        .append("</span><span class=\"time\">").append(post.get("date").getAsString()).append("</span></article>\n");
            }
            // The pagination block stays empty, so all posts come on one page and a client finds
            // no next page.
            page.append("</div>\n<div class=\"pagination pagination-multi\"></div>");
        } else {
            JsonObject post = find(data("vxat.json").getAsJsonArray(), "id", path.substring(path.lastIndexOf('/') + 1));
            if (post == null) {
                notFound(exchange);
                return;
            }
            page.append("<h1>").append(post.get("name").getAsString()).append("</h1><p>").append(post.get("summary").getAsString()).append("</p>");
        }
        send(exchange, 200, "text/html; charset=utf-8", page.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * /wall/search (keyword): the wallpapers of data/wall.json whose tags hold it, all for an
     * empty one; /sticker/list (start): the next eight files of files/sticker/ in name order. Each
     * as {"url":..}.
     */
    private static void walls(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String files = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/files/";
        JsonArray rows = new JsonArray();
        if (exchange.getRequestURI().getPath().equals("/wall/search")) {
            for (JsonElement wall : data("wall.json").getAsJsonArray()) {
                if (wall.getAsJsonObject().get("tags").getAsString().contains(query.getOrDefault("keyword", ""))) {
                    JsonObject row = new JsonObject();
                    row.addProperty("url", files + "wall/" + wall.getAsJsonObject().get("file").getAsString());
                    rows.add(row);
                }
            }
        } else {
            String[] names = new File(DATA, "files/sticker").list();
            Arrays.sort(names);
            for (int i = Math.max(0, number(query.get("start"))); i < Math.min(names.length, number(query.get("start")) + 8); i++) {
                JsonObject row = new JsonObject();
                row.addProperty("url", files + "sticker/" + names[i]);
                rows.add(row);
            }
        }
        json(exchange, 200, rows);
    }

    private static final Map<String, Integer> welfareTurns = new HashMap<>();

    /** /welfare/<n>: a redirect to the next of files/welfare/<n>-*.png in turn; an unknown n: 404. */
    private static synchronized void welfare(HttpExchange exchange) throws IOException {
        String source = exchange.getRequestURI().getPath().substring("/welfare/".length());
        String[] names = new File(DATA, "files/welfare").list((dir, name) -> name.startsWith(source + "-"));
        if (source.isEmpty() || names == null || names.length == 0) {
            notFound(exchange);
            return;
        }
        Arrays.sort(names);
        int turn = welfareTurns.merge(source, 1, Integer::sum) - 1;
        exchange.getResponseHeaders().set("Location", "http://" + exchange.getRequestHeaders().getFirst("Host") + "/files/welfare/" + names[turn % names.length]);
        send(exchange, 302, "text/plain", new byte[0]);
    }

    /** A whole number, or -1 when the text is none. */
    static int number(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static JsonElement data(String name) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(new File(DATA, name).toPath()), StandardCharsets.UTF_8));
    }

    static void notFound(HttpExchange exchange) throws IOException {
        json(exchange, 404, JsonParser.parseString("{\"code\":404,\"msg\":\"没有找到\"}"));
    }

    static void json(HttpExchange exchange, int status, JsonElement answer) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int at = pair.indexOf('=');
                query.put(URLDecoder.decode(at < 0 ? pair : pair.substring(0, at), StandardCharsets.UTF_8),
                        at < 0 ? "" : URLDecoder.decode(pair.substring(at + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    /** What the request carried: method, query, form body and the X-Test header, a line each. */
    private static void echo(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String text = exchange.getRequestMethod() + "\n" + exchange.getRequestURI().getRawQuery() + "\n" + body
                + "\n" + exchange.getRequestHeaders().getFirst("X-Test");
        send(exchange, 200, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
