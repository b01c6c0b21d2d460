/*
 * Declares the views of the my-team layout, from the toolbar and status bar view to the flipper,
 * web view and invitation list, plus a TeamVM variable. The view fields are final and set once in
 * the constructor from the views passed in. The inflate and bind overloads without a component
 * pass the default component on, and all of them end in a ViewDataBinding call with the
 * activity_my_team layout id.
 */
package com.wb.em.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wb.em.R;
import com.wb.em.module.vm.mine.team.TeamVM;

public abstract class ActivityMyTeamBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ryInvitationRecord;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final ViewFlipper viewFlipper;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final WebView webView;

  /**
   * Set through the abstract setTeamVM and read back unchanged by getTeamVM; it is null until set.
   */
  @Bindable
  protected TeamVM mTeamVM;

  /**
   * _localFieldCount tells the base class how many observable slots the concrete binding tracks.
   */
  protected ActivityMyTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView ryInvitationRecord, Toolbar toolbar, AppCompatTextView tv1,
      AppCompatTextView tv2, TextView tvToolbarTitle, ViewFlipper viewFlipper,
      View viewStatusBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ryInvitationRecord = ryInvitationRecord;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewFlipper = viewFlipper;
    this.viewStatusBar = viewStatusBar;
    this.webView = webView;
  }

  public abstract void setTeamVM(@Nullable TeamVM teamVM);

  @Nullable
  public TeamVM getTeamVM() {
    return mTeamVM;
  }

  @NonNull
  public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one; the deprecated overload below does
    // the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyTeamBinding>inflateInternal(inflater, R.layout.activity_my_team, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached, and the caller
    // must add it to a view hierarchy.
    return ViewDataBinding.<ActivityMyTeamBinding>inflateInternal(inflater, R.layout.activity_my_team, null, false, component);
  }

  public static ActivityMyTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_my_team layout for the cast to hold.
    return (ActivityMyTeamBinding)bind(component, view, R.layout.activity_my_team);
  }
}
