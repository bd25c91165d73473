/*
 * Binds the item_qa_coach layout by holding its avatar image and its course and name text views,
 * plus four inputs: name, course, image URL and a placeholder drawable. The inflate overloads
 * build the views from the layout resource, and bind wraps an existing view. The shorter overloads
 * add DataBindingUtil's default component and forward to the longer ones. The getters return the
 * stored fields, while the abstract setters leave it to a subclass to store each value and
 * schedule the view update.
 */
package com.ralrovel.android.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.android.R;

public abstract class ItemQaCoachBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final TextView tvName;

  /**
   * Last name handed to setName; a subclass copies it into tvName.
   */
  @Bindable
  protected String mName;

  @Bindable
  protected String mCourse;

  /**
   * Image address that a subclass loads into ivAvatar.
   */
  @Bindable
  protected String mUrl;

  /**
   * Drawable a subclass shows in ivAvatar along with the URL load; it may be null.
   */
  @Bindable
  protected Drawable mPlaceholder;

  /**
   * The subclass finds the avatar, course and name views in the inflated tree and passes them here
   * in that order.
   */
  protected ItemQaCoachBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, TextView tvCourse, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvCourse = tvCourse;
    this.tvName = tvName;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setCourse(@Nullable String course);

  @Nullable
  public String getCourse() {
    return mCourse;
  }

  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  public abstract void setPlaceholder(@Nullable Drawable placeholder);

  @Nullable
  public Drawable getPlaceholder() {
    return mPlaceholder;
  }

  @NonNull
  public static ItemQaCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQaCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root, if non-null, only supplies layout params and the view is not
    // added to it.
    return ViewDataBinding.<ItemQaCoachBinding>inflateInternal(inflater, R.layout.item_qa_coach, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQaCoachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQaCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params are applied and the view stays
    // detached.
    return ViewDataBinding.<ItemQaCoachBinding>inflateInternal(inflater, R.layout.item_qa_coach, null, false, component);
  }

  public static ItemQaCoachBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQaCoachBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_qa_coach; a view from another layout yields a binding that
    // cannot be cast here.
    return (ItemQaCoachBinding)bind(component, view, R.layout.item_qa_coach);
  }
}
