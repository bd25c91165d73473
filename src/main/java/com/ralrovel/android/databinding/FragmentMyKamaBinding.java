/*
 * Declares the typed holder for the fragment_my_kama layout: one final field per view with an id,
 * two of them bindings of included layouts, plus the bindable MyKamaViewModel that a subclass
 * applies through setViewModel. The static inflate and bind methods produce instances for that
 * layout. The overloads without a component pass DataBindingUtil's default component, and the
 * others forward the one they are given.
 */
package com.ralrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrovel.android.R;
import com.ralrovel.android.ui.myKama.MyKamaViewModel;

public abstract class FragmentMyKamaBinding extends ViewDataBinding {
  @NonNull
  public final EmptyStateMyKamaBinding emptyState;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ConstraintLayout navbar;

  @NonNull
  public final HudProgressBinding progressLayout;

  @NonNull
  public final RecyclerView rvMyKamaContent;

  @NonNull
  public final Barrier tabsBarrier;

  @NonNull
  public final TextView tvProgrammes;

  @NonNull
  public final TextView tvSaved;

  @NonNull
  public final TextView tvToolbar;

  @NonNull
  public final View vCenterLineIvShare;

  /**
   * Stored by the subclass's setViewModel and returned by getViewModel. It is null until a view
   * model is set.
   */
  @Bindable
  protected MyKamaViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed objects the subclass tracks. The view arguments
   * come from the subclass's mapped bindings array.
   */
  protected FragmentMyKamaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyStateMyKamaBinding emptyState, ImageView ivProfile, ImageView ivShare,
      ConstraintLayout navbar, HudProgressBinding progressLayout, RecyclerView rvMyKamaContent,
      Barrier tabsBarrier, TextView tvProgrammes, TextView tvSaved, TextView tvToolbar,
      View vCenterLineIvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyState = emptyState;
    this.ivProfile = ivProfile;
    this.ivShare = ivShare;
    this.navbar = navbar;
    this.progressLayout = progressLayout;
    this.rvMyKamaContent = rvMyKamaContent;
    this.tabsBarrier = tabsBarrier;
    this.tvProgrammes = tvProgrammes;
    this.tvSaved = tvSaved;
    this.tvToolbar = tvToolbar;
    this.vCenterLineIvShare = vCenterLineIvShare;
  }

  /**
   * The subclass stores the view model in mViewModel and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable MyKamaViewModel viewModel);

  @Nullable
  public MyKamaViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the layout for root and attaches it only when attachToRoot is true.
   */
  @NonNull
  public static FragmentMyKamaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyKamaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyKamaBinding>inflateInternal(inflater, R.layout.fragment_my_kama, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static FragmentMyKamaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyKamaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyKamaBinding>inflateInternal(inflater, R.layout.fragment_my_kama, null, false, component);
  }

  /**
   * Binds to a view that is already inflated. The cast in the two-argument overload assumes the
   * view came from fragment_my_kama.
   */
  @NonNull
  public static FragmentMyKamaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyKamaBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyKamaBinding)bind(component, view, R.layout.fragment_my_kama);
  }
}
