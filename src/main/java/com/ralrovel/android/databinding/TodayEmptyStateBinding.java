/*
 * Exposes the views of the today_empty_state layout and the EmptyStateModel they show, and offers
 * the static factories that create the binding. Each inflate or bind overload ends in a
 * ViewDataBinding call keyed to R.layout.today_empty_state, which returns the concrete subclass.
 * The subclass implements setModel, so that setting a model marks it dirty and schedules a rebind
 * instead of writing the views at once.
 */
package com.ralrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.android.R;
import com.ralrovel.android.model.emptyState.EmptyStateModel;

/**
 * Binding for today_empty_state: header, body and image of the Today empty (or course completed) state.
 */
public abstract class TodayEmptyStateBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnChooseCourse;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvHeader;

  /**
   * Holds the last model passed to setModel, which may be null; getModel returns it as stored.
   */
  @Bindable
  protected EmptyStateModel mModel;

  /**
   * The concrete subclass finds these views in the inflated tree and passes them in this order.
   * They are kept as final fields so callers can read them directly.
   */
  protected TodayEmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnChooseCourse,
      ImageView ivImage,
      TextView tvBody,
      TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChooseCourse = btnChooseCourse;
    this.ivImage = ivImage;
    this.tvBody = tvBody;
    this.tvHeader = tvHeader;
  }

  /**
   * The subclass records the change and schedules executeBindings, so the views update on the next
   * rebind and not inside this call.
   */
  public abstract void setModel(@Nullable EmptyStateModel model);

  @Nullable
  public EmptyStateModel getModel() {
    return mModel;
  }

  /**
   * Uses the default component. With attachToRoot true the new tree is added to root; otherwise
   * root only supplies layout parameters.
   */
  @NonNull
  public static TodayEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TodayEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TodayEmptyStateBinding>inflateInternal(inflater, R.layout.today_empty_state, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static TodayEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TodayEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TodayEmptyStateBinding>inflateInternal(inflater, R.layout.today_empty_state, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from today_empty_state, and casts the result to this
   * type.
   */
  @NonNull
  public static TodayEmptyStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TodayEmptyStateBinding bind(@NonNull View view, @Nullable Object component) {
    return (TodayEmptyStateBinding)bind(component, view, R.layout.today_empty_state);
  }
}
