/*
 * Robolectric tests that drive the sign-in calendar, daily task, points conversion, withdrawal and
 * income record screens against the in-process test backend. Each test first calls login, which
 * creates a user in the shared backend store and caches its token and user data in MMKV and
 * PersonFactory, so the screens start as if already logged in. The test then builds an activity
 * and waits with await, which advances the main looper until the view model or adapter holds the
 * expected data. It taps rows and buttons found by laying out the decor view, then checks toasts,
 * view model values and the user's points and balance read back from the store.
 */
package com.wb.em;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.wb.em.base.adapter.BaseRecyclerAdapter;
import com.wb.em.base.dialog.LoadingDialog;
import com.wb.em.module.data.UserEntity;
import com.wb.em.module.data.mine.income.IncomeRecordEntity;
import com.wb.em.module.data.mine.sign.SignCalendarEntity;
import com.wb.em.module.data.mine.task.DayTaskEntity;
import com.wb.em.module.ui.mine.cash.ConvertCashActivity;
import com.wb.em.module.ui.mine.income.IncomeRecordActivity;
import com.wb.em.module.ui.mine.income.IncomeRecordFragment;
import com.wb.em.module.ui.mine.sign.SignInActivity;
import com.wb.em.module.ui.mine.task.DayTaskActivity;
import com.wb.em.module.ui.mine.withdrawal.WithdrawalActivity;
import com.wb.em.module.ui.mine.withdrawal.custom.CustomMoneyDialog;
import com.wb.em.util.DateUtil;
import com.wb.em.util.MMKVUtil;
import com.wb.em.util.PersonFactory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.Store;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** J20-J24: sign-in calendar, daily tasks with the reward video, points to cash, withdrawal, income records. */
public class RewardJobsTest extends AppTestBase {

    /**
     * Only ever increased, so every login in the same JVM gets a distinct mobile number; the first
     * is "13700000001", eleven digits from the "1370" prefix plus the counter padded to seven
     * digits.
     */
    private static int nextPhone;
    /**
     * Set by login and sent as the Authorization header by call, so direct API calls act as the
     * same user the screens show.
     */
    private String token;

    /** A new backend user whose token and cached user data are stored as the app stores them. */
    private Store.User login(long points, long balanceCents) {
        // The counter is pre-incremented before formatting, so no two logins can produce the same
        // number even across test methods.
        String mobile = String.format("1370%07d", ++nextPhone);
        Store.User user;
        // Changes to the store are made while holding its lock, as points and balance do when
        // reading, because the backend handles the app's requests while the test runs.
        synchronized (backend.store) {
            user = backend.store.addUser(mobile, "123456");
            user.integral = points;
            user.balanceCents = balanceCents;
            token = backend.store.issueToken(user);
        }
        // The app reads the token from MMKV and the user from PersonFactory; setting both here
        // replaces going through the login screen.
        MMKVUtil.getInstance().encode("tokenKey", token);
        UserEntity entity = new UserEntity();
        entity.setMobile(mobile);
        // The entity holds points as a string, so the long is converted; the store keeps the
        // numeric value the backend checks.
        entity.setIntegral(String.valueOf(points));
        PersonFactory.getInstance().saveUserEntity(entity);
        return user;
    }

    /**
     * Reads the backend's authoritative points under the store lock, so assertions see what the
     * server recorded, not what the screen shows.
     */
    private static long points(Store.User user) {
        synchronized (backend.store) {
            return user.integral;
        }
    }

    /**
     * Balance is kept in cents: 2000 means 20.00 yuan.
     */
    private static long balance(Store.User user) {
        synchronized (backend.store) {
            return user.balanceCents;
        }
    }

    /** Calls an endpoint as the app does (token header; a form POST when fields are given). */
    private void call(String path, String... form) throws IOException {
        // The token is sent bare, without a scheme prefix; with no form fields the request stays a
        // GET.
        Request.Builder request = new Request.Builder().url(backend.baseUrl() + path).header("Authorization", token);
        if (form.length > 0) {
            FormBody.Builder body = new FormBody.Builder();
            // Fields come as name, value pairs, so form must have an even length; an odd count
            // reads past the end and throws.
            for (int i = 0; i < form.length; i += 2) {
                body.add(form[i], form[i + 1]);
            }
            request.post(body.build());
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            // Every call must succeed: the body has to contain the "code":1 marker, and
            // try-with-resources closes the response even when the assertion fails.
            assertTrue(response.body().string().contains("\"code\":1"));
        }
    }

    /** Lets the main looper's clock run a few frames (bindings and layouts run on frames). */
    private static void frames() {
        // The main looper is paused under Robolectric; idling for 50 ms moves its clock forward
        // and runs every task that falls due, including posted LiveData updates.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /**
     * Each poll of waitUntil first runs frames, so asynchronous results posted to the main thread
     * get delivered before the condition is checked.
     */
    private static void await(BooleanSupplier condition) {
        waitUntil(() -> {
            frames();
            return condition.getAsBoolean();
        });
    }

    /** Lays the whole screen out on a tall surface so every list row is bound. */
    private static void layout(View root) {
        // An exact 1080 by 4000 surface is tall enough for every row of these lists to be bound,
        // which row relies on.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
    }

    private static View row(Activity activity, RecyclerView list, int position) {
        layout(activity.getWindow().getDecorView());
        // findViewHolderForAdapterPosition returns null for a row that is not laid out or for
        // position -1, and dereferencing it then throws a NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View viewWithText(View view, String text) {
        // Depth-first search in child order that returns the first match; contentEquals compares
        // the text's characters, so styled text matches too.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View viewWithText(Activity activity, String text) {
        return viewWithText(activity.getWindow().getDecorView(), text);
    }

    // J20 --------------------------------------------------------------------------------------

    private static int todayIndex(List<SignCalendarEntity> days) {
        // Formatted as yyyy-MM-dd to compare with the calendar entries' date strings; throws if
        // the calendar has no entry for the device's current date.
        String today = DateUtil.getNowFormatDate("yyyy-MM-dd");
        for (int i = 0; i < days.size(); i++) {
            if (today.equals(days.get(i).getDate())) {
                return i;
            }
        }
        throw new AssertionError("today is not in the calendar");
    }

    @Test
    public void signingInMarksTodayAndRaisesTheCountOnceADay() {
        Store.User user = login(0, 0);
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        RecyclerView calendar = activity.getVB().rySignCalendar;
        BaseRecyclerAdapter<SignCalendarEntity, ?> adapter = (BaseRecyclerAdapter<SignCalendarEntity, ?>) calendar.getAdapter();
        // At least 35 entries, five full weeks, means the calendar has loaded; the "0" sign count
        // confirms the fresh user has not signed yet.
        await(() -> adapter.getDatas().size() >= 35 && "0".equals(activity.getViewModel().signDaysData.getValue()));
        int today = todayIndex(adapter.getDatas());
        assertFalse(adapter.getData(today).isSignIn());

        // Tapping the checkbox in today's row is what triggers the sign-in request.
        row(activity, calendar, today).findViewById(R.id.cb_item).performClick();
        await(() -> "1".equals(activity.getViewModel().signDaysData.getValue())
                && adapter.getData(todayIndex(adapter.getDatas())).isSignIn());
        assertTrue(ShadowToast.showedToast("签到成功"));
        // One sign-in adds exactly 10 points to a user who started at 0.
        assertEquals(10, points(user));

        // A second tap on the same day must be refused with a toast, leaving the count at "1" and
        // the points at 10.
        row(activity, calendar, today).findViewById(R.id.cb_item).performClick();
        await(() -> ShadowToast.showedToast("今日已签到，请明天再来"));
        assertEquals("1", activity.getViewModel().signDaysData.getValue());
        assertEquals(10, points(user));
    }

    @Test
    public void todayIsSignedWhileNoUserIsCachedYet() {
        Store.User user = login(0, 0);
        // As after a logout and a new login, before the mine page has loaded the user.
        MMKVUtil.getInstance().encode("userDataKey", "");
        PersonFactory.getInstance().onDestroy();
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        RecyclerView calendar = activity.getVB().rySignCalendar;
        BaseRecyclerAdapter<SignCalendarEntity, ?> adapter = (BaseRecyclerAdapter<SignCalendarEntity, ?>) calendar.getAdapter();
        await(() -> adapter.getDatas().size() >= 35);

        // Signing in must still succeed and credit the same 10 points without a cached user.
        row(activity, calendar, todayIndex(adapter.getDatas())).findViewById(R.id.cb_item).performClick();
        await(() -> ShadowToast.showedToast("签到成功"));
        assertEquals(10, points(user));
    }

    // J21 --------------------------------------------------------------------------------------

    private static int taskIndex(BaseRecyclerAdapter<DayTaskEntity, ?> adapter, String title) {
        // Linear search by task title; the list holds the video task and the sign task, and an
        // absent title fails the test.
        for (int i = 0; i < adapter.getDatas().size(); i++) {
            if (title.equals(adapter.getData(i).getTitle())) {
                return i;
            }
        }
        throw new AssertionError("no task " + title);
    }

    private DayTaskActivity openTasks() {
        DayTaskActivity activity = Robolectric.buildActivity(DayTaskActivity.class).setup().get();
        // The adapter is set asynchronously, so it is checked for null before its data; exactly
        // two tasks means the list has loaded.
        await(() -> activity.getVB().ryDayTask.getAdapter() != null
                && ((BaseRecyclerAdapter<?, ?>) activity.getVB().ryDayTask.getAdapter()).getDatas().size() == 2);
        return activity;
    }

    /** Taps the video task and opens the reward video the app starts. */
    private ActivityController<Stub_Standard_Portrait_Activity> playVideo(DayTaskActivity activity) {
        BaseRecyclerAdapter<DayTaskEntity, ?> adapter = (BaseRecyclerAdapter<DayTaskEntity, ?>) activity.getVB().ryDayTask.getAdapter();
        int video = taskIndex(adapter, "观看视频");
        // Status 0 means not done; the video must still be undone before it is played.
        assertEquals(0, adapter.getData(video).getStatus());
        row(activity, activity.getVB().ryDayTask, video).findViewById(R.id.tv_btn).performClick();
        // A one-element array lets the lambda store the intent it found while waitUntil polls.
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = nextStarted(activity)) != null);
        assertEquals(Stub_Standard_Portrait_Activity.class.getName(), started[0].getComponent().getClassName());
        // The stub activity is built from the started intent itself, so it gets every extra the
        // app put in.
        return Robolectric.buildActivity(Stub_Standard_Portrait_Activity.class, started[0]).setup();
    }

    @Test
    public void watchingTheVideoAndTappingItsBarCompletesTheVideoTask() {
        Store.User user = login(0, 0);
        DayTaskActivity activity = openTasks();
        BaseRecyclerAdapter<DayTaskEntity, ?> adapter = (BaseRecyclerAdapter<DayTaskEntity, ?>) activity.getVB().ryDayTask.getAdapter();

        ActivityController<Stub_Standard_Portrait_Activity> video = playVideo(activity);
        // Advancing the clock by the stub's video length lets playback reach its end before the
        // bar and close buttons are tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Stub_Standard_Portrait_Activity.VIDEO_MILLIS));
        video.get().barView.performClick();
        video.get().closeView.performClick();
        // Pausing, stopping and destroying the video returns control to the task screen, which
        // then reloads the task.
        video.pause().stop().destroy();

        await(() -> adapter.getData(taskIndex(adapter, "观看视频")).getStatus() == 1);
        assertEquals("已完成", adapter.getData(taskIndex(adapter, "观看视频")).getStatus_zh());
        // Completing the video task gives 20 points, and the failure toast must not appear.
        assertEquals(20, points(user));
        assertFalse(ShadowToast.showedToast("视频播放失败"));
    }

    @Test
    public void theVideoTaskPlaysWhileNoUserDataIsCachedYet() {
        login(0, 0);
        PersonFactory.getInstance().onDestroy();
        MMKVUtil.getInstance().encode("userDataKey", "");
        // Passes when the tap still starts the reward video with no cached user, since playVideo
        // asserts which activity was started.
        playVideo(openTasks()).pause().stop().destroy();
    }

    @Test
    public void closingTheVideoUntouchedGivesTheToastAndNoCredit() {
        Store.User user = login(0, 0);
        DayTaskActivity activity = openTasks();
        BaseRecyclerAdapter<DayTaskEntity, ?> adapter = (BaseRecyclerAdapter<DayTaskEntity, ?>) activity.getVB().ryDayTask.getAdapter();

        ActivityController<Stub_Standard_Portrait_Activity> video = playVideo(activity);
        // Closing right away, with no clock advance and no bar tap, counts as a failed play.
        video.get().closeView.performClick();
        video.pause().stop().destroy();
        await(() -> ShadowToast.showedToast("视频播放失败"));

        // A pull to refresh reloads the tasks from the server, so the check below reflects the
        // backend, not the screen's earlier state.
        activity.getVB().refreshLayout.autoRefresh();
        await(() -> !activity.getVB().refreshLayout.isRefreshing());
        assertEquals(0, adapter.getData(taskIndex(adapter, "观看视频")).getStatus());
        assertEquals(0, points(user));
    }

    @Test
    public void signTaskIsDoneAfterSigningIn() throws IOException {
        login(0, 0);
        // Signing in directly through the API before the screen opens means the task list loads
        // with the sign task already done.
        call("sign/to");
        DayTaskActivity activity = openTasks();
        BaseRecyclerAdapter<DayTaskEntity, ?> adapter = (BaseRecyclerAdapter<DayTaskEntity, ?>) activity.getVB().ryDayTask.getAdapter();
        int sign = taskIndex(adapter, "签到");
        assertEquals(1, adapter.getData(sign).getStatus());

        row(activity, activity.getVB().ryDayTask, sign).findViewById(R.id.tv_btn).performClick();
        // Tapping a sign task that is already done only shows a toast.
        assertTrue(ShadowToast.showedToast("已签到"));
    }

    // J22 --------------------------------------------------------------------------------------

    private ConvertCashActivity convert(String number) {
        ConvertCashActivity activity = Robolectric.buildActivity(ConvertCashActivity.class).setup().get();
        // The amount is entered only once the service charge has loaded.
        await(() -> activity.getViewModel().serviceChargeData.getValue() != null);
        activity.getVB().et1.setText(number);
        // The button is found by its label text rather than an id.
        viewWithText(activity, activity.getString(R.string.btn_convert)).performClick();
        return activity;
    }

    @Test
    public void convertingPointsMovesThemIntoTheBalance() {
        Store.User user = login(1000, 0);
        ConvertCashActivity activity = convert("500");
        // On success the activity finishes itself.
        await(activity::isFinishing);

        assertTrue(ShadowToast.showedToast("兑换成功"));
        assertEquals(500, points(user));
        // 500 points are deducted, leaving 500 of the 1000.
        assertEquals(450, balance(user)); // 500 points = 5.00 yuan, less the 10% service charge
    }

    @Test
    public void convertingMorePointsThanHeldIsRefused() {
        Store.User user = login(300, 0);
        ConvertCashActivity activity = convert("301");
        await(() -> ShadowToast.showedToast("积分不足"));

        // A refused conversion keeps the screen open and leaves both the points and the balance in
        // the store untouched.
        assertFalse(activity.isFinishing());
        assertEquals(300, points(user));
        assertEquals(0, balance(user));
    }

    // J23 --------------------------------------------------------------------------------------

    /** Opens the withdrawal page, chooses WeChat and uploads a payee picture through the picker. */
    private WithdrawalActivity prepareWithdrawal() {
        WithdrawalActivity activity = pickPayeePicture();
        // The payment code is set once the picked picture's upload finishes, which a withdrawal
        // needs.
        await(() -> activity.getViewModel().withdrawData.getValue().getPaymentCode() != null);
        return activity;
    }

    /** Opens the withdrawal page, chooses WeChat and picks a payee picture, which starts its upload. */
    private WithdrawalActivity pickPayeePicture() {
        WithdrawalActivity activity = Robolectric.buildActivity(WithdrawalActivity.class).setup().get();
        BaseRecyclerAdapter<?, ?> amounts = (BaseRecyclerAdapter<?, ?>) activity.getVB().ryWithdrawalAmount.getAdapter();
        // Six amount rows mean the amount grid has loaded.
        await(() -> amounts.getDatas().size() == 6);
        viewWithText(activity, activity.getString(R.string.tv_wechat)).performClick();

        ((View) viewWithText(activity, activity.getString(R.string.tv_upload_payment_code)).getParent()).performClick();
        // The picture picker is started for a result; the assertion checks which activity was
        // asked for.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(EasyPhotosActivity.class.getName(), pick.intent.getComponent().getClassName());
        // Only create is run; the picker's result code and intent are then handed back to the
        // withdrawal page as a user's pick would be.
        Activity picker = Robolectric.buildActivity(EasyPhotosActivity.class, pick.intent).create().get();
        shadowOf(activity).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        return activity;
    }

    private static void chooseAmount(WithdrawalActivity activity, String amount) {
        BaseRecyclerAdapter<String, ?> amounts = (BaseRecyclerAdapter<String, ?>) activity.getVB().ryWithdrawalAmount.getAdapter();
        // indexOf gives -1 for an amount the grid lacks, which makes row throw.
        row(activity, activity.getVB().ryWithdrawalAmount, amounts.getDatas().indexOf(amount))
                .findViewById(R.id.cb_item).performClick();
    }

    private static void submit(WithdrawalActivity activity) {
        viewWithText(activity, activity.getString(R.string.btn_withdraw)).performClick();
    }

    @Test
    public void withdrawalDeductsTheBalance() {
        Store.User user = login(0, 2000);
        WithdrawalActivity activity = prepareWithdrawal();
        chooseAmount(activity, "10");
        submit(activity);
        await(activity::isFinishing);

        assertTrue(ShadowToast.showedToast("提现成功"));
        // 2000 cents less a 10 yuan withdrawal leaves 1000 cents.
        assertEquals(1000, balance(user));
    }

    @Test
    public void failedPayeePictureUploadIsReportedAndClosesTheLoadingDialog() {
        login(0, 2000);
        // The upload URL property is pointed at a path under the test backend; the test then
        // expects the upload to be reported as failed.
        System.setProperty("em.qiniu.up", backend.baseUrl() + "no-upload-here/");
        WithdrawalActivity activity = pickPayeePicture();
        // The loading dialog is already showing when pickPayeePicture returns, while the upload
        // runs.
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        await(() -> ShadowToast.getLatestToast() != null);

        // After the failure toast the dialog must be dismissed and no payment code set.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(activity.getViewModel().withdrawData.getValue().getPaymentCode());
    }

    @Test
    public void withdrawalAboveTheBalanceIsRefused() {
        // 300 cents is 3.00 yuan, less than the 5 yuan chosen below.
        Store.User user = login(0, 300);
        WithdrawalActivity activity = prepareWithdrawal();
        chooseAmount(activity, "5");
        submit(activity);
        await(() -> ShadowToast.showedToast("余额不足"));

        assertFalse(activity.isFinishing());
        assertEquals(300, balance(user));
    }

    @Test
    public void customAmountFromTheDialogIsWithdrawn() {
        Store.User user = login(0, 2000);
        WithdrawalActivity activity = prepareWithdrawal();
        chooseAmount(activity, "自定义");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CustomMoneyDialog);
        // Running frames lets the dialog build its content view before its input field is looked
        // up.
        frames();
        ((EditText) dialog.findViewById(R.id.et_input)).setText("12.5");
        viewWithText(dialog.getWindow().getDecorView(), activity.getString(R.string.btn_confirm)).performClick();
        assertFalse(dialog.isShowing());
        // The custom amount is stored as the text that was typed.
        assertEquals("12.5", activity.getViewModel().withdrawData.getValue().getMoney());

        submit(activity);
        await(activity::isFinishing);
        // Withdrawing 12.5 yuan, 1250 cents, from 2000 leaves 750.
        assertEquals(750, balance(user));
    }

    @Test
    public void aPresetRowStaysAPresetWhenTheGridIsRedrawn() {
        login(0, 2000);
        WithdrawalActivity activity = prepareWithdrawal();
        // Each choice redraws the grid, which hands the row views out to the rows anew.
        chooseAmount(activity, "10");
        chooseAmount(activity, "50");

        // Picking a preset after a redraw must not open the custom amount dialog, and the later
        // choice wins.
        assertFalse(ShadowDialog.getLatestDialog() instanceof CustomMoneyDialog);
        assertEquals("50", activity.getViewModel().withdrawData.getValue().getMoney());
    }

    // J24 --------------------------------------------------------------------------------------

    private static IncomeRecordFragment tab(IncomeRecordActivity activity, int index) {
        // Switching without smooth scrolling makes the pager move to the tab at once.
        activity.getVB().viewPage.setCurrentItem(index, false);
        IncomeRecordFragment[] found = new IncomeRecordFragment[1];
        await(() -> {
            // Each poll lays the screen out so the pager creates the tab's fragment and its view.
            layout(activity.getWindow().getDecorView());
            for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                // The wanted fragment is the one whose "index" argument matches the tab; a
                // non-null binding means its view exists.
                if (fragment instanceof IncomeRecordFragment && fragment.getArguments().getInt("index") == index) {
                    found[0] = (IncomeRecordFragment) fragment;
                }
            }
            return found[0] != null && found[0].getVB() != null;
        });
        return found[0];
    }

    /** Shows the first page of a log, loads the next one and returns all rows. */
    private static List<IncomeRecordEntity> bothPages(IncomeRecordFragment fragment) {
        BaseRecyclerAdapter<IncomeRecordEntity, ?> adapter = (BaseRecyclerAdapter<IncomeRecordEntity, ?>) fragment.getVB().ryRecord.getAdapter();
        // The first page holds 10 rows; loading more brings the 11th, which shows paging works.
        await(() -> adapter.getDatas().size() == 10);
        fragment.getVB().refreshLayout.autoLoadMore();
        await(() -> adapter.getDatas().size() == 11);
        return adapter.getDatas();
    }

    @Test
    public void incomeRecordsShowBothLogsAndLoadTheNextPage() throws IOException {
        login(1100, 0);
        // Eleven conversions of 100 points spend all 1100 points and write 11 entries to each log,
        // one more than a page.
        for (int i = 0; i < 11; i++) {
            call("integral/to_balance", "number", "100");
        }
        IncomeRecordActivity activity = Robolectric.buildActivity(IncomeRecordActivity.class).setup().get();
        // The screen has two tabs: the points log at index 0 and the balance log at index 1.
        assertEquals(2, activity.getVB().tabIncomeRecord.getTabCount());

        List<IncomeRecordEntity> points = bothPages(tab(activity, 0));
        assertEquals("兑换现金", points.get(0).getType_zh());
        // Each conversion shows as a 100 point deduction in the points log.
        assertEquals("-100", points.get(10).getNumber());

        IncomeRecordFragment balanceTab = tab(activity, 1);
        List<IncomeRecordEntity> balance = bothPages(balanceTab);
        assertEquals("积分兑换", balance.get(0).getType_zh());
        // Each 100 points gives 1.00 yuan less the 10% charge, 0.90; the header then shows 11 ×
        // 0.90 = 9.90.
        assertEquals("+0.90", balance.get(10).getNumber());
        await(() -> "9.90".contentEquals(balanceTab.getVB().tv1.getText()));
    }
}
