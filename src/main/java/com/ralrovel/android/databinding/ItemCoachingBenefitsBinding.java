/*
 * Declares typed view handles and a title property for a benefit row, with inflate and bind entry
 * points that all resolve to R.layout.item_coaching_benefits. Each overload without a component
 * fills in DataBindingUtil's default component and delegates to its component-taking variant,
 * which calls inflateInternal or the base bind with that layout id. The concrete subclass
 * implements setTitle and writes mTitle, which getTitle only reads back.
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

/**
 * Binding for item_coaching_benefits: one benefit row, title text plus a checkmark icon the caller may replace.
 */
public abstract class ItemCoachingBenefitsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheckmark;

  @NonNull
  public final TextView tvBenefitTitle;

  /**
   * Stays null until setTitle is called, so getTitle returns null on a fresh binding.
   */
  @Bindable
  protected String mTitle;

  protected ItemCoachingBenefitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheckmark,
      TextView tvBenefitTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheckmark = ivCheckmark;
    this.tvBenefitTitle = tvBenefitTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemCoachingBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoachingBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; with a non-null root and attachToRoot false the
    // row takes root's layout params but is not added to it.
    return ViewDataBinding.<ItemCoachingBenefitsBinding>inflateInternal(inflater, R.layout.item_coaching_benefits, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoachingBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoachingBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is created detached and without a container's
    // layout params.
    return ViewDataBinding.<ItemCoachingBenefitsBinding>inflateInternal(inflater, R.layout.item_coaching_benefits, null, false, component);
  }

  @NonNull
  public static ItemCoachingBenefitsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoachingBenefitsBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view already inflated from item_coaching_benefits; the cast expects
    // the view to come from that layout.
    return (ItemCoachingBenefitsBinding)bind(component, view, R.layout.item_coaching_benefits);
  }
}
