/*
 * Declares handles to the title, subtitle and tag views of a programme description, plus a
 * Guideline and accent and tag-background images, and a description property of type
 * CoachingProgrammeDescription. Callers set the property through setDescription, which the
 * concrete subclass implements, and getDescription returns the last value, or null before any. The
 * static inflate and bind methods all resolve to item_coaching_programme_description, with the
 * component-less overloads filling in DataBindingUtil's default component.
 */
package com.ralrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.android.R;
import com.ralrovel.appservice.datamodel.CoachingProgrammeDescription;

/**
 * Binding for item_coaching_programme_description: title, subtitle and tag of a coaching programme.
 */
public abstract class ItemCoachingProgrammeDescriptionBinding extends ViewDataBinding {
  /**
   * A layout guide exposed like the other views; nothing in this class writes to it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivAccent;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ImageView ivTagBackground;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only through the subclass's setDescription, so it is null on a fresh binding.
   */
  @Bindable
  protected CoachingProgrammeDescription mDescription;

  /**
   * Views arrive in the alphabetical order of their field names and are stored as given, so the
   * subclass has to pass its mapped slots in this order.
   */
  protected ItemCoachingProgrammeDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline,
      ImageView ivAccent,
      ImageView ivTag,
      ImageView ivTagBackground,
      TextView tvSubtitle,
      TextView tvTag,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.ivAccent = ivAccent;
    this.ivTag = ivTag;
    this.ivTagBackground = ivTagBackground;
    this.tvSubtitle = tvSubtitle;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so that the subclass decides how a new description reaches the views.
   */
  public abstract void setDescription(@Nullable CoachingProgrammeDescription description);

  @Nullable
  public CoachingProgrammeDescription getDescription() {
    return mDescription;
  }

  @NonNull
  public static ItemCoachingProgrammeDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoachingProgrammeDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step; attachToRoot decides whether the row is added to root.
    return ViewDataBinding.<ItemCoachingProgrammeDescriptionBinding>inflateInternal(inflater, R.layout.item_coaching_programme_description, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoachingProgrammeDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoachingProgrammeDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the returned root view is detached.
    return ViewDataBinding.<ItemCoachingProgrammeDescriptionBinding>inflateInternal(inflater, R.layout.item_coaching_programme_description, null, false, component);
  }

  @NonNull
  public static ItemCoachingProgrammeDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoachingProgrammeDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout.
    return (ItemCoachingProgrammeDescriptionBinding)bind(component, view, R.layout.item_coaching_programme_description);
  }
}
