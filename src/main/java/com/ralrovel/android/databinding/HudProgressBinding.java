/*
 * Declares the progress overlay's single variable, a nullable Boolean, and static factories that
 * inflate or bind R.layout.hud_progress through ViewDataBinding. Layouts that include hud_progress
 * reach it through a field of this type and set the variable with setLoadingIsVisible, as
 * FragmentPaywallBindingImpl does.
 */
package com.ralrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.android.R;

/**
 * Binding for hud_progress, the loading overlay. loadingIsVisible shows or hides the whole overlay.
 */
public abstract class HudProgressBinding extends ViewDataBinding {
  /**
   * Because this is a boxed Boolean, three states reach the subclass: true, false, and null when
   * unset.
   */
  @Bindable
  protected Boolean mLoadingIsVisible;

  /**
   * Takes no view arguments, because the layout has no views with ids; the subclass keeps its own
   * root reference.
   */
  protected HudProgressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLoadingIsVisible(@Nullable Boolean loadingIsVisible);

  @Nullable
  public Boolean getLoadingIsVisible() {
    return mLoadingIsVisible;
  }

  @NonNull
  public static HudProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HudProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HudProgressBinding>inflateInternal(inflater, R.layout.hud_progress, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static HudProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HudProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HudProgressBinding>inflateInternal(inflater, R.layout.hud_progress, null, false, component);
  }

  /**
   * Binds a view already inflated from hud_progress.
   */
  @NonNull
  public static HudProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HudProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (HudProgressBinding)bind(component, view, R.layout.hud_progress);
  }
}
