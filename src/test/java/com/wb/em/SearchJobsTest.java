/*
 * Robolectric tests that drive the search, category, emoticon and image-preview screens against
 * the test backend and read what the screens show out of their views and adapters. Every screen is
 * built from an Intent whose "paramBundle" extra carries its arguments, and the tests chain
 * screens: a click yields the next started Intent, which is handed to Robolectric.buildActivity
 * for the following screen. Pictures are compared by the number parsed from their served path, so
 * expected results are plain integer lists. The save and preview tests first log a fresh user in
 * by SMS code and load it through MineVM, because those screens read the cached user from
 * PersonFactory.
 */
package com.wb.em;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.wb.em.http.ApiByHttp;
import com.wb.em.http.api.HomeService;
import com.wb.em.http.api.LoginService;
import com.wb.em.http.api.MineService;
import com.wb.em.http.download.DownloadFileDirEnum;
import com.wb.em.module.adapter.home.category.CategoryTagAdapter;
import com.wb.em.module.data.UserEntity;
import com.wb.em.module.data.home.category.CategoryTagEntity;
import com.wb.em.module.data.home.search.SearchKeyEntity;
import com.wb.em.module.data.image.ImageEntity;
import com.wb.em.module.ui.home.emoticon.EmoticonShowActivity;
import com.wb.em.module.ui.home.image.ImagePreviewActivity;
import com.wb.em.module.ui.home.search.SearchActivity;
import com.wb.em.module.ui.home.search.category.CategoryActivity;
import com.wb.em.module.ui.home.search.result.SearchResultActivity;
import com.wb.em.module.vm.mine.MineVM;
import com.wb.em.util.DateUtil;
import com.wb.em.util.FileUtil;
import com.wb.em.util.MMKVUtil;
import com.wb.em.util.PersonFactory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ThreadLocalRandom;

import backend.AuthApi;

/** J10 search, J11 category, J12 emoticon view with save and share, J13 image preview. */
public class SearchJobsTest extends AppTestBase {

    // The backend's catalogue: category 2 (萌宠) holds pictures 11-20, its tag 21 (猫咪) pictures
    // 11-15 and its tag 22 (狗狗) pictures 16-20.
    private static final List<Integer> CATS = Arrays.asList(11, 12, 13, 14, 15);
    /**
     * Both lists are in the order the adapters show them; the tests compare with List.equals, so
     * order matters as much as membership.
     */
    private static final List<Integer> DOGS = Arrays.asList(16, 17, 18, 19, 20);

    /**
     * Covers the whole search path: the keyword tags must equal the hot-keyword API's list in
     * order, tapping "猫咪" must open SearchResultActivity with that keyword and finish the search
     * screen, and the result list must then follow new queries.
     */
    @Test
    public void searchShowsHotKeywordsAndListsOnlyMatchingPictures() {
        Bundle param = new Bundle();
        param.putString("type", "search");
        // setup() takes the activity through create, start and resume, so it is fully running
        // before its views are read.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, screen(SearchActivity.class, param)).setup().get();
        ViewGroup tags = search.getVB().tflKeywords;
        // The tag group fills only after the hot-keyword request returns, so its texts are read
        // once at least one child exists.
        waitUntil(() -> tags.getChildCount() > 0);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < tags.getChildCount(); i++) {
            shown.add(((TextView) tags.getChildAt(i)).getText().toString());
        }
        List<String> hot = new ArrayList<>();
        // The expected list is fetched straight from the API with blockingFirst, so the assertion
        // checks against live backend data rather than a fixed list.
        for (SearchKeyEntity key : home().getSearchKeyData().blockingFirst().data()) {
            hot.add(key.getName());
        }
        assertEquals(hot, shown);

        // withText searches the tag group depth-first for a TextView whose text equals "猫咪"
        // exactly, and fails the test if there is none.
        withText(tags, "猫咪").performClick();
        Intent next = nextStarted(search);
        assertEquals(SearchResultActivity.class.getName(), next.getComponent().getClassName());
        // The keyword travels inside the nested "paramBundle" Bundle, the same shape that screen()
        // builds.
        assertEquals("猫咪", next.getBundleExtra("paramBundle").getString("keywords"));
        assertTrue(search.isFinishing());

        SearchResultActivity result = Robolectric.buildActivity(SearchResultActivity.class, next).setup().get();
        waitUntil(() -> ids(result.getAdapter().getDatas()).equals(CATS));

        // An empty query from the keyboard fires no search: the results stay as they are.
        EditText input = result.findViewById(R.id.et_toolbar_search);
        assertEquals("猫咪", input.getText().toString());
        input.setText("");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // settle gives any request the empty query might have started about half a second to land,
        // so an unchanged list really means no search ran.
        settle();
        assertEquals(CATS, ids(result.getAdapter().getDatas()));

        input.setText("狗狗");
        // This time the search is fired from the toolbar's search button rather than the keyboard
        // action, and the list must switch to tag 22's pictures.
        result.findViewById(R.id.tv_search).performClick();
        waitUntil(() -> ids(result.getAdapter().getDatas()).equals(DOGS));
    }

    /**
     * Opening results straight from the search field, with no keyword, must list the whole
     * catalogue.
     */
    @Test
    public void searchWithoutKeywordListsEveryPicture() {
        Bundle param = new Bundle();
        param.putString("type", "search");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, screen(SearchActivity.class, param)).setup().get();
        search.findViewById(R.id.et_toolbar_search).performClick();
        SearchResultActivity result = Robolectric.buildActivity(SearchResultActivity.class, nextStarted(search)).setup().get();
        // The backend's catalogue holds 40 pictures.
        waitUntil(() -> result.getAdapter().getDatas().size() == 40);
    }

    /**
     * Category 2 must show its two tags in order and all ten of its pictures; a tag narrows the
     * list, and the page's own keyword search stays inside the category.
     */
    @Test
    public void categoryShowsItsTagsAndPictures() {
        Bundle param = new Bundle();
        param.putString("id", "2");
        CategoryActivity category = Robolectric.buildActivity(CategoryActivity.class, screen(CategoryActivity.class, param)).setup().get();
        RecyclerView tagList = category.getVB().ryCategory;
        CategoryTagAdapter tagAdapter = (CategoryTagAdapter) tagList.getAdapter();
        // The tags and the pictures load through separate adapters, so the wait holds until both
        // have arrived: 2 tags and 10 pictures.
        waitUntil(() -> tagAdapter.getItemCount() == 2 && ids(category.getAdapter().getDatas()).size() == 10);
        List<String> names = new ArrayList<>();
        for (CategoryTagEntity tag : tagAdapter.getDatas()) {
            names.add(tag.getName());
        }
        assertEquals(Arrays.asList("猫咪", "狗狗"), names);
        List<Integer> all = new ArrayList<>(CATS);
        all.addAll(DOGS);
        // The whole category is expected as tag 21's pictures followed by tag 22's: 11 to 20 in
        // order.
        assertEquals(all, ids(category.getAdapter().getDatas()));

        // Checking the tag 狗狗 narrows the pictures to it; unchecking shows the whole category again.
        item(tagList, 1).performClick();
        waitUntil(() -> ids(category.getAdapter().getDatas()).equals(DOGS));
        // A second click on the same item unchecks it.
        item(tagList, 1).performClick();
        waitUntil(() -> ids(category.getAdapter().getDatas()).equals(all));

        // The keyword search of the page keeps the category filter.
        EditText input = category.findViewById(R.id.et_toolbar_search);
        input.setText("睡觉");
        category.findViewById(R.id.tv_search).performClick();
        // "睡觉" matches 13 from tag 21 and 19 from tag 22; both are expected, so the query searches
        // the whole category and not just one tag.
        waitUntil(() -> ids(category.getAdapter().getDatas()).equals(Arrays.asList(13, 19)));
    }

    /**
     * Id 99 is not in the catalogue; the only expected outcome is the toast.
     */
    @Test
    public void unknownCategoryTellsTheUser() {
        Bundle param = new Bundle();
        param.putString("id", "99");
        Robolectric.buildActivity(CategoryActivity.class, screen(CategoryActivity.class, param)).setup();
        waitUntil(() -> ShadowToast.showedToast("分类不存在"));
    }

    /**
     * This test never calls login() or refreshUser(), so it never puts a user in PersonFactory;
     * the save button must answer with the sign-in prompt.
     */
    @Test
    public void emoticonSaveWithNoCachedUserAsksForTheSignIn() {
        Bundle param = new Bundle();
        param.putParcelable("image", findOne("猫咪睡觉"));
        // The button is found by its label, and the click goes to the label's parent view rather
        // than to the TextView itself.
        EmoticonShowActivity show = Robolectric.buildActivity(EmoticonShowActivity.class, screen(EmoticonShowActivity.class, param)).setup().get();
        ((View) withText(show.getWindow().getDecorView(), "保存到相册").getParent()).performClick();
        assertTrue(ShadowToast.showedToast("请先签到，签到后可以保存图片"));
    }

    @Test
    public void emoticonSavesAfterTodaysSignInAndSharesToWeChat() {
        String phone = login();
        // The user must be cached as not yet signed in today before the screen opens.
        refreshUser(phone, false);
        ImageEntity image = findOne("猫咪睡觉");
        Bundle param = new Bundle();
        param.putParcelable("image", image);
        EmoticonShowActivity show = Robolectric.buildActivity(EmoticonShowActivity.class, screen(EmoticonShowActivity.class, param)).setup().get();
        View root = show.getWindow().getDecorView();
        File gallery = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The gallery's file names are captured before any save, so the later difference isolates
        // the one new file, whatever is already there.
        Set<String> before = saved(gallery);

        // Before today's sign-in the save button only asks for it.
        ((View) withText(root, "保存到相册").getParent()).performClick();
        assertTrue(ShadowToast.showedToast("请先签到，签到后可以保存图片"));
        settle();
        // No file was written by the refused save.
        assertEquals(before, saved(gallery));

        assertTrue(mine().signIn().blockingFirst().isRequestSuccess());
        // The sign-in is made through the API, and the cached user is then reloaded until its sign
        // flag reads true.
        refreshUser(phone, true);
        ((View) withText(root, "保存到相册").getParent()).performClick();
        waitUntil(() -> ShadowToast.showedToast("已保存到相册"));
        Set<String> after = saved(gallery);
        after.removeAll(before);
        // Exactly one new file must appear, named "IMG_...png" and not empty.
        assertEquals(1, after.size());
        String name = after.iterator().next();
        assertTrue(name, name.startsWith("IMG_") && name.endsWith(".png"));
        assertTrue(new File(gallery, name).length() > 0);

        // Send: the share dialog hands the picture to WeChat through its SDK, which starts WeChat's
        // entry activity (the intent is seen when WxShare's kept context belongs to this test).
        ShadowLog.clear();
        ((View) withText(root, "发送给好友").getParent()).performClick();
        // The share dialog is taken as the latest dialog shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // its first frame binds the buttons
        withText(dialog.getWindow().getDecorView(), "微信好友").performClick();
        // Choosing a target closes the dialog before anything is sent.
        assertFalse(dialog.isShowing());
        // The SDK's send log line is the proof that the request went out; the log was cleared
        // first, so an earlier test's line cannot match.
        waitUntil(() -> logged("MicroMsg.SDK.MMessageAct", "send, targetPkgName = com.tencent.mm,"));
        assertTrue(logged("share_debug", "size:"));
        Intent started;
        // Every activity start recorded by the application is drained, and only starts into the
        // com.tencent.mm package are checked. If none was recorded, the loop asserts nothing.
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (started.getComponent() != null && "com.tencent.mm".equals(started.getComponent().getPackageName())) {
                assertTrue(started.getStringExtra("_mmessage_content").startsWith("weixin://sendreq?appid="));
                // The request is rebuilt from the intent extras with the SDK's own class, to check
                // that it targets a friend chat and carries image bytes.
                SendMessageToWX.Req req = new SendMessageToWX.Req(started.getExtras());
                assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
                assertTrue(((WXImageObject) req.message.mediaObject).imageData.length > 0);
            }
        }
    }

    /**
     * Tapping the picture on the emoticon screen opens the preview with the image path as "url".
     * The preview must cache the file and show the 120 px download in the zoomable view.
     */
    @Test
    public void previewShowsThePicture() {
        String phone = login();
        refreshUser(phone, false);
        ImageEntity image = findOne("狗狗奔跑");
        Bundle param = new Bundle();
        param.putParcelable("image", image);
        EmoticonShowActivity show = Robolectric.buildActivity(EmoticonShowActivity.class, screen(EmoticonShowActivity.class, param)).setup().get();
        // The first AppCompatImageView found depth-first in the window is taken to be the picture.
        first(show.getWindow().getDecorView(), AppCompatImageView.class).performClick();
        Intent next = nextStarted(show);
        assertEquals(ImagePreviewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(image.getPath(), next.getBundleExtra("paramBundle").getString("url"));

        ImagePreviewActivity preview = Robolectric.buildActivity(ImagePreviewActivity.class, next).setup().get();
        // The cache file name is the path's last segment, so ".../pictures/17.png" gives "17.png".
        String fileName = image.getPath().substring(image.getPath().lastIndexOf('/') + 1);
        // The expected cache file is under the DIR_IMG directory, then the phone, then today's
        // date as yyyy-MM-dd.
        File cached = FileUtil.makeFile(DownloadFileDirEnum.DIR_IMG.getDirName() + "/" + phone + "/"
                + DateUtil.formatTimeDate(new Date(), "yyyy-MM-dd"), fileName);
        SubsamplingScaleImageView big = preview.getVB().subScaleImg;
        // The zoomable view is shown and the plain image view is hidden.
        assertEquals(View.VISIBLE, big.getVisibility());
        assertEquals(View.GONE, preview.getVB().ivImg.getVisibility());
        // The zoomable view decodes the picture's tiles when it is drawn: drawn until it shows the
        // downloaded 120 px picture, not the 48 px placeholder.
        View decor = preview.getWindow().getDecorView();
        // The decor view draws into an off-screen ARGB_8888 bitmap of its own size; each draw
        // inside the wait lets the zoomable view decode its tiles.
        Canvas frame = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        waitUntil(() -> {
            decor.draw(frame);
            // All three conditions must hold together: a non-empty cache file, a 120 px source
            // width and a loaded image.
            return cached.length() > 0 && big.getSWidth() == 120 && big.isImageLoaded();
        });

        withText(preview.getWindow().getDecorView(), "返回").performClick();
        // The "返回" label finishes the preview.
        assertTrue(preview.isFinishing());
    }

    // ---- helpers ----

    private static Intent screen(Class<? extends Activity> cls, Bundle param) {
        // Every screen reads its arguments from the "paramBundle" extra, so each test's Bundle is
        // wrapped there, in an Intent addressed to the Robolectric application.
        return new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("paramBundle", param);
    }

    private static HomeService home() {
        // Used for setup and expected data, always read synchronously with blockingFirst.
        return ApiByHttp.getInstance().initService(HomeService.class);
    }

    private static MineService mine() {
        return ApiByHttp.getInstance().initService(MineService.class);
    }

    /** A new user logged in by SMS code, its token stored the way the app stores it. */
    private static String login() {
        // 10_000_000 plus nextInt(89_999_999) lies between 10,000,000 and 99,999,998, which is
        // always 8 digits. With "137" in front, that makes an 11-digit number such as 13710000000.
        String phone = "137" + (10_000_000 + ThreadLocalRandom.current().nextInt(89_999_999));
        LoginService service = ApiByHttp.getInstance().initService(LoginService.class);
        assertTrue(service.getPhoneCode(phone).blockingFirst().isRequestSuccess());
        Map<String, Object> params = new HashMap<>();
        params.put("type", "code");
        params.put("mobile", phone);
        // The SMS code is read back from the test backend's AuthApi after getPhoneCode asked for
        // one.
        params.put("code", AuthApi.lastSmsCode(phone));
        String token = service.login(params).blockingFirst().data().get("token");
        // The token is stored under "tokenKey" in MMKV.
        MMKVUtil.getInstance().encode("tokenKey", token);
        return phone;
    }

    /** Loads the user through the app's MineVM, which keeps it for the other screens. */
    private static void refreshUser(String phone, boolean signed) {
        // The view model instance is not kept. The wait watches PersonFactory, where the user ends
        // up.
        new MineVM();
        waitUntil(() -> {
            UserEntity user = PersonFactory.getInstance().getUserEntity();
            // Matching on both the phone and the sign flag means a stale copy of the user, or
            // another test's user, does not end the wait.
            return user != null && phone.equals(user.getMobile()) && user.isSign() == signed;
        });
    }

    private static ImageEntity findOne(String keyword) {
        Map<String, Object> query = new HashMap<>();
        query.put("type", "search");
        query.put("query[keyword]", keyword);
        // Exactly one match is required, so the chosen picture is unambiguous.
        List<ImageEntity> found = home().search(query).blockingFirst().data();
        assertEquals(1, found.size());
        return found.get(0);
    }

    /** Picture ids from the served paths ".../pictures/<id>.png". */
    private static List<Integer> ids(List<ImageEntity> images) {
        List<Integer> ids = new ArrayList<>();
        for (ImageEntity image : images) {
            String path = image.getPath();
            // ".../pictures/13.png": the text between the last '/' and the last '.' is "13", which
            // parses to 13. A name that is not a number throws NumberFormatException.
            ids.add(Integer.parseInt(path.substring(path.lastIndexOf('/') + 1, path.lastIndexOf('.'))));
        }
        return ids;
    }

    private static boolean logged(String tag, String start) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            // A prefix match, and log items with a null message are skipped.
            if (item.msg != null && item.msg.startsWith(start)) {
                return true;
            }
        }
        return false;
    }

    private static Set<String> saved(File dir) {
        String[] names = dir.list();
        // File.list() returns null when the directory does not exist or cannot be read, and that
        // is treated as an empty set.
        return names == null ? new HashSet<>() : new HashSet<>(Arrays.asList(names));
    }

    /** Lets pending work (requests included) land. */
    private static void settle() {
        // Ten rounds of idling the main looper and then sleeping 50 ms: the sleep lets background
        // threads finish, and the next idle runs the callbacks they posted.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // The interrupt flag is restored and the loop goes on, so settle never throws.
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The item view at a position, after laying the list out. */
    private static View item(RecyclerView list, int position) {
        // The list is measured and laid out at exactly 1080×400 so that it binds its view holders.
        // Without that, findViewHolderForAdapterPosition finds nothing, and only positions that
        // fit in that area can be found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 400);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        return holder.itemView;
    }

    private static TextView withText(View root, String text) {
        TextView found = find(root, text);
        assertNotNull("no view with text " + text, found);
        return found;
    }

    private static TextView find(View root, String text) {
        // Pre-order, depth-first: the root is tested first, then its children in order, and the
        // first exact text match wins.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static <T extends View> T first(View root, Class<T> type) {
        // isInstance also matches subclasses of the requested type, returning the first one met
        // depth-first.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
