/* Part of the backend stand-in (see BackendServer): accounts and sign-in (captcha, SMS code, login,
 * register, password reset) and the common config / agreement texts the login screens read. */
package backend;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class AuthApi {

    private static final SecureRandom RANDOM = new SecureRandom();
    /** Picture captchas issued: key -> answer. */
    private static final Map<String, String> CAPTCHAS = new ConcurrentHashMap<>();
    /** SMS codes issued: phone -> code (the last one sent). */
    private static final Map<String, String> SMS_CODES = new ConcurrentHashMap<>();

    private static final String[] DIGITS = {
            "111101101101111", "010110010010111", "111001111100111", "111001111001111", "101101111001001",
            "111100111001111", "111100111101111", "111001001001001", "111101111101111", "111101111001111"};

    private AuthApi() {
    }

    /** The answer of the picture captcha with this key (for tests: the user reads it off the picture). */
    public static String captchaAnswer(String key) {
        return CAPTCHAS.get(key);
    }

    /** The last SMS code sent to this phone (for tests: the user reads it off the phone). */
    public static String lastSmsCode(String phone) {
        return SMS_CODES.get(phone);
    }

    static void register(BackendServer server) {
        server.route("common/config", req -> {
            Map<String, Object> config = new LinkedHashMap<>();
            config.put("is_app_show_wechat_login", "1");
            config.put("login_avatar", base(req) + "common/placeholder?name=login_avatar");
            config.put("day_task_footer_image", base(req) + "common/placeholder?name=day_task_footer");
            return config;
        });
        server.route("common/xieyi", req -> agreement(req.param("type")));
        server.raw("common/placeholder", (req, exchange) -> BackendServer.send(exchange, 200, "image/png",
                ContentApi.png(160, 160, 0xFF000000 | req.param("name").hashCode() & 0x7F7F7F | 0x404040)));

        server.route("auth/get_captcha", req -> {
            StringBuilder answer = new StringBuilder();
            for (int i = 0; i < 4; i++) {
                answer.append(RANDOM.nextInt(10));
            }
            String key = UUID.randomUUID().toString().replace("-", "");
            CAPTCHAS.put(key, answer.toString());
            Map<String, Object> captcha = new LinkedHashMap<>();
            captcha.put("key", key);
            captcha.put("img", base(req) + "auth/captcha_image?key=" + key);
            return captcha;
        });
        server.raw("auth/captcha_image", (req, exchange) -> {
            String answer = CAPTCHAS.get(req.param("key"));
            if (answer == null) {
                BackendServer.send(exchange, 404, "text/plain", "no such captcha".getBytes(StandardCharsets.UTF_8));
            } else {
                BackendServer.send(exchange, 200, "image/png", captchaPng(answer));
            }
        });
        server.route("auth/code", req -> {
            String phone = checkPhone(req.param("phone"));
            SMS_CODES.put(phone, String.format("%06d", RANDOM.nextInt(1_000_000)));
            return null;
        });
        server.route("auth/login", AuthApi::login);
        server.route("auth/register", req -> {
            String mobile = checkPhone(req.param("mobile"));
            if (req.store.userByMobile(mobile) != null) {
                throw new BackendServer.ApiError("该手机号已注册");
            }
            String password = checkPassword(req.param("password"));
            checkCaptcha(req);
            checkSmsCode(mobile, req.param("code"));
            Store.User user = req.store.addUser(mobile, password);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("user_id", user.id);
            return result;
        });
        server.route("user/reset_password", req -> {
            String mobile = checkPhone(req.param("mobile"));
            Store.User user = req.store.userByMobile(mobile);
            if (user == null) {
                throw new BackendServer.ApiError("该手机号未注册");
            }
            String password = checkPassword(req.param("password"));
            checkCaptcha(req);
            checkSmsCode(mobile, req.param("code"));
            user.password = password;
            return null;
        });
    }

    private static Object login(BackendServer.Request req) throws BackendServer.ApiError {
        Store store = req.store;
        Store.User user;
        switch (req.param("type")) {
            case "password": {
                if (req.param("mobile").isEmpty()) {
                    throw new BackendServer.ApiError("请输入账号");
                }
                if (req.param("password").isEmpty()) {
                    throw new BackendServer.ApiError("请输入密码");
                }
                user = store.userByMobile(req.param("mobile"));
                if (user == null || user.password.isEmpty() || !user.password.equals(req.param("password"))) {
                    throw new BackendServer.ApiError("账号或密码错误");
                }
                break;
            }
            case "code": {
                String mobile = checkPhone(req.param("mobile"));
                checkSmsCode(mobile, req.param("code"));
                // 验证码登录：未注册的手机号直接开户
                user = store.userByMobile(mobile);
                if (user == null) {
                    user = store.addUser(mobile, "");
                }
                break;
            }
            case "wechat_app": {
                String openid = req.param("wx_open_id");
                if (openid.isEmpty()) {
                    throw new BackendServer.ApiError("微信授权失败");
                }
                user = null;
                for (Store.User u : store.users.values()) {
                    if (openid.equals(u.wxOpenid)) {
                        user = u;
                    }
                }
                if (user == null) {
                    user = store.addUser("", "");
                    user.wxOpenid = openid;
                    if (!req.param("nickname").isEmpty()) {
                        user.nickname = req.param("nickname");
                    }
                    user.avatar = req.param("avatar");
                }
                break;
            }
            default:
                throw new BackendServer.ApiError("不支持的登录方式");
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("token", store.issueToken(user));
        return result;
    }

    /** Checks and uses up the SMS code last sent to this phone. */
    static void checkSmsCode(String phone, String code) throws BackendServer.ApiError {
        if (code.isEmpty()) {
            throw new BackendServer.ApiError("请输入验证码");
        }
        if (!code.equals(SMS_CODES.get(phone))) {
            throw new BackendServer.ApiError("验证码错误");
        }
        SMS_CODES.remove(phone);
    }

    private static void checkCaptcha(BackendServer.Request req) throws BackendServer.ApiError {
        String answer = CAPTCHAS.get(req.param("captcha_key"));
        if (answer == null) {
            throw new BackendServer.ApiError("图形验证码已失效，请刷新");
        }
        if (!answer.equals(req.param("captcha_code").trim())) {
            throw new BackendServer.ApiError("图形验证码错误");
        }
        CAPTCHAS.remove(req.param("captcha_key"));
    }

    static String checkPhone(String phone) throws BackendServer.ApiError {
        if (!phone.matches("1\\d{10}")) {
            throw new BackendServer.ApiError("请输入正确的手机号");
        }
        return phone;
    }

    private static String checkPassword(String password) throws BackendServer.ApiError {
        if (password.length() < 6 || password.length() > 20) {
            throw new BackendServer.ApiError("密码长度为6-20位");
        }
        return password;
    }

    private static String agreement(String type) throws BackendServer.ApiError {
        switch (type) {
            case "user_xie_yi":
                return "<h3>表情包大全用户协议</h3>"
                        + "<p>欢迎使用表情包大全。您注册、登录或使用本应用，即表示您已阅读并同意本协议。</p>"
                        + "<p>一、账号：您应使用本人手机号或微信注册，并妥善保管账号与密码。</p>"
                        + "<p>二、内容：应用内的表情图片仅供个人交流使用，请勿用于违法用途。</p>"
                        + "<p>三、积分与提现：积分按任务规则发放，提现以平台审核结果为准。</p>";
            case "y_s_xie_yi":
                return "<h3>表情包大全隐私政策</h3>"
                        + "<p>我们重视您的个人信息保护。本政策说明我们收集哪些信息以及如何使用。</p>"
                        + "<p>一、我们收集的信息：手机号、微信昵称与头像、设备标识，用于账号登录与安全。</p>"
                        + "<p>二、信息的使用：仅用于提供服务，不会出售您的个人信息。</p>"
                        + "<p>三、您的权利：您可以在设置中修改资料或注销账号。</p>";
            default:
                throw new BackendServer.ApiError("协议类型错误");
        }
    }

    static String base(BackendServer.Request req) {
        return "http://" + req.headers.getOrDefault("host", "127.0.0.1") + "/";
    }

    /** The captcha picture: the answer's digits drawn in a 3x5 dot font, scaled up. */
    private static byte[] captchaPng(String answer) throws IOException {
        int scale = 5, w = 100, h = 40;
        int[] rgb = new int[w * h];
        java.util.Arrays.fill(rgb, 0xF2F2F2);
        for (int i = 0; i < answer.length(); i++) {
            String glyph = DIGITS[answer.charAt(i) - '0'];
            int left = 10 + i * (3 * scale + 6), top = 8 + (i % 2) * 2;
            int color = i % 2 == 0 ? 0x2D5BA8 : 0xB8452F;
            for (int p = 0; p < 15; p++) {
                if (glyph.charAt(p) == '1') {
                    for (int dy = 0; dy < scale; dy++) {
                        for (int dx = 0; dx < scale; dx++) {
                            rgb[(top + p / 3 * scale + dy) * w + left + p % 3 * scale + dx] = color;
                        }
                    }
                }
            }
        }
        return png(w, h, rgb);
    }

    /** A PNG (8-bit RGB) of the given pixels, row by row. */
    static byte[] png(int w, int h, int[] rgb) throws IOException {
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
            for (int y = 0; y < h; y++) {
                z.write(0);
                for (int x = 0; x < w; x++) {
                    int c = rgb[y * w + x];
                    z.write(c >> 16 & 0xFF);
                    z.write(c >> 8 & 0xFF);
                    z.write(c & 0xFF);
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        DataOutputStream hd = new DataOutputStream(header);
        hd.writeInt(w);
        hd.writeInt(h);
        hd.write(new byte[]{8, 2, 0, 0, 0});
        chunk(out, "IHDR", header.toByteArray());
        chunk(out, "IDAT", pixels.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        d.writeInt(data.length);
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        d.write(name);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }
}
