/*
 * Shows the "my team" page: an invitation-record list, a rich-text block in a WebView, and a
 * flipping roll of entries. The record list is fed by invitationRecordData, whose observer is
 * registered after the adapter exists, and the record load starts once that observer is in place.
 * Each teamData emission loads its rich text and adds one flipper view per roll entry, or two
 * copies of the entry when there is only one.
 */
package com.wb.em.module.ui.mine.team;

import androidx.databinding.DataBindingUtil;

import com.wb.em.R;
import com.wb.em.base.activity.BaseVMActivity;
import com.wb.em.databinding.ActivityMyTeamBinding;
import com.wb.em.databinding.ViewTeamRollBinding;
import com.wb.em.module.adapter.mine.team.InvitationRecordAdapter;
import com.wb.em.module.data.mine.team.TeamEntity;
import com.wb.em.module.vm.mine.team.TeamVM;
import com.wb.em.webview.WebViewUtils;

/**
 * description: 我的团队
 */
public class TeamActivity extends BaseVMActivity<ActivityMyTeamBinding, TeamVM> {
    /**
     * Set in initRecyclerView before any observer uses it.
     */
    private InvitationRecordAdapter invitationRecordAdapter;

    @Override
    public void initVMData() {
        initToolbar(getVB().toolbar, "我的团队");

        getVB().setTeamVM(getViewModel());
        getVB().setLifecycleOwner(this);

        initRecyclerView();
        getViewModel().invitationRecordData.observe(this, data -> {
            invitationRecordAdapter.initDatas(data);
            invitationRecordAdapter.notifyDataSetChanged();
        });
        getViewModel().loadInvitationRecordData();

        getViewModel().teamData.observe(this, data -> {
            // A new WebViewUtils wraps the same WebView on each emission, and the rich text is
            // loaded with an empty base URL.
            WebViewUtils webViewUtils = new WebViewUtils(this, getVB().webView);
            webViewUtils.loadDataWithBaseURL("", data.getRich_text());

            // A null or empty roll adds no views to the flipper.
            if (data.getRoll() != null && data.getRoll().size() > 0) {
                // The flipper needs at least two children to flip, so a single entry is inflated
                // twice.
                if (data.getRoll().size() == 1) {
                    //只有一条时添加两条，形成滚动效果
                    for (int i = 0; i < 2; i++) {
                        ViewTeamRollBinding viewTeamRollBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_team_roll, null, false);
                        viewTeamRollBinding.setRollData(data.getRoll().get(0));
                        getVB().viewFlipper.addView(viewTeamRollBinding.getRoot());
                    }

                } else {
                    // For example, a roll of three entries adds three children, one per entry, in
                    // list order.
                    for (TeamEntity.RollBean rollBean : data.getRoll()) {
                        ViewTeamRollBinding viewTeamRollBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_team_roll, null, false);
                        viewTeamRollBinding.setRollData(rollBean);
                        getVB().viewFlipper.addView(viewTeamRollBinding.getRoot());
                    }
                }
            }
        });
    }


    private void initRecyclerView() {
        // With nested scrolling off, this list passes no scroll events to a parent through nested
        // scrolling.
        getVB().ryInvitationRecord.setNestedScrollingEnabled(false);

        invitationRecordAdapter = new InvitationRecordAdapter();
        getVB().ryInvitationRecord.setAdapter(invitationRecordAdapter);

    }

    @Override
    public int attachLayoutId() {
        return R.layout.activity_my_team;
    }


}
