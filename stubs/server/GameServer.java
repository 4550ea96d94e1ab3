// Stands in for the game's server (not to be had): a plain local HTTP server on 127.0.0.1 that
// answers every path the app calls (ApiService, NetManager, MusicApi, the upgrade file, the policy
// pages) with the envelope {code, msg, data} shaped as the app's beans, and keeps each user's state
// in memory so that awards, sign-ins, draws and withdrawals change what later calls return.
// Serve it under /mock/ (mockUrl()): a base URL containing "mock" makes ApiSignInterceptor send
// and read plain text. Point the app at it with NetBuildConfig.SERVER_URL_PROPERTY.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Every handler shares one monitor: handle runs answer inside synchronized(this), and user,
 * blockUser and unblockUser are synchronized too, so each request sees and changes users, blocked
 * and nextUserId as one step; the switches are volatile and are set outside that lock.
 */
public class GameServer {
    /** Code of a request that names no user. */
    public static final int CODE_NO_USER = 400;
    /** Code of a blocked (alarmed) account; the app stores it under "account_alarmed". */
    public static final int CODE_BLOCKED = 431;
    /** Code of a request the user's state does not allow (nothing to claim, too few coins). */
    public static final int CODE_REFUSED = 1001;

    public static final int DAILY_SONG_GOAL = 10;
    public static final int DAILY_DRAWS = 3;
    public static final int SIGN_DAYS = 7;
    /** Reward ads (user/ad/award) to watch before each small withdrawal. */
    public static final int SMALL_ADS = 3;
    /** The small withdrawal's amount in yuan, paid out of the coins at the app's 10000 a yuan. */
    public static final double SMALL_AMOUNT = 0.3;

    /** One user's state. */
    public static class User {
        public final long id;
        public String nickName;
        public String openid = "";
        public long gold = 0;
        public long ingot = 0;
        public boolean isNew = true;
        public boolean closed;
        public boolean firstAd;
        /** Days on which the daily song goal was met (the first day counts at once). */
        public int signCount = 1;
        public final Set<Integer> signClaimed = new HashSet<>();
        /** Songs answered right today. */
        public int songsToday;
        public int songsTotal;
        public final Map<String, Integer> dailyDone = new LinkedHashMap<>();
        public final Set<String> dailyClaimed = new HashSet<>();
        public final Map<String, Integer> welfareDone = new LinkedHashMap<>();
        public final Set<String> ringClaimed = new HashSet<>();
        public int redPackets;
        public int drawsLeft = DAILY_DRAWS;
        /** Withdrawal chances (cents) won in the draw a question task opened, by task id. */
        public final Map<String, Long> taskWins = new LinkedHashMap<>();
        public int smallWithdrawals;
        /** Reward ads watched since the last small withdrawal. */
        public int smallAds;
        public final List<JsonObject> withdrawals = new ArrayList<>();
        public final List<String> feedback = new ArrayList<>();
        LocalDate day = LocalDate.now();

        User(long id) {
            this.id = id;
            this.nickName = "用户" + id;
        }
    }

    private final Gson gson = new Gson();
    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Set<Long> blocked = new HashSet<>();
    private final List<String> reports = Collections.synchronizedList(new ArrayList<>());
    private long nextUserId = 10001;
    private volatile boolean audit;
    private volatile boolean upgrade;
    private volatile long startGold;
    private volatile boolean blockClaims;
    private volatile boolean logReports;
    private HttpServer http;
    private LenientFront front;
    private ExecutorService executor;

    /**
     * Starts a server on 127.0.0.1; port 0 takes a free port. The system property
     * game.server.audit=true starts it with the audit switch on, game.server.upgrade=true with a
     * newer version on offer, game.server.log=true prints each report received to standard error,
     * game.server.blocked=true refuses every user's claims (paths ending in "award") as from a
     * blocked account, game.server.gold=N gives every new user N coins to start with.
     */
    public static GameServer start(int port) throws IOException {
        GameServer server = new GameServer();
        server.audit = Boolean.getBoolean("game.server.audit");
        server.upgrade = Boolean.getBoolean("game.server.upgrade");
        server.startGold = Long.getLong("game.server.gold", 0);
        server.blockClaims = Boolean.getBoolean("game.server.blocked");
        server.logReports = Boolean.getBoolean("game.server.log");
        // The inner HttpServer always takes a free loopback port, whatever port was asked for; the
        // requested port goes to LenientFront along with the inner port, and port() and mockUrl()
        // report the front's port.
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "game-server");
            t.setDaemon(true);
            return t;
        });
        server.http.setExecutor(server.executor);
        server.http.createContext("/", server::handle);
        server.http.start();
        server.front = LenientFront.start(port, server.http.getAddress().getPort());
        return server;
    }

    public int port() {
        return front.port();
    }

    /** The base URL the app's three stacks take, ending in "/mock/". */
    public String mockUrl() {
        return "http://127.0.0.1:" + port() + "/mock/";
    }

    public void stop() {
        front.stop();
        http.stop(0);
        executor.shutdownNow();
    }

    // ---- switches and views for tests and the start command ----

    /** The value of ConfigBean.audit in the ad configuration (audit home instead of the game). */
    public void setAudit(boolean audit) {
        this.audit = audit;
    }

    /** A newer version (1.0.1) is on offer in user/app/config and version/info. */
    public void setUpgrade(boolean upgrade) {
        this.upgrade = upgrade;
    }

    /** Every later request of this user gets code 431. */
    public synchronized void blockUser(long userId) {
        blocked.add(userId);
    }

    public synchronized void unblockUser(long userId) {
        blocked.remove(userId);
    }

    /** The user's state, made on first use. */
    public synchronized User user(long userId) {
        User u = users.get(userId);
        if (u == null) {
            u = new User(userId);
            u.gold = startGold;
            users.put(userId, u);
            nextUserId = Math.max(nextUserId, userId + 1);
        }
        return u;
    }

    /** Paths and bodies of the reports received (ad/report, ad/duration, version/count, ...). */
    public List<String> reports() {
        synchronized (reports) {
            return new ArrayList<>(reports);
        }
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            // Both "/mock/ad/report" and "/ad/report" reduce to "ad/report", the key the switch in
            // answer matches.
            String p = path.startsWith("/mock/") ? path.substring("/mock/".length()) : path.replaceFirst("^/", "");
            // Any GET is taken as a file download and never reaches answer; only other methods get
            // the JSON envelope.
            if ("GET".equalsIgnoreCase(ex.getRequestMethod())) {
                serveFile(ex, p);
                return;
            }
            String text = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
            // The sdk's event beacon sends no body: its event rides at the end of the User-Agent.
            if (p.equals("xxl/mvt") && text.isEmpty()) text = String.valueOf(ex.getRequestHeaders().getFirst("User-Agent"));
            // Malformed or non-object JSON becomes an empty object, so user_id reads as 0 and only
            // the open paths succeed.
            JsonObject body = parse(text);
            JsonObject envelope;
            synchronized (this) {
                envelope = answer(p, body, text);
            }
            byte[] out = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.getResponseHeaders().set("SERVER-TIMESTAMP", String.valueOf(System.currentTimeMillis() / 1000));
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } catch (Throwable t) {
            // Any failure, including an unchecked one from a bean builder, still answers HTTP 200,
            // with code 500 and the exception's simple class name as msg.
            byte[] out = ("{\"code\":500,\"msg\":\"" + t.getClass().getSimpleName() + "\",\"data\":null}").getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } finally {
            ex.close();
        }
    }

    private void serveFile(HttpExchange ex, String p) throws IOException {
        byte[] out;
        String type;
        int status = 200;
        if (p.startsWith("files/")) {
            out = "stand-in upgrade package".getBytes(StandardCharsets.UTF_8);
            type = "application/vnd.android.package-archive";
        } else if (p.startsWith("policy/")) {
            String title = p.contains("agreement") ? "用户协议" : "隐私政策";
            out = ("<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                    + "</h1><p>Stand-in page of the local game server.</p></body></html>").getBytes(StandardCharsets.UTF_8);
            type = "text/html; charset=utf-8";
        } else if (p.startsWith("media/")) {
            out = PNG;
            type = "image/png";
        } else {
            out = "not found".getBytes(StandardCharsets.UTF_8);
            type = "text/plain";
            status = 404;
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
        ex.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) bos.write(buf, 0, n);
        return bos.toByteArray();
    }

    private static JsonObject parse(String text) {
        try {
            JsonElement e = JsonParser.parseString(text);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (Exception e) {
            return new JsonObject();
        }
    }

    // ---- envelope ----

    private static JsonObject ok(JsonElement data) {
        return envelope(0, "success", data);
    }

    private static JsonObject fail(int code, String msg) {
        return envelope(code, msg, JsonNull.INSTANCE);
    }

    private static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    private static long longOf(JsonObject body, String key) {
        try {
            JsonElement e = body.get(key);
            if (e == null || e.isJsonNull()) return 0;
            // Accepts a number or a numeric string, trimmed: " 42 " gives 42; a missing, null or
            // unparsable value gives 0.
            return e.getAsJsonPrimitive().isNumber() ? e.getAsLong() : Long.parseLong(e.getAsString().trim());
        } catch (Exception e) {
            return 0;
        }
    }

    private static String stringOf(JsonObject body, String key) {
        JsonElement e = body.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static boolean boolOf(JsonObject body, String key) {
        JsonElement e = body.get(key);
        try {
            // True for JSON true, or for a value whose text is "true" or "1" (so the number 1
            // counts); anything else, a non-primitive included, is false.
            return e != null && !e.isJsonNull() && (e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : "true".equals(e.getAsString()) || "1".equals(e.getAsString()));
        } catch (Exception ex) {
            return false;
        }
    }

    private JsonObject answer(String p, JsonObject body, String text) {
        // Paths that need no user: the ad configuration, the device's first config call, versions,
        // the song list (the audit home's feed asks for it before any user is fetched).
        boolean open = p.equals("ad/configuration") || p.equals("ad/uconfiguration") || p.startsWith("version/")
                || p.equals("music/random")
                || p.startsWith("dataevent/") || p.startsWith("event/")
                || p.equals("active/report") || p.equals("apush/tkio/info") || p.equals("xxl/mvt");
        long userId = longOf(body, "user_id");
        User u = null;
        // A config call without user_id registers a new user under nextUserId, which starts at
        // 10001; user() moves nextUserId past any id it sees, so after a request as user 20000 the
        // next new user is 20001.
        if (p.equals("user/app/config") && userId <= 0) {
            u = user(nextUserId);
        } else if (userId > 0) {
            // The block check comes before user(), so no new state is made for a blocked id; with
            // game.server.blocked every path ending in "award", user/ad/award included, is refused
            // even for users not in blocked.
            if (blocked.contains(userId) || blockClaims && p.endsWith("award"))
                return fail(CODE_BLOCKED, "账号存在异常，暂时无法使用");
            u = user(userId);
        } else if (!open) {
            return fail(CODE_NO_USER, "缺少 user_id");
        }
        if (u != null) rollDay(u);

        switch (p) {
            // ---- ApiService ----
            case "ad/configuration":
            case "ad/uconfiguration":
                return ok(adConfig());
            case "user/app/config":
                return ok(userInfo(u));
            case "user/first/ad":
                u.firstAd = true;
                report(p, text);
                return ok(new JsonObject());
            case "user/app/close":
                u.closed = true;
                return ok(new JsonObject());
            case "task/daily/list":
                return ok(dailyList(u));
            case "task/daily/award":
                return dailyAward(u, stringOf(body, "record_id"));
            case "task/sign/list":
                return ok(signList(u));
            case "task/sign/award":
                return signAward(u, stringOf(body, "sign_id"));
            case "task/welfare/list":
                return ok(welfareList(u));
            case "task/welfare/award":
                return welfareAward(u, stringOf(body, "rule_id"));
            case "task/question/list":
                return ok(questionList(u));
            case "task/question/floating/window":
                return ok(floatingWindow(u));
            case "task/ring/list":
                return ok(ringList(u));
            case "task/ring/award":
                return ringAward(u, stringOf(body, "item_id"), boolOf(body, "is_double"));
            case "task/profit/conf":
                return ok(profitConf(u));
            case "task/profit/award":
                return profitAward(u);
            case "user/ad/award":
                u.smallAds++;
                return ok(award(u, 50, 0, 5));
            case "user/withdrawal/config":
                return ok(withdrawalConfig(u));
            case "user/withdrawal/gain":
                return withdraw(u, stringOf(body, "rule_id"));
            case "user/withdrawal/config/small":
                return ok(smallConfig(u));
            case "user/withdrawal/gain/small":
                return smallGain(u);
            case "user/withdrawal/list":
                return ok(withdrawalList(u, (int) longOf(body, "page"), (int) longOf(body, "per_page")));
            case "lottery/list":
                // No draws left today: success with no data.
                return u.drawsLeft > 0 ? ok(lotteryList()) : ok(JsonNull.INSTANCE);
            case "lottery/raffle":
                return raffle(u, stringOf(body, "type"), stringOf(body, "task_id"));
            case "music/random":
                return ok(songs());
            case "music/guess/true":
                return guessRight(u, boolOf(body, "is_continuous"));
            case "music/guess/double":
                return ok(new JsonObject());
            case "music/reminder":
                return ok(reminder(u));
            case "music/award/rule":
                return ok(awardRule());
            case "user/remark":
                return ok(remarks());
            case "user/wechat/auth":
                return wechat(u, stringOf(body, "wechat_code"));
            case "user/feedback": {
                String content = stringOf(body, "content");
                if (content.trim().isEmpty()) return fail(CODE_REFUSED, "反馈内容不能为空");
                u.feedback.add(content);
                return ok(new JsonObject());
            }
            // ---- NetManager ----
            case "ad/report":
            case "ad/duration":
            case "version/count":
                report(p, text);
                return ok(new JsonObject());
            case "version/info":
            case "version/update":
                return ok(version());
            // ---- sdk (active report, attribution, event beacon) ----
            case "active/report": {
                // The sdk reads its start-up config from the top level of the answer.
                report(p, text);
                JsonObject answer = ok(JsonNull.INSTANCE);
                answer.addProperty("channles", "");
                answer.addProperty("busic", "");
                answer.addProperty("spchannel", "");
                answer.addProperty("marketcity", 0);
                answer.addProperty("organic", 0);
                return answer;
            }
            case "apush/tkio/info":
                // "1" would mark the install as attributed to a campaign; the stand-in's are organic.
                report(p, text);
                return ok(new com.google.gson.JsonPrimitive("0"));
            case "xxl/mvt":
                report(p, text);
                return ok(new JsonObject());
            default:
                if (p.startsWith("dataevent/") || p.startsWith("event/")) {
                    report(p, text);
                    return ok(new JsonObject());
                }
                return fail(404, "unknown path " + p);
        }
    }

    private void report(String p, String text) {
        reports.add(p + " " + text);
        if (logReports) System.err.println("(server) " + p + " " + text);
    }

    /** A new day resets the daily counters. */
    private static void rollDay(User u) {
        LocalDate today = LocalDate.now();
        // Only today's counters reset; signCount, signClaimed, songsTotal, taskWins, balances and
        // withdrawals carry over, so the seven-day sign card and the total-answer tiers keep
        // progressing.
        if (!today.equals(u.day)) {
            u.day = today;
            u.songsToday = 0;
            u.drawsLeft = DAILY_DRAWS;
            u.dailyDone.clear();
            u.dailyClaimed.clear();
            u.welfareDone.clear();
            u.ringClaimed.clear();
            u.redPackets = 0;
            u.smallWithdrawals = 0;
            u.smallAds = 0;
        }
    }

    // ---- beans ----

    private JsonObject adConfig() {
        JsonObject data = new JsonObject();
        data.addProperty("status", 1);
        data.addProperty("isVerity", true);
        data.addProperty("sign_time", 0);
        data.addProperty("is_up", 0);
        data.addProperty("sdk_type", "ks");
        JsonObject ad = new JsonObject();
        JsonArray keys = new JsonArray();
        for (String scene : new String[]{"in_splash", "in_home_main_new", "in_home_main_old", "in_song_revive",
                "in_song_reward_double", "in_song_hongbao_key", "in_song_reward_liandui", "in_song_reward_task",
                "in_song_ads", "in_circle_reward", "in_circle_reward_double", "in_circle_reward_get",
                "in_get_circle", "in_get_videobox", "in_get_yuanbao", "in_yuanbao", "in_task_hongbao",
                "in_new_welfare_reword_video", "in_cash_success", "in_cash_success_back", "in_dialog_new_withdrawal",
                "in_dialog_insufficient_fund", "in_dialog_withdrawal_progress"}) {
            JsonObject k = new JsonObject();
            k.addProperty("scene_key", scene);
            k.addProperty("enable", true);
            k.addProperty("region", "in");
            JsonArray beans = new JsonArray();
            // one placement each, of the kind the scene shows (as the app's asset config.json has it)
            String type = scene.equals("in_splash") ? "splash"
                    : scene.equals("in_home_main_new") ? "banner"
                    : scene.matches("in_home_main_old|in_circle_reward|in_circle_reward_get|in_yuanbao|in_cash_success") ? "native"
                    : scene.matches("in_song_ads|in_cash_success_back") ? "full_video"
                    : scene.startsWith("in_dialog_") ? "inter" : "reword_video";
            JsonObject placement = new JsonObject();
            placement.addProperty("type", type);
            // For example in_splash gets placement splash_1, in_dialog_insufficient_fund gets
            // inter_1, and in_song_revive falls through to reword_video and is named reward_1.
            placement.addProperty("placement_id", (type.equals("reword_video") ? "reward" : type) + "_1");
            placement.addProperty("region", "in");
            placement.addProperty("key", scene);
            beans.add(placement);
            k.add("ad_list_beans", beans);
            keys.add(k);
        }
        ad.add("ad_key", keys);
        JsonObject config = new JsonObject();
        for (String flag : new String[]{"video_tab", "task_tab", "clock_in_tab", "cash_tab", "novel_tab", "news", "video", "dialog"}) {
            config.addProperty(flag, true);
        }
        config.addProperty("ad_lock", "0");
        config.addProperty("hour_turn_time", 0);
        // The warm-start splash after the home key: on, at most once a minute.
        JsonObject adHome = new JsonObject();
        adHome.addProperty("enable", true);
        adHome.addProperty("interval_time", "1");
        config.add("ad_home", adHome);
        ad.add("config", config);
        ad.addProperty("audit", audit);
        JsonObject sdkIds = new JsonObject();
        sdkIds.addProperty("topon_appid", "topon_app");
        sdkIds.addProperty("topon_appkey", "topon_key");
        sdkIds.addProperty("csj_appid", "csj_app");
        sdkIds.addProperty("csj_first_splash", "csj_first_splash");
        sdkIds.addProperty("ks_appid", "ks_app");
        sdkIds.addProperty("ks_contentid", 1);
        ad.add("adsdk_init", sdkIds);
        ad.addProperty("req_type", "common");
        JsonObject strategy = new JsonObject();
        strategy.addProperty("key", "common");
        ad.add("strategy", strategy);
        data.add("ad_data", ad);
        return data;
    }

    private JsonObject userBean(User u) {
        JsonObject user = new JsonObject();
        user.addProperty("user_id", u.id);
        user.addProperty("nick_name", u.nickName);
        user.addProperty("portrait", "");
        user.addProperty("grade", "1");
        user.addProperty("gold_coin", u.gold);
        user.addProperty("gold_ingot", u.ingot);
        user.addProperty("openid", u.openid);
        user.addProperty("finish_new_task", u.songsTotal > 0 ? 1 : 0);
        user.addProperty("is_new", u.isNew);
        return user;
    }

    private JsonObject userInfo(User u) {
        JsonObject data = new JsonObject();
        data.add("user", userBean(u));
        data.add("version", version());
        JsonObject conf = new JsonObject();
        conf.addProperty("exchange_rate", 10000.0);
        conf.addProperty("reminder_popup", 1);
        data.add("conf", conf);
        return data;
    }

    private JsonObject version() {
        JsonObject version = new JsonObject();
        version.addProperty("is_upgrade", upgrade ? 1 : 0);
        JsonObject vd = new JsonObject();
        vd.addProperty("address", mockUrl() + "files/upgrade.apk");
        vd.addProperty("illustrate", upgrade ? "新版本 1.0.1：修复已知问题" : "");
        vd.addProperty("is_force", 0);
        vd.addProperty("ver_name", upgrade ? "1.0.1" : "1.0.0");
        version.add("version_data", vd);
        return version;
    }

    private static JsonObject awardBean(long gold, long ingot) {
        JsonObject award = new JsonObject();
        award.add("gold_coin", num(gold));
        award.add("gold_ingot", num(ingot));
        return award;
    }

    private static JsonObject num(long n) {
        JsonObject o = new JsonObject();
        JsonArray a = new JsonArray();
        a.add(n);
        o.add("num", a);
        o.addProperty("type", "fixed");
        return o;
    }

    /** Adds to the balances and answers CashoutRewardBean: active = this award, result = balances. */
    private static JsonObject award(User u, long gold, long ingot, int type) {
        u.gold += gold;
        u.ingot += ingot;
        u.isNew = false;
        JsonObject data = new JsonObject();
        JsonObject active = new JsonObject();
        JsonObject currency = new JsonObject();
        currency.addProperty("gold_coin", gold);
        currency.addProperty("gold_ingot", ingot);
        active.add("currency", currency);
        active.addProperty("type", type);
        data.add("active", active);
        JsonObject result = new JsonObject();
        result.addProperty("gold_coin", u.gold);
        result.addProperty("gold_ingot", u.ingot);
        data.add("result", result);
        return data;
    }

    private static final String[][] DAILY = {
            {"d1", "t_guess", "猜对 5 首歌", "5", "200", "20"},
            {"d2", "t_guess10", "猜对 10 首歌", "10", "500", "50"},
            {"d3", "t_video", "观看 3 个视频", "3", "300", "30"},
    };

    private JsonObject dailyList(User u) {
        JsonArray records = new JsonArray();
        for (String[] d : DAILY) {
            int total = Integer.parseInt(d[3]);
            // Both guess tasks count today's right answers; d3 counts the ring claims that
            // ringAward adds under "d3".
            int done = Math.min(total, d[1].startsWith("t_guess") ? u.songsToday : u.dailyDone.getOrDefault(d[0], 0));
            JsonObject r = new JsonObject();
            // The id is sent without its "d" ("1" for d1); dailyAward accepts either form.
            r.addProperty("record_id", d[0].substring(1));
            r.addProperty("task_id", d[1]);
            r.addProperty("task_name", d[2]);
            r.addProperty("finish_count", done);
            r.addProperty("total_count", total);
            // 1 to do, 3 to claim, 4 claimed
            r.addProperty("status", u.dailyClaimed.contains(d[0]) ? 4 : done >= total ? 3 : 1);
            r.addProperty("display", d[4]);
            JsonObject rule = new JsonObject();
            rule.addProperty("active", "gold_coin");
            rule.addProperty("count", done);
            rule.addProperty("limit", total);
            r.add("award_rule", rule);
            r.add("award", awardBean(Long.parseLong(d[4]), Long.parseLong(d[5])));
            records.add(r);
        }
        JsonObject data = new JsonObject();
        data.add("records", records);
        return data;
    }

    private JsonObject dailyAward(User u, String recordId) {
        for (String[] d : DAILY) {
            if (!("d" + recordId).equals(d[0]) && !recordId.equals(d[0])) continue;
            int total = Integer.parseInt(d[3]);
            int done = d[1].startsWith("t_guess") ? u.songsToday : u.dailyDone.getOrDefault(d[0], 0);
            if (u.dailyClaimed.contains(d[0])) return fail(CODE_REFUSED, "今日任务已领取");
            if (done < total) return fail(CODE_REFUSED, "任务尚未完成");
            u.dailyClaimed.add(d[0]);
            return ok(award(u, Long.parseLong(d[4]), Long.parseLong(d[5]), 1));
        }
        return fail(CODE_REFUSED, "任务不存在");
    }

    private JsonObject signList(User u) {
        JsonArray records = new JsonArray();
        for (int day = 1; day <= SIGN_DAYS; day++) {
            JsonObject r = new JsonObject();
            r.add("award", awardBean(100L * day, 10L * day));
            r.addProperty("display", (100 * day) + "金币");
            r.addProperty("name", "第" + day + "天");
            r.addProperty("sign_day", day);
            r.addProperty("sign_id", "s" + day);
            // 0 to claim once the day is reached, 1 claimed
            r.addProperty("status", u.signClaimed.contains(day) ? 1 : 0);
            records.add(r);
        }
        JsonObject data = new JsonObject();
        data.addProperty("last_sign", u.signClaimed.isEmpty() ? 0 : Collections.max(u.signClaimed));
        data.add("record", records);
        data.addProperty("schedule", Math.min(u.songsToday, DAILY_SONG_GOAL));
        data.addProperty("sign_count", u.signCount);
        data.addProperty("sign_total", DAILY_SONG_GOAL);
        return data;
    }

    private JsonObject signAward(User u, String signId) {
        int day;
        try {
            // Non-digits are dropped, so "s3" and "3" both mean day 3; an id with no digits fails
            // to parse and is refused.
            day = Integer.parseInt(signId.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return fail(CODE_REFUSED, "打卡不存在");
        }
        if (day < 1 || day > SIGN_DAYS) return fail(CODE_REFUSED, "打卡不存在");
        if (u.signClaimed.contains(day)) return fail(CODE_REFUSED, "已领取");
        // signCount starts at 1 and guessRight raises it once a day when today's right answers
        // reach exactly DAILY_SONG_GOAL, so claiming day 3 needs that goal met on two days; day 3
        // pays 300 coins and 30 ingots.
        if (u.signCount < day) return fail(CODE_REFUSED, "打卡天数不足");
        u.signClaimed.add(day);
        return ok(award(u, 100L * day, 10L * day, 2));
    }

    private static final String[][] WELFARE = {
            // group, rule_id, name, limit, gold, ingot
            {"new", "w_new", "新人福利", "1", "1000", "100"},
            {"box", "w_box", "宝箱奖励", "5", "100", "10"},
            {"voice", "w_voice", "语音红包", "5", "80", "8"},
            {"dailyIngot", "w_ingot", "每日元宝", "3", "0", "50"},
            {"moreSuccess", "w_more", "连对奖励", "10", "150", "15"},
            {"musicNew", "w_music_new", "首次猜歌", "1", "300", "30"},
            {"voiceDaily", "w_voice_daily", "每日语音", "3", "60", "6"},
    };

    private JsonObject welfareList(User u) {
        JsonObject data = new JsonObject();
        for (String[] w : WELFARE) {
            int limit = Integer.parseInt(w[3]);
            int done = u.welfareDone.getOrDefault(w[1], 0);
            JsonArray group = new JsonArray();
            // A rule used up today is left out, but its group key is still sent, with an empty
            // array.
            if (done < limit) {
                JsonObject b = new JsonObject();
                b.addProperty("rule_id", w[1]);
                b.addProperty("name", w[2]);
                b.addProperty("detail", w[2]);
                JsonObject pr = new JsonObject();
                pr.addProperty("finishNew", "0");
                pr.addProperty("limit", limit);
                b.add("participation_rule", pr);
                b.add("award", awardBean(Long.parseLong(w[4]), Long.parseLong(w[5])));
                JsonObject ar = new JsonObject();
                ar.addProperty("time", 30);
                b.add("award_rule", ar);
                b.addProperty("schedule", done);
                b.addProperty("display", w[4]);
                group.add(b);
            }
            data.add(w[0], group);
        }
        return data;
    }

    private JsonObject welfareAward(User u, String ruleId) {
        for (String[] w : WELFARE) {
            if (!w[1].equals(ruleId)) continue;
            int done = u.welfareDone.getOrDefault(w[1], 0);
            if (done >= Integer.parseInt(w[3])) return fail(CODE_REFUSED, "今日次数已用完");
            u.welfareDone.put(w[1], done + 1);
            return ok(award(u, Long.parseLong(w[4]), Long.parseLong(w[5]), 3));
        }
        return fail(CODE_REFUSED, "福利不存在");
    }

    /**
     * Tasks of right answers in total. A task that is reached and has no wid opens the lucky draw;
     * the chance won there comes back as its wid (amount in cents), which then withdraws.
     */
    private JsonObject questionList(User u) {
        JsonArray records = new JsonArray();
        int[] steps = {3, 10, 30};
        int i = 0;
        for (int s : steps) {
            JsonObject r = new JsonObject();
            r.addProperty("record_id", ++i);
            String taskId = "q" + i;
            r.addProperty("task_id", taskId);
            r.addProperty("task_name", "累计答对 " + s + " 题");
            r.addProperty("question_num", s);
            r.addProperty("is_schedule", true);
            r.addProperty("num", Math.min(u.songsTotal, s));
            Long won = u.taskWins.get(taskId);
            if (won != null) {
                JsonObject wid = new JsonObject();
                wid.addProperty("expired_time", System.currentTimeMillis() / 1000 + 86400);
                wid.addProperty("amount", won);
                r.add("wid", wid);
            }
            records.add(r);
        }
        JsonObject data = new JsonObject();
        data.addProperty("explain", "答对题目即可提现");
        data.add("records", records);
        return data;
    }

    private JsonObject floatingWindow(User u) {
        JsonObject wid = new JsonObject();
        wid.addProperty("num", DAILY_SONG_GOAL);
        wid.addProperty("schedule", Math.min(u.songsToday, DAILY_SONG_GOAL));
        JsonObject quest = new JsonObject();
        quest.addProperty("num", 30);
        quest.addProperty("default_num", 10);
        quest.addProperty("schedule", Math.min(u.songsTotal, 30));
        JsonObject data = new JsonObject();
        data.add("wid", wid);
        data.add("quest", quest);
        return data;
    }

    private JsonObject ringList(User u) {
        JsonArray items = new JsonArray();
        for (int i = 1; i <= 4; i++) {
            String id = "r" + i;
            if (u.ringClaimed.contains(id)) continue;
            JsonObject it = new JsonObject();
            it.addProperty("item_id", id);
            it.add("award", awardBean(50L * i, 5L * i));
            it.add("double_award", awardBean(100L * i, 10L * i));
            JsonObject ar = new JsonObject();
            ar.addProperty("time", 15);
            it.add("award_rule", ar);
            it.addProperty("sort", i);
            it.addProperty("automation", 0);
            JsonObject gr = new JsonObject();
            gr.addProperty("automation", false);
            gr.addProperty("popup", 15);
            it.add("gain_rule", gr);
            items.add(it);
        }
        JsonObject ring = new JsonObject();
        ring.addProperty("ring_id", "ring1");
        ring.addProperty("name", "看视频领金币");
        JsonObject pr = new JsonObject();
        pr.addProperty("finishNew", "0");
        pr.addProperty("limit", 4);
        ring.add("participation_rule", pr);
        ring.add("item", items);
        JsonArray records = new JsonArray();
        records.add(ring);
        JsonObject data = new JsonObject();
        data.add("records", records);
        return data;
    }

    private JsonObject ringAward(User u, String itemId, boolean isDouble) {
        if (!itemId.matches("r[1-4]")) return fail(CODE_REFUSED, "奖励不存在");
        if (u.ringClaimed.contains(itemId)) return fail(CODE_REFUSED, "已领取");
        u.ringClaimed.add(itemId);
        // Each ring claim also counts as one watched video for daily task d3.
        u.dailyDone.merge("d3", 1, Integer::sum);
        // The item's digit scales the award: r2 doubled pays 200 coins and 20 ingots, single 100
        // and 10.
        int i = itemId.charAt(1) - '0';
        return ok(award(u, (isDouble ? 100L : 50L) * i, (isDouble ? 10L : 5L) * i, 4));
    }

    private JsonObject profitConf(User u) {
        JsonObject data = new JsonObject();
        JsonArray titles = new JsonArray();
        // A one-day card: the app counts its five ads and claims after the fifth, on the last day.
        for (int d = 1; d <= 1; d++) {
            JsonObject t = new JsonObject();
            t.addProperty("taskRedSelect", d == 1);
            t.addProperty("titleName", "第" + d + "天");
            titles.add(t);
        }
        data.add("titleList", titles);
        data.addProperty("task_id", "profit1");
        JsonObject schedule = new JsonObject();
        schedule.addProperty("day", 1);
        schedule.addProperty("red_packet", u.redPackets);
        // 1 in progress, 3 claimed
        schedule.addProperty("status", u.redPackets >= 5 ? 3 : 1);
        data.add("schedule", schedule);
        data.addProperty("display", "看广告领红包");
        data.addProperty("display_detail", "每天观看 5 次广告领取红包");
        JsonArray rules = new JsonArray();
        for (int i = 1; i <= 5; i++) {
            JsonObject r = new JsonObject();
            r.addProperty("cd", 0);
            r.addProperty("sort", i);
            r.addProperty("ad_type", "reward");
            // 2 watched, 1 next to watch, 0 after it
            r.addProperty("adRedStatus", i <= u.redPackets ? 2 : i == u.redPackets + 1 ? 1 : 0);
            rules.add(r);
        }
        data.add("ad_rule", rules);
        JsonObject button = new JsonObject();
        JsonObject doing = new JsonObject();
        doing.addProperty("content", "去领取");
        doing.addProperty("corner", "");
        JsonObject finish = new JsonObject();
        finish.addProperty("content", "领取红包");
        finish.addProperty("corner", "");
        button.add("doing", doing);
        button.add("finish", finish);
        data.add("button_display", button);
        data.addProperty("total_days", 1);
        return data;
    }

    private JsonObject profitAward(User u) {
        if (u.redPackets >= 5) return fail(CODE_REFUSED, "今日红包已领完");
        // The card is completed at once: redPackets jumps to 5, so profitConf then reports status
        // 3 with every ad slot watched, and a second claim the same day is refused.
        u.redPackets = 5;
        return ok(award(u, 80, 8, 5));
    }

    // name, rule_id, expend (coins or ingots), right answers in total (the withdrawal task list's
    // count) that judge_result asks for, for gold_coin and gold_ingot
    private static final Object[][] COIN_TIERS = {{"0.3元", "c1", 3000L, 3}, {"1元", "c2", 10000L, 10}, {"5元", "c3", 50000L, 30}};
    private static final Object[][] INGOT_TIERS = {{"0.3元", "i1", 300L, 3}, {"1元", "i2", 1000L, 10}};

    private static JsonObject rule(String op, long v) {
        JsonObject o = new JsonObject();
        o.addProperty("operator", op);
        o.addProperty("value", v);
        return o;
    }

    private JsonObject tier(Object[] t, long balance, int answers, boolean coin) {
        JsonObject o = new JsonObject();
        o.addProperty("display", (String) t[0]);
        o.addProperty("name", (String) t[0]);
        o.addProperty("expend", (Long) t[2]);
        o.addProperty("judge_result", answers >= (Integer) t[3]);
        o.addProperty("corner", "");
        o.addProperty("is_show", true);
        o.addProperty("rule_id", (String) t[1]);
        JsonObject wr = new JsonObject();
        wr.add("dayCount", rule(">=", 0));
        wr.add("goldCoin", rule(">=", (Long) t[2]));
        wr.add("level", rule(">=", 0));
        wr.add("loginDay", rule(">=", 0));
        o.add("withdrawal_rule", wr);
        if (coin) {
            JsonObject cond = new JsonObject();
            // Progress in percent of the tier's cost, capped at 100: 1500 coins against the 3000
            // of c1 gives 50.
            cond.addProperty("schedule", (int) Math.min(100, balance * 100 / (Long) t[2]));
            cond.addProperty("text", "金币满 " + t[2] + " 且累计答对 " + t[3] + " 题可提现");
            o.add("condition", cond);
            o.addProperty("is_new", "c1".equals(t[1]));
        }
        o.addProperty("expired_time", 0);
        return o;
    }

    private JsonObject withdrawalConfig(User u) {
        JsonArray coins = new JsonArray();
        for (Object[] t : COIN_TIERS) coins.add(tier(t, u.gold, u.songsTotal, true));
        JsonArray ingots = new JsonArray();
        for (Object[] t : INGOT_TIERS) ingots.add(tier(t, u.ingot, u.songsTotal, false));
        JsonObject data = new JsonObject();
        data.add("gold_coin", coins);
        data.add("gold_ingot", ingots);
        data.addProperty("explain", "提现申请提交后 1-3 个工作日到账");
        return data;
    }

    private JsonObject withdraw(User u, String ruleId) {
        for (Object[][] tiers : new Object[][][]{COIN_TIERS, INGOT_TIERS}) {
            for (Object[] t : tiers) {
                if (!t[1].equals(ruleId)) continue;
                boolean coin = tiers == COIN_TIERS;
                long expend = (Long) t[2];
                // The balance is checked before the answer count; the cost is taken through award
                // with a negative amount, and the record's yuan amount is parsed from the tier
                // name, "0.3元" giving 0.3.
                if ((coin ? u.gold : u.ingot) < expend) return fail(CODE_REFUSED, "余额不足");
                if (u.songsTotal < (Integer) t[3]) return fail(CODE_REFUSED, "累计答对题数不足");
                JsonObject data = award(u, coin ? -expend : 0, coin ? 0 : -expend, 6);
                record(u, Double.parseDouble(((String) t[0]).replace("元", "")), (coin ? "金币" : "元宝") + "提现 " + t[0]);
                return ok(data);
            }
        }
        return fail(CODE_REFUSED, "提现档位不存在");
    }

    /** Lists a withdrawal among the user's records, newest first. */
    private static void record(User u, double amount, String remark) {
        JsonObject r = new JsonObject();
        r.addProperty("amount", amount);
        r.addProperty("pay_time", "");
        r.addProperty("status_des", "审核中");
        r.addProperty("remark", remark);
        r.addProperty("status", 2);
        // Numbers run per user from 1 (W10001-1, W10001-2, ...); adding at index 0 keeps the
        // newest first.
        r.addProperty("withdrawal_no", "W" + u.id + "-" + (u.withdrawals.size() + 1));
        r.addProperty("withdrawal_time", System.currentTimeMillis() / 1000);
        u.withdrawals.add(0, r);
    }

    /**
     * The small withdrawal: SMALL_AMOUNT out of the coins once SMALL_ADS reward ads are watched
     * since the last one, three a day. schedule counts those ads (the app's progress dialog shows
     * the ones still to watch); is_first before any withdrawal of the user's and its first ad.
     */
    private JsonObject smallConfig(User u) {
        JsonObject data = new JsonObject();
        data.addProperty("count_schedule", u.smallWithdrawals);
        data.addProperty("daily_count", 3);
        data.addProperty("schedule", Math.min(u.smallAds, SMALL_ADS));
        data.addProperty("is_first", u.withdrawals.isEmpty() && u.smallAds == 0);
        data.addProperty("gold_coin", u.gold);
        data.addProperty("gold_ingot", u.ingot);
        JsonObject rule = new JsonObject();
        rule.addProperty("count_num", SMALL_ADS);
        rule.addProperty("max_amount", SMALL_AMOUNT);
        rule.addProperty("min_amount", SMALL_AMOUNT);
        rule.addProperty("rule_id", "small1");
        data.add("rule", rule);
        return data;
    }

    private JsonObject smallGain(User u) {
        // Refusals come in this order: three withdrawals already today, too few ads since the last
        // one, then fewer coins than the 3000 that Math.round(0.3 * 10000) gives.
        if (u.smallWithdrawals >= 3) return fail(CODE_REFUSED, "今日次数已用完");
        if (u.smallAds < SMALL_ADS) return fail(CODE_REFUSED, "还需观看 " + (SMALL_ADS - u.smallAds) + " 个广告");
        long cost = Math.round(SMALL_AMOUNT * 10000);
        if (u.gold < cost) return fail(CODE_REFUSED, "余额不足");
        u.smallWithdrawals++;
        u.smallAds = 0;
        JsonObject data = award(u, -cost, 0, 7);
        record(u, SMALL_AMOUNT, "小额提现 " + SMALL_AMOUNT + "元");
        return ok(data);
    }

    private JsonObject withdrawalList(User u, int page, int perPage) {
        if (page < 1) page = 1;
        if (perPage < 1) perPage = 10;
        // Pages start at 1 and are clamped to the list: with 15 records and 10 per page, page 2
        // gives records 10 to 14 and page 3 an empty list.
        int from = Math.min(u.withdrawals.size(), (page - 1) * perPage);
        int to = Math.min(u.withdrawals.size(), from + perPage);
        JsonArray records = new JsonArray();
        for (JsonObject r : u.withdrawals.subList(from, to)) records.add(r);
        JsonObject data = new JsonObject();
        data.addProperty("current", page);
        data.addProperty("page_size", perPage);
        data.add("records", records);
        data.addProperty("total", u.withdrawals.size());
        return data;
    }

    // The wheel's eight slots (LuckyDrawAdapter draws slots 0..7 round the centre cell).
    private static final String[] PRIZES = {"0.3元提现", "1000金币", "谢谢参与", "1元提现", "500金币", "谢谢参与", "5元提现", "2000金币"};

    private JsonObject lotteryList() {
        JsonArray items = new JsonArray();
        for (int i = 0; i < PRIZES.length; i++) {
            JsonObject it = new JsonObject();
            it.addProperty("content", PRIZES[i]);
            it.addProperty("item_id", "p" + (i + 1));
            items.add(it);
        }
        JsonObject data = new JsonObject();
        data.addProperty("conf_id", "lottery1");
        data.add("item", items);
        data.addProperty("type", 1);
        return data;
    }

    /**
     * Draws go round three outcomes in a fixed order, so a test knows what it wins, each in the
     * form the app reads: type "1" a withdrawal chance of amount cents that expires at
     * expired_time (server seconds); type "2" coins worth amount cents; amount 0 nothing, with
     * cate the chance in percent of winning next time.
     */
    private JsonObject raffle(User u, String from, String taskId) {
        if (u.drawsLeft <= 0) return fail(CODE_REFUSED, "今日抽奖次数已用完");
        // The outcome follows the count of today's draws: the first (drawsLeft 3) gives i 0, a
        // 30-cent chance expiring in 600 seconds; the second adds 1000 coins straight to gold,
        // without award; the third wins nothing. The order restarts when rollDay resets drawsLeft.
        int i = (DAILY_DRAWS - u.drawsLeft) % 3;
        u.drawsLeft--;
        String[] type = {"1", "2", "1"};
        long[] amount = {30, 10, 0};
        String[] item = {"p1", "p2", "p3"};
        if (i == 1) u.gold += 10 * 100; // 10 cents at the app's 10000 coins a yuan
        // a chance won from a question task becomes that task's wid
        if ("wid".equals(from) && !taskId.isEmpty() && "1".equals(type[i])) u.taskWins.put(taskId, amount[i]);
        JsonObject data = new JsonObject();
        data.addProperty("amount", amount[i]);
        data.addProperty("cate", i == 2 ? "30" : "");
        data.addProperty("expired_time", i == 0 ? System.currentTimeMillis() / 1000 + 600 : 0);
        data.addProperty("item_id", item[i]);
        data.addProperty("type", type[i]);
        return ok(data);
    }

    private static final String[][] SONGS = {
            {"v1", "晴天", "周杰伦"}, {"v2", "后来", "刘若英"}, {"v3", "小幸运", "田馥甄"},
            {"v4", "平凡之路", "朴树"}, {"v5", "光年之外", "邓紫棋"}, {"v6", "稻香", "周杰伦"},
            {"v7", "成都", "赵雷"}, {"v8", "演员", "薛之谦"}, {"v9", "起风了", "买辣椒也用券"},
            {"v10", "夜空中最亮的星", "逃跑计划"},
    };

    private JsonObject songs() {
        JsonArray records = new JsonArray();
        for (int i = 0; i < SONGS.length; i++) {
            String[] s = SONGS[i];
            JsonObject v = new JsonObject();
            v.addProperty("cover_url", mockUrl() + "media/" + s[0] + ".png");
            JsonArray wrong = new JsonArray();
            // The one wrong answer is the song three places on, wrapping round: index 8 (v9) gets
            // v2.
            String[] w = SONGS[(i + 3) % SONGS.length];
            JsonObject e = new JsonObject();
            e.addProperty("answer_id", w[0]);
            e.addProperty("answer_name", w[1]);
            wrong.add(e);
            v.add("error_answer", wrong);
            v.addProperty("play_url", mockUrl() + "media/" + s[0] + ".mp4");
            v.addProperty("question", "这首歌的歌名是？");
            v.addProperty("subject_name", s[1]);
            v.addProperty("vid", s[0]);
            v.addProperty("video_type", "song");
            records.add(v);
        }
        JsonObject data = new JsonObject();
        data.add("records", records);
        return data;
    }

    private JsonObject guessRight(User u, boolean continuous) {
        u.songsToday++;
        u.songsTotal++;
        // Equality, not >=, so the sign count rises only once per day however many more songs are
        // answered.
        if (u.songsToday == DAILY_SONG_GOAL) u.signCount++;
        return ok(award(u, continuous ? 600 : 300, 0, 8));
    }

    private JsonObject reminder(User u) {
        JsonObject data = new JsonObject();
        data.addProperty("amount", 0.3f);
        data.addProperty("count", Math.min(u.songsToday, 5));
        data.addProperty("finish", 5);
        data.addProperty("is_gain", u.songsToday >= 5);
        return data;
    }

    private JsonObject awardRule() {
        JsonObject data = new JsonObject();
        JsonObject ad = new JsonObject();
        ad.addProperty("continuous", 3);
        data.add("ad", ad);
        JsonObject award = new JsonObject();
        JsonObject gc = new JsonObject();
        JsonArray gn = new JsonArray();
        gn.add(300);
        gn.add(600);
        gc.add("num", gn);
        gc.addProperty("type", "range");
        JsonObject gi = new JsonObject();
        JsonArray in = new JsonArray();
        in.add(0);
        gi.add("num", in);
        gi.addProperty("type", "fixed");
        award.add("goldCoin", gc);
        award.add("goldIngot", gi);
        data.add("award", award);
        data.addProperty("continuous", 3);
        data.add("red_packet", pair("new_user", 3, "old_user", 5));
        data.add("coerce_ad", pair("new_user", 4, "old_user", 3));
        JsonObject reminder = pair("new_user", 5, "old_user", 8);
        reminder.addProperty("no_ops", 2);
        reminder.addProperty("tab_ops", 1);
        data.add("reminder", reminder);
        data.addProperty("rule_id", "music1");
        return data;
    }

    private static JsonObject pair(String a, int va, String b, int vb) {
        JsonObject o = new JsonObject();
        o.addProperty(a, va);
        o.addProperty(b, vb);
        return o;
    }

    private JsonObject remarks() {
        JsonArray records = new JsonArray();
        for (String c : new String[]{"这首歌太好听了", "一秒就猜出来了", "又涨金币了", "求更多老歌"}) {
            JsonObject o = new JsonObject();
            o.addProperty("content", c);
            records.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("records", records);
        return data;
    }

    private JsonObject wechat(User u, String code) {
        if (code.isEmpty()) return fail(CODE_REFUSED, "授权失败");
        u.openid = "wx-" + code;
        u.nickName = "微信用户" + u.id;
        return ok(userBean(u));
    }

    /** A small solid blue PNG (16x9) for covers. */
    private static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAABAAAAAJCAIAAAC0SDtlAAAAFElEQVR4nGOIyT5AEmIY1TAoNAAARMTb8cnp7iUAAAAASUVORK5CYII=");
}
