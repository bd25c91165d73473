/*
 * Declares the section header's single String variable, title, and static factories for
 * R.layout.inc_section_text_header. The subclass implements setTitle and writes mTitle, which
 * getTitle returns. The inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * the base bind method with this layout id.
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
 * Binding for inc_section_text_header: one header text, set through title.
 */
public abstract class IncSectionTextHeaderBinding extends ViewDataBinding {
  /**
   * This is null until setTitle runs.
   */
  @Bindable
  protected String mTitle;

  /**
   * There are no view fields: the layout's only bound view is its root, which the subclass holds.
   */
  protected IncSectionTextHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static IncSectionTextHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncSectionTextHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncSectionTextHeaderBinding>inflateInternal(inflater, R.layout.inc_section_text_header, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static IncSectionTextHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncSectionTextHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncSectionTextHeaderBinding>inflateInternal(inflater, R.layout.inc_section_text_header, null, false, component);
  }

  /**
   * Wraps a view already inflated from inc_section_text_header, using the default component.
   */
  @NonNull
  public static IncSectionTextHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncSectionTextHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncSectionTextHeaderBinding)bind(component, view, R.layout.inc_section_text_header);
  }
}
