/*
 * Declares the binding for the item_qa_header layout. It exposes the avatar image and the root
 * layout and holds four bindable values: the title, the topic flag, the image url and the
 * placeholder drawable. Getters return the stored field. The setters are abstract; in
 * ItemQaHeaderBindingImpl they store the value, mark it dirty and request a rebind that updates
 * the views.
 */
package com.ralrovel.android.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.android.R;

public abstract class ItemQaHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Bindable fields start null, and the getters return null until the matching setter runs.
   */
  @Bindable
  protected String mTitle;

  /**
   * Boxed so it can be null; ItemQaHeaderBindingImpl unboxes null as false.
   */
  @Bindable
  protected Boolean mIsFromTopic;

  @Bindable
  protected String mUrl;

  /**
   * Passed along with the url whenever the avatar image is loaded.
   */
  @Bindable
  protected Drawable mPlaceholder;

  /**
   * The views arrive already mapped, and rootLayout is the layout's root view itself.
   */
  protected ItemQaHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.rootLayout = rootLayout;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setIsFromTopic(@Nullable Boolean isFromTopic);

  @Nullable
  public Boolean getIsFromTopic() {
    return mIsFromTopic;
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
  public static ItemQaHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQaHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves R.layout.item_qa_header and returns the binding created for the inflated view.
    return ViewDataBinding.<ItemQaHeaderBinding>inflateInternal(inflater, R.layout.item_qa_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQaHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQaHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the caller to attach the view.
    return ViewDataBinding.<ItemQaHeaderBinding>inflateInternal(inflater, R.layout.item_qa_header, null, false, component);
  }

  public static ItemQaHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQaHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_qa_header; the cast expects a binding for that
    // layout.
    return (ItemQaHeaderBinding)bind(component, view, R.layout.item_qa_header);
  }
}
