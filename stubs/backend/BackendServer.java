/*
 * Stand-in for the app's backend (NetworkClient's base URL), which can't be had here.
 *
 * A small HTTP server (JDK com.sun.net.httpserver + Gson) bound to 127.0.0.1 that answers the 28
 * endpoints of com.example.tools.network.ApiService from its own in-memory state, as the app's callers
 * imply: users, SMS codes, login tokens, servers (nodes), categories, goods, prices, renew items,
 * orders, exchange codes, commissions, withdrawals, hyperlinks, uploads, face certification, version.
 * Nothing is persisted and no real service is reached: SMS codes are "sent" by printing them to stdout,
 * a GET of an order's pay_url page on this server marks the order paid (no payment service), face
 * certification results are set by a helper method (no face SDK), node links point at 127.0.0.1.
 *
 * Envelope: {"code":int,"msg":String,"data":...}. Success is code 200, except /api/Accountrelated/version
 * (code 1). Business failures are HTTP 200 with code 0 and a message. Endpoints for a signed-in user
 * answer HTTP 401 unless the request carries a valid login token in the header "token".
 * Request bodies are JSON objects of strings, read under exactly the field names ApiRepository sends.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class BackendServer {

    public static final String TOKEN_HEADER = "token";
    public static final int OK = 200, OK_VERSION = 1, FAIL = 0;
    static final int PAGE_SIZE = 20;
    static final long SMS_TTL_MS = 5 * 60_000L;
    static final long RENEW_WINDOW_S = 7 * 86_400L;
    static final String NODE_HOST = "127.0.0.1";
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneId.systemDefault());
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyyMMddHHmmss").withZone(ZoneId.systemDefault());
    /** Paths reachable without a login token (lower case). */
    static final Set<String> PUBLIC = Set.of("/api/accountrelated/plonelogin", "/api/accountrelated/ploneregister",
            "/api/accountrelated/ploneresetpwd", "/api/accountrelated/userwhetherexist", "/api/sendsms/createsend",
            "/api/accountrelated/version", "/api/goods/getcategorylist", "/api/goods/getgoodslist", "/api/goods/getrenewlist");
    /** Paths that need a signed-in user (lower case; the app writes /api/Order/... and /api/order/getOrderList). */
    static final Set<String> PRIVATE = Set.of("/api/accountrelated/getprofile", "/api/accountrelated/updateprofile",
            "/api/accountrelated/updateunitinfo", "/api/accountrelated/upload", "/api/accountrelated/getpromotion",
            "/api/accountrelated/getcommission", "/api/accountrelated/withdrawlog", "/api/accountrelated/applywithdraw",
            "/api/accountrelated/hyperlinktype", "/api/accountrelated/hyperlinklist", "/api/accountrelated/logout",
            "/api/order/createorder", "/api/order/querypaystatus", "/api/order/useexchangecode", "/api/order/getorderlist",
            "/api/server/getserverlist", "/api/server/update", "/api/face/getcertifyid", "/api/face/querycertifyresult");

    static final class User { int id, inviterId; String phone, password, nickname, avatar = "", gender = "0", unitname = "",
            unittaxid = "", license = "", idCard = "", verified = "0", inviteCode; long joined, login, prevLogin; }
    static final class Category { int id; String name; }
    static final class Goods { int id, categoryId, port; String name, region, protocol; }
    static final class Price { int id, goodsId, months; String price; boolean renew; }
    static final class Node { int id, userId, goodsId, status; String orderNo = "", name, region, link, ip, port, protocol,
            remark = ""; long start, expire, created, updated; }
    static final class Order { int id, userId, type, goodsId, priceId, serverId, payStatus; String no, amount, remark; long created, paid; }
    static final class Code { String code; int months; int usedBy; }
    static final class Commission { int id, userId, fromUserId, orderId; String orderNo, orderAmount, rate, amount, remark; long created; }
    static final class Withdrawal { int id, userId, status; String money, remark, adminRemark = ""; long created; }
    static final class Certify { String id, name, idCard, state = "PROCESSING"; int userId, queries; }
    static final class Link { int id; String title, url, logo, remark; }
    static final class Sms { String code; long expires; }
    static final class Reply {
        final int code; final String msg; final Object data;
        Reply(int code, String msg, Object data) { this.code = code; this.msg = msg; this.data = data; }
    }

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private HttpServer http;
    private ExecutorService pool;
    private int seq;

    private final Map<String, User> users = new LinkedHashMap<>();          // by phone
    private final Map<String, Integer> tokens = new HashMap<>();           // token -> user id
    private final Map<String, Sms> sms = new HashMap<>();                  // phone|type -> code
    private final Map<String, String> lastSms = new HashMap<>();           // phone -> last code sent
    private final List<Category> categories = new ArrayList<>();
    private final List<Goods> goods = new ArrayList<>();
    private final List<Price> prices = new ArrayList<>();
    private final List<Node> nodes = new ArrayList<>();
    private final List<Order> orders = new ArrayList<>();
    private final Map<String, Code> codes = new LinkedHashMap<>();
    private final List<Commission> commissions = new ArrayList<>();
    private final List<Withdrawal> withdrawals = new ArrayList<>();
    private final Map<String, Certify> certifies = new LinkedHashMap<>();
    private final List<Link> links = new ArrayList<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final BigDecimal commissionRate = new BigDecimal("0.10");
    private int versionId, versionCode, versionForce;
    private String versionName, versionRemark;
    private long versionTime;

    // ------------------------------------------------------------------ lifecycle

    /** Starts on 127.0.0.1:port (0 = any free port). */
    public static BackendServer start(int port) {
        BackendServer s = new BackendServer();
        try {
            s.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind 127.0.0.1:" + port, e);
        }
        s.pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend-stub"); t.setDaemon(true); return t; });
        s.http.setExecutor(s.pool);
        s.http.createContext("/", s::handle);
        s.http.start();
        return s;
    }

    public int port() { return http.getAddress().getPort(); }
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }
    public void stop() { http.stop(0); pool.shutdownNow(); }

    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(s.baseUrl());
    }

    // ------------------------------------------------------------------ seeding and helpers for tests

    /** Publishes an app version; /version then answers it, its download_url serves an APK-like file. */
    public synchronized void setVersion(int versionCode, String version, String remark, int isForce) {
        this.versionId++; this.versionCode = versionCode; this.versionName = version; this.versionRemark = remark;
        this.versionForce = isForce; this.versionTime = now();
    }

    /** Registers a user directly; returns its id. */
    public synchronized int addUser(String phone, String password) {
        if (users.containsKey(phone)) throw new IllegalArgumentException("user exists: " + phone);
        return newUser(phone, password, 0).id;
    }

    /** The last SMS code "sent" to this phone (any verify_type), or null. */
    public synchronized String lastSmsCode(String phone) { return lastSms.get(phone); }

    /** A user's own invite code (what an invitee enters, or a share link carries as inviter_code). */
    public synchronized String inviteCode(String phone) { return user(phone).inviteCode; }

    /**
     * Gives a user a server. good_id is that of the goods with this name (0 if none); ip, port and
     * protocol are read from the link. expireTime in epoch seconds; status 1 = active, 2 = expired.
     */
    public synchronized int addServer(String phone, String goodName, String region, String link, long expireTime, int status) {
        User u = user(phone);
        Goods g = find(goods, x -> x.name.equals(goodName));
        Node n = newNode(u, g == null ? 0 : g.id, goodName, region, link, "");
        n.expire = expireTime;
        n.status = status;
        return n.id;
    }

    public synchronized int addCategory(String name) {
        Category c = new Category(); c.id = categories.size() + 1; c.name = name; categories.add(c); return c.id;
    }

    /** Goods of a category; a server bought from it gets a link of this protocol to 127.0.0.1:port. */
    public synchronized int addGoods(int categoryId, String name, String region, String protocol, int port) {
        makeLink(protocol, NODE_HOST, port, "check", name);   // rejects unknown protocols early
        Goods g = new Goods(); g.id = goods.size() + 1; g.categoryId = categoryId; g.name = name; g.region = region;
        g.protocol = protocol; g.port = port; goods.add(g); return g.id;
    }

    /** A purchase price (price_info entry) of a goods: price like "19.90", deadline in months. */
    public synchronized int addPrice(int goodsId, String price, int months) { return newPrice(goodsId, price, months, false); }

    /** A renewal item (getRenewList entry) of a goods. */
    public synchronized int addRenewItem(int goodsId, String price, int months) { return newPrice(goodsId, price, months, true); }

    /** Issues a single-use exchange (activation) code worth this many months. */
    public synchronized String issueExchangeCode(int months) {
        Code c = new Code(); c.code = randomCode(12); c.months = months; codes.put(c.code, c); return c.code;
    }

    public synchronized int addHyperlink(String title, String url, String logo, String remark) {
        Link l = new Link(); l.id = links.size() + 1; l.title = title; l.url = url; l.logo = logo; l.remark = remark;
        links.add(l); return l.id;
    }

    /** Credits a settled commission directly to a user. */
    public synchronized void addCommission(String phone, String amount) {
        newCommission(user(phone), null, null, money(amount), "seeded");
    }

    /** Reviews a withdrawal: 0 pending, 1 paying, 2 rejected (amount released), 3 paid out. */
    public synchronized void setWithdrawStatus(int withdrawId, int status, String adminRemark) {
        Withdrawal w = find(withdrawals, x -> x.id == withdrawId);
        if (w == null) throw new IllegalArgumentException("no withdrawal " + withdrawId);
        w.status = status; w.adminRemark = adminRemark;
    }

    /** The last certify id issued to this user, or null. */
    public synchronized String lastCertifyId(String phone) {
        User u = user(phone);
        String last = null;
        for (Certify c : certifies.values()) if (c.userId == u.id) last = c.id;
        return last;
    }

    /** How many times the app has asked for this certification's result. */
    public synchronized int certifyQueries(String certifyId) { return certifies.get(certifyId).queries; }

    /** Finishes a face certification: SUCCESS (the profile's is_verified becomes "1") or FAIL. */
    public synchronized void setCertifyResult(String certifyId, boolean success) {
        Certify c = certifies.get(certifyId);
        if (c == null) throw new IllegalArgumentException("no certify id " + certifyId);
        c.state = success ? "SUCCESS" : "FAIL";
        if (success) {
            User u = byId(c.userId);
            u.verified = "1"; u.idCard = c.idCard;
        }
    }

    /** A share link of the form the app parses (vless, vmess = base64 JSON, trojan, ss, socks, http). */
    public static String makeLink(String protocol, String host, int port, String secret, String name) {
        String tag = "#" + URLEncoder.encode(name, StandardCharsets.UTF_8).replace("+", "%20");
        switch (protocol.toLowerCase(Locale.ROOT)) {
            case "vless": return "vless://" + secret + "@" + host + ":" + port + "?encryption=none&security=none&type=tcp" + tag;
            case "trojan": return "trojan://" + secret + "@" + host + ":" + port + "?security=none&type=tcp" + tag;
            case "ss": return "ss://" + Base64.getUrlEncoder().withoutPadding().encodeToString(
                    ("aes-256-gcm:" + secret).getBytes(StandardCharsets.UTF_8)) + "@" + host + ":" + port + tag;
            case "socks": return "socks://" + host + ":" + port + tag;
            case "http": return "http://" + host + ":" + port;
            case "vmess": {
                Map<String, String> j = new LinkedHashMap<>();
                j.put("v", "2"); j.put("ps", name); j.put("add", host); j.put("port", String.valueOf(port)); j.put("id", secret);
                j.put("aid", "0"); j.put("scy", "auto"); j.put("net", "tcp"); j.put("type", "none"); j.put("host", "");
                j.put("path", ""); j.put("tls", ""); j.put("sni", "");
                return "vmess://" + Base64.getEncoder().encodeToString(new Gson().toJson(j).getBytes(StandardCharsets.UTF_8));
            }
            default: throw new IllegalArgumentException("unknown protocol " + protocol);
        }
    }

    // ------------------------------------------------------------------ HTTP

    private void handle(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith("/api/")) api(ex, path.toLowerCase(Locale.ROOT), body);
            else page(ex, path);
        } catch (Exception e) {
            e.printStackTrace();
            try { json(ex, 500, new Reply(500, String.valueOf(e), null)); } catch (IOException ignored) { }
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String path, byte[] body) throws IOException {
        if (!PUBLIC.contains(path) && !PRIVATE.contains(path)) {
            json(ex, 404, new Reply(404, "no such endpoint", null));
            return;
        }
        Reply r;
        synchronized (this) {
            User u = null;
            String token = ex.getRequestHeaders().getFirst(TOKEN_HEADER);
            if (token != null && tokens.containsKey(token)) u = byId(tokens.get(token));
            if (u == null && PRIVATE.contains(path)) {
                json(ex, 401, new Reply(401, "登录过期，请重新登录", null));
                return;
            }
            r = path.equals("/api/accountrelated/upload")
                    ? upload(u, ex.getRequestHeaders().getFirst("Content-Type"), body) : call(path, params(body), u, token);
        }
        json(ex, 200, r);
    }

    private void json(HttpExchange ex, int status, Reply r) throws IOException {
        send(ex, status, "application/json; charset=utf-8", bytes(gson.toJson(r)));
    }

    private Reply call(String path, Map<String, String> p, User u, String token) {
        switch (path) {
            case "/api/sendsms/createsend": return sendSms(p);
            case "/api/accountrelated/userwhetherexist": {
                String phone = first(p, "phone");
                return users.containsKey(phone) ? ok("该手机号已注册", null) : fail("该手机号未注册，请先注册账号");
            }
            case "/api/accountrelated/plonelogin": return login(p);
            case "/api/accountrelated/ploneregister": return register(p);
            case "/api/accountrelated/ploneresetpwd": {
                String phone = first(p, "phone_num"), pwd = first(p, "password");
                User x = users.get(phone);
                if (x == null) return fail("该手机号未注册");
                if (pwd.isEmpty()) return fail("请输入新密码");
                if (!useSms(phone, "android-resetpwd", first(p, "verify_code"))) return fail("验证码错误或已过期");
                x.password = pwd;
                tokens.values().removeIf(id -> id == x.id);
                return ok("密码已重置", null);
            }
            case "/api/accountrelated/logout": tokens.remove(token); return ok("已退出登录", null);
            case "/api/accountrelated/version": {
                if (versionId == 0) return fail("暂无版本信息");
                Map<String, Object> v = map("id", versionId, "version", versionName, "version_code", versionCode,
                        "download_url", baseUrl() + "download/app-" + versionCode + ".apk", "is_force", versionForce,
                        "remark", versionRemark, "createtime", versionTime, "create_time_at", TIME.format(Instant.ofEpochSecond(versionTime)));
                return new Reply(OK_VERSION, "获取成功", v);
            }
            case "/api/accountrelated/getprofile": return ok("获取成功", profile(u));
            case "/api/accountrelated/updateprofile": {
                String nick = first(p, "nickname"), gender = first(p, "gender");
                if (!nick.isEmpty()) u.nickname = nick;
                if (!gender.isEmpty()) {
                    if (!gender.matches("[012]")) return fail("性别取值错误");
                    u.gender = gender;
                }
                return ok("修改成功", null);
            }
            case "/api/accountrelated/updateunitinfo": {
                u.unitname = first(p, "unitname");
                u.unittaxid = first(p, "unittaxid");
                u.license = first(p, "license");
                return ok("修改成功", map("unitname", u.unitname, "unittaxid", u.unittaxid, "license", u.license));
            }
            case "/api/accountrelated/getpromotion": {
                long invited = users.values().stream().filter(x -> x.inviterId == u.id).count();
                return ok("获取成功", map("invite_code", u.inviteCode, "invite_url", baseUrl() + "invite/" + u.inviteCode,
                        "invite_count", (int) invited, "money", earned(u).toPlainString()));
            }
            case "/api/accountrelated/getcommission": {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (int i = commissions.size() - 1; i >= 0; i--) if (commissions.get(i).userId == u.id) rows.add(commissionRow(commissions.get(i)));
                BigDecimal earned = earned(u), paid = withdrawn(u, 3), frozen = withdrawn(u, 0).add(withdrawn(u, 1));
                BigDecimal balance = earned.subtract(paid);
                return ok("获取成功", map("money", earned.toPlainString(), "may_amount", balance.subtract(frozen).toPlainString(),
                        "freeze_amount", frozen.toPlainString(), "withdraw_amount", paid.toPlainString(),
                        "com_balance", balance.toPlainString(), "commission_list", page(rows, p)));
            }
            case "/api/accountrelated/applywithdraw": {
                BigDecimal amount;
                try { amount = money(first(p, "withdraw_amount")); } catch (NumberFormatException e) { return fail("提现金额格式错误"); }
                if (amount.signum() <= 0) return fail("提现金额必须大于0");
                BigDecimal available = earned(u).subtract(withdrawn(u, 3)).subtract(withdrawn(u, 0)).subtract(withdrawn(u, 1));
                if (amount.compareTo(available) > 0) return fail("可提现余额不足");
                Withdrawal w = new Withdrawal(); w.id = withdrawals.size() + 1; w.userId = u.id; w.money = amount.toPlainString();
                w.remark = first(p, "remark"); w.created = now(); withdrawals.add(w);
                return ok("提现申请已提交", null);
            }
            case "/api/accountrelated/withdrawlog": {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (int i = withdrawals.size() - 1; i >= 0; i--) {
                    Withdrawal w = withdrawals.get(i);
                    if (w.userId == u.id) rows.add(map("id", w.id, "money", w.money, "status", w.status, "remark", w.remark,
                            "admin_remark", w.adminRemark, "create_time", TIME.format(Instant.ofEpochSecond(w.created))));
                }
                return ok("获取成功", page(rows, p));
            }
            case "/api/accountrelated/hyperlinktype": return ok("获取成功", map("hyperlink_type", links.isEmpty() ? "0" : "1"));
            case "/api/accountrelated/hyperlinklist": {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Link l : links) rows.add(map("id", l.id, "title", l.title, "url", l.url, "logo", l.logo, "remark", l.remark));
                return ok("获取成功", page(rows, p));
            }
            case "/api/goods/getcategorylist": {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Category c : categories) rows.add(map("id", String.valueOf(c.id), "name", c.name));
                return ok("获取成功", map("data", rows));
            }
            case "/api/goods/getgoodslist": {
                String cat = first(p, "category_id");
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Goods g : goods)
                    if (cat.isEmpty() || cat.equals(String.valueOf(g.categoryId))) rows.add(goodsRow(g));
                return ok("获取成功", page(rows, p, "page_size"));
            }
            case "/api/goods/getrenewlist": {
                String gid = first(p, "good_id");
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Price x : prices) if (x.renew && (gid.isEmpty() || gid.equals(String.valueOf(x.goodsId)))) rows.add(priceRow(x));
                return ok("获取成功", rows);
            }
            case "/api/order/createorder": return createOrder(u, p);
            case "/api/order/querypaystatus": {
                Order o = find(orders, x -> x.no.equals(first(p, "order_no")) && x.userId == u.id);
                if (o == null) return fail("订单不存在");
                return ok("获取成功", map("order_no", o.no, "pay_status", o.payStatus));
            }
            case "/api/order/useexchangecode": return useCode(u, p);
            case "/api/order/getorderlist": {
                String no = first(p, "trade_no");
                List<Map<String, Object>> rows = new ArrayList<>();
                for (int i = orders.size() - 1; i >= 0; i--) {
                    Order o = orders.get(i);
                    if (o.userId == u.id && o.payStatus == 1 && (no.isEmpty() || o.no.equals(no)))
                        rows.add(map("trade_no", o.no, "pay_amount", o.amount, "pay_time", TIME.format(Instant.ofEpochSecond(o.paid)),
                                "order_type", String.valueOf(o.type), "good_name", goodsName(o.goodsId)));
                }
                return ok("获取成功", page(rows, p));
            }
            case "/api/server/getserverlist": {
                String name = first(p, "good_name");
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Node n : nodes) if (n.userId == u.id && (name.isEmpty() || n.name.contains(name))) rows.add(serverRow(n));
                return ok("获取成功", page(rows, p));
            }
            case "/api/server/update": {
                String id = first(p, "server_id");
                Node n = find(nodes, x -> String.valueOf(x.id).equals(id) && x.userId == u.id);
                if (n == null) return fail("服务器不存在");
                n.remark = first(p, "remark"); n.updated = now();
                return ok("修改成功", null);
            }
            case "/api/face/getcertifyid": {
                String name = first(p, "cert_name"), idCard = first(p, "id_card");
                if ("1".equals(u.verified)) return fail("已完成实名认证");
                if (name.isEmpty()) return fail("请输入姓名");
                if (!idCard.matches("\\d{17}[0-9Xx]")) return fail("身份证号格式错误");
                Certify c = new Certify(); c.id = "cert" + randomHex(12); c.userId = u.id; c.name = name; c.idCard = idCard;
                certifies.put(c.id, c);
                return ok("获取成功", map("certify_id", c.id));
            }
            case "/api/face/querycertifyresult": {
                Certify c = certifies.get(first(p, "certify_id"));
                if (c == null || c.userId != u.id) return fail("认证记录不存在");
                c.queries++;
                return ok("获取成功", map("certify_id", c.id, "certify_state", c.state));
            }
            default: throw new IllegalStateException(path);
        }
    }

    // ------------------------------------------------------------------ account

    private Reply sendSms(Map<String, String> p) {
        String phone = first(p, "phone_num"), type = first(p, "verify_type");
        if (!phone.matches("\\d{5,15}")) return fail("手机号格式错误");
        if (type.isEmpty()) return fail("缺少验证码类型");
        boolean known = users.containsKey(phone);
        if (type.equals("android-register") && known) return fail("该手机号已注册");
        if ((type.equals("android-login") || type.equals("android-resetpwd")) && !known) return fail("该手机号未注册");
        Sms s = new Sms();
        s.code = String.format("%06d", random.nextInt(1_000_000));
        s.expires = System.currentTimeMillis() + SMS_TTL_MS;
        sms.put(phone + "|" + type, s);
        lastSms.put(phone, s.code);
        System.out.println("[backend stub] SMS to " + phone + " (" + type + "): " + s.code);
        return ok("验证码已发送", null);
    }

    private boolean useSms(String phone, String type, String code) {
        Sms s = sms.get(phone + "|" + type);
        if (s == null || code.isEmpty() || !s.code.equals(code) || s.expires < System.currentTimeMillis()) return false;
        sms.remove(phone + "|" + type);
        return true;
    }

    /** A non-empty password is checked; otherwise the android-login SMS code (register then login sends both). */
    private Reply login(Map<String, String> p) {
        String phone = first(p, "phone_num"), pwd = first(p, "password"), code = first(p, "verify_code");
        User u = users.get(phone);
        if (u == null) return fail("该手机号未注册，请先注册账号");
        if (!pwd.isEmpty()) {
            if (!pwd.equals(u.password)) return fail("密码错误");
        } else if (code.isEmpty()) {
            return fail("请输入密码或验证码");
        } else if (!useSms(phone, "android-login", code)) {
            return fail("验证码错误或已过期");
        }
        String token = randomHex(32);
        tokens.put(token, u.id);
        u.prevLogin = u.login; u.login = now();
        return ok("登录成功", map("token", token, "user_id", u.id, "mobile", u.phone));
    }

    private Reply register(Map<String, String> p) {
        String phone = first(p, "phone_num"), pwd = first(p, "password"), invite = first(p, "invite_code");
        if (!phone.matches("\\d{5,15}")) return fail("手机号格式错误");
        if (users.containsKey(phone)) return fail("该手机号已注册");
        if (pwd.isEmpty()) return fail("请输入密码");
        User inviter = invite.isEmpty() ? null : find(new ArrayList<>(users.values()), x -> x.inviteCode.equalsIgnoreCase(invite));
        if (!invite.isEmpty() && inviter == null) return fail("邀请码不存在");
        if (!useSms(phone, "android-register", first(p, "verify_code"))) return fail("验证码错误或已过期");
        newUser(phone, pwd, inviter == null ? 0 : inviter.id);
        return ok("注册成功", null);
    }

    private User newUser(String phone, String password, int inviterId) {
        User u = new User();
        u.id = users.size() + 1; u.phone = phone; u.password = password; u.inviterId = inviterId;
        u.nickname = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        do u.inviteCode = randomCode(6); while (find(new ArrayList<>(users.values()), x -> x.inviteCode.equals(u.inviteCode)) != null);
        u.joined = now();
        users.put(phone, u);
        return u;
    }

    /** Keys of dto/UserInfo (string-typed there, so sent as strings) plus km_url and invite_code. */
    private Map<String, Object> profile(User u) {
        return map("id", u.id, "username", u.phone, "nickname", u.nickname, "mobile", u.phone, "avatar", u.avatar,
                "level", "0", "gender", u.gender, "money", earned(u).subtract(withdrawn(u, 3)).toPlainString(), "score", "0",
                "prevtime", String.valueOf(u.prevLogin), "logintime", String.valueOf(u.login), "jointime", String.valueOf(u.joined),
                "createtime", String.valueOf(u.joined), "status", "normal", "unitname", u.unitname, "unittaxid", u.unittaxid,
                "license", u.license, "id_card", u.idCard, "is_verified", u.verified, "invite_code", u.inviteCode,
                "km_url", baseUrl() + "km");
    }

    private Reply upload(User u, String contentType, byte[] body) {
        Object[] part = multipartFile(body, contentType);
        if (part == null) return fail("未收到文件");
        String fileName = ((String) part[0]).replaceAll("[^A-Za-z0-9._-]", "_");
        String name = "u" + u.id + "_" + (++seq) + "_" + (fileName.isEmpty() ? "file" : fileName);
        uploads.put(name, (byte[]) part[1]);
        u.avatar = baseUrl() + "uploads/" + name;
        return ok("上传成功", map("url", u.avatar, "path", "/uploads/" + name));
    }

    // ------------------------------------------------------------------ shop

    private Reply createOrder(User u, Map<String, String> p) {
        String type = first(p, "order_type"), priceId = first(p, "good_price_id");
        Price price = find(prices, x -> String.valueOf(x.id).equals(priceId));
        Order o = new Order();
        if (type.equals("1")) {
            Goods g = find(goods, x -> String.valueOf(x.id).equals(first(p, "good_id")));
            if (g == null) return fail("商品不存在");
            if (price == null || price.renew || price.goodsId != g.id) return fail("价格不存在");
            o.goodsId = g.id;
        } else if (type.equals("2")) {
            Node n = find(nodes, x -> String.valueOf(x.id).equals(first(p, "server_id")) && x.userId == u.id);
            if (n == null) return fail("服务器不存在");
            if (price == null || !price.renew || price.goodsId != n.goodsId) return fail("续费套餐不存在");
            o.goodsId = n.goodsId; o.serverId = n.id;
        } else {
            return fail("订单类型错误");
        }
        o.id = orders.size() + 1; o.no = "NO" + STAMP.format(Instant.now()) + String.format("%04d", o.id); o.userId = u.id;
        o.type = Integer.parseInt(type); o.priceId = price.id; o.amount = price.price; o.remark = first(p, "remark"); o.created = now();
        orders.add(o);
        return ok("下单成功", map("order_no", o.no, "pay_url", baseUrl() + "pay/" + o.no, "pay_amount", o.amount));
    }

    /** Marks an order paid and delivers it: a new server (type 1) or a longer one (type 2); pays the inviter. */
    private void deliver(Order o, int months) {
        o.payStatus = 1; o.paid = now();
        User u = byId(o.userId);
        if (o.type == 1) {
            Goods g = find(goods, x -> x.id == o.goodsId);
            Node n = newNode(u, g.id, g.name, g.region, makeLink(g.protocol, NODE_HOST, g.port, uuid(), g.name), o.no);
            n.expire = plusMonths(now(), months);
            n.status = 1;
            o.serverId = n.id;
        } else {
            Node n = find(nodes, x -> x.id == o.serverId);
            n.expire = plusMonths(Math.max(now(), n.expire), months);
            n.status = 1; n.updated = now();
        }
        BigDecimal amount = money(o.amount);
        if (u.inviterId != 0 && amount.signum() > 0)
            newCommission(byId(u.inviterId), u, o, amount.multiply(commissionRate).setScale(2, RoundingMode.HALF_UP), "推广佣金");
    }

    /** exchange_code = the code, order_type = "1" new / "2" renew, server_id = goods id / server id. */
    private Reply useCode(User u, Map<String, String> p) {
        String type = first(p, "order_type"), target = first(p, "server_id");
        Code c = codes.get(first(p, "exchange_code"));
        if (c == null) return fail("兑换码不存在");
        if (c.usedBy != 0) return fail("兑换码已被使用");
        Order o = new Order();
        if (type.equals("1")) {
            Goods g = find(goods, x -> String.valueOf(x.id).equals(target));
            if (g == null) return fail("商品不存在");
            o.goodsId = g.id;
        } else if (type.equals("2")) {
            Node n = find(nodes, x -> String.valueOf(x.id).equals(target) && x.userId == u.id);
            if (n == null) return fail("服务器不存在");
            o.goodsId = n.goodsId; o.serverId = n.id;
        } else {
            return fail("兑换类型错误");
        }
        c.usedBy = u.id;
        o.id = orders.size() + 1; o.no = "EX" + STAMP.format(Instant.now()) + String.format("%04d", o.id); o.userId = u.id;
        o.type = Integer.parseInt(type); o.amount = "0.00"; o.remark = "兑换码 " + c.code; o.created = now();
        orders.add(o);
        deliver(o, c.months);
        return ok("兑换成功", null);
    }

    private Map<String, Object> goodsRow(Goods g) {
        List<Map<String, Object>> pi = new ArrayList<>();
        for (Price x : prices) if (!x.renew && x.goodsId == g.id) pi.add(priceRow(x));
        return map("id", g.id, "category_id", String.valueOf(g.categoryId), "good_name", g.name, "good_region", g.region,
                "protocol", g.protocol, "price", pi.isEmpty() ? "" : pi.get(0).get("price"), "price_info", pi);
    }

    private Map<String, Object> priceRow(Price x) {
        return map("id", x.id, "good_id", x.goodsId, "price", x.price, "deadline", String.valueOf(x.months),
                "name", goodsName(x.goodsId) + " " + x.months + "个月");
    }

    private int newPrice(int goodsId, String price, int months, boolean renew) {
        if (find(goods, g -> g.id == goodsId) == null) throw new IllegalArgumentException("no goods " + goodsId);
        Price x = new Price(); x.id = prices.size() + 1; x.goodsId = goodsId; x.price = money(price).toPlainString();
        x.months = months; x.renew = renew; prices.add(x); return x.id;
    }

    // ------------------------------------------------------------------ servers

    private Node newNode(User u, int goodsId, String name, String region, String link, String orderNo) {
        Node n = new Node();
        n.id = nodes.size() + 1; n.userId = u.id; n.goodsId = goodsId; n.name = name; n.region = region; n.link = link;
        n.orderNo = orderNo; n.start = n.created = n.updated = now();
        String[] hp = hostPort(link);
        n.ip = hp[0]; n.port = hp[1]; n.protocol = link.substring(0, link.indexOf("://"));
        nodes.add(n);
        return n;
    }

    /** Fields of dto/Server with its types; status 2 once expired; renewal_status "0" shows the renew button. */
    private Map<String, Object> serverRow(Node n) {
        long t = now();
        int status = n.expire > 0 && n.expire < t ? 2 : n.status;
        boolean due = status == 2 || (n.expire > 0 && n.expire - t < RENEW_WINDOW_S);
        return map("id", n.id, "user_id", n.userId, "order_id", n.orderNo, "good_id", n.goodsId, "good_name", n.name,
                "good_info", n.region + " " + n.protocol, "good_logo_path", "", "good_region", n.region, "xray_id", n.id,
                "url", n.link, "ip", n.ip, "port", n.port, "protocol", n.protocol, "start_time", n.start, "expire_time", n.expire,
                "remark", n.remark, "create_time", TIME.format(Instant.ofEpochSecond(n.created)),
                "update_time", TIME.format(Instant.ofEpochSecond(n.updated)), "status", status,
                "renewal_status", due ? "0" : "1", "renewal_tip", status == 2 ? "已过期" : due ? "即将到期" : "");
    }

    static String[] hostPort(String link) {
        try {
            if (link.startsWith("vmess://")) {
                String json = new String(Base64.getMimeDecoder().decode(link.substring(8)), StandardCharsets.UTF_8);
                JsonObject j = JsonParser.parseString(json).getAsJsonObject();
                return new String[] {j.get("add").getAsString(), j.get("port").getAsString()};
            }
            URI uri = new URI(link.contains("#") ? link.substring(0, link.indexOf('#')) : link);
            return new String[] {uri.getHost() == null ? "" : uri.getHost(), uri.getPort() < 0 ? "" : String.valueOf(uri.getPort())};
        } catch (Exception e) {
            return new String[] {"", ""};   // a link that is no URI names no host or port
        }
    }

    // ------------------------------------------------------------------ money

    private void newCommission(User to, User from, Order o, BigDecimal amount, String remark) {
        Commission c = new Commission();
        c.id = commissions.size() + 1; c.userId = to.id; c.fromUserId = from == null ? 0 : from.id; c.orderId = o == null ? 0 : o.id;
        c.orderNo = o == null ? "" : o.no; c.orderAmount = o == null ? amount.toPlainString() : o.amount;
        c.rate = o == null ? "" : commissionRate.toPlainString(); c.amount = amount.toPlainString(); c.remark = remark; c.created = now();
        commissions.add(c);
    }

    private Map<String, Object> commissionRow(Commission c) {
        User to = byId(c.userId), from = c.fromUserId == 0 ? null : byId(c.fromUserId);
        return map("id", c.id, "order_sn", c.orderNo, "order_id", c.orderId, "type", 1, "user_id", c.userId,
                "from_user_id", c.fromUserId, "order_amount", c.orderAmount, "commission_rate", c.rate,
                "commission_amount", c.amount, "status", 1, "settle_time", TIME.format(Instant.ofEpochSecond(c.created)),
                "remark", c.remark, "createtime", c.created, "updatetime", c.created, "beneficiary_nickname", to.nickname,
                "beneficiary_mobile", to.phone, "buyer_nickname", from == null ? "" : from.nickname, "buyer_mobile", from == null ? "" : from.phone);
    }

    private BigDecimal earned(User u) {
        BigDecimal s = money("0");
        for (Commission c : commissions) if (c.userId == u.id) s = s.add(new BigDecimal(c.amount));
        return s;
    }

    private BigDecimal withdrawn(User u, int status) {
        BigDecimal s = money("0");
        for (Withdrawal w : withdrawals) if (w.userId == u.id && w.status == status) s = s.add(new BigDecimal(w.money));
        return s;
    }

    static BigDecimal money(String s) { return new BigDecimal(s.trim()).setScale(2, RoundingMode.HALF_UP); }

    // ------------------------------------------------------------------ pages (non-API GETs)

    private void page(HttpExchange ex, String path) throws IOException {
        byte[] out; String type = "text/html; charset=utf-8"; int status = 200;
        synchronized (this) {
            if (path.startsWith("/pay/")) {
                Order o = find(orders, x -> x.no.equals(path.substring(5)));
                if (o == null) { status = 404; out = html("订单不存在", "No such order."); }
                else {
                    boolean was = o.payStatus == 1;
                    if (!was) deliver(o, find(prices, x -> x.id == o.priceId).months);
                    out = html("支付成功", "Order " + esc(o.no) + " (" + esc(o.amount) + ") " + (was ? "was already paid." : "is now paid.")
                            + " No payment service is involved: this stand-in marks the order paid when this page is opened.");
                }
            } else if (path.startsWith("/download/") && versionId != 0 && path.equals("/download/app-" + versionCode + ".apk")) {
                type = "application/vnd.android.package-archive"; out = apk();
            } else if (path.startsWith("/uploads/") && uploads.containsKey(path.substring(9))) {
                String guessed = URLConnection.guessContentTypeFromName(path);
                type = guessed == null ? "application/octet-stream" : guessed; out = uploads.get(path.substring(9));
            } else if (path.equals("/km")) {
                StringBuilder sb = new StringBuilder("Activation codes are issued by the operator of this stand-in (no shop behind it).<ul>");
                for (Goods g : goods) sb.append("<li>").append(esc(g.name)).append(" – ").append(esc(g.region)).append("</li>");
                out = html("激活码", sb.append("</ul>").toString());
            } else if (path.startsWith("/invite/")) {
                User u = find(new ArrayList<>(users.values()), x -> x.inviteCode.equals(path.substring(8)));
                if (u == null) { status = 404; out = html("邀请", "Unknown invite code."); }
                else out = html("邀请", "Invite code: <b>" + esc(u.inviteCode) + "</b>");
            } else {
                status = 404; out = html("Not found", esc(path));
            }
        }
        send(ex, status, type, out);
    }

    /** A small zip (an APK is one) naming the published version. */
    private byte[] apk() throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bos)) {
            zip.putNextEntry(new ZipEntry("META-INF/version.txt"));
            zip.write(bytes("version=" + versionName + "\nversion_code=" + versionCode + "\nremark=" + versionRemark + "\n"));
            zip.closeEntry();
        }
        return bos.toByteArray();
    }

    private static byte[] html(String title, String body) {
        return bytes("<!doctype html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h1>"
                + esc(title) + "</h1><p>" + body + "</p></body></html>");
    }

    // ------------------------------------------------------------------ plumbing

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
    }

    /** JSON object of strings (Gson HashMap<String,String>); form-urlencoded is accepted too. */
    private static Map<String, String> params(byte[] body) {
        Map<String, String> p = new HashMap<>();
        String s = new String(body, StandardCharsets.UTF_8).trim();
        if (s.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(s).getAsJsonObject().entrySet())
                if (!e.getValue().isJsonNull())
                    p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
        } else if (!s.isEmpty()) {
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) p.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8),
                        URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return p;
    }

    /** {file name, bytes} of the first part carrying a filename (the app's part is named "file"). */
    static Object[] multipartFile(byte[] body, String contentType) {
        if (contentType == null || !contentType.contains("boundary=")) return null;
        String b = contentType.substring(contentType.indexOf("boundary=") + 9).split(";")[0].replace("\"", "").trim();
        byte[] delim = bytes("--" + b), sep = bytes("\r\n\r\n");
        int at = indexOf(body, delim, 0);
        while (at >= 0) {
            int headStart = at + delim.length + 2, headEnd = indexOf(body, sep, headStart);
            if (headEnd < 0) return null;
            int next = indexOf(body, bytes("\r\n--" + b), headEnd + 4);
            if (next < 0) return null;
            String head = new String(body, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            int fn = head.indexOf("filename=\"");
            if (fn >= 0) {
                byte[] data = new byte[next - headEnd - 4];
                System.arraycopy(body, headEnd + 4, data, 0, data.length);
                return new Object[] {head.substring(fn + 10, head.indexOf('"', fn + 10)), data};
            }
            at = next + 2;
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** Laravel-style page: {total, per_page, current_page, last_page, data}; page/limit. */
    private static Map<String, Object> page(List<Map<String, Object>> rows, Map<String, String> p) { return page(rows, p, "limit"); }

    /** The same, with the page size read under sizeKey (the goods list sends page_size). */
    private static Map<String, Object> page(List<Map<String, Object>> rows, Map<String, String> p, String sizeKey) {
        int pageNo = Math.max(1, intOf(first(p, "page"), 1));
        int size = Math.min(100, Math.max(1, intOf(first(p, sizeKey), PAGE_SIZE)));
        int last = Math.max(1, (rows.size() + size - 1) / size), from = Math.min(rows.size(), (pageNo - 1) * size);
        return map("total", rows.size(), "per_page", size, "current_page", pageNo, "last_page", last,
                "data", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size))));
    }

    private static Reply ok(String msg, Object data) { return new Reply(OK, msg, data); }
    private static Reply fail(String msg) { return new Reply(FAIL, msg, null); }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static String first(Map<String, String> p, String... keys) {
        for (String k : keys) { String v = p.get(k); if (v != null && !v.trim().isEmpty()) return v.trim(); }
        return "";
    }

    private static int intOf(String s, int dflt) { try { return Integer.parseInt(s); } catch (NumberFormatException e) { return dflt; } }
    private static <T> T find(List<T> list, Predicate<T> f) { for (T t : list) if (f.test(t)) return t; return null; }
    private User byId(int id) { return find(new ArrayList<>(users.values()), x -> x.id == id); }
    private User user(String phone) {
        User u = users.get(phone);
        if (u == null) throw new IllegalArgumentException("no user " + phone);
        return u;
    }
    private String goodsName(int id) { Goods g = find(goods, x -> x.id == id); return g == null ? "" : g.name; }
    private static long now() { return System.currentTimeMillis() / 1000; }
    private static long plusMonths(long epochSec, int months) {
        return Instant.ofEpochSecond(epochSec).atZone(ZoneId.systemDefault()).plusMonths(months).toEpochSecond();
    }
    private String randomHex(int n) {
        StringBuilder sb = new StringBuilder();
        while (sb.length() < n) sb.append(Integer.toHexString(random.nextInt(16)));
        return sb.toString();
    }
    private String randomCode(int n) {
        String a = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"; StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(a.charAt(random.nextInt(a.length())));
        return sb.toString();
    }
    private static String uuid() { return java.util.UUID.randomUUID().toString(); }
    private static byte[] bytes(String s) { return s.getBytes(StandardCharsets.UTF_8); }
    private static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;"); }
}
