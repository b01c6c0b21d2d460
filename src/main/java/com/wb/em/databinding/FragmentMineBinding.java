/*
 * Abstract binding for the "mine" screen layout. It holds sixteen views found by id plus two
 * bindable variables, a MineFragment and a MineVM. Their setters are abstract and are implemented
 * by a concrete subclass, while the getters return whatever was last stored in the protected
 * fields (null before any set). The static inflate overloads all end in inflateInternal with
 * R.layout.fragment_mine, using the default component when none is given, and bind attaches to a
 * view that already holds that layout.
 */
package com.wb.em.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wb.em.R;
import com.wb.em.module.ui.mine.MineFragment;
import com.wb.em.module.vm.mine.MineVM;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clIncome;

  @NonNull
  public final ConstraintLayout clIntegral;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatImageView iv2;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView ryMenu;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tvNickName;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvRigDays;

  @NonNull
  public final AppCompatTextView tvStateSign;

  @NonNull
  public final View viewHeadBg;

  @NonNull
  public final View viewStatusBar;

  /**
   * Protected so the concrete subclass's setter can store the fragment here; it stays null until
   * setMineFragment is called.
   */
  @Bindable
  protected MineFragment mMineFragment;

  /**
   * Protected so the concrete subclass's setter can store the view model here; it stays null until
   * setMineVM is called.
   */
  @Bindable
  protected MineVM mMineVM;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; each view argument is kept in the matching
   * final field, in parameter order.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clIncome, ConstraintLayout clIntegral, AppCompatImageView iv1,
      AppCompatImageView iv2, ShapeableImageView ivHead, AppCompatImageView ivSetting,
      SmartRefreshLayout refreshLayout, RecyclerView ryMenu, AppCompatTextView tv1,
      AppCompatTextView tv2, AppCompatTextView tvNickName, AppCompatTextView tvPhone,
      AppCompatTextView tvRigDays, AppCompatTextView tvStateSign, View viewHeadBg,
      View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clIncome = clIncome;
    this.clIntegral = clIntegral;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivHead = ivHead;
    this.ivSetting = ivSetting;
    this.refreshLayout = refreshLayout;
    this.ryMenu = ryMenu;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvNickName = tvNickName;
    this.tvPhone = tvPhone;
    this.tvRigDays = tvRigDays;
    this.tvStateSign = tvStateSign;
    this.viewHeadBg = viewHeadBg;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Abstract: the concrete subclass stores the value in mMineFragment and schedules any rebinding.
   */
  public abstract void setMineFragment(@Nullable MineFragment mineFragment);

  @Nullable
  public MineFragment getMineFragment() {
    return mMineFragment;
  }

  /**
   * Abstract: the concrete subclass stores the value in mMineVM and schedules any rebinding.
   */
  public abstract void setMineVM(@Nullable MineVM mineVM);

  @Nullable
  public MineVM getMineVM() {
    return mMineVM;
  }

  /**
   * Uses the default binding component, so callers need not pass one.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * Attaches a binding to a view that already holds the fragment_mine layout, using the default
   * component.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type for the fragment_mine layout.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
