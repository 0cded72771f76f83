// Stand-in for the app's backend (app.api.ApiService, api.mileage.example): accounts, tokens, mileage ledger, remote config and event reports, in memory on loopback.
package stubs.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

/**
 * Start: {@code new StandInServer().start(0).pointApp()} (free port; sets the system property
 * "mileage.api.url" that ApiClient reads), or {@code main [port]}. Rules come from config.json:
 * the app's own config 400332 (intervals, caps, rates) and 400330 (hourly packets, check-in
 * rewards), plus the "rules" block for what only a server knows. Endpoints live in one
 * path-to-handler map; {@link #route} adds more.
 */
public class StandInServer {

    public static final ObjectMapper MAPPER = new ObjectMapper();

    /** One request as handlers see it. */
    public static final class Call {
        public final String method;
        public final String path;
        public final Headers headers;
        public final Map<String, String> query;
        public final Map<String, String> pathParams = new HashMap<>();
        public final byte[] body;
        public Account account;

        Call(String method, String path, Headers headers, Map<String, String> query, byte[] body) {
            this.method = method;
            this.path = path;
            this.headers = headers;
            this.query = query;
            this.body = body;
        }

        public String header(String name) {
            return headers.getFirst(name);
        }

        public String query(String name) {
            return query.get(name);
        }

        public JsonNode json() throws IOException {
            return body.length == 0 ? MAPPER.createObjectNode() : MAPPER.readTree(body);
        }
    }

    /** A raw HTTP answer. */
    public static final class Reply {
        public final int status;
        public final String contentType;
        public final byte[] body;

        public Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public static Reply json(Object value) throws IOException {
            return new Reply(200, "application/json; charset=utf-8", MAPPER.writeValueAsBytes(value));
        }

        public static Reply text(int status, String text) {
            return new Reply(status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }
    }

    public interface Handler {
        Reply handle(Call call) throws Exception;
    }

    /** An app endpoint: returns BaseResponse.data, or throws Fail for a non-zero errCode. */
    public interface Api {
        Object handle(Call call) throws Exception;
    }

    public static final class Fail extends Exception {
        public final int code;

        public Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public static final class Account {
        public final String id;
        String userName, passwordHash, openId, phone, nickName, avatarUrl;
        int total, checkInDays;
        boolean withdrawed, checkInPush;
        long lastCheckIn, lastRedPacket, lastStepExchange;
        final List<Map<String, Object>> ledger = new ArrayList<>();
        final List<Map<String, Object>> clocks = new ArrayList<>();

        Account(String id) {
            this.id = id;
        }
    }

    final Map<String, Handler> routes = new LinkedHashMap<>();
    final ObjectNode params;
    final JsonNode rules;
    final List<Account> accounts = new ArrayList<>();
    final Map<String, Object[]> tokens = new HashMap<>();      // token -> {account, issuedAt}
    final Map<String, Object[]> smsCodes = new HashMap<>();    // phone -> {code, issuedAt}
    final List<Map<String, Object>> reports = new ArrayList<>();
    final List<Map<String, Object>> requests = new ArrayList<>();
    final List<Map<String, Object>> adEvents = new ArrayList<>();
    final List<Map<String, Object>> adErrors = new ArrayList<>();
    final List<String> rewardReports = new ArrayList<>();
    final JsonNode ads;
    final SecureRandom random = new SecureRandom();
    long ledgerIds;
    long timeOffset;
    int weRunSteps;
    HttpServer http;

    public StandInServer() throws IOException {
        this(new File(System.getProperty("mileage.server.config", "stubs/server/config.json")));
    }

    public StandInServer(File config) throws IOException {
        JsonNode root = MAPPER.readTree(config);
        params = (ObjectNode) root.get("params");
        rules = root.get("rules");
        weRunSteps = rules.path("weRunSteps").asInt();
        route("GET", "/member/sms/captcha/{mobile}/{channel}", api(this::sendCaptcha));
        route("POST", "/mile/v1/account/appLogin", api(this::appLogin));
        route("POST", "/mile/v1/account/appReg", api(this::appRegister));
        route("POST", "/mile/v1/account/wxLogin", api(this::wxLogin));
        route("POST", "/mile/v1/account/bindPhone", api(this::bindPhone));
        route("GET", "/mile/v1/account/info", auth(c -> userInfo(c.account)));
        route("POST", "/mile/v1/account/logout", auth(this::logout));
        route("GET", "/mile/v1/account/todayInfo", auth(this::todayInfo));
        route("POST", "/mile/v1/clocks", auth(this::clockIn));
        route("GET", "/mile/v1/todayClocks", auth(this::todayClocks));
        route("POST", "/mile/v1/hourly", auth(this::hourly));
        route("POST", "/mile/v1/usedStep", auth(this::weRun));
        route("POST", "/mile/v1/step", auth(this::exchangeSteps));
        route("POST", "/mile/v1//watchVideo", auth(this::watchVideo));
        route("POST", "/mile/v1/checkIn", auth(this::checkIn));
        route("GET", "/mile/v1/checkInInfo", auth(this::checkInInfo));
        route("POST", "/mile/v1/checkInPush", auth(this::checkInPush));
        route("GET", "/mile/v1/miles", auth(this::miles));
        route("POST", "/mile/v1/withdraw", auth(this::withdraw));
        route("POST", "/config/common/getConfigs", api(this::getConfigs));
        route("POST", "/data-report/reportData/upload", api(this::uploadReport));
        // The ad aggregator's server: placement config, events, slot errors and the reward check, whose
        // path and body the app sends as hidden text; a report is granted once.
        ads = root.get("ads");
        route("GET", "/sdk/config", call -> Reply.json(ads));
        route("POST", "/sdk/event", call -> record(adEvents, call));
        route("POST", "/sdk/error", call -> record(adErrors, call));
        route("POST", "/o/.90o,9./,*", call -> {
            String report = new String(call.body, StandardCharsets.UTF_8);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("code", rewardReports.contains(report) ? 1 : 0);
            answer.put("message", rewardReports.contains(report) ? "reported" : "ok");
            rewardReports.add(report);
            return Reply.json(answer);
        });
        NewsRoutes.register(this, new File(config.getAbsoluteFile().getParentFile(), "news.json"));
        // Static files (web pages, their scripts, app packages) from the files folder beside config.json.
        File files = new File(config.getAbsoluteFile().getParentFile(), "files");
        route("GET", "/files/{name}", call -> {
            File file = new File(files, call.pathParams.get("name"));
            if (!file.isFile() || !file.getParentFile().equals(files)) return Reply.text(404, "no file " + file.getName());
            String name = file.getName();
            String type = name.endsWith(".html") ? "text/html; charset=utf-8" : name.endsWith(".js")
                    ? "application/javascript; charset=utf-8" : name.endsWith(".apk") ? "application/vnd.android.package-archive"
                    : "application/octet-stream";
            return new Reply(200, type, Files.readAllBytes(file.toPath()));
        });
    }

    Reply record(List<Map<String, Object>> list, Call call) throws IOException {
        list.add(MAPPER.readValue(call.body, Map.class));
        return Reply.json(Collections.singletonMap("code", 0));
    }

    /** Ad events (sdk/event: type, placementId, slotId, source, event, code...), slot errors and reward reports. */
    public synchronized List<Map<String, Object>> adEvents() {
        return new ArrayList<>(adEvents);
    }

    public synchronized List<Map<String, Object>> adErrors() {
        return new ArrayList<>(adErrors);
    }

    public synchronized List<String> rewardReports() {
        return new ArrayList<>(rewardReports);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StandInServer server = new StandInServer().start(port);
        System.out.println("StandInServer on " + server.url());
    }

    // ---------------------------------------------------------------- life cycle and test access

    public StandInServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::dispatch);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        return this;
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    /** Points ApiClient ("mileage.api.url") and the ad aggregator ("mileage.ad.server") at this server. */
    public StandInServer pointApp() {
        System.setProperty("mileage.api.url", url());
        System.setProperty("mileage.ad.server", url() + "/");
        System.setProperty("mileage.news.url", url());
        return this;
    }

    /** Adds or replaces an endpoint; {name} path segments land in Call.pathParams. */
    public synchronized void route(String method, String path, Handler handler) {
        routes.put(method + " " + path, handler);
    }

    /** Events received by /data-report/reportData/upload: cId, ct, t, uId, plus userId and deviceId. */
    public synchronized List<Map<String, Object>> reports() {
        return new ArrayList<>(reports);
    }

    public synchronized List<Map<String, Object>> reports(int commandId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> r : reports) {
            if (Integer.valueOf(commandId).equals(r.get("cId"))) list.add(r);
        }
        return list;
    }

    /** Every request seen: method, path and headers (first value of each). */
    public synchronized List<Map<String, Object>> requests() {
        return new ArrayList<>(requests);
    }

    /** The last SMS code issued for this phone, or null. */
    public synchronized String smsCode(String phone) {
        Object[] sms = smsCodes.get(phone);
        return sms == null ? null : (String) sms[0];
    }

    /** Replaces one config param (its configVersion goes up by one). */
    public synchronized void putConfig(String code, Object value) {
        ObjectNode param = MAPPER.createObjectNode();
        param.put("configVersion", params.path(code).path("configVersion").asInt() + 1);
        param.set("paramValue", MAPPER.valueToTree(value));
        params.set(code, param);
    }

    /** Moves the server clock forward (for intervals, days and token expiry). */
    public synchronized void advanceTime(long millis) {
        timeOffset += millis;
    }

    /** Steps the stand-in WeChat WeRun reports for today. */
    public synchronized void setWeRunSteps(int steps) {
        weRunSteps = steps;
    }

    /** Ends every session, as a server restart or expiry would. */
    public synchronized void revokeTokens() {
        tokens.clear();
    }

    /** Account info (the /account/info shape) of a token's owner, or null. */
    public synchronized Map<String, Object> userInfo(String token) {
        Object[] session = tokens.get(token);
        return session == null ? null : userInfo((Account) session[0]);
    }

    // ---------------------------------------------------------------- HTTP plumbing

    void dispatch(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            String path = ex.getRequestURI().getRawPath();
            Call call = new Call(ex.getRequestMethod(), path, ex.getRequestHeaders(),
                    parseQuery(ex.getRequestURI().getRawQuery()), readAll(ex.getRequestBody()));
            synchronized (this) {
                Map<String, Object> seen = new LinkedHashMap<>();
                seen.put("method", call.method);
                seen.put("path", path);
                Map<String, String> headers = new LinkedHashMap<>();
                for (String name : call.headers.keySet()) headers.put(name, call.headers.getFirst(name));
                seen.put("headers", headers);
                requests.add(seen);
                Handler handler = find(call);
                reply = handler == null ? Reply.text(404, "no route " + call.method + " " + path) : handler.handle(call);
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.text(500, String.valueOf(e));
        }
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    Handler find(Call call) {
        String[] path = call.path.replaceAll("/+", "/").split("/");
        for (Map.Entry<String, Handler> e : routes.entrySet()) {
            String[] key = e.getKey().split(" ", 2);
            String[] tpl = key[1].replaceAll("/+", "/").split("/");
            if (!key[0].equals(call.method) || tpl.length != path.length) continue;
            Map<String, String> found = new HashMap<>();
            boolean match = true;
            for (int i = 0; i < tpl.length && match; i++) {
                if (tpl[i].startsWith("{") && tpl[i].endsWith("}")) {
                    found.put(tpl[i].substring(1, tpl[i].length() - 1), decode(path[i]));
                } else {
                    match = tpl[i].equals(path[i]);
                }
            }
            if (match) {
                call.pathParams.putAll(found);
                return e.getValue();
            }
        }
        return null;
    }

    /** Wraps an app endpoint in BaseResponse {errCode, errMsg, data}. */
    public static Handler api(Api api) {
        return call -> {
            Map<String, Object> body = new LinkedHashMap<>();
            try {
                Object data = api.handle(call);
                body.put("errCode", 0);
                body.put("errMsg", "");
                body.put("data", data);
            } catch (Fail f) {
                body.put("errCode", f.code);
                body.put("errMsg", f.getMessage());
            }
            return Reply.json(body);
        };
    }

    /** An app endpoint that needs a live token in the Authorization header (else 400001). */
    Handler auth(Api api) {
        return api(call -> {
            Object[] session = call.header("Authorization") == null ? null : tokens.get(call.header("Authorization"));
            long ttl = rules.path("tokenTtlHours").asLong() * 3600_000L;
            if (session == null || now() - (Long) session[1] > ttl) {
                throw new Fail(400001, "登录已过期，请重新登录");
            }
            call.account = (Account) session[0];
            return api.handle(call);
        });
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) map.put(decode(pair), "");
            else map.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
        }
        return map;
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IOException e) {
            return s;
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    // ---------------------------------------------------------------- time and rules

    long now() {
        return System.currentTimeMillis() + timeOffset;
    }

    static long startOfDay(long millis) {
        ZoneId zone = ZoneId.systemDefault();
        return Instant.ofEpochMilli(millis).atZone(zone).toLocalDate().atStartOfDay(zone).toInstant().toEpochMilli();
    }

    boolean today(long millis) {
        return millis >= startOfDay(now()) && millis > 0;
    }

    /** A field of the app's config 400332 (AppConfigBean). */
    JsonNode appConfig(String field) {
        return params.path("400332").path("paramValue").path(field);
    }

    /** The 400330 bubble of this type. */
    JsonNode bubble(String type) {
        for (JsonNode b : params.path("400330").path("paramValue")) {
            if (type.equals(b.path("type").asText())) return b;
        }
        return MAPPER.createObjectNode();
    }

    String ledgerText(String kind) {
        return rules.path("ledgerDesc").path(kind).asText(kind);
    }

    Map<String, Object> credit(Account a, String kind, int distance, Object detail) {
        a.total += distance;
        Map<String, Object> entry = map("id", String.valueOf(++ledgerIds), "distance", distance,
                "desc", ledgerText(kind), "createdAt", now(), "kind", kind, "detail", detail);
        a.ledger.add(entry);
        return entry;
    }

    List<Map<String, Object>> todayEntries(Account a, String kind) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> e : a.ledger) {
            if ((kind == null || kind.equals(e.get("kind"))) && today((Long) e.get("createdAt"))) list.add(e);
        }
        return list;
    }

    // ---------------------------------------------------------------- accounts

    static String hash(String text) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    Account newAccount() {
        Account a = new Account(String.valueOf(100000 + accounts.size() + 1));
        a.avatarUrl = rules.path("defaultAvatar").asText();
        accounts.add(a);
        return a;
    }

    Account findAccount(String field, String value) {
        for (Account a : accounts) {
            String v = "userName".equals(field) ? a.userName : "openId".equals(field) ? a.openId : a.phone;
            if (value != null && value.equals(v)) return a;
        }
        return null;
    }

    String issueToken(Account a) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, new Object[]{a, now()});
        return token;
    }

    Map<String, Object> userInfo(Account a) {
        return map("id", a.id, "appId", rules.path("wxAppId").asText(), "openId", a.openId, "nickName", a.nickName,
                "avatarUrl", a.avatarUrl, "totalDistance", a.total, "withdrawed", a.withdrawed, "phone", a.phone,
                "lastRedPacketRewardTime", a.lastRedPacket);
    }

    Object[] credentials(Call c) throws Exception {
        JsonNode body = c.json();
        String name = body.path("userName").asText("").trim();
        String password = body.path("userPassword").asText("");
        if (name.isEmpty() || password.isEmpty() || name.length() > 16 || password.length() > 16) {
            throw new Fail(7003, "用户名和密码为1到16个字符");
        }
        return new Object[]{name, hash(password)};
    }

    Object appRegister(Call c) throws Exception {
        Object[] cred = credentials(c);
        if (findAccount("userName", (String) cred[0]) != null) throw new Fail(7002, "用户名已被注册");
        Account a = newAccount();
        a.userName = (String) cred[0];
        a.nickName = a.userName;
        a.passwordHash = (String) cred[1];
        return issueToken(a);
    }

    Object appLogin(Call c) throws Exception {
        Object[] cred = credentials(c);
        Account a = findAccount("userName", (String) cred[0]);
        if (a == null || !cred[1].equals(a.passwordHash)) throw new Fail(7001, "用户名或密码错误");
        return issueToken(a);
    }

    /** The stand-in WeChat: an auth code stands for the WeChat user "wx-" + code. */
    Object wxLogin(Call c) throws Exception {
        String code = c.query("code");
        if (code == null || code.isEmpty()) throw new Fail(7003, "缺少授权码");
        Account a = findAccount("openId", "wx-" + code);
        if (a == null) throw new Fail(5102, "请先绑定手机号");
        return issueToken(a);
    }

    Object sendCaptcha(Call c) throws Exception {
        String phone = c.pathParams.get("mobile");
        if (phone == null || !phone.matches("1\\d{10}")) throw new Fail(7003, "手机号格式不正确");
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, new Object[]{code, now()});
        System.out.println("[StandInServer] SMS code for " + phone + " (channel " + c.pathParams.get("channel") + "): " + code);
        return "";
    }

    Object bindPhone(Call c) throws Exception {
        String code = c.query("code"), phone = c.query("phone"), smsCode = c.query("smsCode");
        Object[] sms = smsCodes.get(phone);
        long valid = rules.path("smsValidMinutes").asLong() * 60_000L;
        if (sms == null || !sms[0].equals(smsCode) || now() - (Long) sms[1] > valid) throw new Fail(5103, "验证码错误或已过期");
        if (code == null || code.isEmpty()) throw new Fail(7003, "缺少授权码");
        smsCodes.remove(phone);
        Account a = findAccount("phone", phone);
        if (a == null) {
            a = newAccount();
            a.phone = phone;
            a.nickName = rules.path("wxNickName").asText() + phone.substring(phone.length() - 4);
        }
        a.openId = "wx-" + code;
        return issueToken(a);
    }

    Object logout(Call c) {
        tokens.remove(c.header("Authorization"));
        return "";
    }

    // ---------------------------------------------------------------- mileage

    Object todayInfo(Call c) {
        Account a = c.account;
        int earned = 0;
        for (Map<String, Object> e : todayEntries(a, null)) earned += Math.max(0, (Integer) e.get("distance"));
        List<Map<String, Object>> hourly = todayEntries(a, "hourly");
        long lastHourly = hourly.isEmpty() ? 0 : (Long) hourly.get(hourly.size() - 1).get("createdAt");
        return map("clockCount", todayClocks(c).size(), "date", startOfDay(now()), "distance", earned, "lastHourlyTime", lastHourly);
    }

    List<Map<String, Object>> todayClocks(Call c) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> clock : c.account.clocks) {
            if (today((Long) clock.get("createdAt"))) {
                list.add(map("address", clock.get("address"), "createdAt", clock.get("createdAt"), "distance", clock.get("distance")));
            }
        }
        return list;
    }

    /** Distance of a clock-in: a fixed start for the day's first, then the way from the last point. */
    Object clockIn(Call c) throws Exception {
        Account a = c.account;
        JsonNode body = c.json();
        double lon = body.path("lon").asDouble(), lat = body.path("lat").asDouble();
        List<Map<String, Object>> today = new ArrayList<>();
        int todayDistance = 0;
        for (Map<String, Object> clock : a.clocks) {
            if (today((Long) clock.get("createdAt"))) {
                today.add(clock);
                todayDistance += (Integer) clock.get("distance");
            }
        }
        Map<String, Object> last = today.isEmpty() ? null : today.get(today.size() - 1);
        if (last != null && now() - (Long) last.get("createdAt") < appConfig("minClockInterval").asLong() * 60_000L) {
            throw new Fail(1000, "打卡太频繁，请" + appConfig("minClockInterval").asInt() + "分钟后再来");
        }
        int cap = appConfig("maxDailyClockDistance").asInt();
        if (todayDistance >= cap) throw new Fail(1001, "今日打卡里程已达上限");
        int distance;
        if (last == null) {
            distance = rules.path("firstClockDistance").asInt();
        } else {
            double dLat = Math.toRadians(lat - (Double) last.get("lat")), dLon = Math.toRadians(lon - (Double) last.get("lon"));
            double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat))
                    * Math.cos(Math.toRadians((Double) last.get("lat"))) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
            distance = Math.max(rules.path("minClockDistance").asInt(), (int) Math.round(12742000 * Math.asin(Math.sqrt(h))));
        }
        distance = Math.min(distance, cap - todayDistance);
        a.clocks.add(map("address", body.path("address").asText(), "lat", lat, "lon", lon, "createdAt", now(), "distance", distance));
        credit(a, "clock", distance, null);
        return map("distance", distance, "first", last == null);
    }

    /** The packet of the latest 400330 "hourly" slot that has begun today, once per slot. */
    Object hourly(Call c) throws Exception {
        long secondsToday = (now() - startOfDay(now())) / 1000;
        JsonNode slot = null;
        for (JsonNode h : bubble("hourly").path("hours")) {
            if (h.path("time").asLong() <= secondsToday && (slot == null || h.path("time").asLong() > slot.path("time").asLong())) slot = h;
        }
        if (slot == null) throw new Fail(4004, "红包还没开始");
        for (Map<String, Object> e : todayEntries(c.account, "hourly")) {
            if (slot.path("time").asInt() == (Integer) e.get("detail")) throw new Fail(4004, "这个红包已经领过了");
        }
        credit(c.account, "hourly", slot.path("distance").asInt(), slot.path("time").asInt());
        c.account.lastRedPacket = now();
        return map("distance", slot.path("distance").asInt(), "time", now());
    }

    int stepsExchangedToday(Account a) {
        int steps = 0;
        for (Map<String, Object> e : todayEntries(a, "step")) steps += (Integer) e.get("detail");
        return steps;
    }

    /** Today's WeRun steps not yet exchanged (the stand-in has no WeChat data to decrypt). */
    Object weRun(Call c) {
        return Math.max(0, weRunSteps - stepsExchangedToday(c.account));
    }

    Object exchangeSteps(Call c) throws Exception {
        Account a = c.account;
        int step = Integer.parseInt(c.query("step") == null ? "0" : c.query("step"));
        if (step < 1000 || step % 1000 != 0) throw new Fail(7003, "兑换步数须为1000的整数倍");
        if (now() - a.lastStepExchange < rules.path("stepIntervalSeconds").asLong() * 1000L) throw new Fail(1000, "兑换太频繁，请稍后再试");
        int used = stepsExchangedToday(a);
        if (step > weRunSteps - used) throw new Fail(6002, "步数不足");
        if (used + step > appConfig("maxDailyStepCount").asInt()) throw new Fail(6002, "今日兑换步数已达上限");
        a.lastStepExchange = now();
        int distance = step * appConfig("metersPerStep").asInt();
        credit(a, "step", distance, step);
        return map("step", step, "distance", distance);
    }

    Object watchVideo(Call c) throws Exception {
        if (todayEntries(c.account, "video").size() >= appConfig("watchVideoCount").asInt()) throw new Fail(3001, "今日视频奖励已领完");
        int distance = appConfig("watchVideoRewardDistance").asInt();
        credit(c.account, "video", distance, null);
        return distance;
    }

    /** 7-day cycle: a check-in the day after the last one continues it, otherwise it starts again. */
    Object checkIn(Call c) throws Exception {
        Account a = c.account;
        if (today(a.lastCheckIn)) throw new Fail(2001, "今天已经签到过了");
        boolean yesterday = a.lastCheckIn >= startOfDay(startOfDay(now()) - 1);
        a.checkInDays = yesterday && a.checkInDays < 7 ? a.checkInDays + 1 : 1;
        a.lastCheckIn = now();
        JsonNode rewards = bubble("checkIn").path("rewards");
        credit(a, "checkIn", rewards.path(Math.min(a.checkInDays, rewards.size()) - 1).asInt(), a.checkInDays);
        return a.checkInDays;
    }

    Object checkInInfo(Call c) {
        Account a = c.account;
        boolean alive = a.lastCheckIn >= startOfDay(startOfDay(now()) - 1);
        return map("checkInDays", alive ? a.checkInDays : 0, "checkInPush", a.checkInPush, "lastCheckInTime", a.lastCheckIn);
    }

    Object checkInPush(Call c) {
        c.account.checkInPush = Boolean.parseBoolean(c.query("on"));
        return c.account.checkInPush;
    }

    /** Newest first; id + up=true gives the newer entries, id + up=false the older ones. */
    Object miles(Call c) {
        String id = c.query("id");
        boolean up = Boolean.parseBoolean(c.query("up"));
        long anchor = id == null || id.isEmpty() ? -1 : Long.parseLong(id);
        boolean newer = anchor >= 0 && up;
        List<Map<String, Object>> list = new ArrayList<>();
        List<Map<String, Object>> ledger = new ArrayList<>(c.account.ledger);
        if (!newer) Collections.reverse(ledger);
        for (Map<String, Object> e : ledger) {
            long eid = Long.parseLong((String) e.get("id"));
            if (anchor < 0 || (newer ? eid > anchor : eid < anchor)) {
                list.add(map("id", e.get("id"), "distance", e.get("distance"), "desc", e.get("desc"), "createdAt", e.get("createdAt")));
            }
            if (list.size() >= rules.path("pageSize").asInt()) break;
        }
        if (newer) Collections.reverse(list);
        return list;
    }

    /** amount is in fen; it costs amount x metersPerFen metres. The 1-yuan amount is for a first withdrawal only. */
    Object withdraw(Call c) throws Exception {
        Account a = c.account;
        int amount = Integer.parseInt(c.query("amount") == null ? "0" : c.query("amount"));
        boolean offered = !a.withdrawed && amount == 100;
        for (JsonNode m : appConfig("availableWithdrawMoney")) offered |= m.asInt() == amount;
        if (!offered) throw new Fail(5002, "不支持的提现金额");
        int cost = amount * appConfig("metersPerFen").asInt();
        if (cost > a.total) throw new Fail(5001, "里程不足");
        credit(a, "withdraw", -cost, amount);
        a.withdrawed = true;
        return map("amount", amount, "distance", cost);
    }

    // ---------------------------------------------------------------- config and reports

    /** The asked codes found in config.json, each in the ParamBean shape. */
    Object getConfigs(Call c) {
        Map<String, Object> result = new LinkedHashMap<>();
        for (String code : String.valueOf(c.query("paramCodes")).split(",")) {
            JsonNode p = params.get(code.trim());
            if (p == null) continue;
            result.put(code.trim(), map("paramCode", code.trim(), "paramDesc", p.path("paramDesc").asText(),
                    "configVersion", p.path("configVersion").asInt(), "paramValue", p.get("paramValue")));
        }
        return result;
    }

    Object uploadReport(Call c) throws Exception {
        Object[] session = c.header("Authorization") == null ? null : tokens.get(c.header("Authorization"));
        int count = 0;
        for (JsonNode d : c.json().path("datas")) {
            Map<String, Object> event = MAPPER.convertValue(d, LinkedHashMap.class);
            event.put("userId", session == null ? null : ((Account) session[0]).id);
            event.put("deviceId", c.header("deviceId"));
            event.put("receivedAt", now());
            reports.add(event);
            count++;
        }
        return count;
    }
}
