/*
 * Gives typed access to an inflated view_tips layout through two final fields, the list rvItems
 * and the title tvSectionTitle. Inflate overloads call inflateInternal with R.layout.view_tips,
 * and bind overloads wrap an existing view of that layout. Overloads without a component argument
 * pass DataBindingUtil's default component.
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
 * Binding for view_tips: the tips title and their horizontal list.
 */
public abstract class ViewTipsBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; nothing here sets the adapter or the title text, so callers
   * supply both.
   */
  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView tvSectionTitle;

  /**
   * Subclasses pass the list view first and the title second, matching the assignments below.
   */
  protected ViewTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvItems,
      TextView tvSectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItems = rvItems;
    this.tvSectionTitle = tvSectionTitle;
  }

  @NonNull
  public static ViewTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTipsBinding>inflateInternal(inflater, R.layout.view_tips, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ViewTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTipsBinding>inflateInternal(inflater, R.layout.view_tips, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_tips; the cast relies on that layout.
   */
  @NonNull
  public static ViewTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTipsBinding)bind(component, view, R.layout.view_tips);
  }
}
