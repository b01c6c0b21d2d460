/*
 * Part of the backend stand-in (see BackendServer): the team of a user (the users who bound the
 * user's invitation code as their recommender code), its invitation records, the share data and
 * poster, and binding a recommender code.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

final class TeamApi {

    static final String RULES = "<p>1. 把你的邀请码或邀请海报分享给好友，好友注册后在“我的-填写邀请码”中填写你的邀请码，即加入你的团队。</p>"
            + "<p>2. 每位用户只能填写一次邀请码，不能填写自己的邀请码，填写后不能修改。</p>"
            + "<p>3. 团队成员每日签到、观看视频的情况会显示在邀请记录中。</p>";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final int ROLL_SIZE = 10;

    /** When each user joined the team of their recommender (users are distinct objects per server). */
    private static final Map<Store.User, LocalDateTime> BOUND = Collections.synchronizedMap(new WeakHashMap<>());
    /** The days of the reward videos each user watched; the reward endpoint calls watched(). */
    private static final Map<Store.User, List<LocalDate>> WATCHED = Collections.synchronizedMap(new WeakHashMap<>());

    private TeamApi() {
    }

    static void register(BackendServer server) {
        server.route("team/view_data", request -> viewData(request.store, request.user()));
        server.route("team/lists", request -> {
            List<Object> records = new ArrayList<>();
            for (Store.User member : members(request.store, request.user())) {
                records.add(record(request.store, member));
            }
            return records;
        });
        server.route("user/share", request -> {
            Store.User user = request.user();
            Map<String, Object> share = new LinkedHashMap<>();
            share.put("invitation_code", user.invitationCode);
            share.put("share_url", shareUrl(request, user));
            share.put("poster", ContentApi.base(request) + "team/poster.png");
            return share;
        });
        server.route("user/get_info_by_invitation_code", request -> {
            request.user();
            Store.User owner = owner(request.store, request.param("invitationCode"));
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("nickname", owner.nickname);
            info.put("avatar", owner.avatar);
            return info;
        });
        server.route("user/set_recommender_code", request -> {
            bind(request.store, request.user(), request.param("invitationCode"));
            return null;
        });
        server.raw("team/poster.png", (request, exchange) ->
                BackendServer.send(exchange, 200, "image/png", ContentApi.png(360, 640, 0xFFE0B2)));
        server.raw("invite", TeamApi::invitePage);
    }

    /** Counts one reward video the user watched today. */
    static void watched(Store.User user) {
        WATCHED.computeIfAbsent(user, u -> new ArrayList<>()).add(LocalDate.now());
    }

    private static String shareUrl(BackendServer.Request request, Store.User user) {
        return ContentApi.base(request) + "invite?code=" + URLEncoder.encode(user.invitationCode, StandardCharsets.UTF_8);
    }

    /** Binds the recommender code once; it must name another user. */
    private static void bind(Store store, Store.User user, String code) throws BackendServer.ApiError {
        code = code.trim();
        if (!user.recommenderCode.isEmpty()) {
            throw new BackendServer.ApiError("已填写过邀请码，不能修改");
        }
        if (code.equalsIgnoreCase(user.invitationCode)) {
            throw new BackendServer.ApiError("不能填写自己的邀请码");
        }
        user.recommenderCode = owner(store, code).invitationCode;
        BOUND.put(user, LocalDateTime.now());
    }

    private static Store.User owner(Store store, String code) throws BackendServer.ApiError {
        for (Store.User other : store.users.values()) {
            if (!code.trim().isEmpty() && other.invitationCode.equalsIgnoreCase(code.trim())) {
                return other;
            }
        }
        throw new BackendServer.ApiError("邀请码不存在");
    }

    /** The users whose recommender code is the user's invitation code, last joined first. */
    private static List<Store.User> members(Store store, Store.User user) {
        List<Store.User> members = new ArrayList<>();
        for (Store.User other : store.users.values()) {
            if (other != user && user.invitationCode.equals(other.recommenderCode)) {
                members.add(other);
            }
        }
        members.sort((a, b) -> joined(b).compareTo(joined(a)));
        return members;
    }

    /** A member bound by another way (e.g. at registration) counts as joined when first seen. */
    private static LocalDateTime joined(Store.User member) {
        return BOUND.computeIfAbsent(member, u -> LocalDateTime.now());
    }

    private static int watchedToday(Store.User user) {
        return Collections.frequency(WATCHED.getOrDefault(user, Collections.emptyList()), LocalDate.now());
    }

    private static int signedCount(List<Store.User> users) {
        int count = 0;
        for (Store.User user : users) {
            if (RewardApi.signedToday(user)) {
                count++;
            }
        }
        return count;
    }

    private static Map<String, Object> viewData(Store store, Store.User user) {
        List<Store.User> members = members(store, user);
        Map<String, Object> statistics = new LinkedHashMap<>();
        statistics.put("team_count", String.valueOf(members.size()));
        statistics.put("day_sign", String.valueOf(signedCount(members)));
        List<Object> roll = new ArrayList<>();
        for (Store.User member : members) {
            if (RewardApi.signedToday(member)) {
                roll.add(rollLine(member, "完成了今日签到"));
            }
            if (watchedToday(member) > 0) {
                roll.add(rollLine(member, "今日观看了" + watchedToday(member) + "个视频"));
            }
            roll.add(rollLine(member, joined(member).format(TIME) + " 加入了团队"));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("statistics", statistics);
        data.put("rich_text", RULES);
        data.put("roll", roll.subList(0, Math.min(ROLL_SIZE, roll.size())));
        return data;
    }

    private static Map<String, Object> rollLine(Store.User member, String content) {
        Map<String, Object> line = new LinkedHashMap<>();
        line.put("nickname", member.nickname);
        line.put("content", content);
        return line;
    }

    /** One member as the app's InvitationRecordEntity reads it. */
    private static Map<String, Object> record(Store store, Store.User member) {
        List<Store.User> team = members(store, member);
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("avatar", member.avatar);
        record.put("nickname", member.nickname);
        record.put("watch", String.valueOf(watchedToday(member)));
        record.put("team_count", String.valueOf(team.size()));
        record.put("day_sign", String.valueOf(signedCount(team)));
        record.put("is_sign", RewardApi.signedToday(member));
        record.put("created_at", joined(member).format(TIME));
        return record;
    }

    /** The page the share link opens: the inviter's code and what to do with it. */
    private static void invitePage(BackendServer.Request request, HttpExchange exchange) throws IOException {
        String code = request.param("code").replace("<", "&lt;");
        String html = "<html><head><meta charset=\"utf-8\"><title>表情包大全</title></head><body>"
                + "<h2>表情包大全</h2><p>好友邀请你一起来斗图！下载注册后在“我的-填写邀请码”中填写邀请码：</p>"
                + "<h1>" + code + "</h1></body></html>";
        BackendServer.send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
