/*
 * Declares handles to two LinearLayout containers and two nullable Boolean visibility properties
 * for a programme-benefits section, with inflate and bind factories tied to
 * item_coaching_programme_benefits. The concrete subclass implements both setters and applies each
 * property only to its own container. The getters here return whatever was last set, and null
 * before any set.
 */
package com.ralrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.android.R;

/**
 * Binding for item_coaching_programme_benefits: two containers the caller fills with benefit rows, each shown only when its flag is true.
 */
public abstract class ItemCoachingProgrammeBenefitsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout benefitsContainer;

  @NonNull
  public final LinearLayout generalBenefitsContainer;

  /**
   * Boxed so it can be null; how null maps to a visibility is left to the adapter that the
   * subclass calls.
   */
  @Bindable
  protected Boolean mBenefitsVisible;

  /**
   * Independent of mBenefitsVisible: each flag drives only its own container.
   */
  @Bindable
  protected Boolean mGeneralBenefitsVisible;

  protected ItemCoachingProgrammeBenefitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout benefitsContainer,
      LinearLayout generalBenefitsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benefitsContainer = benefitsContainer;
    this.generalBenefitsContainer = generalBenefitsContainer;
  }

  /**
   * In the shown subclass the value is stored and a rebind scheduled, so the container changes on
   * the next executeBindings, not inside this call.
   */
  public abstract void setBenefitsVisible(@Nullable Boolean benefitsVisible);

  @Nullable
  public Boolean getBenefitsVisible() {
    return mBenefitsVisible;
  }

  public abstract void setGeneralBenefitsVisible(@Nullable Boolean generalBenefitsVisible);

  @Nullable
  public Boolean getGeneralBenefitsVisible() {
    return mGeneralBenefitsVisible;
  }

  @NonNull
  public static ItemCoachingProgrammeBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload,
    // which inflates item_coaching_programme_benefits.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoachingProgrammeBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCoachingProgrammeBenefitsBinding>inflateInternal(inflater, R.layout.item_coaching_programme_benefits, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoachingProgrammeBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoachingProgrammeBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCoachingProgrammeBenefitsBinding>inflateInternal(inflater, R.layout.item_coaching_programme_benefits, null, false, component);
  }

  @NonNull
  public static ItemCoachingProgrammeBenefitsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoachingProgrammeBenefitsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, passing the component
    // through unchanged.
    return (ItemCoachingProgrammeBenefitsBinding)bind(component, view, R.layout.item_coaching_programme_benefits);
  }
}
