/*
 * Declares the binding for the home fragment layout. It exposes the views of that layout as public
 * final fields, which the subclass fills in through the constructor. It also holds two bindable
 * variables, a SharedViewModel and a HomeVM. Their setters are abstract and are left to the
 * generated implementation class. The getters return whatever value was last stored in the
 * protected fields.
 */
package com.wb.em.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wb.em.module.vm.SharedViewModel;
import com.wb.em.module.vm.home.HomeVM;
import com.youth.banner.Banner;

/**
 * Binding of fragment_home: banner, notices, category rows, the search bars and the music bar.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarHome;

  @NonNull
  public final Banner banner;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final AppCompatImageView ivMusicAlbum;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivPrev;

  @NonNull
  public final AppCompatImageView ivStop;

  /**
   * The search bar is an included layout, so it is held as its own nested binding and not as a
   * plain view.
   */
  @NonNull
  public final ViewSearchBinding layoutSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView ryHome;

  @NonNull
  public final RecyclerView ryNotice;

  @NonNull
  public final AppCompatTextView tvMusicTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final View viewStatusBar1;

  @Bindable
  protected SharedViewModel mSharedViewModel;

  /**
   * Kept by the generated subclass's setHomeVM. It is null until that setter is called.
   */
  @Bindable
  protected HomeVM mHomeVM;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The view arguments are stored as
   * given, in the same order as the parameters.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarHome,
      Banner banner,
      AppCompatImageView ivBanner,
      AppCompatImageView ivMusicAlbum,
      AppCompatImageView ivNext,
      AppCompatImageView ivPrev,
      AppCompatImageView ivStop,
      ViewSearchBinding layoutSearch,
      LinearLayout llSearch,
      SmartRefreshLayout refreshLayout,
      RecyclerView ryHome,
      RecyclerView ryNotice,
      AppCompatTextView tvMusicTitle,
      AppCompatTextView tvTitle,
      View viewStatusBar,
      View viewStatusBar1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarHome = appBarHome;
    this.banner = banner;
    this.ivBanner = ivBanner;
    this.ivMusicAlbum = ivMusicAlbum;
    this.ivNext = ivNext;
    this.ivPrev = ivPrev;
    this.ivStop = ivStop;
    this.layoutSearch = layoutSearch;
    this.llSearch = llSearch;
    this.refreshLayout = refreshLayout;
    this.ryHome = ryHome;
    this.ryNotice = ryNotice;
    this.tvMusicTitle = tvMusicTitle;
    this.tvTitle = tvTitle;
    this.viewStatusBar = viewStatusBar;
    this.viewStatusBar1 = viewStatusBar1;
  }

  /**
   * Implemented by the generated subclass, which stores the value in mSharedViewModel.
   */
  public abstract void setSharedViewModel(@Nullable SharedViewModel sharedViewModel);

  @Nullable
  public SharedViewModel getSharedViewModel() {
    return mSharedViewModel;
  }

  public abstract void setHomeVM(@Nullable HomeVM homeVM);

  @Nullable
  public HomeVM getHomeVM() {
    return mHomeVM;
  }
}
