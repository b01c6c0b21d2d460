/*
 * Declares the binding for one music list row. It exposes the cover, download, play, author and
 * title views, and holds the list adapter, the position and the MusicEntity as bindable variables.
 * Its static inflate methods create a new binding from the item_music layout. Its bind methods
 * attach to a view that is already inflated. Each of the shorter overloads passes
 * DataBindingUtil's default component to the longer overload.
 */
package com.wb.em.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.wb.em.R;
import com.wb.em.module.adapter.home.music.MusicListAdapter;
import com.wb.em.module.data.home.music.MusicEntity;

/**
 * Abstract binding for one music row (item_music): cover, title, author, play and download icons.
 */
public abstract class ItemMusicBinding extends ViewDataBinding {
  /**
   * The cover image is a ShapeableImageView, so its outline shape comes from the layout and not
   * from this class.
   */
  @NonNull
  public final ShapeableImageView ivAlbum;

  @NonNull
  public final AppCompatImageView ivDown;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * The adapter that row events are reported to. It is set through setMusicListAdapter.
   */
  @Bindable
  protected MusicListAdapter mMusicListAdapter;

  /**
   * A boxed Integer, so it can be null before it is set.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * The track data for this row. It is null until setMusicEntity is called.
   */
  @Bindable
  protected MusicEntity mMusicEntity;

  /**
   * Stores the five views as given. _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivAlbum, AppCompatImageView ivDown, AppCompatImageView ivPlay,
      AppCompatTextView tvAuthor, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlbum = ivAlbum;
    this.ivDown = ivDown;
    this.ivPlay = ivPlay;
    this.tvAuthor = tvAuthor;
    this.tvName = tvName;
  }

  public abstract void setMusicListAdapter(@Nullable MusicListAdapter musicListAdapter);

  @Nullable
  public MusicListAdapter getMusicListAdapter() {
    return mMusicListAdapter;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setMusicEntity(@Nullable MusicEntity musicEntity);

  @Nullable
  public MusicEntity getMusicEntity() {
    return mMusicEntity;
  }

  /**
   * The root and attachToRoot arguments work as they do in LayoutInflater.inflate. When
   * attachToRoot is true, the new view is added to root.
   */
  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_music and returns the binding that the data binding
    // framework creates for that layout.
    return ViewDataBinding.<ItemMusicBinding>inflateInternal(inflater, R.layout.item_music, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the overload below, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the row is not attached anywhere. The caller must add
    // it to a parent, for example a RecyclerView holder.
    return ViewDataBinding.<ItemMusicBinding>inflateInternal(inflater, R.layout.item_music, null, false, component);
  }

  public static ItemMusicBinding bind(@NonNull View view) {
    // Uses the default component, the same as the inflate overloads above.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that was already inflated from item_music, and casts the result to this
    // type.
    return (ItemMusicBinding)bind(component, view, R.layout.item_music);
  }
}
