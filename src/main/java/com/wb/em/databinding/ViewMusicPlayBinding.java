/*
 * Abstract base of the generated binding for view_music_play. It holds the three views with ids as
 * public final fields and offers static inflate and bind factories. Each factory without a
 * component argument delegates to its deprecated sibling, passing DataBindingUtil's default
 * component. Those siblings end in ViewDataBinding.inflateInternal or bind with
 * R.layout.view_music_play, which produce the concrete binding for that layout.
 */
package com.wb.em.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.wb.em.R;

/**
 * Abstract binding for view_music_play, a small player row (cover, title, play state). It has no
 * variables; nothing in the app inflates it.
 */
public abstract class ViewMusicPlayBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivPlayCover;

  @NonNull
  public final AppCompatImageView ivPlayState;

  @NonNull
  public final AppCompatTextView tvPlayTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ViewMusicPlayBindingImpl passes 0.
   */
  protected ViewMusicPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivPlayCover, AppCompatImageView ivPlayState, AppCompatTextView tvPlayTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlayCover = ivPlayCover;
    this.ivPlayState = ivPlayState;
    this.tvPlayTitle = tvPlayTitle;
  }

  @NonNull
  public static ViewMusicPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMusicPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMusicPlayBinding>inflateInternal(inflater, R.layout.view_music_play, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMusicPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMusicPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and nothing is attached, so the inflated root gets no layout params from
    // a parent.
    return ViewDataBinding.<ViewMusicPlayBinding>inflateInternal(inflater, R.layout.view_music_play, null, false, component);
  }

  public static ViewMusicPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMusicPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from view_music_play, so that bind returns
    // this layout's subclass.
    return (ViewMusicPlayBinding)bind(component, view, R.layout.view_music_play);
  }
}
