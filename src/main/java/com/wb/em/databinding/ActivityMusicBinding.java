/*
 * Declares the views and the MusicVM variable of the music activity layout, plus the static ways
 * to obtain a binding for it. The inflate and bind overloads without a component pass the default
 * component on, and all of them end in a ViewDataBinding call with the activity_music layout id.
 * The concrete subclass supplies the views through the constructor and implements setMusicVM.
 */
package com.wb.em.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wb.em.R;
import com.wb.em.module.vm.home.music.MusicVM;

public abstract class ActivityMusicBinding extends ViewDataBinding {
  @NonNull
  public final LayoutAppToolbarBinding appToolbar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView ryMusic;

  @NonNull
  public final RecyclerView ryTag;

  /**
   * Holds the last view model handed to setMusicVM; getMusicVM returns it as is, and it is null
   * until one is set.
   */
  @Bindable
  protected MusicVM mMusicVM;

  /**
   * _localFieldCount tells the base class how many observable slots the concrete binding tracks.
   */
  protected ActivityMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAppToolbarBinding appToolbar, SmartRefreshLayout refreshLayout,
      RecyclerView ryMusic, RecyclerView ryTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appToolbar = appToolbar;
    this.refreshLayout = refreshLayout;
    this.ryMusic = ryMusic;
    this.ryTag = ryTag;
  }

  public abstract void setMusicVM(@Nullable MusicVM musicVM);

  @Nullable
  public MusicVM getMusicVM() {
    return mMusicVM;
  }

  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMusicBinding>inflateInternal(inflater, R.layout.activity_music, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<ActivityMusicBinding>inflateInternal(inflater, R.layout.activity_music, null, false, component);
  }

  public static ActivityMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of an activity_music layout.
    return (ActivityMusicBinding)bind(component, view, R.layout.activity_music);
  }
}
