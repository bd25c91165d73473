/*
 * Declares handles to a TabLayout and a ViewPager2 for a coaches section, with inflate and bind
 * factories for item_coaching_programme_coaches. There are no bindable properties, so everything
 * shown comes from what callers attach to viewPager and tabLayout.
 */
package com.ralrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ralrovel.android.R;

/**
 * Binding for item_coaching_programme_coaches: a pager of coaches with its tab indicator.
 */
public abstract class ItemCoachingProgrammeCoachesBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the views as found by the subclass; the base ViewDataBinding receives the component,
   * root and field count.
   */
  protected ItemCoachingProgrammeCoachesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ItemCoachingProgrammeCoachesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoachingProgrammeCoachesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the inflated view takes root's layout params
    // but is not added to it.
    return ViewDataBinding.<ItemCoachingProgrammeCoachesBinding>inflateInternal(inflater, R.layout.item_coaching_programme_coaches, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoachingProgrammeCoachesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoachingProgrammeCoachesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no container layout params are applied to the returned view.
    return ViewDataBinding.<ItemCoachingProgrammeCoachesBinding>inflateInternal(inflater, R.layout.item_coaching_programme_coaches, null, false, component);
  }

  @NonNull
  public static ItemCoachingProgrammeCoachesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoachingProgrammeCoachesBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout.
    return (ItemCoachingProgrammeCoachesBinding)bind(component, view, R.layout.item_coaching_programme_coaches);
  }
}
