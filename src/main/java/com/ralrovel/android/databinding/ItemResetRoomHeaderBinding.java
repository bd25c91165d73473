/*
 * Declares the binding for item_reset_room_header, with a title and a description TextView and
 * matching bindable strings. The subclass implements setTitle and setDescription, turning the
 * stored values into view updates, while the getters read the protected fields back. The inflate
 * and bind overloads route to ViewDataBinding with R.layout.item_reset_room_header. They use the
 * default component when none is passed.
 */
package com.ralrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.android.R;

/**
 * Binding for item_reset_room_header: title and description of the reset room.
 */
public abstract class ItemResetRoomHeaderBinding extends ViewDataBinding {
  /**
   * The description view is exposed directly, so callers can reach it without going through the
   * bindable value.
   */
  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setTitle runs; getTitle returns it as stored.
   */
  @Bindable
  protected String mTitle;

  /**
   * Null until setDescription runs; getDescription returns it as stored.
   */
  @Bindable
  protected String mDescription;

  /**
   * The subclass passes the views in the order description, then title.
   */
  protected ItemResetRoomHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDescription,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass decides how the title reaches tvTitle; nothing in this type writes to the view.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Same contract as setTitle, but applied to tvDescription.
   */
  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  /**
   * Uses the default component and attaches to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemResetRoomHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResetRoomHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemResetRoomHeaderBinding>inflateInternal(inflater, R.layout.item_reset_room_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ItemResetRoomHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResetRoomHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemResetRoomHeaderBinding>inflateInternal(inflater, R.layout.item_reset_room_header, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  @NonNull
  public static ItemResetRoomHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResetRoomHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemResetRoomHeaderBinding)bind(component, view, R.layout.item_reset_room_header);
  }
}
