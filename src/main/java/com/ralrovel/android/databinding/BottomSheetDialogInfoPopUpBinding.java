/*
 * Typed access to the close icon, the got-it button and the root LinearLayout of the info bottom
 * sheet, plus static factories. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id, and every bind overload ends in ViewDataBinding.bind, so the mapper
 * registered for the layout chooses the concrete class. The component-less overloads forward
 * DataBindingUtil.getDefaultComponent(), which stays null until one is set.
 */
package com.ralrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.android.R;

/**
 * Binding for R.layout.bottom_sheet_dialog_info_pop_up. It has no variables; rootLayout is the root.
 */
public abstract class BottomSheetDialogInfoPopUpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnGotIt;

  @NonNull
  public final ImageView icClose;

  /**
   * The same view as getRoot(): the subclass fills it from slot 0, which mapBindings gives to the
   * root.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Views come in field order; the subclass passes slots 2, 1 and 0 here, and 0 as
   * _localFieldCount since nothing is observed.
   */
  protected BottomSheetDialogInfoPopUpBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnGotIt, ImageView icClose, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGotIt = btnGotIt;
    this.icClose = icClose;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static BottomSheetDialogInfoPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BottomSheetDialogInfoPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false with a non-null root only borrows
    // its layout parameters.
    return ViewDataBinding.<BottomSheetDialogInfoPopUpBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_info_pop_up, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDialogInfoPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BottomSheetDialogInfoPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetDialogInfoPopUpBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_info_pop_up, null, false, component);
  }

  public static BottomSheetDialogInfoPopUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BottomSheetDialogInfoPopUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper producing this binding's subclass for the layout id.
    return (BottomSheetDialogInfoPopUpBinding)bind(component, view, R.layout.bottom_sheet_dialog_info_pop_up);
  }
}
