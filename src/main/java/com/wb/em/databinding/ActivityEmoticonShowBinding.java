/*
 * Abstract binding for R.layout.activity_emoticon_show. It exposes the included toolbar binding, a
 * FrameLayout and a RecyclerView, plus three bindable variables: an EmoticonShowActivity, an
 * EmoticonShowVM and an ImageEntity. Each setter is abstract, so a subclass stores the value and
 * schedules the rebind, while the getters here return the stored field. The static inflate and
 * bind methods look up R.layout.activity_emoticon_show through ViewDataBinding, using
 * DataBindingUtil's default component unless a caller supplies one.
 */
package com.wb.em.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wb.em.R;
import com.wb.em.module.data.image.ImageEntity;
import com.wb.em.module.ui.home.emoticon.EmoticonShowActivity;
import com.wb.em.module.vm.home.emoticon.EmoticonShowVM;

public abstract class ActivityEmoticonShowBinding extends ViewDataBinding {
  /**
   * A nested binding for the included toolbar layout rather than a plain view.
   */
  @NonNull
  public final LayoutAppToolbarBinding appToolbar;

  @NonNull
  public final FrameLayout flAdv;

  /**
   * Only the reference is held here; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView ryRecommend;

  /**
   * The three bindable fields are protected so the subclass setters can write them directly; each
   * may be null.
   */
  @Bindable
  protected EmoticonShowActivity mEmoticonShowActivity;

  @Bindable
  protected EmoticonShowVM mEmoticonShowVM;

  @Bindable
  protected ImageEntity mImageEntity;

  /**
   * The views arrive already located by the subclass, which also chooses the field count.
   */
  protected ActivityEmoticonShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAppToolbarBinding appToolbar, FrameLayout flAdv, RecyclerView ryRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appToolbar = appToolbar;
    this.flAdv = flAdv;
    this.ryRecommend = ryRecommend;
  }

  public abstract void setEmoticonShowActivity(@Nullable EmoticonShowActivity emoticonShowActivity);

  @Nullable
  public EmoticonShowActivity getEmoticonShowActivity() {
    return mEmoticonShowActivity;
  }

  public abstract void setEmoticonShowVM(@Nullable EmoticonShowVM emoticonShowVM);

  @Nullable
  public EmoticonShowVM getEmoticonShowVM() {
    return mEmoticonShowVM;
  }

  public abstract void setImageEntity(@Nullable ImageEntity imageEntity);

  @Nullable
  public ImageEntity getImageEntity() {
    return mImageEntity;
  }

  /**
   * The root and attachToRoot pair follows LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityEmoticonShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ActivityEmoticonShowBinding inflate(@Nullable LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEmoticonShowBinding>inflateInternal(inflater, R.layout.activity_emoticon_show, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmoticonShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and does not attach.
   */
  @Nullable
  @Deprecated
  public static ActivityEmoticonShowBinding inflate(@Nullable LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEmoticonShowBinding>inflateInternal(inflater, R.layout.activity_emoticon_show, null, false, component);
  }

  @NonNull
  public static ActivityEmoticonShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is valid only for a view inflated from this layout id.
   */
  @Nullable
  @Deprecated
  public static ActivityEmoticonShowBinding bind(@Nullable View view, @Nullable Object component) {
    return (ActivityEmoticonShowBinding)bind(component, view, R.layout.activity_emoticon_show);
  }
}
