/*
 * Stand-in for the app's backend (every endpoint of com.wb.em.http.api) and for the servers it
 * talks to besides: the ad mediation server of com.mirinor.qb_lib, WeChat's OAuth endpoints and a
 * Qiniu-style upload endpoint. A small working HTTP server on 127.0.0.1 that keeps its own state in
 * memory; the endpoint groups live in the *Api classes beside this file.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class BackendServer {

    /** Answers one request; the returned value is sent as the "data" of the app's envelope. */
    public interface Handler {
        Object handle(Request request) throws ApiError;
    }

    /** Answers one request with a whole body of its own (files, WeChat, the ad server). */
    public interface RawHandler {
        void handle(Request request, HttpExchange exchange) throws IOException;
    }

    /** A refusal, sent as {"code": code, "msg": message} (HTTP 401 for code 401). */
    public static final class ApiError extends Exception {
        public final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }

        public ApiError(String message) {
            this(0, message);
        }
    }

    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, String> headers = new LinkedHashMap<>();
        public final byte[] body;
        final Store store;

        Request(String method, String path, byte[] body, Store store) {
            this.method = method;
            this.path = path;
            this.body = body;
            this.store = store;
        }

        public String param(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        /** The signed-in user of the Authorization token, or a 401 refusal. */
        public Store.User user() throws ApiError {
            Store.User user = store.userByToken(headers.getOrDefault("authorization", ""));
            if (user == null) {
                throw new ApiError(401, "请先登录");
            }
            return user;
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer server;
    public final Store store = new Store();
    private final Map<String, Object> routes = new ConcurrentHashMap<>();

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.createContext("/", this::dispatch);
        AuthApi.register(this);
        ContentApi.register(this);
        UserApi.register(this);
        RewardApi.register(this);
        TeamApi.register(this);
        UploadApi.register(this);
        WeChatApi.register(this);
        AdServerApi.register(this);
        MusicApi.register(this);
        server.start();
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free port. */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Base URL with a trailing slash, as the app's Retrofit base URL. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Routes "path" (no leading slash) to a handler whose result is wrapped in the envelope. */
    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    public void raw(String path, RawHandler handler) {
        routes.put(path, handler);
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            Request request = new Request(exchange.getRequestMethod(), path,
                    readAll(exchange.getRequestBody()), store);
            exchange.getRequestHeaders().forEach((k, v) -> request.headers.put(k.toLowerCase(), v.get(0)));
            parseForm(exchange.getRequestURI().getRawQuery(), request.params);
            String type = request.headers.getOrDefault("content-type", "");
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(request.body, StandardCharsets.UTF_8), request.params);
            }
            Object route = routes.get(path);
            if (route == null) {
                route = routes.get(path.contains("/") ? path.substring(0, path.indexOf('/')) + "/*" : path);
            }
            if (route instanceof RawHandler) {
                ((RawHandler) route).handle(request, exchange);
            } else if (route instanceof Handler) {
                answer((Handler) route, request, exchange);
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private void answer(Handler handler, Request request, HttpExchange exchange) throws IOException {
        Map<String, Object> envelope = new LinkedHashMap<>();
        int status = 200;
        try {
            Object data;
            synchronized (store) {
                data = handler.handle(request);
            }
            envelope.put("code", 1);
            envelope.put("msg", "success");
            envelope.put("data", data == null ? new LinkedHashMap<>() : data);
        } catch (ApiError e) {
            envelope.put("code", e.code);
            envelope.put("msg", e.getMessage());
            if (e.code == 401) {
                status = 401;
            }
        }
        send(exchange, status, "application/json; charset=utf-8",
                GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    public static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    public static void sendJson(HttpExchange exchange, Object value) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
    }

    static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    /** Runs the server on the given port (default 8080) until the process is stopped. */
    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend stand-in on " + server.baseUrl());
    }
}
