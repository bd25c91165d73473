/*
 * Gives typed, non-null references to the six views of the view_overlay_today_btn layout, along
 * with static factories that create them. A caller either inflates the layout with one of the
 * inflate overloads or wraps an already inflated view with bind. Both paths end in
 * ViewDataBinding, which builds the concrete binding and fills the final fields through the
 * protected constructor. The layout has no variables, so an instance only holds view references.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.android.R;

public abstract class ViewOverlayTodayBtnBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final View ivBubble;

  @NonNull
  public final ImageView ivBubbleCorner;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvHeaderToday;

  @NonNull
  public final TextView tvTodayPopUpTitle;

  /**
   * All fields are final and set here once, so a binding keeps pointing at the views of the one
   * layout instance it was built for.
   */
  protected ViewOverlayTodayBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, View ivBubble, ImageView ivBubbleCorner,
      ConstraintLayout rootLayout, TextView tvHeaderToday, TextView tvTodayPopUpTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.ivBubble = ivBubble;
    this.ivBubbleCorner = ivBubbleCorner;
    this.rootLayout = rootLayout;
    this.tvHeaderToday = tvHeaderToday;
    this.tvTodayPopUpTitle = tvTodayPopUpTitle;
  }

  @NonNull
  public static ViewOverlayTodayBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOverlayTodayBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned root view
    // is not added to it.
    return ViewDataBinding.<ViewOverlayTodayBtnBinding>inflateInternal(inflater, R.layout.view_overlay_today_btn, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOverlayTodayBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOverlayTodayBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout parameters until a caller adds it
    // to a container.
    return ViewDataBinding.<ViewOverlayTodayBtnBinding>inflateInternal(inflater, R.layout.view_overlay_today_btn, null, false, component);
  }

  public static ViewOverlayTodayBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOverlayTodayBtnBinding bind(@NonNull View view, @Nullable Object component) {
    // Does not inflate: it wraps the given, already inflated view_overlay_today_btn hierarchy, and
    // the cast narrows the base-class result to this type.
    return (ViewOverlayTodayBtnBinding)bind(component, view, R.layout.view_overlay_today_btn);
  }
}
