/*
 * A mutable holder with no validation: each field keeps Java's default (null, 0 or false) until
 * its setter runs, and setters overwrite without checks. The loaders read the container, size, ad
 * count and their own listener both during load and in later SDK callbacks. A change made after
 * load therefore affects callbacks that are still to come.
 */
package com.mirinor.qb_lib.model;

import android.view.View;
import android.view.ViewGroup;

import com.mirinor.mob.QbManager;

/**
 * What one ad load asks for, built by QbManagerHolder / SplashPositionCallback and read by the loaders.
 */
public class AdRequest {
    /**
     * BannerLoader and DrawFeedLoader call removeAllViews on this group and add the rendered ad
     * view. It must be non-null for those types, and any views already inside are dropped.
     */
    private ViewGroup container;
    private View skipView;
    private int skipTime;
    private boolean showCountdownButton;
    /**
     * Width and height become the express view size accepted by the CSJ AdSlot. They are passed
     * through unchanged, so zeros reach the SDK as zeros.
     */
    private int width;
    private int height;
    private int splashWidth;
    /** QbManager's "show as soon as loaded" flag. */
    private boolean autoShow;
    private String extraInfo;
    private QbManager.Orientation orientation;
    private String rewardName;
    private int rewardAmount;
    private String userId;
    private String extraKey;
    /**
     * NativeLoader passes this count to GDT's loadData unchanged, so a zero or negative value is
     * not corrected here.
     */
    private int adCount;
    /**
     * Each loader reads its own type's listener without a null check; for example, BannerLoader
     * calls getBannerListener().onFail directly. A request must therefore carry the listener for
     * its ad type.
     */
    private QbManager.ISplashLoadListener splashListener;
    private QbManager.IInteractionLoadListener interactionListener;
    private QbManager.IBannerLoadListener bannerListener;
    private QbManager.IFeedLoadListener feedListener;
    private QbManager.IRewardVideoLoadListener rewardVideoListener;
    private QbManager.IDrawFeedLoadListener drawFeedListener;
    private QbManager.INativeLoadListener nativeListener;

    public ViewGroup getContainer() {
        return container;
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    public void setSkipView(View skipView) {
        this.skipView = skipView;
    }

    public void setSkipTime(int skipTime) {
        this.skipTime = skipTime;
    }

    public void setShowCountdownButton(boolean showCountdownButton) {
        this.showCountdownButton = showCountdownButton;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setSplashWidth(int splashWidth) {
        this.splashWidth = splashWidth;
    }

    public void setAutoShow(boolean autoShow) {
        this.autoShow = autoShow;
    }

    public boolean isAutoShow() {
        return autoShow;
    }

    /**
     * This stores into extraInfo, so the matching pair is setExtra / getExtraInfo.
     */
    public void setExtra(String extra) {
        this.extraInfo = extra;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public QbManager.Orientation getOrientation() {
        return orientation;
    }

    public void setOrientation(QbManager.Orientation orientation) {
        this.orientation = orientation;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    public void setRewardAmount(int rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setExtraKey(String extraKey) {
        this.extraKey = extraKey;
    }

    public int getAdCount() {
        return adCount;
    }

    public void setAdCount(int adCount) {
        this.adCount = adCount;
    }

    public QbManager.ISplashLoadListener getSplashListener() {
        return splashListener;
    }

    public void setSplashListener(QbManager.ISplashLoadListener splashListener) {
        this.splashListener = splashListener;
    }

    public QbManager.IInteractionLoadListener getInteractionListener() {
        return interactionListener;
    }

    public void setInteractionListener(QbManager.IInteractionLoadListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    public QbManager.IBannerLoadListener getBannerListener() {
        return bannerListener;
    }

    public void setBannerListener(QbManager.IBannerLoadListener bannerListener) {
        this.bannerListener = bannerListener;
    }

    public QbManager.IFeedLoadListener getFeedListener() {
        return feedListener;
    }

    public void setFeedListener(QbManager.IFeedLoadListener feedListener) {
        this.feedListener = feedListener;
    }

    public QbManager.IRewardVideoLoadListener getRewardVideoListener() {
        return rewardVideoListener;
    }

    public void setRewardVideoListener(QbManager.IRewardVideoLoadListener rewardVideoListener) {
        this.rewardVideoListener = rewardVideoListener;
    }

    public QbManager.IDrawFeedLoadListener getDrawFeedListener() {
        return drawFeedListener;
    }

    public void setDrawFeedListener(QbManager.IDrawFeedLoadListener drawFeedListener) {
        this.drawFeedListener = drawFeedListener;
    }

    /**
     * NativeLoader calls onLoad on this listener with the loaded ads and a new NativeShowRequest,
     * after adding those ads to AdLoaderFactory.nativeAds.
     */
    public QbManager.INativeLoadListener getNativeListener() {
        return nativeListener;
    }

    public void setNativeListener(QbManager.INativeLoadListener nativeListener) {
        this.nativeListener = nativeListener;
    }
}
