/*
 * Holds the two views of one commitment item, a checkmark ImageView and a text view, and static
 * factories that inflate or bind R.layout.item_bottom_commitments. It declares no variables, so
 * callers fill the views directly through the public fields.
 */
package com.ralrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.android.R;

/**
 * Binding for item_bottom_commitments: one commitment row with its text and a checkmark whose selected state the caller sets.
 */
public abstract class ItemBottomCommitmentsBinding extends ViewDataBinding {
  /**
   * This field is final and annotated non-null; the subclass supplies it from its bindings array.
   */
  @NonNull
  public final ImageView ivCheckmark;

  @NonNull
  public final TextView tvCommitment;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the two views are
   * stored as given.
   */
  protected ItemBottomCommitmentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheckmark,
      TextView tvCommitment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheckmark = ivCheckmark;
    this.tvCommitment = tvCommitment;
  }

  /**
   * With attachToRoot true, the row is added to root at once; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemBottomCommitmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomCommitmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBottomCommitmentsBinding>inflateInternal(inflater, R.layout.item_bottom_commitments, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row has no layout parameters from a container until it is
   * added.
   */
  @NonNull
  public static ItemBottomCommitmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomCommitmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBottomCommitmentsBinding>inflateInternal(inflater, R.layout.item_bottom_commitments, null, false, component);
  }

  /**
   * Wraps a row view already inflated from this layout, using the default component.
   */
  @NonNull
  public static ItemBottomCommitmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the same lookup as the overload above but with an explicit component; the result is cast
   * to this type.
   */
  @NonNull
  @Deprecated
  public static ItemBottomCommitmentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBottomCommitmentsBinding)bind(component, view, R.layout.item_bottom_commitments);
  }
}
