/*
 * Declares the abstract binding for the single-line profile link row: a title TextView and an
 * arrow ImageView, plus the ProfileItem shown. An instance comes from one of the static inflate
 * methods, or from bind on a view that is already inflated. The caller then passes an item through
 * setProfileItem, which the concrete subclass implements; only the title is filled from the item,
 * and the arrow is exposed for code that needs it.
 */
package com.ralrovel.android.databinding;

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
import com.ralrovel.android.model.profile.ProfileItem;

public abstract class ItemProfileSingleLineLinkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvTitle;

  /**
   * Item last handed to setProfileItem, or null before any call; the subclass writes it and
   * getProfileItem returns it unchanged.
   */
  @Bindable
  protected ProfileItem mProfileItem;

  protected ItemProfileSingleLineLinkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArrow, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the concrete binding can store the item and mark the title for redrawing in one
   * call.
   */
  public abstract void setProfileItem(@Nullable ProfileItem profileItem);

  @Nullable
  public ProfileItem getProfileItem() {
    return mProfileItem;
  }

  @NonNull
  public static ItemProfileSingleLineLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default binding component and delegates, so this overload and the
    // four-argument one inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileSingleLineLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProfileSingleLineLinkBinding>inflateInternal(inflater, R.layout.item_profile_single_line_link, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileSingleLineLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileSingleLineLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is detached until the
    // caller adds it.
    return ViewDataBinding.<ItemProfileSingleLineLinkBinding>inflateInternal(inflater, R.layout.item_profile_single_line_link, null, false, component);
  }

  public static ItemProfileSingleLineLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileSingleLineLinkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the single-line link layout; the library creates
    // or reuses that view's binding.
    return (ItemProfileSingleLineLinkBinding)bind(component, view, R.layout.item_profile_single_line_link);
  }
}
