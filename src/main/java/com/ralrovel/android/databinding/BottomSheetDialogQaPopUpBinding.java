/*
 * Typed access to the Q&A bottom sheet's close icon, got-it button and root LinearLayout, with
 * static inflate and bind factories. The inflate overloads all reach
 * ViewDataBinding.inflateInternal for bottom_sheet_dialog_qa_pop_up, and the bind overloads reach
 * ViewDataBinding.bind, which leaves the choice of concrete class to the registered mapper.
 * Without an explicit component, DataBindingUtil.getDefaultComponent() is used, which is null
 * unless one was set.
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
 * Binding for R.layout.bottom_sheet_dialog_qa_pop_up. It has no variables; rootLayout is the root.
 */
public abstract class BottomSheetDialogQaPopUpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnGotIt;

  @NonNull
  public final ImageView ivClose;

  /**
   * Holds the root view itself, taken from slot 0 of the subclass's bindings, so it equals
   * getRoot().
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Arguments follow field order; the subclass maps them from slots 2, 1 and 0 and passes 0
   * observed fields.
   */
  protected BottomSheetDialogQaPopUpBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnGotIt, ImageView ivClose, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGotIt = btnGotIt;
    this.ivClose = ivClose;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static BottomSheetDialogQaPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BottomSheetDialogQaPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root given and attachToRoot false, root lends its layout parameters but the tree is
    // not added to it.
    return ViewDataBinding.<BottomSheetDialogQaPopUpBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_qa_pop_up, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDialogQaPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BottomSheetDialogQaPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout_ attributes are not applied during
    // inflation.
    return ViewDataBinding.<BottomSheetDialogQaPopUpBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_qa_pop_up, null, false, component);
  }

  public static BottomSheetDialogQaPopUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BottomSheetDialogQaPopUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper creating this binding's subclass for the layout id.
    return (BottomSheetDialogQaPopUpBinding)bind(component, view, R.layout.bottom_sheet_dialog_qa_pop_up);
  }
}
