/*
 * Declares the abstract binding for the profile logout row layout: a logout button and a version
 * TextView, plus the ProfileItem that feeds them. Instances come from the static inflate methods
 * or from bind on a view that is already inflated. The caller then supplies an item through
 * setProfileItem, which the concrete subclass implements, and the binding copies text from the
 * item into both views.
 */
package com.ralrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.android.R;
import com.ralrovel.android.model.profile.ProfileItem;

public abstract class ItemProfileLogoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLogout;

  @NonNull
  public final TextView tvVersion;

  /**
   * Item last passed to setProfileItem, or null before the first call; the subclass writes it and
   * getProfileItem returns it.
   */
  @Bindable
  protected ProfileItem mProfileItem;

  protected ItemProfileLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLogout, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogout = btnLogout;
    this.tvVersion = tvVersion;
  }

  /**
   * Abstract so the concrete class can store the item and schedule the button and version text
   * update together.
   */
  public abstract void setProfileItem(@Nullable ProfileItem profileItem);

  @Nullable
  public ProfileItem getProfileItem() {
    return mProfileItem;
  }

  @NonNull
  public static ItemProfileLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the library's default binding component, so this overload inflates the same logout
    // layout as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProfileLogoutBinding>inflateInternal(inflater, R.layout.item_profile_logout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ItemProfileLogoutBinding>inflateInternal(inflater, R.layout.item_profile_logout, null, false, component);
  }

  public static ItemProfileLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view from the logout layout; the cast assumes the view
    // came from that layout.
    return (ItemProfileLogoutBinding)bind(component, view, R.layout.item_profile_logout);
  }
}
