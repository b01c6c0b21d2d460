/*
 * Shows the user's profile screen. Pull-to-refresh reloads user data through the view model. A
 * fixed six-entry menu dispatches by position to screens or to the customer-service chat, and the
 * nickname dialog forwards edits to the view model. Each userData change ends a refresh, and
 * onResume reloads it. String events from EventBus either trigger a refresh or republish the
 * locally stored user. EventBus registration in initVMData is paired with unregistering in
 * onDestroy.
 */
package com.wb.em.module.ui.mine;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import com.m7.imkfsdk.KfStartHelper;
import com.m7.imkfsdk.utils.permission.PermissionXUtil;
import com.m7.imkfsdk.utils.permission.callback.OnRequestCallback;
import com.moor.imkf.requesturl.RequestUrl;
import com.wb.em.R;
import com.wb.em.base.fragment.BaseVMFragment;
import com.wb.em.databinding.FragmentMineBinding;
import com.wb.em.divider.LinearDividerItemDecoration;
import com.wb.em.listener.OnItemClickListener;
import com.wb.em.module.adapter.mine.MineMenuAdapter;
import com.wb.em.module.data.UserEntity;
import com.wb.em.module.data.mine.MineMenuEntity;
import com.wb.em.module.ui.login.LoginActivity;
import com.wb.em.module.ui.mine.recommender.RecommendActivity;
import com.wb.em.module.ui.mine.task.DayTaskActivity;
import com.wb.em.module.ui.share.ShareActivity;
import com.wb.em.module.ui.web.AgreeWebActivity;
import com.wb.em.module.vm.mine.MineVM;
import com.wb.em.util.PersonFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jsoup.helper.StringUtil;

public class MineFragment extends BaseVMFragment<FragmentMineBinding, MineVM> implements OnItemClickListener {
    /**
     * Holds the menu list; onItemClick reads each entry's target class from it by position.
     */
    private MineMenuAdapter mineMenuAdapter;
    /**
     * Created in initKfHelper during initVMData and used only when the customer-service entry is
     * tapped.
     */
    private KfStartHelper helper;

    @Override
    public void initVMData() {
        setStatusBar();
        initRefreshLayout();
        getVB().setMineFragment(this);
        initRecyclerView();

        getVB().setMineVM(getViewModel());
        getVB().setLifecycleOwner(this);
        // Each new userData value stops the pull-to-refresh animation, whether the refresh came
        // from a swipe or from autoRefresh.
        getViewModel().userData.observe(this, userEntity -> {
            getVB().refreshLayout.finishRefresh();
        });
        initKfHelper();
        EventBus.getDefault().register(this);
    }

    private void initRecyclerView() {
        // The order of this list fixes the positions onItemClick switches on: 0 invite code, 2
        // user agreement, 3 privacy policy, 5 customer service, while 1 and 4 just open their
        // class. Inserting or reordering entries requires updating those checks.
        List<MineMenuEntity> menuList = new ArrayList<>();
        menuList.add(new MineMenuEntity("填写邀请码", R.mipmap.ic_mine_menu3, RecommendActivity.class));
        menuList.add(new MineMenuEntity("每日任务", R.mipmap.ic_mine_menu1, DayTaskActivity.class));
        menuList.add(new MineMenuEntity("用户协议", R.mipmap.ic_mine_menu2, AgreeWebActivity.class));
        menuList.add(new MineMenuEntity("隐私政策", R.mipmap.ic_mine_menu2, AgreeWebActivity.class));
        menuList.add(new MineMenuEntity("邀请好友", R.mipmap.ic_mine_menu3, ShareActivity.class));
        menuList.add(new MineMenuEntity("我的客服（供图、合作、举报等）", R.mipmap.ic_mine_menu4, LoginActivity.class));

        // Items are separated by a transparent 35-unit divider, which gives space without a
        // visible line.
        LinearDividerItemDecoration dividerItemDecoration = new LinearDividerItemDecoration(35, R.color.transparent);
        getVB().ryMenu.addItemDecoration(dividerItemDecoration);

        mineMenuAdapter = new MineMenuAdapter();
        mineMenuAdapter.initDatas(menuList);
        getVB().ryMenu.setAdapter(mineMenuAdapter);
        mineMenuAdapter.setOnItemClickListener(this);
    }

    private void initRefreshLayout() {
        // Only pull-down is enabled; each pull calls loadUserData.
        getVB().refreshLayout.setEnableLoadMore(false);
        getVB().refreshLayout.setOnRefreshListener(refreshLayout -> {
            getViewModel().loadUserData();
        });
    }

    public void onNicknameClick() {
        EditNicknameDialog editNicknameDialog = new EditNicknameDialog(getActivity());
        editNicknameDialog.show();
        editNicknameDialog.setOnConfirmClickListener(new EditNicknameDialog.OnConfirmClickListener() {
            @Override
            public void onConfirmClick(String text) {
                // The dialog has already rejected empty input, so a non-empty nickname reaches the
                // view model.
                getViewModel().editUserNickname(text);
            }
        });
    }

    @Override
    public void onItemClick(View view, int position) {
        if (position == 0) {
            // A parent value that is non-blank and not the literal "无" means an invite code was
            // already entered, so a toast is shown instead. For example, a parent of "" or "无"
            // opens RecommendActivity.
            if (!StringUtil.isBlank(getViewModel().userData.getValue().getParent())
                    && !getViewModel().userData.getValue().getParent().equals("无")) {
                getViewModel().showToastMsg("已填写过邀请码，无需再填！");
            }else{
                getViewModel().startActivity(mineMenuAdapter.getData(position).getGotoCls());
            }
        } else if (position == 2) {
            Bundle bundle = new Bundle();
            // Both agreement entries open the same activity and are told apart only by the
            // agreeType extra, with the title taken from string resources.
            bundle.putString("title", getResources().getString(R.string.tv_user_agree));
            bundle.putString("agreeType", "user_xie_yi");
            getViewModel().startActivity(mineMenuAdapter.getData(position).getGotoCls(), bundle);
        } else if (position == 3) {
            Bundle bundle = new Bundle();
            bundle.putString("title", getResources().getString(R.string.tv_privacy_agree));
            bundle.putString("agreeType", "y_s_xie_yi");
            getViewModel().startActivity(mineMenuAdapter.getData(position).getGotoCls(), bundle);
        } else if (position == 5) {
            // The chat starts only after the storage permission is granted. Its user id is "uid_"
            // plus the stored mobile number, and the nickname comes from the same stored user.
            PermissionXUtil.checkPermission(getActivity(), new OnRequestCallback() {
                @Override
                public void requestSuccess() {
                    UserEntity userEntity = PersonFactory.getInstance().getUserEntity();
                    helper.initSdkChat("YOUR_KF_ACCESS_ID", userEntity.getNickname(), "uid_" + userEntity.getMobile());
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        } else {
            // Positions 1, 4 and any other index open the entry's class with no extras.
            getViewModel().startActivity(mineMenuAdapter.getData(position).getGotoCls());
        }
    }

    private void initKfHelper() {
        //启动客服窗体的类
        helper = new KfStartHelper(getActivity());
        //设置请求地址：腾讯云服务器
        RequestUrl.setRequestBasic(RequestUrl.Tencent_REQUEST);

    }

    @Override
    public int attachLayoutId() {
        return R.layout.fragment_mine;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataRefreshEvent(String action) {
        // These actions call autoRefresh, which goes through the refresh listener and so calls
        // loadUserData.
        if ("ACTION_EXCHANGE_SUCCESS".equals(action) || "ACTION_WITHDRAW_SUCCESS".equals(action)
                || "ACTION_SING_IN_SUCCESS".equals(action)) {
            getVB().refreshLayout.autoRefresh();
        }
        // Header edit, bind-phone and bind-WX actions republish the user held by PersonFactory
        // without a reload; postValue hands the value to the main thread.
        if ("ACTION_HEADER_EDIT".equals(action) || "ACTION_BIND_PHONE_SUCCESS".equals(action) || "ACTION_BIND_WX_SUCCESS".equals(action)) {
            getViewModel().userData.postValue(PersonFactory.getInstance().getUserEntity());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume, so changes made in screens opened from the menu show up on
        // return.
        getViewModel().loadUserData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check avoids unregistering a subscriber that was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
