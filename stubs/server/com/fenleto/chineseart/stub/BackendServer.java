package com.fenleto.chineseart.stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A small stand-in for the app's backend, not the real one: it answers the paths the app calls under
 * /chinaArt from stubs/server/data.json (or the file named by -Dchineseart.stubdata) and keeps users,
 * verification codes and sign-ups in memory. Every /upload/ image is answered with placeholder.png.
 * A verification code is "sent" by printing it (a stand-in for the SMS) and is never in the answer;
 * register, password reset and every sign-up need it back as valIdateCode, for the same phone.
 */
public class BackendServer {

    /** Sign-up paths and the fields each one needs. */
    private static final String[][] FORMS = {
            {"/appMerchantApply/add.do", "company", "name", "phone"},
            {"/appSponsor/add.do", "company", "name", "phone"},
            {"/appAdvertiser/add.do", "company", "name", "phone"},
            {"/appPersonageApply/add.do", "name", "phone"},
            {"/appForum/add.do", "forumName", "company", "name", "phone"},
            {"/appListener/add.do", "company", "name", "phone", "forumId"}};
    private static final Map<String, String> LABELS = new HashMap<>();
    private static final Pattern NOTICE = Pattern.compile("/appInvestmentNotice/(\\d+)/getId\\.do");

    static {
        String[] labels = {"phone", "手机号", "userPwd", "密码", "company", "单位名称", "name", "姓名",
                "forumName", "论坛名称", "forumId", "分论坛", "valIdateCode", "验证码"};
        for (int i = 0; i < labels.length; i += 2) {
            LABELS.put(labels[i], labels[i + 1]);
        }
    }

    private final HttpServer server;
    private final JSONObject data;
    private final byte[] png;
    private final Map<String, JSONObject> users = new HashMap<>();
    private final Map<String, Integer> codeCounts = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, List<Map<String, String>>> applications = new HashMap<>();
    private final Random random = new Random();

    private BackendServer(int port) throws IOException {
        File file = new File(System.getProperty("chineseart.stubdata", "stubs/server/data.json")).getAbsoluteFile();
        data = JSON.parseObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        png = Files.readAllBytes(new File(file.getParentFile(), "placeholder.png").toPath());
        for (Object user : data.getJSONArray("users")) {
            users.put(((JSONObject) user).getString("phone"), (JSONObject) user);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/chinaArt", this::handle);
        server.start();
    }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/chinaArt";
    }

    public void stop() {
        server.stop(0);
    }

    /** The sign-ups stored for one path, such as "/appSponsor/add.do", oldest first. */
    public synchronized List<Map<String, String>> applications(String path) {
        return new ArrayList<>(applications.getOrDefault(path, new ArrayList<>()));
    }

    /** The last code sent to a phone and not used yet: what the SMS would show. */
    public synchronized String code(String phone) {
        return codes.get(phone);
    }

    public static void main(String[] args) {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(server.baseUrl());
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/chinaArt".length());
        if (path.startsWith("/upload/") && !path.endsWith(".mp4")) {
            send(exchange, 200, "image/png", png);
            return;
        }
        int status = 200;
        JSONObject body;
        try {
            body = answer(path, params(exchange));
        } catch (RuntimeException e) {
            body = status(0, e.toString());
            status = 500;
        }
        if (body == null) {
            body = status(0, "未找到");
            status = 404;
        }
        // Paths in the data become absolute URLs on the address the client used.
        String host = exchange.getRequestHeaders().getFirst("Host");
        String base = "http://" + (host != null ? host : "127.0.0.1:" + port()) + "/chinaArt/upload/";
        String json = JSON.toJSONString(body).replace("\"/upload/", "\"" + base).replace(";/upload/", ";" + base);
        send(exchange, status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    /** The answer to one request, or null for 404. */
    private JSONObject answer(String path, Map<String, String> p) {
        String phone = p.get("phone");
        JSONObject user = phone == null ? null : users.get(phone);
        JSONObject refusal;
        switch (path) {
            case "/appUser/getVdCode.do":
                return verifyCode(phone);
            case "/appUser/doAdd.do":
                if ((refusal = missing(p, "phone", "userPwd")) != null) {
                    return refusal;
                }
                if (user != null) {
                    return status(0, "该手机号已注册");
                }
                if ((refusal = wrongCode(p)) != null) {
                    return refusal;
                }
                users.put(phone, object("phone", phone, "userPwd", p.get("userPwd"), "company", p.get("company"),
                        "name", "", "sex", 0, "email", "", "address", ""));
                return status(1, "注册成功");
            case "/appUser/doLogin.do":
                if (user != null && user.getString("userPwd").equals(p.get("userPwd"))) {
                    return status(1, "登录成功");
                }
                return status(0, "手机号或密码错误");
            case "/appUser/findMyPwd.do":
                if (user == null) {
                    return status(0, "该手机号未注册");
                }
                if ((refusal = missing(p, "userPwd")) != null || (refusal = wrongCode(p)) != null) {
                    return refusal;
                }
                user.put("userPwd", p.get("userPwd"));
                return status(1, "密码重置成功");
            case "/appUser/queryByUser.do":
                if (user == null) {
                    return null;
                }
                JSONObject info = user.clone();
                info.remove("userPwd");
                return info;
            case "/appUser/update.do":
                if (user == null) {
                    return status(0, "该手机号未注册");
                }
                for (String key : new String[]{"name", "company", "email", "address"}) {
                    if (p.containsKey(key)) {
                        user.put(key, p.get(key));
                    }
                }
                if (p.containsKey("sex")) {
                    user.put("sex", Integer.parseInt(p.get("sex")));
                }
                return status(1, "修改成功");
        }
        for (String[] form : FORMS) {
            if (form[0].equals(path)) {
                return apply(form, p);
            }
        }
        Matcher notice = NOTICE.matcher(path);
        if (notice.matches()) {
            String content = data.getJSONObject("notices").getString(notice.group(1));
            return content == null ? null : object("data", object("id", Integer.parseInt(notice.group(1)),
                    "content", content), "success", true);
        }
        JSONObject list = data.getJSONObject("lists").getJSONObject(path);
        if (list != null) {
            return list;
        }
        if (path.endsWith("/getId.do")) {
            JSONObject row = find(path.substring(0, path.lastIndexOf('/') + 1), p.get("id"));
            if (row != null && path.startsWith("/appNewsReport/")) {
                return object("data", row);
            }
            return row;
        }
        return null;
    }

    private JSONObject verifyCode(String phone) {
        if (phone == null || phone.isEmpty()) {
            return object("code", "-2", "msg", "请输入手机号");
        }
        if (codeCounts.merge(phone + "@" + LocalDate.now(), 1, Integer::sum) > 5) {
            return object("code", "0", "msg", "每个手机号每天只能获取5次验证码");
        }
        codes.put(phone, String.format("%06d", random.nextInt(1000000)));
        System.out.println("SMS to " + phone + ": " + codes.get(phone));
        return object("code", "1", "msg", "验证码已发送");
    }

    /** A code-0 answer unless valIdateCode is the code last sent to the phone; a right code is used up. */
    private JSONObject wrongCode(Map<String, String> p) {
        JSONObject missing = missing(p, "valIdateCode");
        if (missing != null) {
            return missing;
        }
        if (!p.get("valIdateCode").equals(codes.get(p.get("phone")))) {
            return status(0, "您输入的验证码不正确，请重新输入");
        }
        codes.remove(p.get("phone"));
        return null;
    }

    private JSONObject apply(String[] form, Map<String, String> p) {
        String[] fields = new String[form.length - 1];
        System.arraycopy(form, 1, fields, 0, fields.length);
        JSONObject refusal = missing(p, fields);
        if (refusal != null) {
            return refusal;
        }
        if (p.containsKey("forumId") && find("/appSubjectForum/", p.get("forumId")) == null) {
            return status(0, "分论坛不存在");
        }
        if ((refusal = wrongCode(p)) != null) {
            return refusal;
        }
        p.remove("valIdateCode");
        applications.computeIfAbsent(form[0], k -> new ArrayList<>()).add(new HashMap<>(p));
        return status(1, "报名成功");
    }

    /** A code-0 answer naming the first empty field, or null when all are given. */
    private static JSONObject missing(Map<String, String> p, String... fields) {
        for (String field : fields) {
            if (p.get(field) == null || p.get(field).isEmpty()) {
                return status(0, "请填写" + LABELS.get(field));
            }
        }
        return null;
    }

    /** The row with this id in the lists under a path prefix such as "/appFirstPage/". */
    private JSONObject find(String prefix, String id) {
        for (String path : data.getJSONObject("lists").keySet()) {
            if (path.startsWith(prefix)) {
                JSONObject list = data.getJSONObject("lists").getJSONObject(path);
                JSONArray rows = list.containsKey("rows") ? list.getJSONArray("rows") : list.getJSONArray("result");
                for (int i = 0; i < rows.size(); i++) {
                    if (rows.getJSONObject(i).getString("id").equals(id)) {
                        return rows.getJSONObject(i);
                    }
                }
            }
        }
        return null;
    }

    private static JSONObject status(int code, String msg) {
        return object("code", code, "msg", msg);
    }

    private static JSONObject object(Object... keysAndValues) {
        JSONObject object = new JSONObject(true);
        for (int i = 0; i < keysAndValues.length; i += 2) {
            object.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return object;
    }

    /** Query string and form-encoded body, decoded as UTF-8. */
    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        InputStream in = exchange.getRequestBody();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            body.write(buffer, 0, n);
        }
        String query = exchange.getRequestURI().getRawQuery();
        Map<String, String> params = new HashMap<>();
        for (String pair : ((query == null ? "" : query) + "&" + body.toString("UTF-8")).split("&")) {
            if (!pair.isEmpty()) {
                String[] kv = pair.split("=", 2);
                params.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        return params;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
