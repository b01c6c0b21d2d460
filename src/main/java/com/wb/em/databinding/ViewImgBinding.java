/*
 * Gives typed access to the single AppCompatImageView of the view_img layout and holds one
 * bindable String, the image URL. The static inflate and bind overloads reach the layout through
 * ViewDataBinding, which builds the concrete subclass. That subclass implements setImageUrl and
 * turns the stored URL into an image load on ivImg.
 */
package com.wb.em.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wb.em.R;

public abstract class ViewImgBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImg;

  /**
   * Read by the subclass's executeBindings and handed to the image loader; null until set.
   */
  @Bindable
  protected String mImageUrl;

  protected ViewImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
  }

  /**
   * The subclass stores the URL, raises a dirty flag and requests a rebind.
   */
  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    // Returns the last URL set, or null.
    return mImageUrl;
  }

  @NonNull
  public static ViewImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_img and returns the binding built for its root.
    return ViewDataBinding.<ViewImgBinding>inflateInternal(inflater, R.layout.view_img, root, attachToRoot, component);
  }

  @NonNull
  public static ViewImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: no parent, not attached.
    return ViewDataBinding.<ViewImgBinding>inflateInternal(inflater, R.layout.view_img, null, false, component);
  }

  public static ViewImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewImgBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, so the view must be a view_img root.
    return (ViewImgBinding)bind(component, view, R.layout.view_img);
  }
}
