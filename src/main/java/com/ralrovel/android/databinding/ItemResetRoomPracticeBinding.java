/*
 * Declares the views and bindable values of the practice item layout and the static ways to obtain
 * an instance of it. inflate builds a new view tree from R.layout.item_reset_room_practice, and
 * bind wraps one that is already inflated. In both cases the abstract setters are implemented by
 * the concrete subclass, while the getters here just return the last stored value.
 */
package com.ralrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.android.R;

public abstract class ItemResetRoomPracticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  /**
   * These values back the getters below; subclasses write them in their setters before scheduling
   * a rebind.
   */
  @Bindable
  protected String mDescription;

  @Bindable
  protected Boolean mDividerVisibility;

  @Bindable
  protected String mDuration;

  @Bindable
  protected String mTitle;

  /**
   * Subclasses pass in the views they located in the layout; the constructor only stores them.
   */
  protected ItemResetRoomPracticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlay, ConstraintLayout rootView, TextView tvDescription, TextView tvDuration,
      TextView tvTitle, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlay = ivPlay;
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvDuration = tvDuration;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  /**
   * The value is a boxed Boolean, so null is possible besides true and false.
   */
  public abstract void setDividerVisibility(@Nullable Boolean dividerVisibility);

  @Nullable
  public Boolean getDividerVisibility() {
    return mDividerVisibility;
  }

  public abstract void setDuration(@Nullable String duration);

  @Nullable
  public String getDuration() {
    return mDuration;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * The new tree is attached to root only when attachToRoot is true; a non-null root still
   * supplies layout parameters.
   */
  @NonNull
  public static ItemResetRoomPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResetRoomPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemResetRoomPracticeBinding>inflateInternal(inflater, R.layout.item_reset_room_practice, root, attachToRoot, component);
  }

  /**
   * With no parent, LayoutInflater ignores the layout parameters declared on the root element of
   * the layout.
   */
  @NonNull
  public static ItemResetRoomPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResetRoomPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemResetRoomPracticeBinding>inflateInternal(inflater, R.layout.item_reset_room_practice, null, false, component);
  }

  /**
   * Expects a view inflated from item_reset_room_practice, because the result of the generic bind
   * is cast to this type.
   */
  public static ItemResetRoomPracticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemResetRoomPracticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemResetRoomPracticeBinding)bind(component, view, R.layout.item_reset_room_practice);
  }
}
