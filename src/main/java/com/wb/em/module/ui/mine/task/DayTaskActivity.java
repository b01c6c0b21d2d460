/*
 * Lists daily tasks in a paged, pull-to-refresh list and acts on taps. A task titled "签到" opens
 * the sign-in screen unless its status is 1, and any other task whose status is not 1 shows a
 * loading dialog and loads a reward video, with this activity registered for its interaction
 * callbacks. The view model's configData swaps in a footer image, and advFinish triggers an
 * auto-refresh of the list. The ad callbacks share isUsefulClick: onAdShow clears it,
 * onAdVideoBarClick sets it, and onAdClose reads it.
 */
package com.wb.em.module.ui.mine.task;

import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity;
import com.mirinor.mob.QbManager;
import com.mirinor.mob.bean.QbData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wb.em.AppApplication;
import com.wb.em.R;
import com.wb.em.base.activity.BasePageActivity;
import com.wb.em.base.adapter.BaseRecyclerAdapter;
import com.wb.em.databinding.ActivityDayTaskBinding;
import com.wb.em.databinding.ViewImgBinding;
import com.wb.em.module.adapter.mine.task.DayTaskAdapter;
import com.wb.em.module.data.ad.ADTypeEnum;
import com.wb.em.module.data.mine.task.DayTaskEntity;
import com.wb.em.module.ui.mine.sign.SignInActivity;
import com.wb.em.module.vm.mine.task.DayTaskVM;
import com.wb.em.util.LoadingDialogProvider;
import com.wb.em.util.RewardVideoTTAdManage;

/**
 * description: 每日任务
 */
public class DayTaskActivity extends BasePageActivity<ActivityDayTaskBinding, DayTaskVM, DayTaskEntity> implements TTRewardVideoAd.RewardAdInteractionListener {
    private DayTaskAdapter dayTaskAdapter;
    /**
     * True only after the ad's bar was clicked during the current showing; onAdClose reads it to
     * decide whether to report a failure.
     */
    private boolean isUsefulClick = false;

    @Override
    public void initLoadMoreData() {
        setStatusBar();

        getVB().setDayTaskVM(getViewModel());
        getVB().setLifecycleOwner(this);

        initRecyclerView();

        getViewModel().configData.observe(this, data -> {
            // Any earlier footer is cleared before the new image view is added.
            dayTaskAdapter.clearFootView();
            // Inflated without a parent because the adapter attaches the root view as its footer.
            ViewImgBinding imgBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_img, null, false);
            imgBinding.setImageUrl(data.getDay_task_footer_image());
            dayTaskAdapter.addFootView(imgBinding.getRoot());
        });
        getViewModel().advFinish.observe(this, o -> {
            //视频播放完毕，刷新列表
            getVB().refreshLayout.autoRefresh();
        });

    }

    private void initRecyclerView() {
        dayTaskAdapter = new DayTaskAdapter();
        getVB().ryDayTask.setAdapter(dayTaskAdapter);

        dayTaskAdapter.setOnItemClickListener((view, position) -> {
            // Tasks are told apart by their title text, not by an id, and status 1 is handled as
            // already done.
            if ("签到".equals(dayTaskAdapter.getData(position).getTitle())) {
                if (dayTaskAdapter.getData(position).getStatus() == 1) {
                    showToast("已签到");
                } else {
                    getViewModel().startActivity(SignInActivity.class);
                }
            } else {
                // A done task that is not the sign-in task gets no action on tap.
                if (dayTaskAdapter.getData(position).getStatus() == 1) {

                } else {
                    // The loading dialog stays up until the ad's exposure, show or fail callback
                    // dismisses it.
                    LoadingDialogProvider.getInstance(this).show();
                    // A new ad manager is built on each tap, and its load listener starts playback
                    // as soon as the video is cached.
                    RewardVideoTTAdManage manage = new RewardVideoTTAdManage(this, ADTypeEnum.TYPE_QB);
                    manage.setRewardVideoLoadListener(new QbManager.RewardVideoLoadListener() {

                        @Override
                        public void onRewardVideoCached(QbData qbData) {
                            QbManager.playRewardVideo(DayTaskActivity.this, qbData);
                        }

                        @Override
                        public void onFail(String s) {
                            LoadingDialogProvider.getInstance(DayTaskActivity.this).dismiss();
                        }

                        @Override
                        public void onRewardVerify() {

                        }

                        @Override
                        public void onClose() {

                        }

                        @Override
                        public void onExposure(String s) {
                            // The super call keeps whatever the base listener does on exposure
                            // before the dialog is closed.
                            super.onExposure(s);
                            LoadingDialogProvider.getInstance(DayTaskActivity.this).dismiss();
                        }
                    });
                    manage.loadRewardVideoAd();
                    // This activity receives the show, bar-click, close and other video callbacks
                    // below.
                    manage.setRewardAdInteractionListener(this);
                }
            }

        });
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return getVB().refreshLayout;
    }

    @Override
    public BaseRecyclerAdapter<DayTaskEntity, ?> getAdapter() {
        return dayTaskAdapter;
    }

    @Override
    public int attachLayoutId() {
        return R.layout.activity_day_task;
    }


    @Override
    public void onAdShow() {
        // Each new showing resets the flag, so a click during an earlier ad cannot hide a failure
        // in this one.
        isUsefulClick = false;
        Log.e("adlog", "onAdShow");
        LoadingDialogProvider.getInstance(this).dismiss();
    }

    @Override
    public void onAdVideoBarClick() {
        isUsefulClick = true;
        // A click on the ad bar counts as finishing the task, so getAdvFinish is called here
        // rather than when the ad closes.
        getViewModel().getAdvFinish();
        Log.e("adlog", "onAdVideoBarClick");
    }

    @Override
    public void onAdClose() {
        Log.e("adlog", "onAdClose");
        // Closing without a bar click shows "视频播放失败", even when the video played to its end.
        if (!isUsefulClick) {
            showToast("视频播放失败");
        }

    }

    @Override
    public void onVideoComplete() {
        // Takes the app's current activity as the ad player's activity and only logs when that
        // activity has a content view.
        Stub_Standard_Portrait_Activity activity = (Stub_Standard_Portrait_Activity) AppApplication.getApplication().currentActivity();
        View contentView = activity.findViewById(R.id.content);

        if (contentView != null) {
            Log.e("adlog", "count:");
        }

    }

    @Override
    public void onVideoError() {

    }

    @Override
    public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {

    }

    @Override
    public void onSkippedVideo() {
        Log.e("adlog", "onSkippedVideo");
    }
}
