/*
 * Gives typed access to an inflated view_filter_tags layout. Every inflate overload ends in
 * inflateInternal with that layout's id, and every bind overload ends in the base bind, so both
 * paths return this binding type. The overloads without a component argument pass
 * DataBindingUtil's default component instead.
 */
package com.ralrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrovel.android.R;

/**
 * Binding for view_filter_tags: the horizontal list of filter tags.
 */
public abstract class ViewFilterTagsBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor. Nothing in this type fills the list, so callers
   * set its adapter and items.
   */
  @NonNull
  public final RecyclerView rvTags;

  protected ViewFilterTagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTags = rvTags;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned root view is
   * left detached.
   */
  @NonNull
  public static ViewFilterTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFilterTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFilterTagsBinding>inflateInternal(inflater, R.layout.view_filter_tags, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFilterTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFilterTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewFilterTagsBinding>inflateInternal(inflater, R.layout.view_filter_tags, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_filter_tags instead of inflating again; the cast
   * relies on that layout.
   */
  @NonNull
  public static ViewFilterTagsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFilterTagsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewFilterTagsBinding)bind(component, view, R.layout.view_filter_tags);
  }
}
