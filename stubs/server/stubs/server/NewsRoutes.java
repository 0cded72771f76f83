// Stand-in for the news SDK's servers (mob newssdk): settings (config code 610100), the news feed, article pages, images, event reports and the location upload.
package stubs.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import javax.imageio.ImageIO;

/**
 * News routes, registered on a StandInServer from news.json. Every news base URL (the setting
 * "mileage.news.url") is the server's URL; the SDK appends "/" + app key, then its paths. Hidden
 * paths are matched as the app sends them.
 */
public class NewsRoutes {

    /**
     * Settings path after the app key, followed by the key again and the rest (hidden text; the
     * client percent-encodes its "[").
     */
    static final String SETTINGS_PATH_A = "o;/0857o";
    static final String SETTINGS_PATH_B = "o79*%5B/0857+o;=;69";
    /** Report path after the app key (hidden text). */
    static final String REPORT_PATH = "o:=*=q,9./,*o,9./,*Z=*=o).2/=:";

    private static final Map<StandInServer, NewsRoutes> ROUTES = new WeakHashMap<>();

    final StandInServer server;
    final JsonNode data;
    final List<JsonNode> news = new ArrayList<>();
    final List<Map<String, Object>> reports = new ArrayList<>();
    final List<Map<String, String>> locations = new ArrayList<>();
    final List<Map<String, String>> feedRequests = new ArrayList<>();
    /** While set, the server is overloaded: the settings answer HTTP 503, the feed its code 503 and a reason. */
    public volatile boolean overloaded;

    NewsRoutes(StandInServer server, JsonNode data) {
        this.server = server;
        this.data = data;
        for (JsonNode item : data.path("news")) {
            news.add(item);
        }
    }

    /** Registers the news routes, for each app key in "appKeys", with the data in file (news.json). */
    public static NewsRoutes register(StandInServer server, File file) throws IOException {
        NewsRoutes routes = new NewsRoutes(server, StandInServer.MAPPER.readTree(file));
        for (JsonNode k : routes.data.path("appKeys")) {
            String key = k.asText();
            String base = "/" + URLEncoder.encode(key, "UTF-8");
            server.route("GET", base + SETTINGS_PATH_A + key + SETTINGS_PATH_B, routes::settings);
            server.route("POST", base + REPORT_PATH, routes::report);
            server.route("POST", base + "/config/getLocation", routes::location);
            server.route("GET", base + "/news/feed", routes::feed);
        }
        server.route("GET", "/article/{docid}", routes::article);
        server.route("GET", "/news/img/{name}", routes::image);
        synchronized (ROUTES) {
            ROUTES.put(server, routes);
        }
        return routes;
    }

    /** The news routes of a server, for tests. */
    public static NewsRoutes of(StandInServer server) {
        synchronized (ROUTES) {
            return ROUTES.get(server);
        }
    }

    /** Reports received: {type, userId, data, time}; type "300000" is the startup report. */
    public synchronized List<Map<String, Object>> reports() {
        return new ArrayList<>(reports);
    }

    public synchronized List<Map<String, String>> feedRequests() {
        return new ArrayList<>(feedRequests);
    }

    public synchronized List<Map<String, String>> locations() {
        return new ArrayList<>(locations);
    }

    /** Adds a news item (as in news.json) on top of the feed. */
    public synchronized void addNews(JsonNode item) {
        news.add(0, item);
    }

    /** Takes an item (one added by addNews) off the feed. */
    public synchronized void removeNews(String docid) {
        news.removeIf(item -> docid.equals(item.path("docid").asText()));
    }

    StandInServer.Reply settings(StandInServer.Call call) throws IOException {
        if (overloaded) return StandInServer.Reply.text(503, "overloaded");
        ObjectNode entry = StandInServer.MAPPER.createObjectNode();
        entry.put("key", "news");
        entry.set("value", data.path("settings"));
        ObjectNode configs = StandInServer.MAPPER.createObjectNode();
        configs.set("610100", StandInServer.MAPPER.createArrayNode().add(entry));
        return StandInServer.Reply.json(envelope(configs));
    }

    synchronized StandInServer.Reply report(StandInServer.Call call) throws IOException {
        reports.add(StandInServer.MAPPER.readValue(call.body, Map.class));
        return StandInServer.Reply.json(envelope(null));
    }

    synchronized StandInServer.Reply location(StandInServer.Call call) throws IOException {
        Map<String, String> query = StandInServer.parseQuery(new String(call.body, StandardCharsets.UTF_8));
        locations.add(query);
        // Coordinates come in hundredths of a degree; the answer is the area with the nearest centre.
        double latitude = parseLong(query.get("latitude")) / 100.0;
        double longitude = parseLong(query.get("longitude")) / 100.0;
        JsonNode nearest = null;
        double best = Double.MAX_VALUE;
        for (JsonNode area : data.path("areas")) {
            double dLat = area.path("latitude").asDouble() - latitude;
            double dLon = area.path("longitude").asDouble() - longitude;
            if (dLat * dLat + dLon * dLon < best) {
                best = dLat * dLat + dLon * dLon;
                nearest = area;
            }
        }
        ObjectNode answer = StandInServer.MAPPER.createObjectNode();
        answer.put("province", nearest.path("province").asInt());
        answer.put("city", nearest.path("city").asInt());
        return StandInServer.Reply.json(envelope(answer));
    }

    /**
     * action "refresh" with more "0": the newest page; "refresh" with more "1": items newer than
     * time; "page_down": items older than time. Newest first, at most count.
     */
    synchronized StandInServer.Reply feed(StandInServer.Call call) throws IOException {
        feedRequests.add(call.query);
        ObjectNode body = StandInServer.MAPPER.createObjectNode();
        if (overloaded) {
            body.put("code", 503);
            body.put("reason", "overloaded");
            return StandInServer.Reply.json(body);
        }
        int count = Math.max(1, parseInt(call.query("count"), 10));
        long time = parseLong(call.query("time"));
        String action = String.valueOf(call.query("action"));
        boolean first = "refresh".equals(action) && !"1".equals(call.query("more"));
        List<JsonNode> sorted = new ArrayList<>(news);
        sorted.sort((a, b) -> b.path("date").asText().compareTo(a.path("date").asText()));
        ArrayNode result = StandInServer.MAPPER.createArrayNode();
        for (JsonNode item : sorted) {
            if (result.size() >= count) break;
            long t = seconds(item.path("date").asText());
            if (first || ("page_down".equals(action) ? t < time : t > time)) {
                result.add(resolve(item));
            }
        }
        body.put("code", 0);
        body.put("reason", "");
        body.set("result", result);
        return StandInServer.Reply.json(body);
    }

    synchronized StandInServer.Reply article(StandInServer.Call call) {
        String id = call.pathParams.get("docid");
        for (int i = 0; i < news.size(); i++) {
            JsonNode item = news.get(i);
            if (id.equals(item.path("docid").asText())) {
                // Its image linked to the full picture, two ad slots the settings' injectScript measures, and a link to the next article.
                String next = news.get((i + 1) % news.size()).path("docid").asText();
                JsonNode picture = item.has("thumbnail") ? item.path("thumbnail") : item.has("image") ? item.path("image") : item.path("image_urls").path(0);
                String image = "/news/" + picture.asText();
                String html = "<html><head><meta charset=\"utf-8\"><title>" + item.path("title").asText() + "</title></head><body>"
                        + "<h1>" + item.path("title").asText() + "</h1><p>" + item.path("source").asText() + " "
                        + item.path("date").asText() + "</p><p><a href=\"" + image + "\"><img src=\"" + image + "\"></a></p>"
                        + "<div class=\"ad-slot\" style=\"height:250px\"></div>"
                        + "<p><a href=\"/article/" + next + "\">" + news.get((i + 1) % news.size()).path("title").asText() + "</a></p>"
                        + "<div class=\"ad-slot\" style=\"height:250px\"></div></body></html>";
                return new StandInServer.Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            }
        }
        return StandInServer.Reply.text(404, "no article " + id);
    }

    /** A plain 160x100 image whose colour follows the name. */
    StandInServer.Reply image(StandInServer.Call call) throws IOException {
        BufferedImage img = new BufferedImage(160, 100, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((call.pathParams.get("name").hashCode() & 0xff) / 255f, 0.35f, 0.9f);
        for (int x = 0; x < img.getWidth(); x++) {
            for (int y = 0; y < img.getHeight(); y++) {
                img.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new StandInServer.Reply(200, "image/png", out.toByteArray());
    }

    /** The item with image paths made absolute and its article URL. */
    JsonNode resolve(JsonNode item) {
        ObjectNode copy = item.deepCopy();
        String images = server.url() + "/news/";
        for (String field : new String[]{"thumbnail", "image"}) {
            if (copy.has(field)) copy.put(field, images + copy.path(field).asText());
        }
        if (copy.has("image_urls")) {
            ArrayNode urls = StandInServer.MAPPER.createArrayNode();
            for (JsonNode u : copy.path("image_urls")) urls.add(images + u.asText());
            copy.set("image_urls", urls);
        }
        copy.put("url", server.url() + "/article/" + copy.path("docid").asText());
        return copy;
    }

    static ObjectNode envelope(JsonNode data) {
        ObjectNode body = StandInServer.MAPPER.createObjectNode();
        body.put("code", 0);
        body.put("message", "ok");
        if (data != null) body.set("data", data);
        return body;
    }

    static long seconds(String date) {
        try {
            java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US);
            return f.parse(date).getTime() / 1000;
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    static int parseInt(String s, int fallback) {
        try {
            return Integer.parseInt(s);
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    static long parseLong(String s) {
        try {
            return Long.parseLong(s);
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
