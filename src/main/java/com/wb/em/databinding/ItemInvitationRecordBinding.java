/*
 * Declares the binding for one invitation record row. It exposes a ShapeableImageView and six text
 * views as final fields and holds an InvitationRecordEntity as its only bindable variable. Its
 * setter is abstract, so a concrete binding decides how the entity reaches those views. The static
 * inflate and bind methods all resolve to R.layout.item_invitation_record, and the overloads
 * without a component use DataBindingUtil's default component.
 */
package com.wb.em.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.wb.em.R;
import com.wb.em.module.data.mine.team.InvitationRecordEntity;

public abstract class ItemInvitationRecordBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected InvitationRecordEntity mInvitationRecordEntity;
  // values
  @NonNull
  public final ShapeableImageView ivHead;
  @NonNull
  public final AppCompatTextView tv1;
  @NonNull
  public final AppCompatTextView tv2;
  @NonNull
  public final AppCompatTextView tv3;
  @NonNull
  public final AppCompatTextView tv4;
  @NonNull
  public final AppCompatTextView tv5;
  @NonNull
  public final AppCompatTextView tv6;

  /**
   * The seven views come in already located by the concrete binding, and each is assigned to the
   * field of the same name.
   */
  protected ItemInvitationRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivHead, AppCompatTextView tv1, AppCompatTextView tv2, AppCompatTextView tv3,
      AppCompatTextView tv4, AppCompatTextView tv5, AppCompatTextView tv6) {
    super( _bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
  }

  /**
   * Implementations store the entity where getInvitationRecordEntity reads it and are expected to
   * refresh the row's views from it.
   */
  public abstract void setInvitationRecordEntity(@Nullable InvitationRecordEntity InvitationRecordEntity);

  public InvitationRecordEntity getInvitationRecordEntity() {
    return mInvitationRecordEntity;
  }

  // inflate
  @NonNull
  public static ItemInvitationRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing attachToRoot true adds the row to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemInvitationRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ItemInvitationRecordBinding>inflateInternal(inflater, R.layout.item_invitation_record, root, attachToRoot, component);
  }
  @NonNull
  public static ItemInvitationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is neither attached nor given parent layout parameters.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
    public static ItemInvitationRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

    return androidx.databinding.ViewDataBinding.<ItemInvitationRecordBinding>inflateInternal(inflater, R.layout.item_invitation_record, null, false, component);
  }
  public static ItemInvitationRecordBinding bind(@NonNull android.view.View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
    public static ItemInvitationRecordBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // Looks up the binding for the given view and layout id and casts the result to this type.
    return (ItemInvitationRecordBinding)bind(component, view, R.layout.item_invitation_record);
  }


}
