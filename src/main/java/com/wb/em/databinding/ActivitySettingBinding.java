/*
 * Declares the view handles of activity_setting and two bindable variables, the settings activity
 * and its view model, which the concrete subclass reads when binding. The getters return the
 * stored fields, while the setters are left abstract so the subclass can flag the change and
 * request a rebind. The static factories inflate or bind the layout. The non-deprecated ones pass
 * the default binding component to the deprecated ones, which accept any component.
 */
package com.wb.em.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wb.em.R;
import com.wb.em.module.ui.mine.setting.SettingActivity;
import com.wb.em.module.vm.mine.setting.SettingVM;

/**
 * Binding for activity_setting: the toolbar include, the setting rows and the user's avatar,
 * nickname, phone and WeChat state.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final LayoutAppToolbarBinding appToolbar;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final LinearLayout llCheckVersion;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final AppCompatTextView tvLogout;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvWechat;

  /**
   * Receives the clicks that are routed to the activity; stays null until setSettingActivity is
   * called.
   */
  @Bindable
  protected SettingActivity mSettingActivity;

  /**
   * Supplies the user data that is shown and receives the other clicks; stays null until it is
   * set.
   */
  @Bindable
  protected SettingVM mSettingVM;

  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAppToolbarBinding appToolbar, AppCompatImageView ivHead, LinearLayout llCheckVersion,
      LinearLayout llHead, LinearLayout llPassword, LinearLayout llPhone, LinearLayout llWechat,
      AppCompatTextView tvLogout, AppCompatTextView tvNickname, AppCompatTextView tvPhone,
      AppCompatTextView tvWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appToolbar = appToolbar;
    this.ivHead = ivHead;
    this.llCheckVersion = llCheckVersion;
    this.llHead = llHead;
    this.llPassword = llPassword;
    this.llPhone = llPhone;
    this.llWechat = llWechat;
    this.tvLogout = tvLogout;
    this.tvNickname = tvNickname;
    this.tvPhone = tvPhone;
    this.tvWechat = tvWechat;
  }

  /**
   * The implementation stores the value, marks it dirty and asks for a rebind, so assigning the
   * field directly would skip the refresh.
   */
  public abstract void setSettingActivity(@Nullable SettingActivity settingActivity);

  @Nullable
  public SettingActivity getSettingActivity() {
    return mSettingActivity;
  }

  public abstract void setSettingVM(@Nullable SettingVM settingVM);

  @Nullable
  public SettingVM getSettingVM() {
    return mSettingVM;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ActivitySettingBinding inflate(@Nullable LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whatever component object is given is passed on to inflateInternal.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ActivitySettingBinding inflate(@Nullable LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload with the default component; the cast there assumes the
    // view came from activity_setting.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ActivitySettingBinding bind(@Nullable View view, @Nullable Object component) {
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
