/*
 * Robolectric tests that drive the ad library through QbManager against the local backend from
 * AppTestBase. Each ad test initialises the library, loads one ad format into a bare Activity,
 * then checks three things: the listener calls collected in events, the views the ad adds, and the
 * reports the backend records in AdServerApi.REPORTS. The last two tests run the app's own
 * SplashActivity and MainActivity instead of calling QbManager. Views are located by their exact
 * text through find and findOrNull.
 */
package com.wb.em;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.KsRewardVideoAd;
import com.mirinor.mob.QbManager;
import com.mirinor.mob.bean.NativeShowRequest;
import com.mirinor.mob.bean.QbData;
import com.mirinor.qb_lib.constant.AdType;
import com.mirinor.qb_lib.constant.SdkType;
import com.mirinor.qb_lib.util.SdkInitChecker;
import com.mirinor.qb_lib.loader.AdLoaderFactory;
import com.mirinor.qb_lib.model.AdRequest;
import com.mirinor.qb_lib.model.ChannelSlot;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.wb.em.base.adapter.BaseRecyclerAdapter;
import com.wb.em.module.ui.MainActivity;
import com.wb.em.module.ui.SplashActivity;
import com.wb.em.module.ui.home.HomeFragment;
import com.wb.em.module.ui.login.LoginHomeActivity;
import com.wb.em.util.MMKVUtil;
import com.wb.em.util.SPManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.AdServerApi;

/** J29: the ad library (init, splash, reward video, banner, feed, draw feed, interaction, native, home banner) and the splash ad of J1. */
public class AdJobsTest extends AppTestBase {

    /**
     * Listener callbacks append labels here in call order, so comparing the whole list checks both
     * which callbacks ran and their order. JUnit creates a new instance per test, so the list
     * starts empty each time.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void clearReports() {
        // REPORTS outlives a test; without clearing it, reported() could match a report left by an
        // earlier test.
        AdServerApi.REPORTS.clear();
    }

    /** QbManager's request throttles are cleared one second later on the main looper, as in a running app. */
    @After
    public void letThrottlesExpire() {
        // idleFor moves the paused looper's clock forward, so tasks posted with a delay of up to
        // one second run before the next test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void initStoresTheAppAndStartsItsSdksAndAnUnknownAppFails() {
        // init answers asynchronously; waitUntil pumps the main looper until the listener has
        // added its event.
        QbManager.init(app(), AdServerApi.APP_ID, initListener());
        waitUntil(() -> !events.isEmpty());
        assertEquals(List.of("success"), events);
        assertEquals(AdServerApi.APP_ID, SdkInitChecker.getAppId(app()));
        // Each of the SDK ids 1, 2 and 5 must be marked initialised for this app.
        assertTrue(SdkInitChecker.isInitialized(1, app()) && SdkInitChecker.isInitialized(2, app())
                && SdkInitChecker.isInitialized(5, app()));
        // The init result also leaves a ksAppId value in the qb_lib shared preferences; the empty
        // default makes a missing value fail the comparison.
        assertEquals("500100001", app().getSharedPreferences("qb_lib", Context.MODE_PRIVATE).getString("ksAppId", ""));

        // Clearing events lets the second init's callback be checked on its own.
        events.clear();
        QbManager.init(app(), "NO_SUCH_APP", initListener());
        waitUntil(() -> !events.isEmpty());
        // An unknown app id comes back through onFail with the server's message rather than an
        // exception.
        assertEquals(List.of("fail:应用不存在"), events);
    }

    @Test
    public void splashDismissesOnSkipReportsTheShowAndRefusesASecondLoadWithinOneSecond() {
        initAds();
        // A bare Activity hosts the container, so none of the app's own screen logic runs.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        QbManager.loadSplash(AdServerApi.SPLASH_POSITION, null, null, activity, container, splashListener());
        // The exposure callback arrives once the splash view has been shown, which happens after a
        // network round trip.
        waitUntil(() -> events.contains("exposure"));

        // Clicking the view labelled 跳过 calls onDismiss synchronously, so events is asserted
        // without waiting.
        find(container, "跳过").performClick();
        assertEquals(List.of("exposure", "dismiss"), events);
        // The show report for the splash position is sent from another thread, hence the polling.
        waitUntil(() -> reported(AdServerApi.SPLASH_POSITION, "1,3"));

        // A second load right after the first, with no looper time passed, hits QbManager's
        // request throttle and fails synchronously. Only the last event is checked, since the
        // earlier events stay in the list.
        QbManager.loadSplash(AdServerApi.SPLASH_POSITION, null, null, activity, container, splashListener());
        assertEquals("fail:请求频率过快", events.get(events.size() - 1));
    }

    @Test
    public void rewardVideoLoadsPlaysVerifiesTheRewardAndCloses() {
        initAds();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The one-element array lets the anonymous listener hand the cached ad back, because
        // captured locals must be effectively final.
        QbData[] cached = new QbData[1];
        QbManager.loadRewardVideo(AdServerApi.REWARD_POSITION, null, null, "u1", null, QbManager.Orientation.VIDEO_VERTICAL,
                activity, new QbManager.RewardVideoLoadListener() {
                    @Override
                    public void onFail(String adError) {
                        events.add("fail:" + adError);
                    }

                    @Override
                    public void onClose() {
                        events.add("close");
                    }

                    @Override
                    public void onRewardVerify() {
                        events.add("reward");
                    }

                    @Override
                    public void onRewardVideoCached(QbData qbData) {
                        cached[0] = qbData;
                    }
                });
        // Playing needs the cached QbData, so the test waits for onRewardVideoCached first.
        waitUntil(() -> cached[0] != null);

        QbManager.playRewardVideo(activity, cached[0]);
        // Advancing the clock by the video length lets the playback finish; that calls
        // onRewardVerify but not yet onClose.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(KsRewardVideoAd.VIDEO_MILLIS));
        assertEquals(List.of("reward"), events);
        waitUntil(() -> {
            // REPORTS is locked while streamed because reports are appended from network threads;
            // any report whose path ends in reward counts.
            synchronized (AdServerApi.REPORTS) {
                return AdServerApi.REPORTS.stream().anyMatch(r -> r.get("path").endsWith("reward"));
            }
        });

        // The player was given no container, so the close label is searched for in the whole
        // window.
        find(activity.getWindow().getDecorView(), "关闭").performClick();
        assertEquals(List.of("reward", "close"), events);
    }

    @Test
    public void bannerShowsInItsContainerAndDestroyBannerAllRemovesIt() {
        initAds();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        QbManager.loadBanner(AdServerApi.BANNER_POSITION, null, null, 0, activity, container, new QbManager.BannerLoadListener() {
            @Override
            public void onExposure() {
                events.add("exposure");
            }

            @Override
            public void onDismiss() {
                events.add("dismiss");
            }

            @Override
            public void onFail(String adError) {
                events.add("fail:" + adError);
            }
        });
        waitUntil(() -> events.contains("exposure"));
        // find throws when no view shows exactly AD, so this line is itself an assertion.
        find(container, "AD");
        // A banner show is expected to produce the report code 1,2,3 for its position.
        waitUntil(() -> reported(AdServerApi.BANNER_POSITION, "1,2,3"));

        // destroyBannerAll takes no container, yet it must leave this one with no children.
        QbManager.destroyBannerAll();
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void feedHandsItsViewToOnLoadAndADislikeTakesItOff() {
        initAds();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        View[] loaded = new View[1];
        // The feed view is handed to onLoad; the test adds it to the container itself after the
        // wait below.
        QbManager.loadFeed(AdServerApi.FEED_POSITION, null, null, 0, activity, container, new QbManager.FeedLoadListener() {
            @Override
            public void onLoad(View view) {
                loaded[0] = view;
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onDismiss() {
                events.add("dismiss");
            }

            @Override
            public void onVideoReady() {
            }

            @Override
            public void onFail(String adError) {
                events.add("fail:" + adError);
            }
        });
        waitUntil(() -> loaded[0] != null);
        container.addView(loaded[0]);

        // Tapping × on the ad calls onDismiss and takes the view out of its parent, leaving the
        // container empty.
        find(loaded[0], "×").performClick();
        assertEquals(List.of("dismiss"), events);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void drawFeedPlaysInItsContainer() {
        initAds();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        QbManager.loadDrawFeed(AdServerApi.DRAW_FEED_POSITION, null, null, 300, activity, container, new QbManager.DrawFeedLoadListener() {
            @Override
            public void onRenderSuccess() {
                events.add("render");
            }

            @Override
            public void onVideoStart() {
                events.add("start");
            }

            @Override
            public void onFail(String adError) {
                events.add("fail:" + adError);
            }

            @Override
            public void onRenderFail() {
                events.add("renderFail");
            }
        });
        // The test waits for the video start and then compares the whole list, so it checks the
        // order render then start, and also that no failure arrived.
        waitUntil(() -> events.contains("start"));
        assertEquals(List.of("render", "start"), events);
        find(container, "AD");
    }

    @Test
    public void interactionIsShownOverTheActivityAndItsCloseDismissesIt() {
        initAds();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Unlike the other formats, no container is passed; the ad is shown over the activity.
        QbManager.loadInteraction(AdServerApi.INTERACTION_POSITION, null, null, 0, activity, new QbManager.InteractionLoadListener() {
            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onDismiss() {
                events.add("dismiss");
            }

            @Override
            public void onFail(String adError) {
                events.add("fail:" + adError);
            }

            @Override
            public void onVideoReady() {
            }
        });
        // The interaction ad is shown as a Dialog, which ShadowDialog exposes as the latest
        // dialog.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        find(dialog.getWindow().getDecorView(), "×").performClick();
        // idle runs the tasks the close click queued on the main looper before the dialog's state
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(List.of("dismiss"), events);
    }

    @Test
    public void nativeLoadsTheCountAskedForAndAShownAdHearsATapOnItsContainer() {
        initAds();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<NativeUnifiedADData> loaded = new ArrayList<>();
        NativeShowRequest[] request = new NativeShowRequest[1];
        // The count argument 3 is the number of ads asked for; onLoad must deliver exactly that
        // many, along with the request later passed to showNative.
        QbManager.loadNative(AdServerApi.NATIVE_POSITION, null, null, 3, activity, new QbManager.NativeLoadListener() {
            @Override
            public void onFail(String adError) {
                events.add("fail:" + adError);
            }

            @Override
            public void onLoad(List<NativeUnifiedADData> adData, NativeShowRequest nativeShowRequest) {
                loaded.addAll(adData);
                request[0] = nativeShowRequest;
            }
        });
        waitUntil(() -> request[0] != null);
        assertEquals(3, loaded.size());

        NativeAdContainer container = new NativeAdContainer(activity);
        activity.setContentView(container);
        // The ad is bound to a NativeAdContainer; a tap on that container itself must reach
        // onClicked, after the exposure.
        QbManager.showNative(activity, loaded.get(0), request[0], container, null, null, false, new QbManager.NativeShowListener() {
            @Override
            public void onExposure() {
                events.add("exposure");
            }

            @Override
            public void onClicked() {
                events.add("click");
            }
        });
        waitUntil(() -> events.contains("exposure"));
        container.performClick();
        assertEquals(List.of("exposure", "click"), events);
    }

    @Test
    public void aChannelWithoutAnAdGoesToTheNextChannelOrOnTheLastOneFailsAndReportsIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A GDT native slot whose id the backend has no ad for.
        ChannelSlot channelSlot = new ChannelSlot();
        channelSlot.setSdkId(SdkType.TYPE_GDT.getCode());
        channelSlot.setAdType(AdType.TYPE_native);
        channelSlot.setSlotId("no-such-slot");
        AdRequest adRequest = new AdRequest();
        adRequest.setAdCount(1);
        adRequest.setNativeListener(new QbManager.NativeLoadListener() {
            @Override
            public void onFail(String adError) {
                events.add("fail:" + adError);
            }

            @Override
            public void onLoad(List<NativeUnifiedADData> adData, NativeShowRequest nativeShowRequest) {
                events.add("load");
            }
        });
        // The loader is built directly, bypassing QbManager, so no init is needed. When a
        // next-channel callback is given, having no ad runs that callback instead of the
        // listener's onFail.
        AdLoaderFactory.create(activity, SdkType.TYPE_GDT, AdType.TYPE_native)
                .load("0", "r1", "P1", activity, channelSlot, adRequest, () -> events.add("next"));
        waitUntil(() -> !events.isEmpty());
        assertEquals(List.of("next"), events);

        events.clear();
        // A null next step makes this the last channel: the listener's onFail gets the error text,
        // and a report with code 1,7 is sent for position P1.
        AdLoaderFactory.create(activity, SdkType.TYPE_GDT, AdType.TYPE_native)
                .load("0", "r2", "P1", activity, channelSlot, adRequest, null);
        waitUntil(() -> !events.isEmpty());
        assertEquals(List.of("fail:5004:没有广告"), events);
        waitUntil(() -> reported("P1", "1,7"));
    }

    @Test
    public void splashWithConsentShowsTheQbAdAndAfterTheSkipOpensLogin() {
        // Privacy consent is stored before the splash screen is built.
        SPManager.getInstance().putAgreePrivacy(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The screen initialises the ad library itself; after SDK 5 is ready, one second on the
        // clock runs the tasks that were posted with a delay.
        waitUntil(() -> SdkInitChecker.isInitialized(5, app()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Both the skip view and the splash show report must be present before the layout is
        // checked.
        waitUntil(() -> findOrNull(splash.getVB().clRoot, "跳过") != null && reported(AdServerApi.SPLASH_POSITION, "1,3"));
        // The SDK's splash view fills the container it was added to.
        View root = splash.getVB().clRoot;
        // The skip view's parent is taken to be the SDK's splash view.
        View ad = (View) find(root, "跳过").getParent();
        // settle advances the looper clock so layout and frame callbacks run until the sizes match
        // the root's.
        settle(() -> root.getWidth() > 0 && ad.getWidth() == root.getWidth() && ad.getHeight() == root.getHeight());

        find(splash.getVB().clRoot, "跳过").performClick();
        assertTrue(splash.isFinishing());
        // The skip both finishes the splash and opens LoginHomeActivity.
        assertEquals(LoginHomeActivity.class.getName(), nextScreen(splash).getComponent().getClassName());
    }

    @Test
    public void homeTabShowsTheBannerAdAsListFooterAndDislikeRemovesIt() {
        synchronized (backend.store) {
            // The user and token are made while holding the store's lock; saving the token under
            // tokenKey makes MainActivity start signed in.
            MMKVUtil.getInstance().encode("tokenKey", backend.store.issueToken(backend.store.addUser("13890000001", "123456")));
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment[] home = new HomeFragment[1];
        // The assignment inside the condition keeps the latest HomeFragment that has a view; the
        // wait ends once its adapter has exactly two footers.
        waitUntil(() -> (home[0] = homeOf(main)) != null && footers(home[0]) == 2);

        BaseRecyclerAdapter<?, ?> rows = (BaseRecyclerAdapter<?, ?>) home[0].getVB().ryHome.getAdapter();
        // The banner is the last adapter row, so the list scrolls there to make RecyclerView bind
        // a holder for it.
        home[0].getVB().ryHome.scrollToPosition(rows.getItemCount() - 1);
        waitUntil(() -> home[0].getVB().ryHome.findViewHolderForAdapterPosition(rows.getItemCount() - 1) != null);
        View ad = home[0].getVB().ryHome.findViewHolderForAdapterPosition(rows.getItemCount() - 1).itemView;
        find(ad, "AD");
        // × dislikes the ad, after which the adapter has no footers at all.
        find(ad, "×").performClick();
        assertEquals(0, footers(home[0]));
    }

    // ---- helpers ----

    private void initAds() {
        // Initialises the library and throws away its success event, so each test's events list
        // begins empty.
        QbManager.init(app(), AdServerApi.APP_ID, initListener());
        waitUntil(() -> events.contains("success"));
        events.clear();
    }

    private QbManager.IsInitListener initListener() {
        // A new listener on each call; every one writes to the same events list.
        return new QbManager.IsInitListener() {
            @Override
            public void onFail(String adError) {
                events.add("fail:" + adError);
            }

            @Override
            public void onSuccess() {
                events.add("success");
            }
        };
    }

    private QbManager.SplashLoadListener splashListener() {
        // Splash callbacks map to the labels exposure, dismiss and fail: plus the error text.
        return new QbManager.SplashLoadListener() {
            @Override
            public void onExposure() {
                events.add("exposure");
            }

            @Override
            public void onDismiss() {
                events.add("dismiss");
            }

            @Override
            public void onFail(String adError) {
                events.add("fail:" + adError);
            }
        };
    }

    /**
     * True when some report matches both positionId and code exactly. The list is locked because
     * reports are appended from other threads while this loop iterates.
     */
    private static boolean reported(String positionId, String code) {
        synchronized (AdServerApi.REPORTS) {
            for (Map<String, String> report : AdServerApi.REPORTS) {
                if (positionId.equals(report.get("positionId")) && code.equals(report.get("code"))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static HomeFragment homeOf(MainActivity main) {
        // Returns the first HomeFragment whose view exists, or null, so waitUntil keeps polling
        // while the fragments attach.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment && fragment.getView() != null) {
                return (HomeFragment) fragment;
            }
        }
        return null;
    }

    private static int footers(HomeFragment home) {
        // The cast assumes the home list's adapter is a BaseRecyclerAdapter.
        return ((BaseRecyclerAdapter<?, ?>) home.getVB().ryHome.getAdapter()).getFootersViewCount();
    }

    /** The view under root showing exactly the given text. */
    private static View find(View root, String text) {
        View found = findOrNull(root, text);
        if (found == null) {
            throw new AssertionError("no view with text " + text);
        }
        return found;
    }

    private static View findOrNull(View root, String text) {
        // Depth-first in child order: the root itself is checked first, then each child's subtree,
        // and the first match wins. contentEquals compares with any CharSequence, so spanned text
        // matches too.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        // The instanceof test in the loop condition makes a non-group view stop after zero
        // iterations.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = findOrNull(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
