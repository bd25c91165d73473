/*
 * Holds typed references to the profile screen's views, among them an included progress overlay
 * and a RecyclerView, along with its ProfileViewModel variable. It also offers static factories
 * for R.layout.fragment_profile. Each inflate overload either supplies DataBindingUtil's default
 * component or forwards an explicit one to ViewDataBinding.inflateInternal, and each bind overload
 * does the same through the base bind method with the layout id. setViewModel is left to a
 * subclass, and getViewModel returns whatever that subclass stored in mViewModel.
 */
package com.ralrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrovel.android.R;
import com.ralrovel.android.ui.myKama.profile.ProfileViewModel;

/**
 * Binding for R.layout.fragment_profile. Its only variable is viewModel.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubs;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clSubs;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView icProfile;

  @NonNull
  public final ImageView ivBack;

  /**
   * This is the binding of an included layout, not a plain view, so it carries its own variables
   * and rebind cycle.
   */
  @NonNull
  public final HudProgressBinding progressLayout;

  /**
   * No adapter or layout manager is set on this list in this class.
   */
  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvSubsSubtitle;

  @NonNull
  public final TextView tvSubsTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * This is null until setViewModel runs; the subclass reads it while rebinding, and getViewModel
   * returns it.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * Each view argument comes from the subclass's bindings array and is stored unchanged in a final
   * field.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnSubs, ConstraintLayout clHeader, ConstraintLayout clSubs, Guideline guideline, ImageView icProfile, ImageView ivBack, HudProgressBinding progressLayout, RecyclerView rvOptions, TextView tvEmail, TextView tvSubsSubtitle, TextView tvSubsTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubs = btnSubs;
    this.clHeader = clHeader;
    this.clSubs = clSubs;
    this.guideline = guideline;
    this.icProfile = icProfile;
    this.ivBack = ivBack;
    this.progressLayout = progressLayout;
    this.rvOptions = rvOptions;
    this.tvEmail = tvEmail;
    this.tvSubsSubtitle = tvSubsSubtitle;
    this.tvSubsTitle = tvSubsTitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the layout is added to root; with false, root only supplies layout
   * parameters, as with LayoutInflater.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters from a container until
   * the caller adds it.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_profile, using the default component.
   */
  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind method looks up the binding for this layout id, and the result is cast to this
    // type.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
