/*
 * Builds the home tab: a refreshable list of category rows, a notice grid, a looping banner and a
 * music button. HomeVM LiveData and the shared view model feed all of them. initVMData creates
 * views and adapters first, then registers each observer and triggers its load, so results arrive
 * in adapters that already exist. An ad container sits as the category list's footer and is filled
 * by BannerTTAdManage. Dismiss, dislike and render callbacks either add the rendered view or clear
 * the footer. Once the top image scrolls past, the collapsing app bar shows a status-bar spacer
 * and a search bar.
 */
package com.wb.em.module.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.mirinor.mob.QbManager;
import com.wb.em.R;
import com.wb.em.base.fragment.BaseVMFragment;
import com.wb.em.databinding.FragmentHomeBinding;
import com.wb.em.divider.GridDividerItemDecoration;
import com.wb.em.module.adapter.home.HomeBannerAdapter;
import com.wb.em.module.adapter.home.HomeClassifyAdapter;
import com.wb.em.module.adapter.home.HomeNoticeAdapter;
import com.wb.em.module.data.ad.ADTypeEnum;
import com.wb.em.module.data.home.BannerEntity;
import com.wb.em.module.ui.MainActivity;
import com.wb.em.module.ui.home.emoticon.EmoticonShowActivity;
import com.wb.em.module.ui.home.search.category.CategoryActivity;
import com.wb.em.module.ui.web.AppWebActivity;
import com.wb.em.module.vm.home.HomeVM;
import com.wb.em.util.ApplicationUtil;
import com.wb.em.util.BannerTTAdManage;
import com.wb.em.util.DisplayUtil;
import com.wb.em.util.Utils;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页
 */
public class HomeFragment extends BaseVMFragment<FragmentHomeBinding, HomeVM> implements HomeClassifyAdapter.OnItemMoreClickListener,
        HomeClassifyAdapter.OnImageItemClickListener, TTNativeExpressAd.ExpressAdInteractionListener, TTAdDislike.DislikeInteractionCallback {

    /**
     * 首页分类展示数据适配器
     */
    private HomeClassifyAdapter homeClassifyAdapter;
    /**
     * 公告适配器
     */
    private HomeNoticeAdapter homeNoticeAdapter;

    @Override
    public int attachLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initVMData() {
        setStatusBar();
        setStatusBarHeightByView(getVB().viewStatusBar1);
        getVB().setHomeVM(getViewModel());
        getVB().setLifecycleOwner(this);
        getVB().setSharedViewModel(ApplicationUtil.getInstance().getSharedViewModel());
        initRecyclerView();
        initNoticeRecyclerView();
        initAppbarLayout();
        initRefreshLayout();
        // Each delivery ends any pull-to-refresh in progress and swaps in the full list, so the
        // first load and later refreshes share this path.
        getViewModel().homeCategoryData.observe(this, entities -> {
            //加载完成
            getVB().refreshLayout.finishRefresh();
            homeClassifyAdapter.initDatas(entities);
            homeClassifyAdapter.notifyDataSetChanged();
        });
        //获取首页展示数据
        getViewModel().loadHomeCategoryData();

        getViewModel().homeNoticeData.observe(this, entities -> {
            homeNoticeAdapter.initDatas(entities);
            homeNoticeAdapter.notifyDataSetChanged();
        });
        getViewModel().loadHomeNotice();

        //Banner数据
        getViewModel().bannerData.observe(this, this::initBanner);
        // Banner data loads only here; the refresh listener reloads only categories and notices.
        getViewModel().loadBannerData();

        //音乐控制按钮观察者
        ApplicationUtil.getInstance().getSharedViewModel().musicPlayData.observe(this, musicPlayEntity -> {
            // When isStop is true the stop icon shows, otherwise the play icon, following each
            // change in the shared music state.
            if (musicPlayEntity.isStop()) {
                getVB().ivStop.setImageResource(R.mipmap.ic_muic_stop);
            } else {
                getVB().ivStop.setImageResource(R.mipmap.ic_music_play);
            }
        });

        //加载广告
        BannerTTAdManage bannerTTAdManage = new BannerTTAdManage((MainActivity) getActivity(), ADTypeEnum.TYPE_QB);
        // The manager is built with a cast to MainActivity, so this fragment works only inside
        // that activity. The fragment itself takes the dislike and express-ad callbacks.
        bannerTTAdManage.setDislikeInteractionCallback(this);
        bannerTTAdManage.setExpressAdInteractionListener(this);
        bannerTTAdManage.setBannerLoadListener(new QbManager.BannerLoadListener() {
            @Override
            public void onFail(String s) {
                showToast(s);
            }

            @Override
            public void onDismiss() {
                // Removes the footer ad container when the banner closes; the feed listener below
                // does the same on dismiss.
                homeClassifyAdapter.clearFootView();
            }
        });
        bannerTTAdManage.setFeedLoadListener(new QbManager.FeedLoadListener() {
            @Override
            public void onFail(String s) {
                showToast(s);
            }

            @Override
            public void onVideoReady() {

            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onDismiss() {
                homeClassifyAdapter.clearFootView();
            }

        });
        // The container gets 15 dp side and 10 dp top and bottom padding. It is added to the list
        // as a footer before the ad is loaded into it.
        LinearLayout adLayout = new LinearLayout(getContext());
        adLayout.setPadding(DisplayUtil.dp2px(getAppContext(), 15),
                DisplayUtil.dp2px(getAppContext(), 10),
                DisplayUtil.dp2px(getAppContext(), 15),
                DisplayUtil.dp2px(getAppContext(), 10));
        homeClassifyAdapter.addFootView(adLayout);
        bannerTTAdManage.loadBannerAd(adLayout);
    }

    /**
     * 初始化Recyclerview
     */
    private void initRecyclerView() {
        homeClassifyAdapter = new HomeClassifyAdapter();
        getVB().ryHome.setAdapter(homeClassifyAdapter);
        homeClassifyAdapter.setOnItemMoreClickListener(this);
        homeClassifyAdapter.setOnImageItemClickListener(this);
    }

    /**
     * 初始化公告Recyclerview
     */
    private void initNoticeRecyclerView() {
        GridDividerItemDecoration itemRvSpan = new GridDividerItemDecoration(8, R.color.transparent);
        getVB().ryNotice.addItemDecoration(itemRvSpan);
        homeNoticeAdapter = new HomeNoticeAdapter();
        getVB().ryNotice.setAdapter(homeNoticeAdapter);
        homeNoticeAdapter.setOnItemClickListener((view, position) -> {
            Bundle bundle = new Bundle();
            // The title is passed only when non-empty. The notice itself is posted sticky, so a
            // subscriber that registers after AppWebActivity opens still receives it.
            if (!TextUtils.isEmpty(homeNoticeAdapter.getData(position).getTitle())) {
                bundle.putString("title", homeNoticeAdapter.getData(position).getTitle());
            }
            EventBus.getDefault().postSticky(homeNoticeAdapter.getData(position));
            getViewModel().startActivity(AppWebActivity.class, bundle);
        });
    }

    /**
     * 初始化刷新控件
     */
    private void initRefreshLayout() {
        getVB().refreshLayout.setEnableLoadMore(false);
        getVB().refreshLayout.setOnRefreshListener(refreshLayout -> {
            getViewModel().loadHomeCategoryData();
            getViewModel().loadHomeNotice();
        });
    }

    /**
     * 初始化AppbarLayout,滑过顶部图片后显示状态栏占位和顶部搜索栏
     */
    private void initAppbarLayout() {
        getVB().appBarHome.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> getVB().ivBanner.post(() -> {
            // The threshold is banner height minus 63 dp minus the status bar height. Example: a
            // 600 px banner, 63 dp = 189 px and a 72 px status bar give 339. An offset of -350
            // shows the spacer and search bar, while -300 hides them. The check runs inside post
            // so the banner has a measured height.
            int totalHeight = getVB().ivBanner.getHeight() - DisplayUtil.dp2px(getAppContext(), 63) - Utils.getStatusBarHeight(getAppContext());
            if (Math.abs(verticalOffset) > totalHeight) {
                getVB().viewStatusBar1.setVisibility(View.VISIBLE);
                getVB().layoutSearch.llRoot.setVisibility(View.VISIBLE);
            } else {
                getVB().viewStatusBar1.setVisibility(View.GONE);
                getVB().layoutSearch.llRoot.setVisibility(View.GONE);
            }
        }));
    }

    /**
     * banner图初始化
     */
    private void initBanner(List<BannerEntity> bannerEntities) {
        // A new adapter and indicator are set each time banner data arrives. Items loop every 5000
        // ms, and clicks do nothing.
        HomeBannerAdapter adapter = new HomeBannerAdapter(bannerEntities);
        getVB().banner.addBannerLifecycleObserver(this)
                .setAdapter(adapter)
                .setLoopTime(5000)
                .setIndicator(new CircleIndicator(getContext()))
                .setOnBannerListener((data, position) -> {
                });
    }

    /**
     * 点击更多后跳转到对应分类页
     */
    @Override
    public void onItemMoreClick(View view, int position) {
        Bundle bundle = new Bundle();
        // The clicked category row's id is passed to CategoryActivity under "id".
        bundle.putString("id", homeClassifyAdapter.getData(position).getId());
        getViewModel().startActivity(CategoryActivity.class, bundle);
    }

    /**
     * 跳转到表情详情页面
     */
    @Override
    public void onImageItemClick(View view, int parentPosition, int position) {
        Bundle bundle = new Bundle();
        // parentPosition picks the category row and position picks the image within its items. The
        // image is passed as a Parcelable under "image".
        bundle.putParcelable("image", homeClassifyAdapter.getData(parentPosition).getItem().get(position));
        getViewModel().startActivity(EmoticonShowActivity.class, bundle);
    }

    @Override
    public void onSelected(int i, String s, boolean b) {
        //用户选择不喜欢原因后，移除广告展示
        homeClassifyAdapter.clearFootView();
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onShow() {

    }


    @Override
    public void onAdClicked(View view, int type) {

    }

    @Override
    public void onAdShow(View view, int i) {

    }

    /**
     * A failed render only shows the message; the padded container is left in the footer.
     */
    @Override
    public void onRenderFail(View view, String s, int i) {
        showToast(s);
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        // A successfully rendered express ad view is added to the list as a footer.
        homeClassifyAdapter.addFootView(view);
    }
}
