/*
 * Declares the benefit row layout's check mark image, its title TextView and the bindable title
 * string, plus static factories that inflate item_subscription_benefits or bind an existing view
 * to it. setTitle is left abstract; getTitle returns whatever the subclass last stored.
 */
package com.ralrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.android.R;

public abstract class ItemSubscriptionBenefitsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheckmark;

  @NonNull
  public final TextView tvBenefitTitle;

  /**
   * Written by the subclass's setTitle before it schedules a rebind, and read back by getTitle.
   */
  @Bindable
  protected String mTitle;

  /**
   * Only stores the views the subclass located; no values are bound here.
   */
  protected ItemSubscriptionBenefitsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCheckmark, TextView tvBenefitTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheckmark = ivCheckmark;
    this.tvBenefitTitle = tvBenefitTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Delegates with the default component; attachToRoot decides whether the new tree is added to
   * root.
   */
  @NonNull
  public static ItemSubscriptionBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubscriptionBenefitsBinding>inflateInternal(inflater, R.layout.item_subscription_benefits, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so LayoutInflater ignores the root layout
   * parameters from the XML.
   */
  @NonNull
  public static ItemSubscriptionBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSubscriptionBenefitsBinding>inflateInternal(inflater, R.layout.item_subscription_benefits, null, false, component);
  }

  public static ItemSubscriptionBenefitsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The generic binding result is cast, so the view must come from item_subscription_benefits.
   */
  @Deprecated
  public static ItemSubscriptionBenefitsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSubscriptionBenefitsBinding)bind(component, view, R.layout.item_subscription_benefits);
  }
}
