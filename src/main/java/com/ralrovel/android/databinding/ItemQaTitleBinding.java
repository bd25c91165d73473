/*
 * Declares the data-binding type for the item_qa_title layout: it exposes the inflated title
 * TextView and a bindable title string, and leaves setTitle to the implementing subclass, which
 * turns the value into view updates. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_qa_title. Each one passes the default
 * binding component unless a component is given.
 */
package com.ralrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.android.R;

/**
 * Binding for item_qa_title: the question title of a Q&A card.
 */
public abstract class ItemQaTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last value passed to setTitle; getTitle reads it back unchanged, so it is null until
   * a title is set.
   */
  @Bindable
  protected String mTitle;

  /**
   * The subclass finds the title view in the inflated hierarchy and passes it in; the local field
   * count tells the base class how many observable fields it tracks.
   */
  protected ItemQaTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind rather than writing to
   * the view here.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Attaches the inflated layout to root only when attachToRoot is true; root may be null.
   */
  @NonNull
  public static ItemQaTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument form forwards here with the default component.
   */
  @NonNull
  @Deprecated
  public static ItemQaTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQaTitleBinding>inflateInternal(inflater, R.layout.item_qa_title, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ItemQaTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQaTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQaTitleBinding>inflateInternal(inflater, R.layout.item_qa_title, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static ItemQaTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQaTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemQaTitleBinding)bind(component, view, R.layout.item_qa_title);
  }
}
