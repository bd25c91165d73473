/*
 * Gives typed access to the views of the fragment_coaching layout and to its two bindable
 * variables, an isVisible flag and a CoachingViewModel. Instances come from the static inflate and
 * bind factories, which hand the fragment_coaching layout id to ViewDataBinding. A subclass
 * assigns the final view fields once in its constructor and implements both setters. The getters
 * here only read the protected fields that those setters write.
 */
package com.ralrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrovel.android.R;
import com.ralrovel.android.ui.coaching.CoachingViewModel;

public abstract class FragmentCoachingBinding extends ViewDataBinding {
  /**
   * Held as a plain View rather than a binding; the subclass changes its visibility from the view
   * model's offline state.
   */
  @NonNull
  public final View incNoInternetConnection;

  /**
   * Binding of an included layout, so its inner views are reached through this object rather than
   * through fields here.
   */
  @NonNull
  public final ViewOverlayCoachingTabsBinding incTabsPopUp;

  @NonNull
  public final HudProgressBinding loadingView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvCoachingContent;

  /**
   * Written only through setIsVisible; it stays null until a value is set.
   */
  @Bindable
  protected Boolean mIsVisible;

  @Bindable
  protected CoachingViewModel mViewModel;

  protected FragmentCoachingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View incNoInternetConnection, ViewOverlayCoachingTabsBinding incTabsPopUp,
      HudProgressBinding loadingView, ConstraintLayout rootLayout, RecyclerView rvCoachingContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incNoInternetConnection = incNoInternetConnection;
    this.incTabsPopUp = incTabsPopUp;
    this.loadingView = loadingView;
    this.rootLayout = rootLayout;
    this.rvCoachingContent = rvCoachingContent;
  }

  /**
   * Implementations store the value and schedule a rebind; getIsVisible just returns the stored
   * field.
   */
  public abstract void setIsVisible(@Nullable Boolean isVisible);

  @Nullable
  public Boolean getIsVisible() {
    return mIsVisible;
  }

  public abstract void setViewModel(@Nullable CoachingViewModel viewModel);

  @Nullable
  public CoachingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the default component registered with DataBindingUtil; when attachToRoot is true,
   * LayoutInflater adds the inflated tree to root.
   */
  @NonNull
  public static FragmentCoachingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCoachingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCoachingBinding>inflateInternal(inflater, R.layout.fragment_coaching, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and never attaches, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentCoachingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCoachingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCoachingBinding>inflateInternal(inflater, R.layout.fragment_coaching, null, false, component);
  }

  /**
   * For a view already inflated from fragment_coaching; the cast assumes the view's layout
   * matches.
   */
  @NonNull
  public static FragmentCoachingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCoachingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCoachingBinding)bind(component, view, R.layout.fragment_coaching);
  }
}
