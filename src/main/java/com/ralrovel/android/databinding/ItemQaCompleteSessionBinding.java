/*
 * Binds the item_qa_complete_session layout by holding its progress bar, root constraint layout
 * and show-more text view. It also holds three nullable Boolean flags and a button label that a
 * subclass applies to those views. The inflate overloads build the views from the layout resource,
 * and bind wraps a view that is already inflated. The shorter overloads supply DataBindingUtil's
 * default component and forward to the longer ones. The getters read the stored values, and the
 * abstract setters let a subclass store them and schedule the update.
 */
package com.ralrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.android.R;

public abstract class ItemQaCompleteSessionBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvShowMore;

  /**
   * Boxed Boolean, so null is a third state that a subclass passes on as is.
   */
  @Bindable
  protected Boolean mIsRootVisible;

  /**
   * Flag that a subclass applies to tvShowMore's visibility.
   */
  @Bindable
  protected Boolean mIsVisible;

  /**
   * Flag that a subclass applies to loadingProgress.
   */
  @Bindable
  protected Boolean mIsProgressVisible;

  /**
   * Label that a subclass writes into tvShowMore; tvShowMore's visibility is set separately from
   * mIsVisible.
   */
  @Bindable
  protected String mButtonText;

  /**
   * The subclass passes the progress bar, root layout and text view it found in the inflated tree.
   */
  protected ItemQaCompleteSessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loadingProgress, ConstraintLayout rootLayout, TextView tvShowMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingProgress = loadingProgress;
    this.rootLayout = rootLayout;
    this.tvShowMore = tvShowMore;
  }

  public abstract void setIsRootVisible(@Nullable Boolean isRootVisible);

  @Nullable
  public Boolean getIsRootVisible() {
    return mIsRootVisible;
  }

  public abstract void setIsVisible(@Nullable Boolean isVisible);

  @Nullable
  public Boolean getIsVisible() {
    return mIsVisible;
  }

  public abstract void setIsProgressVisible(@Nullable Boolean isProgressVisible);

  @Nullable
  public Boolean getIsProgressVisible() {
    return mIsProgressVisible;
  }

  public abstract void setButtonText(@Nullable String buttonText);

  @Nullable
  public String getButtonText() {
    return mButtonText;
  }

  @NonNull
  public static ItemQaCompleteSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQaCompleteSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only provides layout params.
    return ViewDataBinding.<ItemQaCompleteSessionBinding>inflateInternal(inflater, R.layout.item_qa_complete_session, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQaCompleteSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQaCompleteSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout params are applied.
    return ViewDataBinding.<ItemQaCompleteSessionBinding>inflateInternal(inflater, R.layout.item_qa_complete_session, null, false, component);
  }

  public static ItemQaCompleteSessionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQaCompleteSessionBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_qa_complete_session; a view from another layout yields a
    // binding that cannot be cast here.
    return (ItemQaCompleteSessionBinding)bind(component, view, R.layout.item_qa_complete_session);
  }
}
