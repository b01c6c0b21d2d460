/*
 * Abstract binding type for dialog_emoticon_share with two bindable variables: the
 * EmoticonShareDialog that receives clicks and the ImageEntity being shown. Setters are left to
 * the implementation. Getters return the protected fields, which are null until set. inflate and
 * bind create or attach the binding for this layout using DataBindingUtil's default component.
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

import com.wb.em.R;
import com.wb.em.module.data.image.ImageEntity;
import com.wb.em.module.ui.home.emoticon.dialog.EmoticonShareDialog;

public abstract class DialogEmoticonShareBinding extends ViewDataBinding {
  @Bindable
  protected EmoticonShareDialog mEmoticonShareDialog;

  @Bindable
  protected ImageEntity mImageEntity;

  /**
   * The layout has no observed fields of its own, so the implementation passes 0 local fields
   * here.
   */
  protected DialogEmoticonShareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setEmoticonShareDialog(@Nullable EmoticonShareDialog emoticonShareDialog);

  @Nullable
  public EmoticonShareDialog getEmoticonShareDialog() {
    return mEmoticonShareDialog;
  }

  public abstract void setImageEntity(@Nullable ImageEntity imageEntity);

  @Nullable
  public ImageEntity getImageEntity() {
    return mImageEntity;
  }

  @NonNull
  public static DialogEmoticonShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root at once; with false, root only supplies
    // layout params.
    return ViewDataBinding.<DialogEmoticonShareBinding>inflateInternal(inflater, R.layout.dialog_emoticon_share, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogEmoticonShareBinding bind(@NonNull View view) {
    // The layout id tells data binding which generated class to build, and the cast assumes the
    // view was inflated from dialog_emoticon_share.
    return (DialogEmoticonShareBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_emoticon_share);
  }
}
