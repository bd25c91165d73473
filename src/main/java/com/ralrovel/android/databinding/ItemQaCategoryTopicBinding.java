/*
 * Binds the item_qa_category_topic layout by holding its image view, constraint layout and title
 * text view, plus a title and an image URL that a subclass copies into those views. The static
 * inflate overloads build the view tree from the layout resource and return the binding. bind
 * wraps a view that is already inflated. The shorter overloads pass DataBindingUtil's default
 * component and forward to the longer ones. The getters only read the stored fields, while writes
 * go through the abstract setters so the subclass can schedule a view update.
 */
package com.ralrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.android.R;

public abstract class ItemQaCategoryTopicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Last value handed to setTitle; getTitle returns it, and the subclass reads it when it copies
   * values into the views.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mImageUrl;

  /**
   * The subclass locates the three views in the inflated tree and passes them in; _localFieldCount
   * goes to ViewDataBinding unchanged.
   */
  protected ItemQaCategoryTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, ConstraintLayout rootLayout, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.rootLayout = rootLayout;
    this.tvTitle = tvTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static ItemQaCategoryTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQaCategoryTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, LayoutInflater uses root only for layout params
    // and does not add the view to it.
    return ViewDataBinding.<ItemQaCategoryTopicBinding>inflateInternal(inflater, R.layout.item_qa_category_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQaCategoryTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQaCategoryTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view gets no container layout params and stays detached.
    return ViewDataBinding.<ItemQaCategoryTopicBinding>inflateInternal(inflater, R.layout.item_qa_category_topic, null, false, component);
  }

  public static ItemQaCategoryTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQaCategoryTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from item_qa_category_topic; a view from another layout
    // yields a binding that cannot be cast to this type.
    return (ItemQaCategoryTopicBinding)bind(component, view, R.layout.item_qa_category_topic);
  }
}
