/*
 * Part of the backend stand-in (see BackendServer): the ad mediation server that
 * com.mirinor.qb_lib.net.HttpRequest talks to. Answers {"code", "msg", "data"} where "data" is
 * Base64 of the UTF-8 JSON text (com.mirinor.qb_lib.util.ResponseDecoder); code 1 is success.
 * Its own configuration: one app with its ad SDKs, and the positions with their channels.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AdServerApi {

    public static final String APP_ID = "YOUR_QB_APP_ID";
    public static final String SPLASH_POSITION = "YOUR_QB_SPLASH_ID";
    public static final String REWARD_POSITION = "YOUR_QB_REWARD_ID";
    public static final String BANNER_POSITION = "YOUR_QB_BANNER_ID";
    public static final String FEED_POSITION = "YOUR_QB_FEED_ID";
    public static final String DRAW_FEED_POSITION = "YOUR_QB_DRAW_FEED_ID";
    public static final String INTERACTION_POSITION = "YOUR_QB_INTERACTION_ID";
    public static final String NATIVE_POSITION = "YOUR_QB_NATIVE_ID";

    /** Every report the library sent, oldest first: its query parameters plus "path". */
    public static final List<Map<String, String>> REPORTS = Collections.synchronizedList(new ArrayList<>());

    /** appId -> sdkId -> {thirdPlatformId, useBundle, bundleId} (1 CSJ, 2 GDT, 5 Kuaishou). */
    private static final Map<String, Map<String, Object>> APPS = new LinkedHashMap<>();
    /** positionId -> {channelStatus, sdkCallType, positionSetList}. */
    private static final Map<String, Map<String, Object>> POSITIONS = new LinkedHashMap<>();

    static {
        Map<String, Object> sdks = new LinkedHashMap<>();
        sdks.put("1", sdk("5000001"));
        sdks.put("2", sdk("1100000001"));
        sdks.put("5", sdk("500100001"));
        APPS.put(APP_ID, sdks);
        POSITIONS.put(SPLASH_POSITION, position(channel(5, "5001000001", 1, 0, 0)));
        POSITIONS.put(REWARD_POSITION, position(channel(5, "5001000002", 1, 20, 3600)));
        POSITIONS.put(BANNER_POSITION, position(channel(1, "945000001", 1, 0, 0)));
        POSITIONS.put(FEED_POSITION, position(channel(1, "945000002", 1, 0, 0)));
        POSITIONS.put(DRAW_FEED_POSITION, position(channel(1, "945000003", 1, 0, 0)));
        POSITIONS.put(INTERACTION_POSITION, position(channel(1, "945000004", 1, 0, 0)));
        POSITIONS.put(NATIVE_POSITION, position(channel(2, "7000000001", 1, 0, 0)));
    }

    private AdServerApi() {
    }

    private static Map<String, Object> sdk(String thirdPlatformId) {
        Map<String, Object> sdk = new LinkedHashMap<>();
        sdk.put("thirdPlatformId", thirdPlatformId);
        sdk.put("useBundle", 0);
        sdk.put("bundleId", "");
        return sdk;
    }

    /** One channel: SDK, its slot id, priority and a limit of requests per period (seconds; 0 = none). */
    private static Map<String, Object> channel(int sdkId, String slotId, int priority, int limit, int periodSeconds) {
        Map<String, Object> channel = new LinkedHashMap<>();
        channel.put("sdkId", sdkId);
        channel.put("positionId", slotId);
        channel.put("callbackPriority", priority);
        channel.put("renderMethod", 1);
        channel.put("callbackSwitch", true);
        channel.put("limit", limit);
        channel.put("period", periodSeconds);
        return channel;
    }

    @SafeVarargs
    private static Map<String, Object> position(Map<String, Object>... channels) {
        Map<String, Object> position = new LinkedHashMap<>();
        position.put("channelStatus", true);
        position.put("sdkCallType", 1);
        position.put("positionSetList", List.of(channels));
        return position;
    }

    static void register(BackendServer server) {
        server.raw("sets/v1/init", (request, exchange) -> {
            Map<String, Object> sdks = APPS.get(request.param("appId"));
            if (sdks == null) {
                refuse(exchange, "应用不存在");
                return;
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("init", true);
            data.put("appThirdMap", sdks);
            answer(exchange, data);
        });
        server.raw("sets/v3/position", (request, exchange) -> {
            Map<String, Object> position = POSITIONS.get(request.param("positionId"));
            if (position == null) {
                refuse(exchange, "广告位不存在");
                return;
            }
            answer(exchange, position);
        });
        BackendServer.RawHandler record = (request, exchange) -> {
            Map<String, String> report = new LinkedHashMap<>(request.params);
            report.put("path", request.path);
            REPORTS.add(report);
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("code", 1);
            body.put("msg", "success");
            BackendServer.sendJson(exchange, body);
        };
        server.raw("sets/v1/report", record);
        server.raw("sets/v1/reward", record);
    }

    private static void answer(HttpExchange exchange, Map<String, Object> data) throws IOException {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", 1);
        body.put("msg", "success");
        body.put("data", Base64.getEncoder().encodeToString(
                BackendServer.GSON.toJson(data).getBytes(StandardCharsets.UTF_8)));
        BackendServer.sendJson(exchange, body);
    }

    private static void refuse(HttpExchange exchange, String message) throws IOException {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", 0);
        body.put("msg", message);
        BackendServer.sendJson(exchange, body);
    }
}
