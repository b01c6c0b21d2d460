/*
 * Shows a sign-in calendar and lets the user sign in by tapping today's cell. The view model's
 * calendar LiveData feeds the adapter, and the calendar fetch starts only after that observer is
 * registered. Ad events arrive through the reward-video listener this activity implements: showing
 * an ad dismisses the loading dialog, and closing it calls the view model's getAdvFinish.
 */
package com.wb.em.module.ui.mine.sign;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.wb.em.R;
import com.wb.em.base.activity.BaseVMActivity;
import com.wb.em.databinding.ActivitySignInBinding;
import com.wb.em.module.adapter.mine.sign.SignCalendarAdapter;
import com.wb.em.module.vm.mine.sign.SignInVM;
import com.wb.em.util.DateUtil;
import com.wb.em.util.LoadingDialogProvider;
import com.wb.em.util.PersonFactory;

/**
 * description: 签到
 */
public class SignInActivity extends BaseVMActivity<ActivitySignInBinding, SignInVM> implements TTRewardVideoAd.RewardAdInteractionListener {
    /**
     * Created in initRecyclerView, which runs before the calendar observer is registered, so the
     * observer always finds an adapter.
     */
    private SignCalendarAdapter signCalendarAdapter;

    @Override
    public void initVMData() {
        initToolbar(getVB().toolbar, "");
        initRecyclerView();
        getVB().setSignInVM(getViewModel());
        getVB().setLifecycleOwner(this);

        getViewModel().getSignCalendarLiveData().observe(this, data -> {
            // Each emission is passed to initDatas, and notifyDataSetChanged then redraws every
            // cell.
            signCalendarAdapter.initDatas(data);
            signCalendarAdapter.notifyDataSetChanged();
        });
        getViewModel().getCurrSignCalendarData();

    }

    private void initRecyclerView() {
        signCalendarAdapter = new SignCalendarAdapter();
        getVB().rySignCalendar.setAdapter(signCalendarAdapter);

        signCalendarAdapter.setOnItemClickListener((view, position) -> {
            // Only the cell whose date equals today's date in yyyy-MM-dd form reacts, and taps on
            // any other day do nothing.
            if (DateUtil.getNowFormatDate("yyyy-MM-dd").equals(signCalendarAdapter.getData(position).getDate())) {
                // The signed-in flag is read from the cached user entity (none cached yet counts as
                // not signed), so a second tap after signing in shows a toast instead of calling
                // signIn again.
                if (PersonFactory.getInstance().getUserEntity() == null || !PersonFactory.getInstance().getUserEntity().isSign()) {
                    getViewModel().signIn();
                } else showToast("已签到，无需重复签到");
            }

        });
    }

    @Override
    public int attachLayoutId() {
        return R.layout.activity_sign_in;
    }


    @Override
    public void onAdShow() {
        LoadingDialogProvider.getInstance(this).dismiss();
    }

    @Override
    public void onAdVideoBarClick() {

    }

    @Override
    public void onAdClose() {
        // Closing the ad, not finishing the video, is what triggers getAdvFinish here.
        getViewModel().getAdvFinish();
    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onVideoError() {

    }

    @Override
    public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {

    }

    @Override
    public void onSkippedVideo() {

    }
}
