/*
 * Robolectric tests of the sign-in screens against the local backend from AppTestBase: agreement
 * pages, password and SMS-code login, registration, password reset and WeChat login. Each test
 * signs out first by blanking the stored token. It then drives the screens by typing into fields
 * and clicking views, and checks toasts, started activities and the backend store. A non-empty
 * token under tokenKey is taken as the sign of a successful login. Accounts use fresh phone
 * numbers from a shared counter and are made either through the screens or straight through the
 * HTTP endpoints.
 */
package com.wb.em;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.wb.em.base.entity.LoadingState;
import com.wb.em.http.ApiByHttp;
import com.wb.em.http.api.HomeService;
import com.wb.em.listener.WxApiCallBack;
import com.wb.em.module.ui.MainActivity;
import com.wb.em.module.ui.home.emoticon.EmoticonShowActivity;
import com.wb.em.module.ui.login.LoginActivity;
import com.wb.em.module.ui.login.LoginHomeActivity;
import com.wb.em.module.ui.login.forget.ForgetPasswordActivity;
import com.wb.em.module.ui.login.phone.PhoneLoginActivity;
import com.wb.em.module.ui.login.register.RegisterActivity;
import com.wb.em.module.ui.web.AgreeWebActivity;
import com.wb.em.util.MMKVUtil;
import com.wb.em.util.PersonFactory;
import com.wb.em.util.WxNetworkUtil;
import com.wb.em.wxapi.WXEntryActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import backend.AuthApi;
import backend.Store;

/** J2 agreement pages, J3 password login, J4 phone-code login, J5 register, J6 reset password, J7 WeChat login. */
public class LoginJobsTest extends AppTestBase {

    /**
     * The counter behind unique phone numbers and WeChat codes; it is static, so numbers keep
     * rising across this class's tests while the backend store keeps earlier accounts.
     */
    private static final AtomicInteger NUMBERS = new AtomicInteger();

    @Before
    public void signedOut() {
        // An empty token means signed out; the login tests wait for it to become non-empty.
        MMKVUtil.getInstance().encode("tokenKey", "");
    }

    @Test
    public void agreementLinkShowsTheAgreementText() {
        ActivityController<LoginHomeActivity> home = Robolectric.buildActivity(LoginHomeActivity.class).setup();
        try {
            // Waits until the agreement data has arrived and the data binding has applied it, so
            // the link click has data to pass on.
            settle(() -> home.get().getSharedViewModel().appAgreeData.getValue() != null && !home.get().getVB().hasPendingBindings());
            home.get().findViewById(R.id.tvUserAgree).performClick();
            // The link passes agreeType user_xie_yi inside the paramBundle extra.
            Intent intent = started(AgreeWebActivity.class);
            assertEquals("user_xie_yi", intent.getBundleExtra("paramBundle").getString("agreeType"));

            // The intent is replayed into a real AgreeWebActivity to check what its WebView loads.
            AgreeWebActivity page = Robolectric.buildActivity(AgreeWebActivity.class, intent).setup().get();
            WebView web = page.findViewById(R.id.web_view);
            settle(() -> shadowOf(web).getLastLoadData() != null);
            assertTrue(shownPage(web).contains("表情包大全用户协议"));
            assertEquals("用户协议", ((TextView) page.findViewById(R.id.tv_toolbar_title)).getText().toString());
        } finally {
            // Runs even when an assertion fails, so the login home is torn down every time.
            home.pause().stop().destroy();
        }
    }

    @Test
    public void agreementTextWithACssColourShowsInFull() {
        Bundle param = new Bundle();
        param.putString("title", "用户协议");
        param.putString("agreeType", "user_xie_yi");
        AgreeWebActivity page = Robolectric.buildActivity(AgreeWebActivity.class,
                new Intent(app(), AgreeWebActivity.class).putExtra("paramBundle", param)).setup().get();
        settle(() -> shadowOf(page.getVB().webView).getLastLoadData() != null);
        // The LiveData is set directly. The colour's '#' would start a URL fragment in an
        // unencoded data: URL and cut off the rest, so the paragraph after it must still show.
        page.getViewModel().agreeUrlData.setValue("<p style='color:#333333'>一、账号</p><p>二、内容：100%原创</p>");
        assertTrue(shownPage(page.getVB().webView).contains("<p>二、内容：100%原创</p>"));
    }

    /** The page a WebView shows for its last loadData: the data: URL it builds, without its "#" fragment. */
    private static String shownPage(WebView web) {
        ShadowWebView.LoadData load = shadowOf(web).getLastLoadData();
        // Base64 data is decoded straight to UTF-8 text.
        if ("base64".equals(load.encoding)) {
            return new String(Base64.decode(load.data, Base64.DEFAULT), StandardCharsets.UTF_8);
        }
        // Otherwise the data: URL is rebuilt and parsed. The encoded scheme-specific part leaves
        // out any fragment, so text after an unencoded '#' is dropped before the percent escapes
        // are decoded.
        return Uri.decode(Uri.parse("data:" + load.mimeType + "," + load.data).getEncodedSchemeSpecificPart());
    }

    @Test
    public void aScreenClosedWhileLoadingLeavesTheNextScreenItsLoadingDialog() {
        ActivityController<LoginActivity> first = Robolectric.buildActivity(LoginActivity.class).setup();
        // The loading state shows a dialog, which is kept to compare with the next screen's
        // dialog.
        first.get().getViewModel().getLoadingLiveData().setValue(LoadingState.STATE_START);
        Dialog firstDialog = ShadowDialog.getLatestDialog();
        // The screen is finished and destroyed while its dialog is still showing.
        first.get().finish();
        first.pause().stop().destroy();

        LoginActivity second = open(LoginActivity.class);
        second.getViewModel().getLoadingLiveData().setValue(LoadingState.STATE_START);
        // The second screen must get its own dialog, not the one tied to the destroyed activity,
        // and that dialog must show.
        assertNotSame(firstDialog, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void passwordLoginStoresTokenAndOpensMain() throws IOException {
        String phone = newPhone();
        registerAccount(phone, "secret88");
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.et_mobile, phone);
        type(login, R.id.et_password, "secret88");
        // Consent must be ticked, otherwise login is refused with a toast, as the consent test
        // shows.
        login.findViewById(R.id.agreePrivacyCx).performClick();
        login.findViewById(R.id.tvPwdLogin).performClick();

        // The token is written after a network answer on another thread, so settle polls for it.
        settle(() -> !token().isEmpty());
        // The stored token must belong to the user with this phone in the backend store.
        assertEquals(phone, backend.store.userByToken(token()).mobile);
        assertNotNull(started(MainActivity.class));
        assertTrue(login.isFinishing());
    }

    @Test
    public void mainScreenAfterALoginCachesTheUserThatThePictureSaveReads() throws IOException {
        String phone = newPhone();
        registerAccount(phone, "secret88");
        logInWithPassword(phone, "secret88");
        // Replays the MainActivity intent that the login started.
        Robolectric.buildActivity(MainActivity.class, started(MainActivity.class)).setup();
        // The home page shows; the mine tab is never opened.
        settle(() -> PersonFactory.getInstance().getUserEntity() != null);
        assertEquals(phone, PersonFactory.getInstance().getUserEntity().getMobile());

        Map<String, Object> query = new HashMap<>();
        query.put("type", "search");
        query.put("query[keyword]", "猫咪睡觉");
        Bundle param = new Bundle();
        // A search through the app's own HomeService fetches a real image entry; blockingFirst
        // waits on the calling thread.
        param.putParcelable("image", ApiByHttp.getInstance().initService(HomeService.class).search(query).blockingFirst().data().get(0));
        Intent picture = new Intent(app(), EmoticonShowActivity.class).putExtra("paramBundle", param);
        Robolectric.buildActivity(EmoticonShowActivity.class, picture).setup().get().onSaveClick();
        // onSaveClick reads the user cached by MainActivity and, for this new account, refuses
        // with this toast.
        assertEquals("请先签到，签到后可以保存图片", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void passwordLoginChecksConsentEmptyFieldsAndWrongPassword() throws IOException {
        String phone = newPhone();
        registerAccount(phone, "secret88");
        LoginActivity login = open(LoginActivity.class);
        login.findViewById(R.id.tvPwdLogin).performClick();
        // The consent check runs synchronously, so the toast is read at once; the later cases go
        // through settle.
        assertEquals("请同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());

        login.findViewById(R.id.agreePrivacyCx).performClick();
        login.findViewById(R.id.tvPwdLogin).performClick();
        // Empty fields are reported in order: account first, then password.
        settle(() -> "请输入账号".equals(ShadowToast.getTextOfLatestToast()));

        type(login, R.id.et_mobile, phone);
        login.findViewById(R.id.tvPwdLogin).performClick();
        settle(() -> "请输入密码".equals(ShadowToast.getTextOfLatestToast()));

        type(login, R.id.et_password, "wrong-one");
        login.findViewById(R.id.tvPwdLogin).performClick();
        // A wrong password gives only an error toast: no token is stored and the screen stays
        // open.
        settle(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(token().isEmpty());
        assertFalse(login.isFinishing());
    }

    @Test
    public void phoneCodeLoginStoresToken() {
        String phone = newPhone();
        open(LoginHomeActivity.class).findViewById(R.id.tv_phone_login).performClick();
        Intent phoneScreen = started(PhoneLoginActivity.class);
        // The intent raised by the phone-login link on the login home is replayed into a new
        // PhoneLoginActivity.
        PhoneLoginActivity login = Robolectric.buildActivity(PhoneLoginActivity.class, phoneScreen).setup().get();
        type(login, R.id.et_mobile, phone);
        login.findViewById(R.id.tvSendCode).performClick();
        // AuthApi keeps the last SMS code sent to each phone, so the test can type the code the
        // backend sent.
        settle(() -> AuthApi.lastSmsCode(phone) != null && "发送成功".equals(ShadowToast.getTextOfLatestToast()));

        type(login, R.id.et_code, AuthApi.lastSmsCode(phone));
        login.findViewById(R.id.agreePrivacyCx).performClick();
        login.findViewById(R.id.tvMobileLogin).performClick();

        settle(() -> !token().isEmpty());
        assertEquals(phone, backend.store.userByToken(token()).mobile);
        assertNotNull(started(MainActivity.class));
    }

    @Test
    public void registerThenLogIn() {
        String phone = newPhone();
        RegisterActivity register = open(RegisterActivity.class);
        // The picture captcha loads on start; its key lets AuthApi give the expected answer.
        settle(() -> register.getViewModel().captchaData.getValue() != null);
        String captchaKey = register.getViewModel().captchaData.getValue().getKey();
        type(register, R.id.et_mobile, phone);
        register.findViewById(R.id.tvSendCode).performClick();
        settle(() -> AuthApi.lastSmsCode(phone) != null && "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        type(register, R.id.et_code, AuthApi.lastSmsCode(phone));
        type(register, R.id.et_captcha_code, AuthApi.captchaAnswer(captchaKey));
        type(register, R.id.et_password, "secret77");
        register.findViewById(R.id.agreePrivacyCx).performClick();
        register.findViewById(R.id.tvRegister).performClick();

        settle(() -> "注册成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(register.isFinishing());
        // The backend keeps the password exactly as sent.
        assertEquals("secret77", backend.store.userByMobile(phone).password);
        logInWithPassword(phone, "secret77");
    }

    @Test
    public void registerRefusesAWrongPictureCode() {
        String phone = newPhone();
        RegisterActivity register = open(RegisterActivity.class);
        settle(() -> register.getViewModel().captchaData.getValue() != null);
        String answer = AuthApi.captchaAnswer(register.getViewModel().captchaData.getValue().getKey());
        type(register, R.id.et_mobile, phone);
        register.findViewById(R.id.tvSendCode).performClick();
        settle(() -> AuthApi.lastSmsCode(phone) != null && "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        type(register, R.id.et_code, AuthApi.lastSmsCode(phone));
        // Choosing between 0000 and 1111 always yields an answer that differs from the right one.
        type(register, R.id.et_captcha_code, answer.equals("0000") ? "1111" : "0000");
        type(register, R.id.et_password, "secret77");
        register.findViewById(R.id.agreePrivacyCx).performClick();
        register.findViewById(R.id.tvRegister).performClick();

        settle(() -> "图形验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(register.isFinishing());
        // No user may exist for the phone after a refused registration.
        assertEquals(null, backend.store.userByMobile(phone));
    }

    @Test
    public void resetPasswordThenLogInWithTheNewOne() throws IOException {
        String phone = newPhone();
        registerAccount(phone, "old-secret");
        ForgetPasswordActivity forget = open(ForgetPasswordActivity.class);
        settle(() -> forget.getViewModel().captchaData.getValue() != null);
        String captchaKey = forget.getViewModel().captchaData.getValue().getKey();
        type(forget, R.id.et_mobile, phone);
        forget.findViewById(R.id.tvSendCode).performClick();
        settle(() -> AuthApi.lastSmsCode(phone) != null && "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        type(forget, R.id.et_code, AuthApi.lastSmsCode(phone));
        type(forget, R.id.et_captcha_code, AuthApi.captchaAnswer(captchaKey));
        type(forget, R.id.et_password, "new-secret");
        forget.findViewById(R.id.tv_finish).performClick();

        settle(() -> "找回密码成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(forget.isFinishing());
        // The old password no longer logs in: the endpoint answers code 0, while success is code 1
        // as in registerAccount.
        assertEquals(0, post("auth/login", "type=password&mobile=" + phone + "&password=old-secret").get("code").getAsInt());
        logInWithPassword(phone, "new-secret");
    }

    /**
     * WeChat's part is played by the SDK's own sending channel (MMessageActV2, what the WeChat app
     * uses) from a context named com.tencent.mm, so WXEntryActivity's IWXAPI.handleIntent accepts it.
     */
    @Test
    public void wechatLoginFromTheEntryActivityStoresToken() {
        ActivityController<LoginHomeActivity> home = Robolectric.buildActivity(LoginHomeActivity.class).setup();
        try {
            // The entry activity finishes itself after it has forwarded the answer.
            assertTrue(logInWithWechat(home.get()).isFinishing());

            settle(() -> !token().isEmpty());
            Store.User user = backend.store.userByToken(token());
            // The user is created from WeChat data: its openid starts with o and its nickname with
            // 微信用户.
            assertTrue(user.wxOpenid.startsWith("o"));
            assertTrue(user.nickname.startsWith("微信用户"));
            assertNotNull(started(MainActivity.class));
        } finally {
            home.pause().stop().destroy();
        }
    }

    /** Taps WeChat login on the login home and answers it as WeChat does, through WXEntryActivity. */
    private WXEntryActivity logInWithWechat(LoginHomeActivity home) {
        View wx = home.findViewById(R.id.lvWxLogin);
        // The WeChat button is clicked only after it has become visible.
        settle(() -> wx.getVisibility() == View.VISIBLE);
        home.findViewById(R.id.agreePrivacyCx).performClick();
        wx.performClick();
        // The click stores a state under KEY_WX_STATE, and the answer below echoes that state.
        String state = MMKVUtil.getInstance().decodeString("KEY_WX_STATE");
        assertFalse(state.isEmpty());

        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        // The counter plus the clock give every call its own code, so no two logins reuse one.
        resp.code = "wx-code-" + NUMBERS.incrementAndGet() + "-" + System.nanoTime();
        resp.state = state;
        return Robolectric.buildActivity(WXEntryActivity.class, wechatAnswer(resp)).setup().get();
    }

    /** An app not bound to a WeChat open platform account gets no unionid from sns/userinfo. */
    @Test
    public void wechatLoginWithoutAUnionidStoresToken() {
        // Open-platform binding is switched off only for this test and restored in finally,
        // because later tests share the store.
        backend.store.wechatOpenPlatform = false;
        ActivityController<LoginHomeActivity> home = Robolectric.buildActivity(LoginHomeActivity.class).setup();
        try {
            logInWithWechat(home.get());

            settle(() -> !token().isEmpty());
            assertTrue(backend.store.userByToken(token()).wxOpenid.startsWith("o"));
            assertNotNull(started(MainActivity.class));
        } finally {
            backend.store.wechatOpenPlatform = true;
            home.pause().stop().destroy();
        }
    }

    @Test
    public void aWeChatAnswerThatIsNotJsonIsReportedAsAFailure() {
        AtomicBoolean failed = new AtomicBoolean();
        // A body that is not JSON must reach onFail and not onSuccess.
        WxNetworkUtil.sendWxAPI(new WxApiCallBack() {
            @Override
            public void onSuccess(JSONObject response) {
            }

            @Override
            public void onFail(int errCode, String errInfo) {
                failed.set(true);
            }
        }, backend.baseUrl() + "common/placeholder?name=wechat", WxNetworkUtil.GET_TOKEN);
        // Fails after ten seconds if onFail never runs.
        waitUntil(failed::get);
    }

    /**
     * Signs out, logs in through LoginActivity and checks that the token belongs to the phone. The
     * MainActivity intent is left unread, so callers can take it with started.
     */
    private void logInWithPassword(String phone, String password) {
        MMKVUtil.getInstance().encode("tokenKey", "");
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.et_mobile, phone);
        type(login, R.id.et_password, password);
        login.findViewById(R.id.agreePrivacyCx).performClick();
        login.findViewById(R.id.tvPwdLogin).performClick();
        settle(() -> !token().isEmpty());
        assertEquals(phone, backend.store.userByToken(token()).mobile);
    }

    /** Opens a screen and lets its view model's first values arrive. */
    private static <A extends Activity> A open(Class<A> screen) {
        A activity = Robolectric.buildActivity(screen).setup().get();
        // Even with a condition that is already true, settle idles the looper once for 20 ms,
        // which delivers the view model's first posted values.
        settle(() -> true);
        return activity;
    }

    /**
     * The cast fails if the id does not name an EditText.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Read from MMKV; it is empty while signed out.
     */
    private static String token() {
        return MMKVUtil.getInstance().decodeString("tokenKey");
    }

    /** The next started activity of the given class (earlier ones of other classes are skipped). */
    private static Intent started(Class<?> screen) {
        // Consumes started intents in order until one matches; the skipped intents are gone for
        // later calls.
        Intent intent;
        while ((intent = shadowOf(app()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && screen.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        throw new AssertionError(screen.getSimpleName() + " was not started");
    }

    /** The intent WeChat sends back to the app's WXEntryActivity after the user agreed. */
    private static Intent wechatAnswer(SendAuth.Resp resp) {
        // The answer is written into a bundle, tagged with the token key and value the SDK uses
        // for its messages.
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app().getPackageName();
        args.targetClassName = app().getPackageName() + ".wxapi.WXEntryActivity";
        args.bundle = bundle;
        // A context that reports com.tencent.mm as its package, so the message appears to come
        // from WeChat.
        Context wechat = new ContextWrapper(app()) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        };
        // send must succeed; it starts WXEntryActivity, and started then returns that intent.
        assertTrue(MMessageActV2.send(wechat, args));
        return started(WXEntryActivity.class);
    }

    private static String newPhone() {
        // A fixed seven-digit prefix plus a four-digit counter, so counter 12 gives 13777010012;
        // past 9999 the number grows longer.
        return String.format("1377701%04d", NUMBERS.incrementAndGet());
    }

    /** An account made through the real endpoints: picture captcha, SMS code, register. */
    private static void registerAccount(String phone, String password) throws IOException {
        // The steps run in order: captcha key, then the SMS code (code 1 means success), then
        // register with the code and captcha answer that AuthApi reports.
        String key = post("auth/get_captcha", null).getAsJsonObject("data").get("key").getAsString();
        assertEquals(1, post("auth/code", "phone=" + phone).get("code").getAsInt());
        JsonObject result = post("auth/register", "type=phone&mobile=" + phone + "&code=" + AuthApi.lastSmsCode(phone)
                + "&captcha_key=" + key + "&captcha_code=" + AuthApi.captchaAnswer(key) + "&password=" + password);
        // On failure, the whole response is shown as the message.
        assertEquals(result.toString(), 1, result.get("code").getAsInt());
    }

    private static JsonObject post(String path, String form) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        // With a form the request becomes a POST, because setDoOutput switches HttpURLConnection's
        // default GET. Without a form it stays a plain GET.
        if (form != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        }
        // A status of 400 or above is read from the error stream, so error bodies are still parsed
        // as JSON.
        try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
