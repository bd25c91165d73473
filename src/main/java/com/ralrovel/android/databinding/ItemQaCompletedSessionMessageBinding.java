/*
 * Binds the item_qa_completed_session_message layout by holding its single text view and a title
 * that a subclass is expected to show in it. The static inflate overloads build the views from the
 * layout resource, and bind wraps an already inflated view. The shorter overloads pass
 * DataBindingUtil's default component and forward to the longer ones. getTitle only reads the
 * stored field, while setTitle is abstract so that a subclass stores the value and schedules the
 * view update.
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

public abstract class ItemQaCompletedSessionMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCompletedSession;

  /**
   * Last value given to setTitle; getTitle returns it, and the subclass copies it to
   * tvCompletedSession when it applies bindings.
   */
  @Bindable
  protected String mTitle;

  /**
   * The subclass supplies tvCompletedSession after it has located the view in the inflated layout.
   */
  protected ItemQaCompletedSessionMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCompletedSession) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCompletedSession = tvCompletedSession;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemQaCompletedSessionMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQaCompletedSessionMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only lends layout params and the view is not added
    // to it.
    return ViewDataBinding.<ItemQaCompletedSessionMessageBinding>inflateInternal(inflater, R.layout.item_qa_completed_session_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQaCompletedSessionMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQaCompletedSessionMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without container layout params.
    return ViewDataBinding.<ItemQaCompletedSessionMessageBinding>inflateInternal(inflater, R.layout.item_qa_completed_session_message, null, false, component);
  }

  public static ItemQaCompletedSessionMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQaCompletedSessionMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from item_qa_completed_session_message; a view from another layout
    // yields a binding that cannot be cast here.
    return (ItemQaCompletedSessionMessageBinding)bind(component, view, R.layout.item_qa_completed_session_message);
  }
}
