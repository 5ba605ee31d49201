/*
 * Stand-in for the app's company servers (the property API, the SMS service, the client and
 * payment API), which can't be had. One com.sun.net.httpserver.HttpServer on 127.0.0.1 answers
 * every path the app requests, on one port, from the seed data in stubs/backend-seed.json, and
 * keeps what the app changes while it runs (Store). SMS codes go to stdout and to the log file
 * (system property backend.log, default target/backend.log), which stands in for the phone.
 * Answers: {"code":0,"msg":…,"data":…} (property, client, SMS APIs; non-zero code on failure);
 * {"respcode":"0000","respdesc":…,"respbody":{…}} for the payment API (other respcode: failure).
 */
package com.gartezo.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

public class BackendServer {

    private final HttpServer server;
    private final Store store;
    private final Map<String, Function<Request, Object>> routes = new LinkedHashMap<>();

    private BackendServer(int port, Store store) throws IOException {
        this.store = store;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        Api api = new Api(store);
        routes.put("/property/appLogin", api::login);
        routes.put("/property/home", api::home);
        routes.put("/property/residential/listByApp", api::communities);
        routes.put("/property/proprietor/listByApp", api::owners);
        routes.put("/property/pcenter/lostPasswordByApp", api::lostPassword);
        routes.put("/property/api/version", api::version);
        routes.put("/sso/v2/sms/requestCode", api::requestSms);
        routes.put("/communityapp/api/requestSMSCode", api::requestSms);
        routes.put("/communityapp/api/login", api::clientLogin);
        routes.put("/communityapp/api/user/updateAvatar", api::updateAvatar);
        routes.put("/communityapp/api/headline/selectHeadlineCategories", api::categories);
        routes.put("/communityapp/api/headline/headlinesListByCategories", api::headlinesByCategory);
        routes.put("/communityapp/v2/members/listByApp", api::members);
        routes.put("/communityapp/v2/user/shareCode", api::shareCode);
        routes.put("/communityapp/v2/user/devpSeller", api::shopInvitation);
        routes.put("/communityapp/widthdrawalFee/select", api::withdrawalFee);
        routes.put("/communityapp/api/payment", new Payment(store)::trade);
        server.start();
    }

    /**
     * Starts the stand-in on the port (0: a free one) with the seed file (system property
     * backend.seed, else stubs/backend-seed.json) and returns it running.
     */
    public static BackendServer start(int port) throws IOException {
        Path seed = Paths.get(System.getProperty("backend.seed", "stubs/backend-seed.json"));
        Path log = Paths.get(System.getProperty("backend.log", "target/backend.log"));
        return new BackendServer(port, new Store(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8), log));
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /**
     * The latest SMS code sent to the phone (what its owner would read), or null.
     */
    public String lastSmsCode(String phone) {
        return store.lastSmsCode(phone);
    }

    public void stop() {
        server.stop(0);
        try {
            store.deleteFiles();
        } catch (IOException e) {
            System.out.println("backend files not removed: " + e);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith("/files/")) {
                sendFile(exchange, path.substring("/files/".length()));
            } else if (path.startsWith("/property/headline/show2")) {
                String page;
                synchronized (store) {
                    page = store.headlinePage(Request.read(exchange, store).param("headlineId"));
                }
                send(exchange, page == null ? 404 : 200, "text/html;charset=UTF-8", page == null ? "<html><body>头条不存在</body></html>" : page);
            } else if (path.equals("/communityapp/api/sevenHelp/card")) {
                String page;
                synchronized (store) {
                    page = Payment.withdrawalRules(store);
                }
                send(exchange, 200, "text/html;charset=UTF-8", page);
            } else {
                Request request = Request.read(exchange, store);
                Function<Request, Object> route = routes.get(path);
                Object answer;
                if (route == null) {
                    answer = Api.fail(404, "接口不存在: " + path);
                } else {
                    synchronized (store) {
                        try {
                            answer = route.apply(request);
                        } catch (Failure failure) {
                            answer = Api.fail(failure.code, failure.getMessage());
                        }
                    }
                }
                if (request.newSession != null) {
                    exchange.getResponseHeaders().add("Set-Cookie", Request.SESSION + "=" + request.newSession + "; Path=/");
                }
                send(exchange, route == null ? 404 : 200, "application/json;charset=UTF-8", JSON.toJSONString(answer));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "application/json;charset=UTF-8", JSON.toJSONString(Api.fail(500, "服务器错误: " + e)));
        }
    }

    private void sendFile(HttpExchange exchange, String name) throws IOException {
        Path file = store.files.resolve(name).normalize();
        if (!file.startsWith(store.files) || !Files.isRegularFile(file)) {
            send(exchange, 404, "application/json;charset=UTF-8", JSON.toJSONString(Api.fail(404, "文件不存在")));
            return;
        }
        String type = Files.probeContentType(file);
        send(exchange, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(file));
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        send(exchange, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * Start command: java com.gartezo.backend.BackendServer [port]; prints the base URL and runs
     * until stopped.
     */
    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.baseUrl());
        System.out.println("SMS log: " + new File(System.getProperty("backend.log", "target/backend.log")).getAbsolutePath());
    }

    /**
     * One request: query and form (url-encoded or multipart) parameters, uploaded files, the Host
     * it was sent to, and the signed-in user of its session cookie.
     */
    static class Request {
        static final String SESSION = "SESSIONID";
        final Map<String, String> params = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        String host;
        String session;
        String newSession;

        String param(String name) {
            String value = params.get(name);
            return value == null ? "" : value.trim();
        }

        /** The base address for links the stand-in hands out: the address the app called. */
        String base() {
            return "http://" + host;
        }

        static Request read(HttpExchange exchange, Store store) throws IOException {
            Request request = new Request();
            request.host = exchange.getRequestHeaders().getFirst("Host");
            if (request.host == null) {
                request.host = "127.0.0.1:" + exchange.getLocalAddress().getPort();
            }
            String cookies = exchange.getRequestHeaders().getFirst("Cookie");
            if (cookies != null) {
                for (String cookie : cookies.split(";")) {
                    String[] pair = cookie.trim().split("=", 2);
                    if (pair.length == 2 && pair[0].equals(SESSION)) {
                        request.session = pair[1];
                    }
                }
            }
            parseForm(exchange.getRequestURI().getRawQuery(), request.params);
            byte[] body = readAll(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data") && type.contains("boundary=")) {
                request.parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
            } else if (body.length > 0) {
                parseForm(new String(body, StandardCharsets.UTF_8), request.params);
            }
            return request;
        }

        private static void parseForm(String form, Map<String, String> into) {
            if (form == null || form.isEmpty()) {
                return;
            }
            for (String pair : form.split("&")) {
                String[] kv = pair.split("=", 2);
                into.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }

        private void parseMultipart(byte[] body, String boundary) {
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int start = indexOf(body, delimiter, 0);
            while (start >= 0) {
                int headersStart = start + delimiter.length + 2;
                int next = indexOf(body, delimiter, headersStart);
                int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
                if (next < 0 || headersEnd < 0 || headersEnd > next) {
                    break;
                }
                String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
                byte[] content = java.util.Arrays.copyOfRange(body, headersEnd + 4, next - 2);
                String name = attribute(headers, "name");
                String fileName = attribute(headers, "filename");
                if (name != null && fileName != null) {
                    files.put(name, content);
                    fileNames.put(name, fileName);
                } else if (name != null) {
                    params.put(name, new String(content, StandardCharsets.UTF_8));
                }
                start = next;
            }
        }

        private static String attribute(String headers, String name) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(headers);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }

    /** A request that can't be answered: its code and message become the error answer. */
    static class Failure extends RuntimeException {
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static JSONObject object(Object... pairs) {
        JSONObject json = new JSONObject(true);
        for (int i = 0; i < pairs.length; i += 2) {
            json.put((String) pairs[i], pairs[i + 1]);
        }
        return json;
    }
}
