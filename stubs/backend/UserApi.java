/*
 * Part of the backend stand-in (see BackendServer): the signed-in user's profile (user/info) and
 * profile edits (user/set_info). Points, balance and sign-in days are RewardApi's.
 */
package backend;

import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class UserApi {

    /** Day the server first served each user (the join day shown on the mine tab). */
    private static final Map<Store.User, LocalDate> JOINED = new ConcurrentHashMap<>();

    private UserApi() {
    }

    static void register(BackendServer server) {
        server.route("user/info", request -> info(request.store, request.user()));
        server.route("user/set_info", request -> {
            setInfo(request.user(), request.param("key"), request.param("value").trim());
            return null;
        });
        server.route("user/bind", request -> bind(request.store, request.user(), request));
    }

    /** The user as the app's UserEntity reads it. */
    static Map<String, Object> info(Store store, Store.User user) {
        Store.User recommender = null;
        for (Store.User other : store.users.values()) {
            if (!user.recommenderCode.isEmpty() && user.recommenderCode.equals(other.invitationCode)) {
                recommender = other;
            }
        }
        LocalDate joined = JOINED.computeIfAbsent(user, u -> LocalDate.now());
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("avatar", user.avatar);
        info.put("nickname", user.nickname);
        info.put("balance", RewardApi.yuan(user.balanceCents));
        info.put("integral", String.valueOf(user.integral));
        info.put("sign", RewardApi.signedToday(user));
        info.put("parent", recommender == null ? "无" : recommender.nickname);
        info.put("join_str", "已加入" + (LocalDate.now().toEpochDay() - joined.toEpochDay() + 1) + "天");
        info.put("mobile", user.mobile);
        info.put("is_bind_wechat", !user.wxOpenid.isEmpty());
        info.put("invitation_code", user.invitationCode);
        info.put("recommender_code", user.recommenderCode);
        info.put("recommender_name", recommender == null ? "" : recommender.nickname);
        info.put("recommender_avatar", recommender == null ? "" : recommender.avatar);
        return info;
    }

    /** The app sends one field per call: key names the profile field, value is its new value. */
    static void setInfo(Store.User user, String key, String value) throws BackendServer.ApiError {
        if (value.isEmpty()) {
            throw new BackendServer.ApiError("内容不能为空");
        }
        switch (key) {
            case "nickname":
                if (value.length() > 16) {
                    throw new BackendServer.ApiError("昵称不能超过16个字");
                }
                user.nickname = value;
                break;
            case "avatar":
                user.avatar = value;
                break;
            case "password":
                if (value.length() < 6) {
                    throw new BackendServer.ApiError("密码长度不能低于6位");
                }
                user.password = value;
                break;
            default:
                throw new BackendServer.ApiError("不能修改该项：" + key);
        }
    }

    /** Binds a phone (type "mobile", with the SMS code auth/code sent to it) or WeChat (type "wechat_app"). */
    static Object bind(Store store, Store.User user, BackendServer.Request request) throws BackendServer.ApiError {
        switch (request.param("type")) {
            case "mobile": {
                String mobile = AuthApi.checkPhone(request.param("mobile"));
                if (!user.mobile.isEmpty()) {
                    throw new BackendServer.ApiError("已绑定手机号");
                }
                if (store.userByMobile(mobile) != null) {
                    throw new BackendServer.ApiError("该手机号已绑定其他账号");
                }
                AuthApi.checkSmsCode(mobile, request.param("code"));
                user.mobile = mobile;
                return null;
            }
            case "wechat_app": {
                String openid = request.param("wx_open_id");
                if (openid.isEmpty()) {
                    throw new BackendServer.ApiError("微信授权失败");
                }
                if (!user.wxOpenid.isEmpty()) {
                    throw new BackendServer.ApiError("已绑定微信");
                }
                for (Store.User other : store.users.values()) {
                    if (openid.equals(other.wxOpenid)) {
                        throw new BackendServer.ApiError("该微信已绑定其他账号");
                    }
                }
                user.wxOpenid = openid;
                return null;
            }
            default:
                throw new BackendServer.ApiError("不支持的绑定方式");
        }
    }
}
