/*
 * Typed access to the onboarding screen's skip text, pager, tab strip and continue button, with
 * static factories for the binding. The inflate overloads reach ViewDataBinding.inflateInternal
 * with fragment_onboarding, and the bind overloads reach ViewDataBinding.bind, so the concrete
 * class comes from the registered mapper. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), which is null unless one was set.
 */
package com.ralrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import com.ralrovel.android.R;

/**
 * Binding for R.layout.fragment_onboarding. It has no variables; the fragment sets the button texts.
 */
public abstract class FragmentOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinue;

  /**
   * Typed as TextView, not a button, because that is the view type the subclass casts slot 1 to.
   */
  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 vpOnBoarding;

  /**
   * Views come in field order; the subclass fills them from slots 4, 1, 3 and 2 and passes 0
   * observed fields.
   */
  protected FragmentOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnContinue, TextView btnSkip, TabLayout tabLayout, ViewPager2 vpOnBoarding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnSkip = btnSkip;
    this.tabLayout = tabLayout;
    this.vpOnBoarding = vpOnBoarding;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false with a non-null root only uses its layout
    // parameters.
    return ViewDataBinding.<FragmentOnboardingBinding>inflateInternal(inflater, R.layout.fragment_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout_ attributes are not applied during
    // inflation.
    return ViewDataBinding.<FragmentOnboardingBinding>inflateInternal(inflater, R.layout.fragment_onboarding, null, false, component);
  }

  public static FragmentOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout; the cast relies on the mapper building this binding's
    // subclass for it.
    return (FragmentOnboardingBinding)bind(component, view, R.layout.fragment_onboarding);
  }
}
