/*
 * Drives the main screen, home tab and mine tab in Robolectric against a backend reached over
 * HTTP. Each test opens a fresh account with signUp, stores its token with signIn and builds
 * MainActivity. It then hands settle conditions on fragments, view models and list rows before
 * clicking and checking the activities that were started. nextStarted pulls the intents the main
 * screen launched, and drainStarted empties that queue first so a later check sees only what the
 * click under test opened. Store users are read and changed under a lock on backend.store, and
 * texts and findByText walk view trees to read and tap labels.
 */
package com.wb.em;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wb.em.module.adapter.home.HomeClassifyAdapter;
import com.wb.em.module.data.image.ImageEntity;
import com.wb.em.module.ui.MainActivity;
import com.wb.em.module.ui.home.HomeFragment;
import com.wb.em.module.ui.home.emoticon.EmoticonShowActivity;
import com.wb.em.module.ui.home.search.category.CategoryActivity;
import com.wb.em.module.ui.login.LoginActivity;
import com.wb.em.module.ui.mine.EditNicknameDialog;
import com.wb.em.module.ui.mine.MineFragment;
import com.wb.em.module.ui.mine.task.DayTaskActivity;
import com.wb.em.module.ui.mine.team.TeamActivity;
import com.wb.em.module.ui.web.AppWebActivity;
import com.wb.em.util.MMKVUtil;
import com.wb.em.util.PersonFactory;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import backend.AuthApi;
import backend.Store;

/** J8 main tabs, J9 home feed and notices, J15 mine tab with the nickname edit. */
@Config(qualifiers = "w360dp-h800dp")
public class MainHomeJobsTest extends AppTestBase {

    /**
     * Counter behind newPhone. It is static, so each call anywhere in the run takes the next value
     * and every test signs up a different phone number.
     */
    private static final AtomicInteger PHONES = new AtomicInteger();

    /**
     * Checks four things in order. Home is selected on start. Tapping the share item launches
     * TeamActivity without moving the pager or the selection off home. The mine and home items
     * switch the pager to pages 2 and 0. The logout event finishes the activity.
     */
    @Test
    public void mainOpensOnHomeShareTabOpensTeamWithoutLeavingHomeAndLogoutCloses() throws Exception {
        // signUp comes first because the token it returns is what signIn stores.
        signIn(signUp(newPhone()));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(() -> fragment(main, HomeFragment.class) != null);
        assertEquals(0, main.getVB().viewPage.getCurrentItem());
        assertEquals(R.id.nav_home, main.getVB().bottomNavMain.getSelectedItemId());
        assertTrue(texts(main.getVB().bottomNavMain).containsAll(List.of("首页", "分享", "我的")));
        // Clears whatever setup launched, so the loop's nextStarted sees only the share tap's
        // intent.
        drainStarted(main);

        // Two rounds, so the check also covers tapping share again after the first tap left home
        // selected.
        for (int i = 0; i < 2; i++) {
            main.getVB().bottomNavMain.setSelectedItemId(R.id.nav_share);
            // An always-true condition: nothing is waited on beyond handing settle the tap's
            // pending work.
            settle(() -> true);
            Intent intent = nextStarted(main);
            assertNotNull("share tab, tap " + (i + 1), intent);
            assertEquals(TeamActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(0, main.getVB().viewPage.getCurrentItem());
            assertEquals(R.id.nav_home, main.getVB().bottomNavMain.getSelectedItemId());
        }

        main.getVB().bottomNavMain.setSelectedItemId(R.id.nav_mine);
        // Mine is page 2 of the pager. The fragment lookup also needs its view created, as
        // fragment() checks.
        settle(() -> main.getVB().viewPage.getCurrentItem() == 2 && fragment(main, MineFragment.class) != null);
        assertEquals(R.id.nav_mine, main.getVB().bottomNavMain.getSelectedItemId());
        main.getVB().bottomNavMain.setSelectedItemId(R.id.nav_home);
        settle(() -> main.getVB().viewPage.getCurrentItem() == 0);

        // The logout action is posted as a plain string event on the default bus. The test passes
        // once the activity reports it is finishing.
        EventBus.getDefault().post("ACTION_LOGIN_OUT");
        settle(main::isFinishing);
    }

    /**
     * Expects the counts the backend serves: 3 banners, 4 category rows whose first holds 8
     * pictures, at least one footer for the ad slot, and 2 notices.
     */
    @Test
    public void homeShowsBannersCategoryRowsNoticesAndOpensPicturesAndCategories() throws Exception {
        signIn(signUp(newPhone()));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = homeWithData(main);

        assertEquals(3, home.getVB().banner.getRealCount());
        HomeClassifyAdapter rows = (HomeClassifyAdapter) home.getVB().ryHome.getAdapter();
        assertEquals(4, rows.getOriginalItemCount());
        assertEquals("热门", rows.getData(0).getName());
        assertEquals(8, rows.getData(0).getItem().size());
        assertTrue("the ad slot is the list footer", rows.getFootersViewCount() >= 1);
        assertEquals(2, home.getVB().ryNotice.getAdapter().getItemCount());
        // Waits until a label from a later row is among the shown texts, because rows below the
        // first may be made after the data arrives.
        settle(() -> texts(home.getVB().ryHome).contains("萌宠"));
        assertTrue(texts(home.getVB().ryHome).contains("热门"));

        // A picture of the first row opens the emoticon page with that picture.
        RecyclerView grid = rows0Grid(home);
        drainStarted(main);
        // Position 2 is clicked so the intent can be matched against item 2 of row 0's data.
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        settle(() -> true);
        Intent show = nextStarted(main);
        assertEquals(EmoticonShowActivity.class.getName(), show.getComponent().getClassName());
        // The picture travels as a Parcelable under the key image, inside the paramBundle extra.
        ImageEntity image = show.getBundleExtra("paramBundle").getParcelable("image");
        assertEquals(rows.getData(0).getItem().get(2).getPath(), image.getPath());
        // The picture path is a URL the backend answers with HTTP 200.
        assertEquals(200, status(image.getPath()));

        // "More" of the second row opens its category page.
        View more = findByText(home.getVB().ryHome.findViewHolderForAdapterPosition(1).itemView, "更多 >");
        more.performClick();
        settle(() -> true);
        Intent category = nextStarted(main);
        assertEquals(CategoryActivity.class.getName(), category.getComponent().getClassName());
        // The category page gets the row's id as a string under id in paramBundle.
        assertEquals(rows.getData(1).getId(), category.getBundleExtra("paramBundle").getString("id"));
    }

    /**
     * Notice 0 carries inline HTML that is shown with loadDataWithBaseURL, and notice 1 is a page
     * loaded by URL. Each page is checked by building AppWebActivity from the intent the click
     * started.
     */
    @Test
    public void noticeOpensItsPageAsHtmlOrByUrl() throws Exception {
        signIn(signUp(newPhone()));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = homeWithData(main);
        // Also waits for the second notice row, since both notices are clicked below.
        settle(() -> home.getVB().ryNotice.findViewHolderForAdapterPosition(1) != null);
        drainStarted(main);

        home.getVB().ryNotice.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle(() -> true);
        Intent first = nextStarted(main);
        assertEquals(AppWebActivity.class.getName(), first.getComponent().getClassName());
        assertEquals("新手指南", first.getBundleExtra("paramBundle").getString("title"));
        // A started intent is only recorded by Robolectric, so the web activity is built from it
        // by hand to see what it loads.
        AppWebActivity html = Robolectric.buildActivity(AppWebActivity.class, first).setup().get();
        settle(() -> true);
        assertEquals("新手指南", html.getVB().appToolbar.tvToolbarTitle.getText().toString());
        // ShadowWebView keeps the last loadDataWithBaseURL call, and its data field holds the
        // notice body.
        ShadowWebView.LoadDataWithBaseURL page = shadowOf(html.getVB().webView).getLastLoadDataWithBaseURL();
        assertNotNull(page);
        assertTrue(page.data, page.data.contains("在首页搜索或按分类浏览表情"));

        home.getVB().ryNotice.findViewHolderForAdapterPosition(1).itemView.performClick();
        settle(() -> true);
        Intent second = nextStarted(main);
        AppWebActivity byUrl = Robolectric.buildActivity(AppWebActivity.class, second).setup().get();
        settle(() -> true);
        assertEquals("积分规则", byUrl.getVB().appToolbar.tvToolbarTitle.getText().toString());
        String url = shadowOf(byUrl.getVB().webView).getLastLoadedUrl();
        // The second notice loads the backend's help page with id 2. Fetching that URL directly
        // checks the body it serves.
        assertEquals(backend.baseUrl() + "help/page?id=2", url);
        assertTrue(get(url).contains("积分可兑换现金"));
    }

    /**
     * Sets points to 120 and balance to 350 cents on the stored user before the mine screen loads.
     * The screen should show them as 120 and 3.50.
     */
    @Test
    public void mineTabShowsUserAndSavesNewNickname() throws Exception {
        String phone = newPhone();
        signIn(signUp(phone));
        Store.User user = user(phone);
        // The fields are changed under the store's lock, the same lock user() takes to read them.
        synchronized (backend.store) {
            user.integral = 120;
            user.balanceCents = 350;
        }
        // mineWithUser builds a new MainActivity, so it loads the values changed above.
        MineFragment mine = mineWithUser(phone);
        assertEquals(user.nickname, mine.getVB().tvNickName.getText().toString());
        assertEquals(phone, mine.getVB().tvPhone.getText().toString());
        assertEquals("未签到", mine.getVB().tvStateSign.getText().toString());
        List<String> texts = texts(mine.getVB().getRoot());
        // The list of found labels is the failure message, to show what the screen held.
        assertTrue(texts.toString(), texts.containsAll(List.of("120", "3.50", "推荐人：无", "已加入1天")));
        // Six menu entries; mineWithUser has already waited for the row at position 5.
        assertEquals(6, mine.getVB().ryMenu.getAdapter().getItemCount());
        assertTrue(texts.containsAll(List.of("填写邀请码", "每日任务", "邀请好友")));

        // Tapping the nickname opens EditNicknameDialog, which is taken as the latest dialog
        // ShadowDialog recorded.
        mine.getVB().tvNickName.performClick();
        settle(() -> true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof EditNicknameDialog);
        ((TextView) dialog.findViewById(R.id.et_input)).setText("斗图达人");
        findByText(dialog.getWindow().getDecorView(), "确定").performClick();
        // The dialog is already dismissed on confirm. The label, the toast and the stored nickname
        // update afterward, so they are waited on.
        assertFalse(dialog.isShowing());
        settle(() -> "斗图达人".equals(mine.getVB().tvNickName.getText().toString()));
        assertEquals("修改昵称成功", ShadowToast.getTextOfLatestToast());
        assertEquals("斗图达人", user(phone).nickname);
    }

    /**
     * An empty input is refused in the app. A toast appears, the dialog stays open and the stored
     * nickname is unchanged. Cancel then dismisses the dialog.
     */
    @Test
    public void emptyNicknameKeepsTheDialogOpenAndSendsNothing() throws Exception {
        String phone = newPhone();
        signIn(signUp(phone));
        String before = user(phone).nickname;
        MineFragment mine = mineWithUser(phone);

        mine.getVB().tvNickName.performClick();
        settle(() -> true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        findByText(dialog.getWindow().getDecorView(), "确定").performClick();
        settle(() -> true);
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals(before, user(phone).nickname);

        findByText(dialog.getWindow().getDecorView(), "取消").performClick();
        assertFalse(dialog.isShowing());
    }

    /**
     * Spaces pass the dialog's empty check and reach the server. The server's refusal text becomes
     * the toast, and both the label and the store keep the old name.
     */
    @Test
    public void nicknameTheServerRefusesShowsItsMessageAndKeepsTheOldOne() throws Exception {
        String phone = newPhone();
        signIn(signUp(phone));
        String before = user(phone).nickname;
        MineFragment mine = mineWithUser(phone);

        mine.getVB().tvNickName.performClick();
        settle(() -> true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.et_input)).setText("   ");
        findByText(dialog.getWindow().getDecorView(), "确定").performClick();
        // Waits on the toast text, since the refusal arrives after the click.
        settle(() -> "内容不能为空".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, mine.getVB().tvNickName.getText().toString());
        assertEquals(before, user(phone).nickname);
    }

    @Test
    public void signButtonWithNoCachedUserOpensDailyTasks() throws Exception {
        String phone = newPhone();
        signIn(signUp(phone));
        MineFragment mine = mineWithUser(phone);
        // The activity is reached through the fragment, because mineWithUser returns only the
        // fragment.
        MainActivity main = (MainActivity) mine.requireActivity();
        drainStarted(main);
        // Blanks the stored user under userDataKey and calls onDestroy on PersonFactory before
        // tapping sign, leaving no cached user.
        MMKVUtil.getInstance().encode("userDataKey", "");
        PersonFactory.getInstance().onDestroy();

        mine.requireView().findViewById(R.id.home_mine_sign).performClick();
        settle(() -> true);
        assertEquals(DayTaskActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    /**
     * A token the backend never issued; opening the mine tab must lead to LoginActivity.
     */
    @Test
    public void mineTabWithoutValidTokenOpensLogin() throws Exception {
        signIn("no-such-token");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getVB().bottomNavMain.setSelectedItemId(R.id.nav_mine);
        List<String> opened = new ArrayList<>();
        // Each settle pass collects every intent started so far, because LoginActivity may come
        // after other launches. opened keeps them across passes.
        settle(() -> {
            for (Intent intent = nextStarted(main); intent != null; intent = nextStarted(main)) {
                opened.add(intent.getComponent().getClassName());
            }
            return opened.contains(LoginActivity.class.getName());
        });
    }

    // ---- helpers ----

    private HomeFragment homeWithData(MainActivity main) {
        // A one-slot array lets the lambda hand the found fragment out.
        HomeFragment[] home = new HomeFragment[1];
        settle(() -> {
            home[0] = fragment(main, HomeFragment.class);
            // Ready only when all three view model data sets have values and the rows that callers
            // click exist: row 1 of the home list and notice 0.
            return home[0] != null && home[0].getViewModel().homeCategoryData.getValue() != null
                    && home[0].getViewModel().homeNoticeData.getValue() != null
                    && home[0].getViewModel().bannerData.getValue() != null
                    && home[0].getVB().ryHome.findViewHolderForAdapterPosition(1) != null
                    && home[0].getVB().ryNotice.findViewHolderForAdapterPosition(0) != null;
        });
        return home[0];
    }

    private static RecyclerView rows0Grid(HomeFragment home) {
        // Row 0's nested picture list. settle waits for its third holder because callers click
        // position 2.
        RecyclerView grid = home.getVB().ryHome.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ry_img);
        settle(() -> grid.findViewHolderForAdapterPosition(2) != null);
        return grid;
    }

    /**
     * Builds its own MainActivity and switches to mine. It waits until user data is loaded, the
     * phone label equals this phone and the sixth menu row exists.
     */
    private MineFragment mineWithUser(String phone) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getVB().bottomNavMain.setSelectedItemId(R.id.nav_mine);
        MineFragment[] mine = new MineFragment[1];
        settle(() -> {
            mine[0] = fragment(main, MineFragment.class);
            return mine[0] != null && mine[0].getViewModel().userData.getValue() != null
                    && phone.equals(mine[0].getVB().tvPhone.getText().toString())
                    && mine[0].getVB().ryMenu.findViewHolderForAdapterPosition(5) != null;
        });
        return mine[0];
    }

    /**
     * Counts only fragments whose view has been created, and returns the first match in the
     * manager's list. It returns null when no fragment matches.
     */
    private static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    private static String newPhone() {
        // A fixed 7-digit prefix plus the counter padded to 4 digits: count 1 gives 13708150001.
        // From 10000 on the number has 12 digits, since %04d pads but never cuts.
        return String.format("1370815%04d", PHONES.incrementAndGet());
    }

    /**
     * Reads under the store lock and returns whatever userByMobile gives for the phone.
     */
    private static Store.User user(String phone) {
        synchronized (backend.store) {
            return backend.store.userByMobile(phone);
        }
    }

    /** Opens an account the way phone-code login does and returns its token. */
    private static String signUp(String phone) throws IOException {
        // The code request comes first so lastSmsCode has a code for this phone when the login
        // form is built.
        post("auth/code", "phone=" + phone);
        JsonObject login = post("auth/login", "type=code&mobile=" + phone + "&code=" + AuthApi.lastSmsCode(phone));
        // The token is read at data.token of the login reply. A reply without data fails the test
        // with an exception.
        return login.getAsJsonObject("data").get("token").getAsString();
    }

    private static void signIn(String token) {
        // Stores any string under tokenKey as given. mineTabWithoutValidTokenOpensLogin relies on
        // this to store a bogus token.
        MMKVUtil.getInstance().encode("tokenKey", token);
    }

    /**
     * Sends the form as a UTF-8 body and parses the whole reply as one JSON object. getInputStream
     * throws IOException on an error status, which fails the calling test.
     */
    private static JsonObject post(String path, String form) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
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

    /**
     * Reads the whole body as UTF-8 text and closes the stream.
     */
    private static String get(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Returns only the status code, without reading the body, and disconnects afterward even if
     * the call throws.
     */
    private static int status(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            return connection.getResponseCode();
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Pulls intents until nextStarted returns null, leaving the queue empty.
     */
    private static void drainStarted(MainActivity main) {
        while (nextStarted(main) != null) {
            // drop what the main screen opened so far
        }
    }

    /** Texts of the shown text views under the view. */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A view that is not VISIBLE is skipped with its whole subtree, so hidden labels never
        // count.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // Collects depth-first, each parent's text before its children's. Buttons are counted too,
        // since they are text views.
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

    /**
     * Depth-first search for an exact match that returns null when nothing matches. Unlike texts,
     * it also searches hidden views.
     */
    private static View findByText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findByText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
