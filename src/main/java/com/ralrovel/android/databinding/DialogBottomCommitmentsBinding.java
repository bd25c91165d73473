/*
 * Exposes the views of the dialog_bottom_commitments layout as public final fields and offers
 * static ways to obtain a binding for that layout. It declares no bindable variables, so its role
 * is typed access to six views. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.dialog_bottom_commitments, and the overloads without a component first fill in
 * DataBindingUtil's default.
 */
package com.ralrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.android.R;

public abstract class DialogBottomCommitmentsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCta;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final LinearLayout containerCommitments;

  @NonNull
  public final ImageButton ibCloseDialog;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvHeader;

  /**
   * Stores views that the caller has already located. Assigning the final fields here means they
   * never change for the life of the binding.
   */
  protected DialogBottomCommitmentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCta, TextView btnSkip,
      LinearLayout containerCommitments, ImageButton ibCloseDialog, ImageView ivHeader,
      TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCta = btnCta;
    this.btnSkip = btnSkip;
    this.containerCommitments = containerCommitments;
    this.ibCloseDialog = ibCloseDialog;
    this.ivHeader = ivHeader;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static DialogBottomCommitmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomCommitmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, as LayoutInflater does.
    return ViewDataBinding.<DialogBottomCommitmentsBinding>inflateInternal(inflater, R.layout.dialog_bottom_commitments, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomCommitmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and delegates to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomCommitmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view comes back detached.
    return ViewDataBinding.<DialogBottomCommitmentsBinding>inflateInternal(inflater, R.layout.dialog_bottom_commitments, null, false, component);
  }

  @NonNull
  public static DialogBottomCommitmentsBinding bind(@NonNull View view) {
    // Builds a binding for a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomCommitmentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding to build for the view, and the cast assumes that binding
    // is of this type.
    return (DialogBottomCommitmentsBinding)bind(component, view, R.layout.dialog_bottom_commitments);
  }
}
