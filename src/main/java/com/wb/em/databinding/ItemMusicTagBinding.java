/*
 * Declares the abstract binding for the item_music_tag row. It exposes the row's check box as
 * cbItem and holds three bindable inputs, a MusicTagEntity, a position and a MusicTagAdapter, with
 * plain getters and abstract setters left to a concrete subclass. The static inflate and bind
 * overloads create or attach a binding for R.layout.item_music_tag, using DataBindingUtil's
 * default component unless one is passed in.
 */
package com.wb.em.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wb.em.R;
import com.wb.em.module.adapter.home.music.MusicTagAdapter;
import com.wb.em.module.data.home.music.MusicTagEntity;

public abstract class ItemMusicTagBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass supplies. Being final, it refers
   * to the same check box for the binding's whole lifetime.
   */
  @NonNull
  public final AppCompatCheckBox cbItem;

  /**
   * These fields are protected so subclass setters can assign them directly. Each getter returns
   * the last value set, or null before any set.
   */
  @Bindable
  protected MusicTagEntity mMusicTagEntity;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected MusicTagAdapter mMusicTagAdapter;

  /**
   * The subclass passes the check box in, and it is stored as cbItem right after the base
   * constructor returns.
   */
  protected ItemMusicTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbItem = cbItem;
  }

  public abstract void setMusicTagEntity(@Nullable MusicTagEntity musicTagEntity);

  public MusicTagEntity getMusicTagEntity() {
    return mMusicTagEntity;
  }

  public abstract void setPosition(@Nullable Integer position);

  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setMusicTagAdapter(@Nullable MusicTagAdapter musicTagAdapter);

  public MusicTagAdapter getMusicTagAdapter() {
    return mMusicTagAdapter;
  }

  @NonNull
  public static ItemMusicTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the new view stays detached and root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMusicTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMusicTagBinding>inflateInternal(inflater, R.layout.item_music_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMusicTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMusicTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMusicTagBinding>inflateInternal(inflater, R.layout.item_music_tag, null, false, component);
  }

  @Nullable
  public static ItemMusicTagBinding bind(@NonNull View view) {
    // For a view already inflated from item_music_tag. The result is annotated @Nullable.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ItemMusicTagBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the given component instead of the default one, then casts the base binding to this
    // type.
    return (ItemMusicTagBinding)bind(component, view, R.layout.item_music_tag);
  }
}
