/*
 * Declares the binding for the item_qa_content layout, exposing its RecyclerView and offering
 * inflate and bind entry points that all resolve to the same layout resource. Every overload
 * without a component argument forwards DataBindingUtil's default component to the deprecated
 * overload that takes one.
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

public abstract class ItemQaContentBinding extends ViewDataBinding {
  /**
   * A final reference to the layout's RecyclerView, assigned once by the subclass constructor from
   * its mapped views.
   */
  @NonNull
  public final RecyclerView rvContent;

  protected ItemQaContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
  }

  @NonNull
  public static ItemQaContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQaContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with the given parent; attachToRoot decides whether the new view is
    // added to that parent, following LayoutInflater rules.
    return ViewDataBinding.<ItemQaContentBinding>inflateInternal(inflater, R.layout.item_qa_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQaContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQaContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root's layout params are not resolved against any
    // container.
    return ViewDataBinding.<ItemQaContentBinding>inflateInternal(inflater, R.layout.item_qa_content, null, false, component);
  }

  public static ItemQaContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQaContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from item_qa_content; the cast assumes the
    // view came from that layout.
    return (ItemQaContentBinding)bind(component, view, R.layout.item_qa_content);
  }
}
