/*
 * Gives typed access to an inflated view_meditations layout through two final fields, the list and
 * its title. Inflate overloads call inflateInternal with R.layout.view_meditations, and bind
 * overloads wrap an existing view of that layout; each returns this binding type. Overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.ralrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrovel.android.R;

/**
 * Binding for view_meditations: the meditations title and their horizontal list.
 */
public abstract class ViewMeditationsBinding extends ViewDataBinding {
  /**
   * Both views are assigned once in the constructor and nothing here sets their content, so
   * callers supply the list's adapter and the title text.
   */
  @NonNull
  public final RecyclerView rvMeditations;

  @NonNull
  public final TextView tvMeditationsTitle;

  /**
   * Subclasses pass the list view first and the title second, matching the assignments below.
   */
  protected ViewMeditationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMeditations,
      TextView tvMeditationsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMeditations = rvMeditations;
    this.tvMeditationsTitle = tvMeditationsTitle;
  }

  @NonNull
  public static ViewMeditationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMeditationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMeditationsBinding>inflateInternal(inflater, R.layout.view_meditations, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static ViewMeditationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMeditationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMeditationsBinding>inflateInternal(inflater, R.layout.view_meditations, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_meditations; the cast relies on that layout.
   */
  @NonNull
  public static ViewMeditationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMeditationsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMeditationsBinding)bind(component, view, R.layout.view_meditations);
  }
}
