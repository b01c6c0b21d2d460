/*
 * Tests the team, recommender-code and share screens against the local backend at
 * backend.baseUrl(). signUp creates accounts over HTTP by requesting a code and logging in with
 * AuthApi.lastSmsCode. call binds codes the same way a second device would, and signIn writes a
 * token into MMKV so that activities built afterwards act as that user. user reads server-side
 * fields back from backend.store. Each test builds its activities with Robolectric and polls
 * settle until LiveData and views are filled, then asserts on texts, dialogs, toasts and started
 * intents. A last test sends the refresh broadcast and inspects the registration broadcast the app
 * sends back.
 */
package com.wb.em;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.wb.em.base.dialog.AlertDialog;
import com.wb.em.module.ui.MainActivity;
import com.wb.em.module.ui.mine.MineFragment;
import com.wb.em.module.ui.mine.recommender.RecommendActivity;
import com.wb.em.module.ui.mine.team.TeamActivity;
import com.wb.em.module.ui.share.ShareActivity;
import com.wb.em.util.DisplayUtil;
import com.wb.em.util.MMKVUtil;
import com.wb.em.util.PersonFactory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import backend.AuthApi;
import backend.Store;

/** J25 team page, J26 recommender code, J27 invitation poster, J30 WeChat register receiver. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TeamJobsTest extends AppTestBase {

    /**
     * The counter is static, so numbers stay unique across every test in this class within one
     * JVM. For example, the third call to newPhone yields "13700250003".
     */
    private static final AtomicInteger PHONES = new AtomicInteger();

    @Test
    public void shareTabOpensTeamPageWithStatisticsAndInvitationRecords() throws Exception {
        String ownerPhone = newPhone();
        String ownerToken = signUp(ownerPhone);
        Store.User owner = user(ownerPhone);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            String phone = newPhone();
            // Every new user binds the owner's code over HTTP; a "code" of 1 is the success value
            // the tests expect.
            JsonObject answer = call(signUp(phone), "user/set_recommender_code", "invitationCode=" + owner.invitationCode);
            assertEquals(1, answer.get("code").getAsInt());
            names.add(user(phone).nickname);
        }
        // The owner's token is written last, so the screens built next act as the owner and not as
        // the last invitee.
        signIn(ownerToken);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getVB().bottomNavMain.setSelectedItemId(R.id.nav_mine);
        // Waits until the profile loaded by the mine tab is the owner's, matched by invitation
        // code.
        settle(() -> PersonFactory.getInstance().getUserEntity() != null
                && owner.invitationCode.equals(PersonFactory.getInstance().getUserEntity().getInvitation_code()));
        // Clears the starts queued so far, so the intent taken next is the one caused by the share
        // tab.
        drainStarted(main);
        main.getVB().bottomNavMain.setSelectedItemId(R.id.nav_share);
        Intent intent = nextStarted(main);
        assertEquals(TeamActivity.class.getName(), intent.getComponent().getClassName());

        // The captured intent is passed on, so TeamActivity receives exactly what the tab sent.
        TeamActivity team = Robolectric.buildActivity(TeamActivity.class, intent).setup().get();
        // Two invitees are bound, so the page is ready only once both records are laid out.
        settle(() -> team.getViewModel().teamData.getValue() != null
                && team.getVB().ryInvitationRecord.getChildCount() == 2);
        // team_count is a string in the statistics, so "2" is compared as text.
        assertEquals("2", team.getViewModel().teamData.getValue().getStatistics().getTeam_count());
        List<String> texts = texts(team.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains(owner.invitationCode));
        assertTrue(texts.contains("2"));
        assertTrue(texts.containsAll(names));
        assertTrue(texts.contains("团队人数：0"));
        assertTrue(texts.contains("未签到"));
        // The flipper holds one child per invitee, and its texts must name both of them.
        assertEquals(2, team.getVB().viewFlipper.getChildCount());
        assertTrue(texts(team.getVB().viewFlipper).containsAll(names));
    }

    @Test
    public void enteredCodeShowsRecommenderBindsItAndMineTabSaysFilled() throws Exception {
        String ownerPhone = newPhone();
        signUp(ownerPhone);
        Store.User owner = user(ownerPhone);
        String phone = newPhone();
        signIn(signUp(phone));

        RecommendActivity recommend = Robolectric.buildActivity(RecommendActivity.class).setup().get();
        // The confirm dialog shows the nickname of the code's owner, which proves the code was
        // resolved before anything was bound.
        Dialog dialog = confirmDialogFor(recommend, owner.invitationCode);
        assertEquals(owner.nickname, ((TextView) dialog.findViewById(R.id.tv_dialog_content)).getText().toString());
        dialog.findViewById(R.id.tv_dialog_confirm).performClick();
        settle(recommend::isFinishing);
        assertEquals("已经成功绑定推荐人", ShadowToast.getTextOfLatestToast());
        // Reading recommenderCode from the server store confirms that the binding was saved on the
        // backend, not only shown in the UI.
        assertEquals(owner.invitationCode, user(phone).recommenderCode);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getVB().bottomNavMain.setSelectedItemId(R.id.nav_mine);
        MineFragment[] mine = new MineFragment[1];
        // The fragment is looked up again on each poll because it may only be attached after the
        // tab switch; if several match, the last one found wins.
        settle(() -> {
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof MineFragment) {
                    mine[0] = (MineFragment) fragment;
                }
            }
            // Menu row 0 must have a bound view holder before it can be clicked, and getParent
            // must already carry the owner's nickname.
            return mine[0] != null && mine[0].getViewModel().userData.getValue() != null
                    && owner.nickname.equals(mine[0].getViewModel().userData.getValue().getParent())
                    && mine[0].getVB().ryMenu.findViewHolderForAdapterPosition(0) != null;
        });
        // Starts queued earlier are dropped, so the null check at the end sees only what the menu
        // click caused.
        drainStarted(main);
        mine[0].getVB().ryMenu.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle(() -> "已填写过邀请码，无需再填！".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(nextStarted(main));
    }

    @Test
    public void unknownCodeIsRefused() throws Exception {
        String phone = newPhone();
        signIn(signUp(phone));

        RecommendActivity recommend = Robolectric.buildActivity(RecommendActivity.class).setup().get();
        recommend.getVB().tvInvitationCode.setText("NO0000");
        recommend.getVB().tvOk.performClick();
        settle(() -> "邀请码不存在".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal comes before any confirm step: no AlertDialog may be the latest dialog.
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertFalse(recommend.isFinishing());
        // An empty recommenderCode on the server record means no code was bound.
        assertEquals("", user(phone).recommenderCode);
    }

    @Test
    public void ownCodeIsRefusedAndACodeIsBoundOnlyOnce() throws Exception {
        String phone = newPhone();
        String token = signUp(phone);
        Store.User me = user(phone);
        signIn(token);

        RecommendActivity recommend = Robolectric.buildActivity(RecommendActivity.class).setup().get();
        // Here the confirm dialog does appear; the refusal comes only after confirming, as a
        // toast, and the page stays open.
        confirmDialogFor(recommend, me.invitationCode).findViewById(R.id.tv_dialog_confirm).performClick();
        settle(() -> "不能填写自己的邀请码".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(recommend.isFinishing());
        // me is read again at the end of the test, after the server has bound a code, so both
        // checks go through the same Store.User object.
        assertEquals("", me.recommenderCode);

        String first = newPhone();
        signUp(first);
        String second = newPhone();
        signUp(second);
        // Binding over HTTP bypasses the UI. The first binding returns code 1. A second one
        // returns code 0 with a message, and the first code stays bound.
        assertEquals(1, call(token, "user/set_recommender_code", "invitationCode=" + user(first).invitationCode).get("code").getAsInt());
        JsonObject again = call(token, "user/set_recommender_code", "invitationCode=" + user(second).invitationCode);
        assertEquals(0, again.get("code").getAsInt());
        assertEquals("已填写过邀请码，不能修改", again.get("msg").getAsString());
        assertEquals(user(first).invitationCode, me.recommenderCode);
    }

    @Test
    public void sharePageShowsQrCodeOfShareUrlAndSavesPoster() throws Exception {
        String phone = newPhone();
        signIn(signUp(phone));
        Store.User me = user(phone);

        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        // Waits for both the share data and the QR bitmap in the ImageView, because the image is
        // set after the data arrives.
        settle(() -> share.getViewModel().shareData.getValue() != null
                && share.getVB().ivQrCode.getDrawable() instanceof BitmapDrawable);
        String url = share.getViewModel().shareData.getValue().getShare_url();
        // The share URL is the backend base URL plus "invite?code=" and the user's invitation
        // code.
        assertEquals(backend.baseUrl() + "invite?code=" + me.invitationCode, url);
        // The QR image on screen must decode back to the same URL.
        assertEquals(url, decode(((BitmapDrawable) share.getVB().ivQrCode.getDrawable()).getBitmap()));
        assertEquals(me.invitationCode, share.getVB().tv2.getText().toString());
        // Fetching the share URL must return a page that contains the code.
        assertTrue(get(url).contains(me.invitationCode));

        // llBtn children are addressed by index: 1 copies the link and 2 saves the poster, so
        // reordering these buttons breaks the test.
        share.getVB().llBtn.getChildAt(1).performClick();
        settle(() -> "复制成功".equals(ShadowToast.getTextOfLatestToast()));
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(url, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        share.getVB().llBtn.getChildAt(2).performClick();
        settle(() -> "图片已保存到相册".equals(ShadowToast.getTextOfLatestToast()));
        // The poster is expected under the public Pictures directory with a fixed file name, and
        // its absolute path must have been passed to the media scanner.
        File poster = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "IMG_SHARE_INVITATION.png");
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(poster.getAbsolutePath()));
        Bitmap saved = BitmapFactory.decodeFile(poster.getPath());
        // The saved poster must be exactly screen-sized and must also decode to the share URL.
        int[] screen = DisplayUtil.getScreenWidthAndHeight(share);
        assertEquals(screen[0], saved.getWidth());
        assertEquals(screen[1], saved.getHeight());
        assertEquals(url, decode(saved));
    }

    @Test
    public void refreshBroadcastRegistersAppWithWeChat() {
        Intent refresh = new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP");
        // Fails unless some registered receiver matches the refresh action.
        assertTrue(shadowOf(app()).hasReceiverForIntent(refresh));
        app().sendBroadcast(refresh);
        // Idling the main looper lets the receiver handle the broadcast.
        shadowOf(Looper.getMainLooper()).idle();

        Intent register = null;
        // Every sent broadcast is scanned and the last one with the register action is kept.
        for (Intent sent : shadowOf(app()).getBroadcastIntents()) {
            if ("com.tencent.mm.plugin.openapi.Intent.ACTION_HANDLE_APP_REGISTER".equals(sent.getAction())) {
                register = sent;
            }
        }
        assertNotNull(register);
        assertEquals("weixin://registerapp?appid=YOUR_WX_APP_ID", register.getStringExtra("_mmessage_content"));
        assertEquals(app().getPackageName(), register.getStringExtra("_mmessage_appPackage"));
    }

    /** Types the code, taps OK and returns the confirm dialog the page shows. */
    private static Dialog confirmDialogFor(RecommendActivity recommend, String code) {
        recommend.getVB().tvInvitationCode.setText(code);
        recommend.getVB().tvOk.performClick();
        // Polls until the latest dialog is an AlertDialog that is showing; a dialog of another
        // type keeps the wait going.
        settle(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** Drops the activities the page has opened so far. */
    private static void drainStarted(android.app.Activity activity) {
        // Takes started intents until nextStarted returns null, idling the main looper between
        // takes.
        while (nextStarted(activity) != null) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String newPhone() {
        // %04d sets a minimum width only, so the 10000th call gives "137002510000", one digit
        // longer.
        return String.format("1370025%04d", PHONES.incrementAndGet());
    }

    private static Store.User user(String phone) {
        return backend.store.userByMobile(phone);
    }

    /** Opens an account the way phone-code login does and returns its token. */
    private static String signUp(String phone) throws IOException {
        // The first request makes the backend issue an SMS code. lastSmsCode reads that code back
        // for the login, and the token is taken from data.token; a missing field throws.
        call(null, "auth/code", "phone=" + phone);
        JsonObject login = call(null, "auth/login", "type=code&mobile=" + phone + "&code=" + AuthApi.lastSmsCode(phone));
        return login.getAsJsonObject("data").get("token").getAsString();
    }

    private static void signIn(String token) {
        // Same MMKV key that the splash tests use to supply a token.
        MMKVUtil.getInstance().encode("tokenKey", token);
    }

    /** A form POST to the backend, as another phone of the user would send it. */
    private static JsonObject call(String token, String path, String form) throws IOException {
        // The token is sent as-is in Authorization and left out when null, as signUp does. The
        // form is written as UTF-8 without URL-encoding, so values must already be plain.
        // getInputStream throws IOException on error statuses, and the body must parse as a JSON
        // object.
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (token != null) {
            connection.setRequestProperty("Authorization", token);
        }
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private static String get(String url) throws IOException {
        // Reads the whole body of a plain GET and decodes it as UTF-8.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static String decode(Bitmap bitmap) throws Exception {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One int per ARGB pixel, so a 1080×1920 poster needs 2,073,600 entries.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // TRY_HARDER makes the reader search more thoroughly, which helps on a full-screen poster
        // where the code is only a small part; a bitmap without a readable QR code makes decode
        // throw.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(width, height, pixels))), hints).getText();
    }

    /**
     * Collects texts depth-first, each parent before its children, and includes hidden views as
     * well.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
