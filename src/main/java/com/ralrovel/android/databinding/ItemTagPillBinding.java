/*
 * Declares the tag pill layout, whose single view tvBodyTag is also its root, together with a
 * bindable Tag and static factories that inflate item_tag_pill or bind an existing view.
 */
package com.ralrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.android.R;
import com.ralrovel.appservice.datamodel.Tag;

public abstract class ItemTagPillBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBodyTag;

  /**
   * Holds the last Tag passed to the subclass's setTag; getTag returns it unchanged, and it may be
   * null.
   */
  @Bindable
  protected Tag mTag;

  protected ItemTagPillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBodyTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBodyTag = tvBodyTag;
  }

  /**
   * The parameter is this layout's Tag model, not a view tag.
   */
  public abstract void setTag(@Nullable Tag tag);

  @Nullable
  public Tag getTag() {
    return mTag;
  }

  @NonNull
  public static ItemTagPillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagPillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_tag_pill; attachToRoot controls whether the pill is added to root.
    return ViewDataBinding.<ItemTagPillBinding>inflateInternal(inflater, R.layout.item_tag_pill, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTagPillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagPillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, LayoutInflater drops the root layout parameters from the
    // XML.
    return ViewDataBinding.<ItemTagPillBinding>inflateInternal(inflater, R.layout.item_tag_pill, null, false, component);
  }

  public static ItemTagPillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTagPillBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic result is cast, so view must be inflated from item_tag_pill.
    return (ItemTagPillBinding)bind(component, view, R.layout.item_tag_pill);
  }
}
