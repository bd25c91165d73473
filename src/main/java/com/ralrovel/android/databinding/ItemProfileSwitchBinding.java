/*
 * Abstract binding for the item_profile_switch layout: it holds typed references to a guideline, a
 * switch and two text views, plus a bindable ProfileItem that a concrete subclass pushes into
 * those views. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_profile_switch, and DataBindingUtil's default component fills in when none is
 * given. The bind methods wrap a view that has already been inflated, using the same layout id.
 * Callers hand in data through setProfileItem and read it back through getProfileItem.
 */
package com.ralrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.android.R;
import com.ralrovel.android.model.profile.ProfileItem;

public abstract class ItemProfileSwitchBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final SwitchCompat swView;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setProfileItem runs; the subclass writes it and getProfileItem returns it exactly
   * as stored.
   */
  @Bindable
  protected ProfileItem mProfileItem;

  /**
   * The subclass resolves the view references from the inflated tree before passing them in;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ItemProfileSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, SwitchCompat swView, AppCompatTextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.swView = swView;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * An implementation must store the item in mProfileItem, because getProfileItem reads only that
   * field.
   */
  public abstract void setProfileItem(@Nullable ProfileItem profileItem);

  @Nullable
  public ProfileItem getProfileItem() {
    return mProfileItem;
  }

  @NonNull
  public static ItemProfileSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProfileSwitchBinding>inflateInternal(inflater, R.layout.item_profile_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is detached, so the caller
    // must add it to a parent itself.
    return ViewDataBinding.<ItemProfileSwitchBinding>inflateInternal(inflater, R.layout.item_profile_switch, null, false, component);
  }

  public static ItemProfileSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library lookup which binding belongs to this view; the result is
    // then narrowed to this type.
    return (ItemProfileSwitchBinding)bind(component, view, R.layout.item_profile_switch);
  }
}
