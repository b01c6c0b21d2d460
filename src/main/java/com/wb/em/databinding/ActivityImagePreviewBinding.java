/*
 * Base binding for activity_image_preview: an AppCompatImageView and a SubsamplingScaleImageView
 * plus an imagePreviewActivity variable, so layout expressions call the activity itself rather
 * than a view model. Static inflate and bind use the default component.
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

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.wb.em.R;
import com.wb.em.module.ui.home.image.ImagePreviewActivity;

public abstract class ActivityImagePreviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final SubsamplingScaleImageView subScaleImg;

  /**
   * Null until setImagePreviewActivity runs; the back click does nothing meanwhile.
   */
  @Bindable
  protected ImagePreviewActivity mImagePreviewActivity;

  /**
   * Views arrive image first, then the scale view, in the order the subclass maps them.
   */
  protected ActivityImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivImg, SubsamplingScaleImageView subScaleImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.subScaleImg = subScaleImg;
  }

  public abstract void setImagePreviewActivity(@Nullable ImagePreviewActivity imagePreviewActivity);

  @Nullable
  public ImagePreviewActivity getImagePreviewActivity() {
    return mImagePreviewActivity;
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component; attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<ActivityImagePreviewBinding>inflateInternal(inflater, R.layout.activity_image_preview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityImagePreviewBinding bind(@NonNull View view) {
    // The cast is valid only for a view from activity_image_preview.
    return (ActivityImagePreviewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_image_preview);
  }
}
