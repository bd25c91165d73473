/*
 * Gives typed access to the views of the bottom_sheet_dialog_well_done layout and holds one
 * bindable string, imageUrl. Every static inflate and bind overload ends in ViewDataBinding with
 * this layout's id, and because the class is abstract, the object returned is always a subclass
 * that implements setImageUrl. Callers read the public view fields, which are fixed once in the
 * constructor, and call setImageUrl. The subclass then pushes the value into the views on a later
 * rebind.
 */
package com.ralrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralrovel.android.R;

public abstract class BottomSheetDialogWellDoneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnChooseCourse;

  @NonNull
  public final MaterialCardView cvBadge;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final TextView tvBadgeMyKama;

  @NonNull
  public final TextView tvBadgeTitle;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvSubHeader;

  @NonNull
  public final View vOval;

  /**
   * Holds whatever the subclass last stored through setImageUrl. getImageUrl returns it as is,
   * including null, and does not check whether the views have been rebound yet.
   */
  @Bindable
  protected String mImageUrl;

  /**
   * Stores views the caller has already located. _localFieldCount goes to ViewDataBinding, which
   * uses it to size its tracking of observable fields this binding listens to.
   */
  protected BottomSheetDialogWellDoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnChooseCourse, MaterialCardView cvBadge,
      Guideline guideline, Guideline guideline2, ImageView ivClose, ImageView ivCoin,
      TextView tvBadgeMyKama, TextView tvBadgeTitle, TextView tvCourseName, TextView tvHeader,
      TextView tvSubHeader, View vOval) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChooseCourse = btnChooseCourse;
    this.cvBadge = cvBadge;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.ivClose = ivClose;
    this.ivCoin = ivCoin;
    this.tvBadgeMyKama = tvBadgeMyKama;
    this.tvBadgeTitle = tvBadgeTitle;
    this.tvCourseName = tvCourseName;
    this.tvHeader = tvHeader;
    this.tvSubHeader = tvSubHeader;
    this.vOval = vOval;
  }

  /**
   * Abstract, so the implementing subclass decides how a new URL marks the binding dirty and
   * schedules a rebind.
   */
  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static BottomSheetDialogWellDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil and delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogWellDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater's rules. When attachToRoot is false, root only supplies layout
    // parameters and the inflated view is not added to it.
    return ViewDataBinding.<BottomSheetDialogWellDoneBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_well_done, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDialogWellDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and delegates to the two-argument overload, which inflates
    // without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogWellDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root view has no parent and gets no
    // layout parameters from one.
    return ViewDataBinding.<BottomSheetDialogWellDoneBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_well_done, null, false, component);
  }

  @NonNull
  public static BottomSheetDialogWellDoneBinding bind(@NonNull View view) {
    // Binds a view that was inflated from this layout by some other means, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogWellDoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view. The cast assumes
    // that binding is of this type.
    return (BottomSheetDialogWellDoneBinding)bind(component, view, R.layout.bottom_sheet_dialog_well_done);
  }
}
