/*
 * Holds typed references to the paywall screen's views and its PaywallViewModel variable, and
 * offers static factories that inflate the fragment_paywall layout or bind a view already inflated
 * from it. Each inflate overload either supplies DataBindingUtil's default component or forwards
 * an explicit one to ViewDataBinding.inflateInternal with R.layout.fragment_paywall. Each bind
 * overload does the same through the base bind method. A subclass implements setViewModel, and
 * getViewModel returns whatever that subclass stored in mViewModel.
 */
package com.ralrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.android.R;
import com.ralrovel.android.ui.paywall.PaywallViewModel;

/**
 * Binding for R.layout.fragment_paywall. viewModel drives the loading overlay; the rows are added by the fragment.
 */
public abstract class FragmentPaywallBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCta;

  @NonNull
  public final LinearLayout containerBenefitsSubscriptions;

  @NonNull
  public final LinearLayout containerSubscriptions;

  @NonNull
  public final ImageView ivClose;

  /**
   * This is the binding of an included layout rather than a plain view, so it has its own
   * variables and rebind cycle. FragmentPaywallBindingImpl links it as a contained binding.
   */
  @NonNull
  public final HudProgressBinding progressLayout;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvRedeem;

  @NonNull
  public final TextView tvRestore;

  @NonNull
  public final TextView tvTerms;

  /**
   * This is null until setViewModel runs, or after null is passed to it. It is protected so the
   * subclass can write it and read it while rebinding.
   */
  @Bindable
  protected PaywallViewModel mViewModel;

  /**
   * The subclass passes views already cast from its bindings array. _localFieldCount is the number
   * of observed slots it tracks, which is 2 in FragmentPaywallBindingImpl.
   */
  protected FragmentPaywallBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnCta, LinearLayout containerBenefitsSubscriptions, LinearLayout containerSubscriptions, ImageView ivClose, HudProgressBinding progressLayout, TextView tvPrivacy, TextView tvRedeem, TextView tvRestore, TextView tvTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCta = btnCta;
    this.containerBenefitsSubscriptions = containerBenefitsSubscriptions;
    this.containerSubscriptions = containerSubscriptions;
    this.ivClose = ivClose;
    this.progressLayout = progressLayout;
    this.tvPrivacy = tvPrivacy;
    this.tvRedeem = tvRedeem;
    this.tvRestore = tvRestore;
    this.tvTerms = tvTerms;
  }

  public abstract void setViewModel(@Nullable PaywallViewModel viewModel);

  @Nullable
  public PaywallViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the layout is added to root; with false, root only supplies layout
   * parameters, as with LayoutInflater.
   */
  @NonNull
  public static FragmentPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaywallBinding>inflateInternal(inflater, R.layout.fragment_paywall, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static FragmentPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaywallBinding>inflateInternal(inflater, R.layout.fragment_paywall, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_paywall, passing the default component on to the
   * two-argument overload.
   */
  public static FragmentPaywallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentPaywallBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPaywallBinding)bind(component, view, R.layout.fragment_paywall);
  }
}
