/*
 * Part of the backend stand-in (see BackendServer): the data it serves, loaded from the seed file
 * and changed in memory by the app's requests (passwords, cards, withdrawals, real-name status,
 * avatars, pay passwords), the sessions of signed-in users and the SMS codes sent.
 */
package com.gartezo.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

class Store {

    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    private static final long SMS_VALID_MILLIS = 10 * 60 * 1000;

    final JSONObject data;
    final Path files;
    private final Path log;
    private final Map<String, Integer> sessions = new HashMap<>();
    private final Map<String, String[]> smsCodes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    Store(String seed, Path log) throws IOException {
        this.data = JSON.parseObject(seed, Feature.OrderedField);
        this.log = log;
        this.files = Files.createTempDirectory("backend-files").toRealPath();
        for (String list : new String[]{"users", "owners", "members"}) {
            for (JSONObject record : list(list)) {
                String avatar = record.containsKey("avatar") ? record.getString("avatar") : record.getString("lavatar");
                placeholder(avatar, record.getIntValue("userId"));
            }
        }
    }

    JSONArray array(String name) {
        return data.getJSONArray(name);
    }

    List<JSONObject> list(String name) {
        return array(name).toJavaList(JSONObject.class);
    }

    /** The records of the list that pass the test. */
    List<JSONObject> where(String name, Predicate<JSONObject> test) {
        List<JSONObject> found = new ArrayList<>();
        for (int i = 0; i < array(name).size(); i++) {
            if (test.test(array(name).getJSONObject(i))) {
                found.add(array(name).getJSONObject(i));
            }
        }
        return found;
    }

    JSONObject first(String name, Predicate<JSONObject> test) {
        List<JSONObject> found = where(name, test);
        return found.isEmpty() ? null : found.get(0);
    }

    JSONObject user(int userId) {
        return first("users", u -> u.getIntValue("userId") == userId);
    }

    /** The user whose account name or phone is the text. */
    JSONObject userByAccount(String account) {
        return account.isEmpty() ? null
                : first("users", u -> account.equals(u.getString("username")) || account.equals(u.getString("phone")));
    }

    // ---- sessions

    String newSession(int userId) {
        String session = UUID.randomUUID().toString().replace("-", "");
        sessions.put(session, userId);
        return session;
    }

    JSONObject sessionUser(String session) {
        Integer userId = session == null ? null : sessions.get(session);
        return userId == null ? null : user(userId);
    }

    void endSessions(int userId) {
        sessions.values().removeIf(id -> id == userId);
    }

    // ---- SMS

    /** Makes a 6-digit code for the phone, keeps it and writes it to the log; returns its MD5. */
    String sendSms(String phone, String type) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, new String[]{code, type, "" + System.currentTimeMillis()});
        String line = "[SMS] " + now("yyyy-MM-dd HH:mm:ss") + " to " + phone + " (" + type + "): 验证码 " + code;
        System.out.println(line);
        try {
            Files.createDirectories(log.toAbsolutePath().getParent());
            Files.write(log, (line + "\n").getBytes(StandardCharsets.UTF_8), StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException e) {
            System.out.println("[SMS] log not written: " + e);
        }
        return md5(code);
    }

    String lastSmsCode(String phone) {
        synchronized (this) {
            String[] sms = smsCodes.get(phone);
            return sms == null ? null : sms[0];
        }
    }

    /** Whether the code is the one last sent to the phone and still valid; a good code is used up. */
    boolean useSms(String phone, String code) {
        String[] sms = smsCodes.get(phone);
        if (sms == null || code.isEmpty() || !sms[0].equals(code)
                || System.currentTimeMillis() - Long.parseLong(sms[2]) > SMS_VALID_MILLIS) {
            return false;
        }
        smsCodes.remove(phone);
        return true;
    }

    // ---- views: records as the app reads them; image paths become URLs on the called address

    static String url(String base, String path) {
        return path == null || path.isEmpty() || path.startsWith("http") ? path : base + path;
    }

    JSONObject userView(JSONObject user, String base) {
        return BackendServer.object("userId", user.getIntValue("userId"), "username", user.getString("username"),
                "name", user.getString("name"), "phone", user.getString("phone"),
                "lavatar", url(base, user.getString("lavatar")), "isAuthName", user.getIntValue("isAuthName"),
                "poiId", user.getIntValue("poiId"));
    }

    JSONObject community(int poiId) {
        return first("communities", c -> c.getIntValue("poiId") == poiId);
    }

    /** A community or a contact with its person's name, phone and avatar. */
    JSONObject poiView(int poiId, int cuserId, String title, String base) {
        JSONObject person = user(cuserId);
        JSONObject community = community(poiId);
        return BackendServer.object("username", person == null ? "" : person.getString("username"), "title", title,
                "cuserId", cuserId, "poiId", poiId, "name", person == null ? "" : person.getString("name"),
                "tel", person == null ? "" : person.getString("phone"),
                "lavatar", person == null ? "" : url(base, person.getString("lavatar")),
                "centerAdminId", community == null ? 0 : community.getIntValue("centerAdminId"));
    }

    /** The communities a user looks after: a property user's own, every one an admin oversees. */
    List<JSONObject> communitiesOf(JSONObject user) {
        String key = "padmn".equals(user.getString("role")) ? "centerAdminId" : "cuserId";
        return where("communities", c -> c.getIntValue(key) == user.getIntValue("userId"));
    }

    List<Integer> poiIdsOf(JSONObject user) {
        List<Integer> ids = new ArrayList<>();
        for (JSONObject community : communitiesOf(user)) {
            ids.add(community.getIntValue("poiId"));
        }
        return ids;
    }

    List<JSONObject> headlinesNewestFirst(Predicate<JSONObject> test) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject headline : where("headlines", test)) {
            JSONObject view = (JSONObject) headline.clone();
            JSONObject category = first("categories", c -> c.getIntValue("categoryId") == headline.getIntValue("categoryId"));
            view.put("categoryName", category == null ? "" : category.getString("categoryName"));
            found.add(view);
        }
        found.sort(Comparator.comparingLong((JSONObject h) -> h.getLongValue("createTime")).reversed());
        return found;
    }

    /** The headline's web page, null when there is no such headline. */
    String headlinePage(String headlineId) {
        JSONObject headline = first("headlines", h -> h.getString("headlineId").equals(headlineId));
        if (headline == null) {
            return null;
        }
        StringWriter page = new StringWriter();
        new PrintWriter(page, true).printf("<html><head><meta charset=\"utf-8\"><title>%s</title></head>"
                        + "<body><h3>%s</h3><p>%s · %s</p>%s</body></html>", headline.getString("title"),
                headline.getString("title"), headline.getString("residentialName"),
                LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(headline.getLongValue("createTime")), ZONE).toLocalDate(),
                headline.getString("content"));
        return page.toString();
    }

    // ---- wallet

    /** The user's wallet; a user without one gets an empty one. */
    JSONObject wallet(JSONObject user) {
        JSONObject wallets = data.getJSONObject("wallets");
        String key = user.getString("userId");
        if (!wallets.containsKey(key)) {
            JSONObject account = BackendServer.object("cardnum", "88001001000" + key, "validdate", "", "svccardnum", "",
                    "accbal", "0.00", "acchisbal", "0.00", "creditbal", "0.00", "credittotalbal", "0.00",
                    "pointbal", "0", "pointhisbal", "0", "advertisepoint", "0", "advertisehispoint", "0",
                    "sharepoint", "0", "sharehispoint", "0");
            wallets.put(key, BackendServer.object("account", account, "cards", new JSONArray(), "transactions", new JSONArray()));
        }
        return wallets.getJSONObject(key);
    }

    /** A new transaction on the wallet, amount in fen; returns its order number. */
    String addTransaction(JSONObject wallet, String name, String title, long fen) {
        JSONArray transactions = wallet.getJSONArray("transactions");
        String date = now("yyyyMMdd");
        long next = Long.parseLong(date + "0001");
        for (int i = 0; i < transactions.size(); i++) {
            next = Math.max(next, Long.parseLong(transactions.getJSONObject(i).getString("sysserial")) + 1);
        }
        String serial = "" + next;
        transactions.add(BackendServer.object("sysserial", serial, "transname", name, "transtype", name, "title", title,
                "amount", "" + fen, "transdate", date, "transtime", now("HHmmss")));
        return serial;
    }

    // ---- files

    /** Keeps an uploaded file under the path; returns the path. */
    String saveFile(String path, byte[] content) throws IOException {
        Path file = files.resolve(path.substring("/files/".length()));
        Files.createDirectories(file.getParent());
        Files.write(file, content);
        return path;
    }

    /** A one-colour PNG for a seed avatar, so that its URL serves a picture. */
    private void placeholder(String path, int seed) throws IOException {
        if (path == null || !path.startsWith("/files/")) {
            return;
        }
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((seed * 37 % 360) / 360f, 0.45f, 0.85f);
        for (int x = 0; x < 96; x++) {
            for (int y = 0; y < 96; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        Path file = files.resolve(path.substring("/files/".length()));
        Files.createDirectories(file.getParent());
        ImageIO.write(image, "png", file.toFile());
    }

    /** Removes the files kept while running. */
    void deleteFiles() throws IOException {
        try (java.util.stream.Stream<Path> walk = Files.walk(files)) {
            for (Path path : (Iterable<Path>) walk.sorted(Comparator.reverseOrder())::iterator) {
                Files.deleteIfExists(path);
            }
        }
    }

    // ---- helpers

    static String now(String pattern) {
        return LocalDateTime.now(ZONE).format(DateTimeFormatter.ofPattern(pattern));
    }

    static String md5(String text) {
        return digest("MD5", text, 32);
    }

    static String digest(String algorithm, String text, int length) {
        try {
            byte[] hash = MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%0" + length + "x", new BigInteger(1, hash));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
