/*
 * Declares the binding for item_reset_room. It exposes the enter button, description and title
 * views and has no bindable values, so callers fill or wire these views themselves. The inflate
 * overloads pass R.layout.item_reset_room to ViewDataBinding.inflateInternal, with or without a
 * parent. The bind overloads wrap a view that was already inflated from that layout.
 */
package com.ralrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.android.R;

/**
 * Binding for item_reset_room: the journey card that leads into the reset room.
 */
public abstract class ItemResetRoomBinding extends ViewDataBinding {
  /**
   * The enter control is typed as a TextView, and nothing in this binding sets a listener on it,
   * so any click handling has to be attached by whoever holds the binding.
   */
  @NonNull
  public final TextView btnEnterResetRoom;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes in the views it finds in the inflated hierarchy; this type declares no
   * observable fields.
   */
  protected ItemResetRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnEnterResetRoom,
      TextView tvDescription,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnterResetRoom = btnEnterResetRoom;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component and attaches to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemResetRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument form forwards here with the default component.
   */
  @NonNull
  @Deprecated
  public static ItemResetRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemResetRoomBinding>inflateInternal(inflater, R.layout.item_reset_room, root, attachToRoot, component);
  }

  /**
   * Inflates detached and with no parent.
   */
  @NonNull
  public static ItemResetRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResetRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemResetRoomBinding>inflateInternal(inflater, R.layout.item_reset_room, null, false, component);
  }

  /**
   * Reuses an existing view of this layout instead of inflating a new one.
   */
  @NonNull
  public static ItemResetRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResetRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemResetRoomBinding)bind(component, view, R.layout.item_reset_room);
  }
}
