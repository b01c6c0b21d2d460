/* Part of the backend stand-in (see BackendServer): its in-memory state. */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Store {

    public static final class User {
        public int id;
        public String mobile = "";
        public String password = "";
        public String nickname = "";
        public String avatar = "";
        public String invitationCode = "";
        public String recommenderCode = "";
        public String wxOpenid = "";
        public long integral;
        /** Balance in cents. */
        public long balanceCents;
        public final List<String> tokens = new ArrayList<>();
    }

    public final Map<Integer, User> users = new LinkedHashMap<>();
    /** Whether the app is bound to a WeChat open platform account: only then sns/userinfo carries a unionid. */
    public volatile boolean wechatOpenPlatform = true;
    private int nextUserId = 1;

    public User addUser(String mobile, String password) {
        User user = new User();
        user.id = nextUserId++;
        user.mobile = mobile;
        user.password = password;
        user.nickname = mobile.isEmpty() ? "用户" + user.id : "用户" + mobile.substring(Math.max(0, mobile.length() - 4));
        user.invitationCode = String.format("EM%04d", user.id);
        users.put(user.id, user);
        return user;
    }

    public User userByMobile(String mobile) {
        for (User user : users.values()) {
            if (!mobile.isEmpty() && mobile.equals(user.mobile)) {
                return user;
            }
        }
        return null;
    }

    public User userByToken(String token) {
        for (User user : users.values()) {
            if (!token.isEmpty() && user.tokens.contains(token)) {
                return user;
            }
        }
        return null;
    }

    /** Issues a new login token for the user. */
    public String issueToken(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        user.tokens.add(token);
        return token;
    }
}
