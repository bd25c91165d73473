/*
 * Declares the typed binding for the item_qa_poll layout. It holds an included header binding, an
 * included title binding and the RecyclerView for answers, all fixed at construction, plus three
 * nullable visibility variables. Getters return the stored fields and setters are abstract, so a
 * subclass applies the values. Static factories inflate item_qa_poll or bind an existing root of
 * it, using the app-wide default binding component unless one is passed.
 */
package com.ralrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrovel.android.R;

public abstract class ItemQaPollBinding extends ViewDataBinding {
  /**
   * The included header and title are exposed as their own binding objects rather than plain
   * views.
   */
  @NonNull
  public final ItemQaHeaderBinding incHeader;

  @NonNull
  public final ItemQaTitleBinding incTitle;

  /**
   * The RecyclerView for the answer rows is exposed here; no adapter or layout manager is set in
   * this class.
   */
  @NonNull
  public final RecyclerView rvAnswers;

  /**
   * All three visibility variables start as null and stay null until their setters run.
   */
  @Bindable
  protected Boolean mIsVisibleIncHeader;

  @Bindable
  protected Boolean mIsVisibleIncTitle;

  @Bindable
  protected Boolean mIsVisibleAnswer;

  protected ItemQaPollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemQaHeaderBinding incHeader, ItemQaTitleBinding incTitle, RecyclerView rvAnswers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incHeader = incHeader;
    this.incTitle = incTitle;
    this.rvAnswers = rvAnswers;
  }

  public abstract void setIsVisibleIncHeader(@Nullable Boolean isVisibleIncHeader);

  @Nullable
  public Boolean getIsVisibleIncHeader() {
    return mIsVisibleIncHeader;
  }

  public abstract void setIsVisibleIncTitle(@Nullable Boolean isVisibleIncTitle);

  @Nullable
  public Boolean getIsVisibleIncTitle() {
    return mIsVisibleIncTitle;
  }

  public abstract void setIsVisibleAnswer(@Nullable Boolean isVisibleAnswer);

  @Nullable
  public Boolean getIsVisibleAnswer() {
    return mIsVisibleAnswer;
  }

  /**
   * With attachToRoot true the inflated root is added to root.
   */
  @NonNull
  public static ItemQaPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends in inflateInternal with the item_qa_poll layout id, passing the
   * component through unchanged.
   */
  @NonNull
  @Deprecated
  public static ItemQaPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQaPollBinding>inflateInternal(inflater, R.layout.item_qa_poll, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQaPollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQaPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQaPollBinding>inflateInternal(inflater, R.layout.item_qa_poll, null, false, component);
  }

  /**
   * view must be the root of an item_qa_poll layout; the result is cast to this type.
   */
  public static ItemQaPollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQaPollBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemQaPollBinding)bind(component, view, R.layout.item_qa_poll);
  }
}
