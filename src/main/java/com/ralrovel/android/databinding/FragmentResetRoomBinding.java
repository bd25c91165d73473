/*
 * Declares the typed view holder for the reset-room layout. It holds references to a back image,
 * an included progress HUD binding and a content list, plus a bindable view model slot. Every
 * inflate and bind helper ends in ViewDataBinding with the fragment_reset_room layout id. The
 * concrete subclass supplies setViewModel and the rebinding logic that fills the view model slot.
 */
package com.ralrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrovel.android.R;
import com.ralrovel.android.ui.journey.resetRoom.ResetRoomViewModel;

public abstract class FragmentResetRoomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final HudProgressBinding progressLayout;

  @NonNull
  public final RecyclerView rvContent;

  @Bindable
  protected ResetRoomViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the concrete class
   * passes 2.
   */
  protected FragmentResetRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, HudProgressBinding progressLayout, RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.progressLayout = progressLayout;
    this.rvContent = rvContent;
  }

  public abstract void setViewModel(@Nullable ResetRoomViewModel viewModel);

  @Nullable
  public ResetRoomViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentResetRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent from DataBindingUtil and defers to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentResetRoomBinding>inflateInternal(inflater, R.layout.fragment_reset_room, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResetRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root is neither attached nor given
    // layout params from a container.
    return ViewDataBinding.<FragmentResetRoomBinding>inflateInternal(inflater, R.layout.fragment_reset_room, null, false, component);
  }

  public static FragmentResetRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResetRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already-inflated view; the layout id lets ViewDataBinding check and build the
    // matching binding class.
    return (FragmentResetRoomBinding)bind(component, view, R.layout.fragment_reset_room);
  }
}
