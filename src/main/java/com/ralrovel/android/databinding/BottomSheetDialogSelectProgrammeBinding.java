/*
 * Typed access to the programme selector's close icon and RecyclerView, plus static factories for
 * the binding. The inflate overloads funnel into ViewDataBinding.inflateInternal with
 * bottom_sheet_dialog_select_programme, and the bind overloads funnel into ViewDataBinding.bind,
 * so the registered mapper decides the concrete class. The root LinearLayout is not exposed as a
 * field; getRoot() returns it.
 */
package com.ralrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrovel.android.R;

/**
 * Binding for R.layout.bottom_sheet_dialog_select_programme. It has no variables.
 */
public abstract class BottomSheetDialogSelectProgrammeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  /**
   * Assigned once from slot 2 of the subclass's mapped views; nothing in the binding sets its
   * adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvProgrammes;

  /**
   * Views come in field order; the subclass passes 0 as _localFieldCount because it observes
   * nothing.
   */
  protected BottomSheetDialogSelectProgrammeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, RecyclerView rvProgrammes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvProgrammes = rvProgrammes;
  }

  @NonNull
  public static BottomSheetDialogSelectProgrammeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BottomSheetDialogSelectProgrammeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false with a non-null root only uses its layout
    // parameters.
    return ViewDataBinding.<BottomSheetDialogSelectProgrammeBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_select_programme, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDialogSelectProgrammeBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to DataBindingUtil.getDefaultComponent(), which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BottomSheetDialogSelectProgrammeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetDialogSelectProgrammeBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_select_programme, null, false, component);
  }

  public static BottomSheetDialogSelectProgrammeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BottomSheetDialogSelectProgrammeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout; the cast holds because the mapper builds this
    // binding's subclass for it.
    return (BottomSheetDialogSelectProgrammeBinding)bind(component, view, R.layout.bottom_sheet_dialog_select_programme);
  }
}
