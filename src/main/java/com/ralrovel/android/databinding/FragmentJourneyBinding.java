/*
 * Gives typed access to the fragment_journey layout: an included player binding, an included
 * progress binding, the content list and one bindable JourneyViewModel. The static inflate and
 * bind factories hand the layout id to ViewDataBinding, passing the default component unless one
 * is supplied. A subclass assigns the view fields once in its constructor and implements
 * setViewModel, whose stored value getViewModel returns.
 */
package com.ralrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrovel.android.R;
import com.ralrovel.android.ui.journey.JourneyViewModel;

public abstract class FragmentJourneyBinding extends ViewDataBinding {
  /**
   * Binding of the included player layout; its inner views are reached through this object.
   */
  @NonNull
  public final ViewPlayerBinding incPlayer;

  @NonNull
  public final HudProgressBinding progressLayout;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Stays null until a subclass setter stores a view model.
   */
  @Bindable
  protected JourneyViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track for change callbacks.
   */
  protected FragmentJourneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPlayerBinding incPlayer, HudProgressBinding progressLayout, RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incPlayer = incPlayer;
    this.progressLayout = progressLayout;
    this.rvContent = rvContent;
  }

  public abstract void setViewModel(@Nullable JourneyViewModel viewModel);

  @Nullable
  public JourneyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; attachToRoot true adds the inflated tree to root.
   */
  @NonNull
  public static FragmentJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJourneyBinding>inflateInternal(inflater, R.layout.fragment_journey, root, attachToRoot, component);
  }

  /**
   * Uses no parent and does not attach, so the caller places the returned root view.
   */
  @NonNull
  public static FragmentJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentJourneyBinding>inflateInternal(inflater, R.layout.fragment_journey, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_journey; the cast assumes it came from that
   * layout.
   */
  @NonNull
  public static FragmentJourneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentJourneyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentJourneyBinding)bind(component, view, R.layout.fragment_journey);
  }
}
