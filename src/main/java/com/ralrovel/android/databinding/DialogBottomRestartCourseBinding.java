/*
 * Exposes the views of the dialog_bottom_restart_course layout as public final fields, with no
 * bindable variables. Each inflate and bind overload reaches ViewDataBinding with
 * R.layout.dialog_bottom_restart_course. The overloads without a component fill in
 * DataBindingUtil's default first. The view fields are set in the constructor from views that are
 * already found.
 */
package com.ralrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.android.R;

public abstract class DialogBottomRestartCourseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCta;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final ImageButton ibCloseDialog;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * _localFieldCount is passed on to ViewDataBinding, and each of the six views is stored in its
   * matching final field.
   */
  protected DialogBottomRestartCourseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCta, TextView btnSkip, ImageButton ibCloseDialog,
      ImageView ivHeader, TextView tvHeader, TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCta = btnCta;
    this.btnSkip = btnSkip;
    this.ibCloseDialog = ibCloseDialog;
    this.ivHeader = ivHeader;
    this.tvHeader = tvHeader;
    this.tvSubtitle = tvSubtitle;
  }

  @NonNull
  public static DialogBottomRestartCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the overload that takes a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomRestartCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater's rules: root is the parent only when attachToRoot is true, and
    // otherwise it supplies only layout parameters.
    return ViewDataBinding.<DialogBottomRestartCourseBinding>inflateInternal(inflater, R.layout.dialog_bottom_restart_course, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomRestartCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and delegates to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomRestartCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root view with no parent layout
    // parameters.
    return ViewDataBinding.<DialogBottomRestartCourseBinding>inflateInternal(inflater, R.layout.dialog_bottom_restart_course, null, false, component);
  }

  @NonNull
  public static DialogBottomRestartCourseBinding bind(@NonNull View view) {
    // Wraps an existing view from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomRestartCourseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding is created for the view, and the cast expects it to be
    // of this type.
    return (DialogBottomRestartCourseBinding)bind(component, view, R.layout.dialog_bottom_restart_course);
  }
}
