/*
 * Binds the view_coaching_header layout, which exposes no child views and no variables. Callers
 * reach its content only through getRoot(). The inflate and bind overloads all resolve
 * R.layout.view_coaching_header through ViewDataBinding, and the concrete subclass is created
 * there.
 */
package com.ralrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.android.R;

/**
 * Binding for view_coaching_header: the fixed header of the coaching list.
 */
public abstract class ViewCoachingHeaderBinding extends ViewDataBinding {
  /**
   * Takes only the root and the local field count, since the layout exposes no named views.
   */
  protected ViewCoachingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true the header is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ViewCoachingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCoachingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCoachingHeaderBinding>inflateInternal(inflater, R.layout.view_coaching_header, root, attachToRoot, component);
  }

  /**
   * Returns a detached tree that the caller must place in a container.
   */
  @NonNull
  public static ViewCoachingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCoachingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCoachingHeaderBinding>inflateInternal(inflater, R.layout.view_coaching_header, null, false, component);
  }

  /**
   * Expects a view inflated from view_coaching_header, and casts the result to this type.
   */
  @NonNull
  public static ViewCoachingHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCoachingHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCoachingHeaderBinding)bind(component, view, R.layout.view_coaching_header);
  }
}
