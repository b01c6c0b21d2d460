/* Part of the backend stand-in (see BackendServer): WeChat's OAuth endpoints sns/oauth2/access_token
 * and sns/userinfo, answered as WeChat does (plain JSON, errors as errcode/errmsg). */
package backend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class WeChatApi {

    /** Access tokens issued: token -> openid. */
    private static final Map<String, String> TOKENS = new ConcurrentHashMap<>();

    private WeChatApi() {
    }

    static void register(BackendServer server) {
        // Unlike WeChat, this checks neither the app secret nor the code's age. The same code can
        // be exchanged any number of times, and no refresh_token is returned.
        server.raw("sns/oauth2/access_token", (req, exchange) -> {
            Map<String, Object> answer = new LinkedHashMap<>();
            if (req.param("appid").isEmpty()) {
                error(answer, 40013, "invalid appid");
            } else if (!"authorization_code".equals(req.param("grant_type"))) {
                error(answer, 40002, "invalid grant_type");
            } else if (req.param("code").isEmpty()) {
                error(answer, 40029, "invalid code");
            } else {
                // The user behind an authorization code: the same code always stands for the same user.
                String openid = "o" + sha256(req.param("appid") + ":" + req.param("code")).substring(0, 27);
                String token = UUID.randomUUID().toString().replace("-", "");
                TOKENS.put(token, openid);
                answer.put("access_token", token);
                // Issued tokens stay valid for as long as the server runs, because the 7200-second
                // lifetime is never enforced.
                answer.put("expires_in", 7200);
                answer.put("openid", openid);
                answer.put("scope", "snsapi_userinfo");
            }
            BackendServer.sendJson(exchange, answer);
        });
        server.raw("sns/userinfo", (req, exchange) -> {
            Map<String, Object> answer = new LinkedHashMap<>();
            String openid = TOKENS.get(req.param("access_token"));
            if (openid == null) {
                error(answer, 40001, "invalid credential, access_token is invalid or not latest");
            } else if (!openid.equals(req.param("openid"))) {
                error(answer, 40003, "invalid openid");
            } else {
                // WeChat's sex, province, city, country and privilege fields are not sent.
                answer.put("openid", openid);
                answer.put("nickname", "微信用户" + openid.substring(openid.length() - 4));
                answer.put("headimgurl", AuthApi.base(req) + "common/placeholder?name=" + openid);
                if (req.store.wechatOpenPlatform) {
                    answer.put("unionid", "u" + sha256("union:" + openid).substring(0, 27));
                }
            }
            BackendServer.sendJson(exchange, answer);
        });
    }

    private static void error(Map<String, Object> answer, int code, String message) {
        answer.put("errcode", code);
        answer.put("errmsg", message);
    }

    private static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
