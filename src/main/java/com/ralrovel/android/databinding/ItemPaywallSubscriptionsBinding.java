/*
 * Serves as the abstract base for the paywall subscription item binding. Public final fields
 * expose the layout's views. Five nullable bindable variables are stored here: a SubscriptionModel
 * plus title, subtitle, description and percentage strings, with their setters left to a generated
 * subclass. Each getter returns whatever the last setter stored. The static inflate and bind
 * methods fetch the default component from DataBindingUtil and delegate to ViewDataBinding for the
 * item_paywall_subscriptions layout.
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
import com.ralrovel.appservice.datamodel.SubscriptionModel;

public abstract class ItemPaywallSubscriptionsBinding extends ViewDataBinding {
  public final ImageView ivBackground;

  public final ImageView ivIcon;

  public final TextView tvDescription;

  public final TextView tvLabel;

  public final TextView tvSubtitle;

  public final TextView tvTitle;

  /**
   * These bindable fields are written only by subclass setters, and each may be null.
   */
  @Bindable
  protected SubscriptionModel mSubscriptionModel;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubtitle;

  @Bindable
  protected String mDescription;

  @Bindable
  protected String mPercentage;

  /**
   * Called by the generated subclass after it maps the views; _localFieldCount tells the base how
   * many observable fields the subclass tracks.
   */
  protected ItemPaywallSubscriptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBackground, ImageView ivIcon, TextView tvDescription,
      TextView tvLabel, TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.ivIcon = ivIcon;
    this.tvDescription = tvDescription;
    this.tvLabel = tvLabel;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Whether and how a setter refreshes the views is decided by the subclass, not here.
   */
  public abstract void setSubscriptionModel(@Nullable SubscriptionModel subscriptionModel);

  @Nullable
  public SubscriptionModel getSubscriptionModel() {
    return mSubscriptionModel;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  public abstract void setPercentage(@Nullable String percentage);

  @Nullable
  public String getPercentage() {
    return mPercentage;
  }

  @NonNull
  public static ItemPaywallSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemPaywallSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaywallSubscriptionsBinding>inflateInternal(inflater, R.layout.item_paywall_subscriptions, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaywallSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemPaywallSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPaywallSubscriptionsBinding>inflateInternal(inflater, R.layout.item_paywall_subscriptions, null, false, component);
  }

  /**
   * For a view already inflated from item_paywall_subscriptions; the result is cast to this type.
   */
  public static ItemPaywallSubscriptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static ItemPaywallSubscriptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemPaywallSubscriptionsBinding)bind(component, view, R.layout.item_paywall_subscriptions);
  }
}
