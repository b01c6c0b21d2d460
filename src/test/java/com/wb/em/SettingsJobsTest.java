/*
 * Robolectric tests for settings, avatar upload, password change, phone and WeChat binding, and
 * the customer-service row, checked against the test backend at backend.baseUrl(). Each test
 * creates an account with raw form POSTs (signUp) and stores its token in MMKV (signIn). Where a
 * screen needs it, the test also loads user/info into PersonFactory (cacheUser) before opening
 * screens with open(). open() keeps every ActivityController, so closeScreens can destroy the
 * screens after each test. Assertions check both what the screens show and the backend's Store
 * records, which are always read under a lock on backend.store.
 */
package com.wb.em;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.m7.imkfsdk.chat.ChatActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.wb.em.module.data.UserEntity;
import com.wb.em.module.ui.MainActivity;
import com.wb.em.module.ui.login.LoginActivity;
import com.wb.em.module.ui.login.LoginHomeActivity;
import com.wb.em.module.ui.mine.MineFragment;
import com.wb.em.module.ui.mine.head.EditHeadActivity;
import com.wb.em.module.ui.mine.password.EditPasswordActivity;
import com.wb.em.module.ui.mine.setting.SettingActivity;
import com.wb.em.module.ui.mine.setting.bind.phone.BindPhoneActivity;
import com.wb.em.util.GsonUtil;
import com.wb.em.util.MMKVUtil;
import com.wb.em.util.PersonFactory;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import backend.AuthApi;
import backend.Store;

/** J16 settings, J17 avatar, J18 password, J19 bind phone, J28 customer service. */
@Config(qualifiers = "w360dp-h800dp")
public class SettingsJobsTest extends AppTestBase {

    /**
     * The counter behind phone numbers and WeChat openids. It is static, so values do not repeat
     * across the tests of this class in one run.
     */
    private static final AtomicInteger NUMBERS = new AtomicInteger();

    /**
     * Controllers of the activities this test opened, kept for closeScreens.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Screens end with the test, so none stays subscribed to EventBus for the next one. */
    @After
    public void closeScreens() {
        for (ActivityController<?> controller : opened) {
            // Only controllers not yet destroyed are taken through pause, stop and destroy.
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        // Runs the callbacks posted during teardown before the next test starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The settings screen must show the cached user's phone and nickname and an unbound WeChat.
     * Version check and tapping an already bound phone are checked too.
     */
    @Test
    public void settingsShowUserAndCheckVersionAnswersAlreadyLatest() throws Exception {
        String phone = newPhone();
        signIn(signUp(phone));
        cacheUser();
        SettingActivity setting = open(SettingActivity.class, null);
        settle(() -> phone.equals(setting.getVB().tvPhone.getText().toString()));
        assertEquals(user(phone).nickname, setting.getVB().tvNickname.getText().toString());
        // An account made by phone code has no WeChat, so the row reads "未绑定".
        assertEquals("未绑定", setting.getVB().tvWechat.getText().toString());
        assertEquals("设置", setting.getVB().appToolbar.tvToolbarTitle.getText().toString());

        setting.getVB().llCheckVersion.performClick();
        // The answer is read right after the click, with no wait, so the version check answers
        // with its toast at once.
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());

        // A phone that is already bound does not open the bind page.
        setting.getVB().llPhone.performClick();
        settle(() -> true);
        // With the phone already bound, tapping the row starts nothing.
        assertNull(nextStarted(setting));
    }

    @Test
    public void logoutClearsTokenAndUserOpensLoginAndClosesMain() throws Exception {
        String phone = newPhone();
        signIn(signUp(phone));
        MainActivity main = open(MainActivity.class, null);
        MineFragment mine = mineWithUser(main, phone);
        // Intents that main started while opening are dropped, so the next nextStarted sees only
        // the settings page.
        drainStarted(main);

        mine.getVB().ivSetting.performClick();
        settle(() -> true);
        Intent page = nextStarted(main);
        assertEquals(SettingActivity.class.getName(), page.getComponent().getClassName());
        SettingActivity setting = open(SettingActivity.class, page);
        settle(() -> phone.equals(setting.getVB().tvPhone.getText().toString()));

        setting.getVB().tvLogout.performClick();
        settle(main::isFinishing);
        // "unset" is the default for a missing key, so reading "" shows that logout writes empty
        // strings rather than removing the keys.
        assertEquals("", MMKVUtil.getInstance().decodeString("tokenKey", "unset"));
        assertEquals("", MMKVUtil.getInstance().decodeString("userDataKey", "unset"));
        assertNull(PersonFactory.getInstance().getUserEntity());
        // The login home is started from the settings screen, and both settings and main end up
        // finishing.
        assertEquals(LoginHomeActivity.class.getName(), nextStarted(setting).getComponent().getClassName());
        assertTrue(setting.isFinishing());
    }

    /**
     * The avatar goes from the album picker through the system crop page to an upload. The backend
     * must store a URL whose bytes are the cropped file, and the cached user must carry that URL.
     */
    @Test
    public void newAvatarIsUploadedSavedAndServed() throws Exception {
        String phone = newPhone();
        signIn(signUp(phone));
        cacheUser();
        SettingActivity setting = open(SettingActivity.class, null);
        settle(() -> true);
        setting.getVB().llHead.performClick();
        settle(() -> true);
        Intent page = nextStarted(setting);
        assertEquals(EditHeadActivity.class.getName(), page.getComponent().getClassName());
        EditHeadActivity head = open(EditHeadActivity.class, page);
        settle(() -> true);

        // The album: EasyPhotos' picker hands back one picture.
        head.findViewById(R.id.tv_album).performClick();
        Intent pick = nextStarted(head);
        assertEquals(EasyPhotosActivity.class.getName(), pick.getComponent().getClassName());
        Activity picker = open(EasyPhotosActivity.class, pick);
        ShadowActivity pickerShadow = shadowOf(picker);
        // Under this setup the picker finishes with RESULT_OK on its own, and its result Intent is
        // handed back to the head screen.
        assertEquals(Activity.RESULT_OK, pickerShadow.getResultCode());
        shadowOf(head).receiveResult(pick, Activity.RESULT_OK, pickerShadow.getResultIntent());

        // The system's crop page writes the cropped picture to the "output" Uri it was given.
        Intent crop = nextStarted(head);
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        Uri output = crop.getParcelableExtra("output");
        byte[] picture = Files.readAllBytes(Paths.get(crop.getData().getPath()));
        // The test plays the crop app: it copies the source file's bytes to the path of the
        // "output" Uri and then reports RESULT_OK with an empty Intent.
        Files.write(Paths.get(output.getPath()), picture);
        shadowOf(head).receiveResult(crop, Activity.RESULT_OK, new Intent());

        // Waits until the backend's avatar is set and equals the avatar in the screen's view
        // model, so the upload and the screen's update have both happened.
        settle(() -> !user(phone).avatar.isEmpty()
                && user(phone).avatar.equals(avatarOf(head.getViewModel().userData.getValue())));
        String url = user(phone).avatar;
        assertTrue(url, url.startsWith(backend.baseUrl() + "uploads/android/IMAGE_"));
        assertTrue(url, url.endsWith("_" + phone + ".jpg"));
        // The downloaded bytes must equal the picture that was "cropped", so the upload stored the
        // file unchanged.
        assertArrayEquals(picture, download(url));
        assertEquals(url, PersonFactory.getInstance().getUserEntity().getAvatar());
    }

    /**
     * With no app able to crop, the picked photo must lead to a toast, the screen stays open and
     * no avatar is stored.
     */
    @Test
    public void withoutACropAppThePickedPhotoTellsTheUserSo() throws Exception {
        String phone = newPhone();
        signIn(signUp(phone));
        cacheUser();
        // With checkActivities(true), Robolectric refuses to start an Intent that no installed
        // activity resolves, so the crop request cannot start.
        shadowOf(app()).checkActivities(true);
        EditHeadActivity head = open(EditHeadActivity.class, null);
        settle(() -> true);

        head.findViewById(R.id.tv_album).performClick();
        Intent pick = nextStarted(head);
        Activity picker = open(EasyPhotosActivity.class, pick);
        shadowOf(head).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        settle(() -> true);
        assertEquals("没有可以裁剪图片的应用", ShadowToast.getTextOfLatestToast());
        assertFalse(head.isFinishing());
        assertEquals("", user(phone).avatar);
    }

    /**
     * Empty input and a 5-character password are refused with toasts. "secret66" is saved, and
     * afterwards the backend accepts it for login and refuses the rejected one.
     */
    @Test
    public void newPasswordOfSixOrMoreLetsTheUserLogInWithIt() throws Exception {
        String phone = newPhone();
        signIn(signUp(phone));
        cacheUser();
        SettingActivity setting = open(SettingActivity.class, null);
        settle(() -> true);
        setting.getVB().llPassword.performClick();
        settle(() -> true);
        Intent page = nextStarted(setting);
        assertEquals(EditPasswordActivity.class.getName(), page.getComponent().getClassName());
        EditPasswordActivity edit = open(EditPasswordActivity.class, page);
        settle(() -> true);
        TextView input = edit.findViewById(R.id.et_new_password);

        edit.findViewById(R.id.tv_confirm).performClick();
        settle(() -> true);
        // With nothing typed, the screen asks for the password.
        assertEquals("请输入当前密码", ShadowToast.getTextOfLatestToast());

        input.setText("abc12");
        edit.findViewById(R.id.tv_confirm).performClick();
        settle(() -> true);
        assertEquals("密码长度不能低于6位", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        // The backend still has no password after the 5-character attempt.
        assertEquals("", user(phone).password);

        input.setText("secret66");
        edit.findViewById(R.id.tv_confirm).performClick();
        settle(edit::isFinishing);
        assertEquals("密码设置成功", ShadowToast.getTextOfLatestToast());
        JsonObject login = post("auth/login", "type=password&mobile=" + phone + "&password=secret66");
        // The backend's login answers code 1 with a token for the new password; the refused
        // "abc12" gets code 0.
        assertEquals(1, login.get("code").getAsInt());
        assertFalse(login.getAsJsonObject("data").get("token").getAsString().isEmpty());
        assertEquals(0, post("auth/login", "type=password&mobile=" + phone + "&password=abc12").get("code").getAsInt());
    }

    /**
     * When the backend no longer knows the token, confirming a password must open LoginActivity
     * and leave the password unset.
     */
    @Test
    public void passwordChangeAfterTheSessionEndedOpensLogin() throws Exception {
        String phone = newPhone();
        signIn(signUp(phone));
        cacheUser();
        EditPasswordActivity edit = open(EditPasswordActivity.class, null);
        settle(() -> true);
        // Clearing the user's tokens in the Store ends the session the app holds.
        synchronized (backend.store) {
            user(phone).tokens.clear();
        }

        ((TextView) edit.findViewById(R.id.et_new_password)).setText("secret66");
        edit.findViewById(R.id.tv_confirm).performClick();
        // A one-element array lets the wait's lambda keep the Intent it found.
        Intent[] login = new Intent[1];
        settle(() -> (login[0] = nextStarted(edit)) != null);
        assertEquals(LoginActivity.class.getName(), login[0].getComponent().getClassName());
        assertFalse(edit.isFinishing());
        assertEquals("", user(phone).password);
    }

    @Test
    public void bindPhoneRefusesWrongCodeAndShowsThePhoneAfterTheRightOne() throws Exception {
        String openid = "wx-settings-" + NUMBERS.incrementAndGet();
        // A wechat_app login creates an account that has an openid but no mobile.
        JsonObject login = post("auth/login", "type=wechat_app&wx_open_id=" + openid + "&nickname=weixin");
        signIn(login.getAsJsonObject("data").get("token").getAsString());
        cacheUser();
        SettingActivity setting = open(SettingActivity.class, null);
        settle(() -> "未绑定".equals(setting.getVB().tvPhone.getText().toString()));
        assertEquals("已绑定", setting.getVB().tvWechat.getText().toString());

        setting.getVB().llPhone.performClick();
        settle(() -> true);
        Intent page = nextStarted(setting);
        assertEquals(BindPhoneActivity.class.getName(), page.getComponent().getClassName());
        BindPhoneActivity bind = open(BindPhoneActivity.class, page);
        // The bind screen is used only after its view model has published bindPhoneData.
        settle(() -> bind.getViewModel().bindPhoneData.getValue() != null);

        bind.getVB().tvBind.performClick();
        // Bind with an empty mobile is refused with a toast at once.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        String phone = newPhone();
        bind.getVB().etMobile.setText(phone);
        bind.getVB().tvSendCode.performClick();
        settle(() -> AuthApi.lastSmsCode(phone) != null && "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // The send-code button must switch to its countdown text, which ends in "S后获取".
        settle(() -> bind.getVB().tvSendCode.getText().toString().endsWith("S后获取"));
        String code = AuthApi.lastSmsCode(phone);

        // The wrong code is chosen so that it always differs from the real one: "111111" when the
        // issued code is "000000", otherwise "000000".
        bind.getVB().etCode.setText(code.equals("000000") ? "111111" : "000000");
        bind.getVB().tvBind.performClick();
        settle(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(bind.isFinishing());
        // A refused code leaves the screen open and the account without a mobile.
        assertEquals("", userByOpenid(openid).mobile);

        bind.getVB().etCode.setText(code);
        bind.getVB().tvBind.performClick();
        settle(bind::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals(phone, userByOpenid(openid).mobile);
        // Back on settings, the phone row must update to the bound number.
        settle(() -> phone.equals(setting.getVB().tvPhone.getText().toString()));
    }

    /**
     * Binding must also work when no user is cached in PersonFactory.
     */
    @Test
    public void bindPhoneWithNoCachedUserBindsTheNumber() throws Exception {
        String openid = "wx-settings-" + NUMBERS.incrementAndGet();
        JsonObject login = post("auth/login", "type=wechat_app&wx_open_id=" + openid + "&nickname=weixin");
        signIn(login.getAsJsonObject("data").get("token").getAsString());
        BindPhoneActivity bind = open(BindPhoneActivity.class, null);
        settle(() -> bind.getViewModel().bindPhoneData.getValue() != null);

        String phone = newPhone();
        bind.getVB().etMobile.setText(phone);
        bind.getVB().tvSendCode.performClick();
        settle(() -> AuthApi.lastSmsCode(phone) != null && "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        bind.getVB().etCode.setText(AuthApi.lastSmsCode(phone));
        bind.getVB().tvBind.performClick();
        settle(bind::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals(phone, userByOpenid(openid).mobile);
    }

    /**
     * Binding WeChat from settings must store an openid in the backend and mark the cached user as
     * bound.
     */
    @Test
    public void bindWechatThroughWechatsAnswerMarksTheAccountBound() throws Exception {
        String phone = newPhone();
        signIn(signUp(phone));
        cacheUser();
        SettingActivity setting = open(SettingActivity.class, null);
        settle(() -> "未绑定".equals(setting.getVB().tvWechat.getText().toString()));

        setting.getVB().llWechat.performClick();
        // Tapping the row must first store a non-empty state under "KEY_WX_STATE".
        assertFalse(MMKVUtil.getInstance().decodeString("KEY_WX_STATE").isEmpty());
        // WeChat answers through WXEntryActivity, which posts the authorization to EventBus.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "auth-" + phone;
        // The answer echoes the stored state, as a real authorization would.
        resp.state = MMKVUtil.getInstance().decodeString("KEY_WX_STATE");
        EventBus.getDefault().post(resp);

        settle(() -> "已绑定".equals(setting.getVB().tvWechat.getText().toString()));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertFalse(user(phone).wxOpenid.isEmpty());
        // The cached user is updated as well as the backend record.
        assertTrue(PersonFactory.getInstance().getUserEntity().isIs_bind_wechat());
    }

    /**
     * Without a cached user, binding still succeeds and the settings screen stays open.
     */
    @Test
    public void bindWechatWithNoCachedUserBindsTheAccount() throws Exception {
        String phone = newPhone();
        signIn(signUp(phone));
        SettingActivity setting = open(SettingActivity.class, null);
        settle(() -> true);

        setting.getVB().llWechat.performClick();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "auth-" + phone;
        resp.state = MMKVUtil.getInstance().decodeString("KEY_WX_STATE");
        EventBus.getDefault().post(resp);

        settle(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(user(phone).wxOpenid.isEmpty());
        assertFalse(setting.isFinishing());
    }

    /**
     * The customer-service row asks for storage permission first, opens the chat with the user's
     * id and nickname once that is granted, and opens it directly on later taps.
     */
    @Test
    public void customerServiceRowOpensTheChatOnceStorageIsGranted() throws Exception {
        String phone = newPhone();
        signIn(signUp(phone));
        // The permission starts out denied, so the first tap has to ask for it.
        shadowOf(app()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = open(MainActivity.class, null);
        MineFragment mine = mineWithUser(main, phone);
        drainStarted(main);

        // The row at adapter position 5 of the menu is the one tapped.
        mine.getVB().ryMenu.findViewHolderForAdapterPosition(5).itemView.performClick();
        settle(() -> true);
        // Android asks the user first; the chat is not opened yet.
        Intent ask = nextStarted(main);
        // Robolectric records the permission prompt as a started Intent with this action, and
        // nothing else is started.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", ask.getAction());
        assertNull(nextStarted(main));
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertNotNull(request);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);

        // The user allows it in the system's permission dialog.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The grant is delivered by calling onRequestPermissionsResult directly with the request's
        // own code and permissions.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        settle(() -> true);
        Intent chat = nextStarted(main);
        assertNotNull(chat);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat is opened with the id "uid_" plus the phone and with the Store's nickname.
        assertEquals("uid_" + phone, chat.getStringExtra(ChatActivity.EXTRA_USER_ID));
        assertEquals(user(phone).nickname, chat.getStringExtra(ChatActivity.EXTRA_USER_NAME));

        // Once granted, the row opens the chat at once.
        mine.getVB().ryMenu.findViewHolderForAdapterPosition(5).itemView.performClick();
        settle(() -> true);
        assertEquals(ChatActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    // ---- helpers ----

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // The controller is recorded before setup(), so closeScreens still sees it if setup
        // throws.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        opened.add(controller);
        return controller.setup().get();
    }

    private static MineFragment mineWithUser(MainActivity main, String phone) {
        // Selecting the mine tab makes MainActivity show MineFragment.
        main.getVB().bottomNavMain.setSelectedItemId(R.id.nav_mine);
        // A one-element array lets the wait's lambda keep the fragment it finds.
        MineFragment[] mine = new MineFragment[1];
        settle(() -> {
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof MineFragment && fragment.getView() != null) {
                    mine[0] = (MineFragment) fragment;
                }
            }
            // Waits for the fragment's view, its loaded user, the phone text and a bound menu row
            // at position 5, since the tests tap that row.
            return mine[0] != null && mine[0].getViewModel().userData.getValue() != null
                    && phone.equals(mine[0].getVB().tvPhone.getText().toString())
                    && mine[0].getVB().ryMenu.findViewHolderForAdapterPosition(5) != null;
        });
        return mine[0];
    }

    private static String avatarOf(UserEntity user) {
        // Gives null when there is no user yet, so comparisons inside waits do not throw.
        return user == null ? null : user.getAvatar();
    }

    private static String newPhone() {
        // "1880916" plus the counter padded to 4 digits: the first call gives 18809160001. After
        // 9999 calls the number grows to 12 digits.
        return String.format("1880916%04d", NUMBERS.incrementAndGet());
    }

    private static Store.User user(String phone) {
        // Store reads lock backend.store, as everywhere in this class.
        synchronized (backend.store) {
            return backend.store.userByMobile(phone);
        }
    }

    private static Store.User userByOpenid(String openid) {
        synchronized (backend.store) {
            // A linear scan that returns the first user with this openid, or null if there is
            // none.
            for (Store.User user : backend.store.users.values()) {
                if (openid.equals(user.wxOpenid)) {
                    return user;
                }
            }
            return null;
        }
    }

    /** Opens an account the way phone-code login does and returns its token. */
    private static String signUp(String phone) throws IOException {
        // Asks for a code first, so the login that follows has one to read back from AuthApi.
        post("auth/code", "phone=" + phone);
        JsonObject login = post("auth/login", "type=code&mobile=" + phone + "&code=" + AuthApi.lastSmsCode(phone));
        return login.getAsJsonObject("data").get("token").getAsString();
    }

    private static void signIn(String token) {
        MMKVUtil.getInstance().encode("tokenKey", token);
    }

    /** Keeps the signed-in user as the mine tab does after user/info. */
    private static void cacheUser() throws IOException {
        // user/info is fetched with the raw token as the Authorization header.
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.baseUrl() + "user/info").openConnection();
        connection.setRequestProperty("Authorization", MMKVUtil.getInstance().decodeString("tokenKey"));
        try (InputStream in = connection.getInputStream()) {
            JsonObject info = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            // The JSON's "data" member is turned into a UserEntity with GsonUtil and saved in
            // PersonFactory.
            PersonFactory.getInstance().saveUserEntity(GsonUtil.json2Bean(info.get("data").toString(), UserEntity.class));
        }
    }

    private static JsonObject post(String path, String form) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        // A form POST. For error status codes, HttpURLConnection's getInputStream throws
        // IOException, so the test fails there.
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private static byte[] download(String url) throws IOException {
        // Reads the whole response body, used to compare an uploaded file with what was sent.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    private static void drainStarted(Activity activity) {
        // nextStarted is called until it returns null, and every Intent it returns is discarded.
        while (nextStarted(activity) != null) {
            // drop what the screen opened so far
        }
    }
}
