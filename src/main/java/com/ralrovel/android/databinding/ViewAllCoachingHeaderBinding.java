/*
 * Holds the single TextView of the view_all_coaching_header layout and provides inflate and bind
 * factories for it. There is no model and no setter, so code that owns the binding writes to
 * tvHeaderTitle directly. Every factory overload ends in a ViewDataBinding call keyed to
 * R.layout.view_all_coaching_header.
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

import com.ralrovel.android.R;

/**
 * Binding for view_all_coaching_header: header of the view-all coaching list; the adapter sets its title.
 */
public abstract class ViewAllCoachingHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHeaderTitle;

  /**
   * The concrete subclass calls this with the view it found. A local field count of zero means no
   * observable is watched.
   */
  protected ViewAllCoachingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeaderTitle = tvHeaderTitle;
  }

  /**
   * With attachToRoot true the header is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ViewAllCoachingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAllCoachingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAllCoachingHeaderBinding>inflateInternal(inflater, R.layout.view_all_coaching_header, root, attachToRoot, component);
  }

  /**
   * Uses no parent and does not attach, so the caller must add getRoot() to a container.
   */
  @NonNull
  public static ViewAllCoachingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAllCoachingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAllCoachingHeaderBinding>inflateInternal(inflater, R.layout.view_all_coaching_header, null, false, component);
  }

  /**
   * Expects a view inflated from view_all_coaching_header, and casts the result to this type.
   */
  @NonNull
  public static ViewAllCoachingHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAllCoachingHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAllCoachingHeaderBinding)bind(component, view, R.layout.view_all_coaching_header);
  }
}
