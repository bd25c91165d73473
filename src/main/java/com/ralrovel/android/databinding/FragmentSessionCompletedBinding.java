/*
 * Declares the typed view holder for the session-completed layout. It holds a container, a group,
 * back and next controls, a header with title and subtitle text, a content list and an included
 * progress HUD binding, plus a bindable SessionCompletedViewModel. Every inflate and bind helper
 * ends in ViewDataBinding with the fragment_session_completed layout id. The concrete subclass
 * fills the fields from the mapped view tree and implements setViewModel.
 */
package com.ralrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrovel.android.R;
import com.ralrovel.android.ui.coaching.sessioncompleted.SessionCompletedViewModel;

public abstract class FragmentSessionCompletedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView ivBack;

  /**
   * This is separate from ivBack; the concrete binding writes no value to this button.
   */
  @NonNull
  public final ImageButton ivBackArrow;

  /**
   * The concrete binding sets this image's enabled state from the view model.
   */
  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayout llHeaderSessionInfo;

  /**
   * This is the binding object for the included hud_progress layout, and its loading visibility is
   * driven from the view model.
   */
  @NonNull
  public final HudProgressBinding loadingView;

  @NonNull
  public final RecyclerView rvContents;

  /**
   * The concrete binding fills this text and the subtitle below from view model LiveData.
   */
  @NonNull
  public final TextView tvHeaderSessionTitle;

  @NonNull
  public final TextView tvHeaderSessionTitleSubTitle;

  @Bindable
  protected SessionCompletedViewModel mViewModel;

  /**
   * Fields are assigned in parameter order, and the concrete class must pass the mapped views in
   * that same order. It passes 6 as _localFieldCount.
   */
  protected FragmentSessionCompletedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintContainer, Group group, ImageView ivBack,
      ImageButton ivBackArrow, ImageView ivNext, LinearLayout llHeaderSessionInfo,
      HudProgressBinding loadingView, RecyclerView rvContents, TextView tvHeaderSessionTitle,
      TextView tvHeaderSessionTitleSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintContainer = constraintContainer;
    this.group = group;
    this.ivBack = ivBack;
    this.ivBackArrow = ivBackArrow;
    this.ivNext = ivNext;
    this.llHeaderSessionInfo = llHeaderSessionInfo;
    this.loadingView = loadingView;
    this.rvContents = rvContents;
    this.tvHeaderSessionTitle = tvHeaderSessionTitle;
    this.tvHeaderSessionTitleSubTitle = tvHeaderSessionTitleSubTitle;
  }

  public abstract void setViewModel(@Nullable SessionCompletedViewModel viewModel);

  @Nullable
  public SessionCompletedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSessionCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent from DataBindingUtil and defers to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSessionCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate and which binding type to
    // create.
    return ViewDataBinding.<FragmentSessionCompletedBinding>inflateInternal(inflater, R.layout.fragment_session_completed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSessionCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSessionCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root is neither attached nor given
    // layout params from a container.
    return ViewDataBinding.<FragmentSessionCompletedBinding>inflateInternal(inflater, R.layout.fragment_session_completed, null, false, component);
  }

  public static FragmentSessionCompletedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSessionCompletedBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already-inflated view, and the cast relies on ViewDataBinding resolving the layout
    // id to this binding's type.
    return (FragmentSessionCompletedBinding)bind(component, view, R.layout.fragment_session_completed);
  }
}
