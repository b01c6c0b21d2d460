/*
 * Backs the home screen. Three loaders fetch categories, notices and banners from HomeService and
 * post only non-empty results into MediatorLiveData fields; errors from all three go to setError.
 * Click handlers open the search and music screens, or drive playback. The playback handlers keep
 * no state of their own: each time, they fetch the app-wide SharedViewModel, check its play state,
 * and either delegate to it or show a toast at either end of the list.
 */
package com.wb.em.module.vm.home;

import android.os.Bundle;

import androidx.lifecycle.MediatorLiveData;

import com.wb.em.base.vm.BaseVM;
import com.wb.em.http.ApiByHttp;
import com.wb.em.http.api.HomeService;
import com.wb.em.http.transformer.LoadingTransformer;
import com.wb.em.http.transformer.SchedulerTransformer;
import com.wb.em.module.data.home.BannerEntity;
import com.wb.em.module.data.home.HomeClassifyEntity;
import com.wb.em.module.data.home.HomeNoticeEntity;
import com.wb.em.module.data.home.search.SearchClickEntity;
import com.wb.em.module.ui.home.music.MusicActivity;
import com.wb.em.module.ui.home.search.SearchActivity;
import com.wb.em.module.vm.SharedViewModel;
import com.wb.em.util.ApplicationUtil;
import com.wb.em.util.LogcatUtil;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class HomeVM extends BaseVM {
    // 首页分类数据
    public MediatorLiveData<List<HomeClassifyEntity>> homeCategoryData = new MediatorLiveData<>();

    // 首页公告
    public MediatorLiveData<List<HomeNoticeEntity>> homeNoticeData = new MediatorLiveData<>();

    // 首页搜索框
    public MediatorLiveData<SearchClickEntity> searchClickData = new MediatorLiveData<>();

    public MediatorLiveData<List<BannerEntity>> bannerData = new MediatorLiveData<>();



    /**
     * The search box data is fixed, and it is posted once at construction rather than loaded.
     */
    public HomeVM() {
        SearchClickEntity entity = new SearchClickEntity();
        entity.setType("search");
        searchClickData.postValue(entity);

    }

    public void onSearchClick() {
        Bundle bundle = new Bundle();
        bundle.putString("type", "search");
        // SearchActivity receives the same "search" type in its bundle.
        startActivity(SearchActivity.class, bundle);
    }

    public void onMusicClick() {
        startActivity(MusicActivity.class);
    }


    /**
     * 获取首页分类数据
     */
    public void loadHomeCategoryData() {
        // Only this request feeds getLoadingLiveData through LoadingTransformer; notices and
        // banners load without touching it.
        Disposable disposable =
                ApiByHttp.getInstance().initService(HomeService.class)
                        .getHomeCategoryData("home")
                        .compose(new SchedulerTransformer<>())
                        .compose(new LoadingTransformer<>(getLoadingLiveData()))
                        .subscribe(categories -> {
                            // A null or empty result posts nothing, so observers keep whatever
                            // categories they had.
                            if (categories != null && categories.size() > 0) {
                                homeCategoryData.postValue(categories);
                            }
                        }, this::setError);

        addDisposable(disposable);
    }

    /**
     * 获取首页公告
     */
    public void loadHomeNotice() {
        Disposable disposable =
                ApiByHttp.getInstance().initService(HomeService.class)
                        .getHomeNotice()
                        .compose(new SchedulerTransformer<>())
                        .subscribe(notices -> {
                            // Same rule as the categories: only a non-empty list is posted.
                            if (notices != null && notices.size() > 0) {
                                homeNoticeData.postValue(notices);
                            }
                        }, this::setError);
        addDisposable(disposable);
    }


    public void loadBannerData() {
        Disposable disposable =
                ApiByHttp.getInstance().initService(HomeService.class)
                        .getHomeBannerData()
                        .compose(new SchedulerTransformer<>())
                        .subscribe(banners -> {
                            if (banners != null && banners.size() > 0) {
                                bannerData.postValue(banners);
                            }
                        }, this::setError);
        addDisposable(disposable);
    }


    /**
     * 以下为：音乐播放控件
     */


    /**
     * 根据 是否暂停播放 去控制 点击事件
     */
    public void onPlayClick() {
        // A stopped state, including the fresh one getMusicPlayData creates before anything has
        // played, leads to playMusic. That call does nothing until both the list and the displayed
        // song exist.
        SharedViewModel sharedViewModel = ApplicationUtil.getInstance().getSharedViewModel();
        if (sharedViewModel.getMusicPlayData().isStop()) {
            LogcatUtil.e("1111111111", "Home 播放音乐");
            sharedViewModel.playMusic();
        } else {
            LogcatUtil.e("1111111111", "Home 暂停播放");
            sharedViewModel.pauseMusic();
        }
    }

    public void onNextMusicClick() {
        SharedViewModel sharedViewModel = ApplicationUtil.getInstance().getSharedViewModel();
        // This checks the same flag nextMusic checks, but here a toast is shown. The fresh play
        // state is both first and last, so before anything has played, next only shows this toast.
        if (sharedViewModel.getMusicPlayData().isLast()) {
            showToastMsg("已是最后一首");
            return;
        }
        sharedViewModel.nextMusic(); // 不是最后一首 那就可以播放下一首

    }

    public void onPrevMusicClick() {
        SharedViewModel sharedViewModel = ApplicationUtil.getInstance().getSharedViewModel();
        // Mirrors onNextMusicClick: at the first song, or before anything has played, only a toast
        // is shown.
        if (sharedViewModel.getMusicPlayData().isFirst()) {
            showToastMsg("已经是第一首音乐了");
            return;
        }
        sharedViewModel.prevMusic();
    }

}
