/*
 * Serves as the abstract base for the meditation item binding. It exposes the layout's views as
 * public final fields and holds one nullable Meditation variable, whose setter a generated
 * subclass supplies. The static inflate and bind methods take the default binding component from
 * DataBindingUtil and delegate to ViewDataBinding, which builds the concrete binding for the
 * item_meditation layout.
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
import com.ralrovel.appservice.datamodel.Meditation;

public abstract class ItemMeditationBinding extends ViewDataBinding {
  public final Guideline guideline;

  public final ImageView ivBackground;

  public final ImageView ivPlay;

  public final TextView tvBodyTag;

  public final TextView tvCompleted;

  public final TextView tvDuration;

  public final TextView tvLocationTag;

  public final TextView tvTitle;

  /**
   * Written by the subclass setter and read back by getMeditation; null is allowed.
   */
  @Bindable
  protected Meditation mMeditation;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * arrive already cast from the mapped layout.
   */
  protected ItemMeditationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ImageView ivBackground, ImageView ivPlay, TextView tvBodyTag,
      TextView tvCompleted, TextView tvDuration, TextView tvLocationTag, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.ivBackground = ivBackground;
    this.ivPlay = ivPlay;
    this.tvBodyTag = tvBodyTag;
    this.tvCompleted = tvCompleted;
    this.tvDuration = tvDuration;
    this.tvLocationTag = tvLocationTag;
    this.tvTitle = tvTitle;
  }

  public abstract void setMeditation(@Nullable Meditation meditation);

  @Nullable
  public Meditation getMeditation() {
    return mMeditation;
  }

  @NonNull
  public static ItemMeditationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Preferred entry point. With attachToRoot true the inflated view is added to root; with
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemMeditationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMeditationBinding>inflateInternal(inflater, R.layout.item_meditation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMeditationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item is not attached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemMeditationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMeditationBinding>inflateInternal(inflater, R.layout.item_meditation, null, false, component);
  }

  /**
   * Binds a view already inflated from item_meditation and casts the result to this type.
   */
  public static ItemMeditationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static ItemMeditationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMeditationBinding)bind(component, view, R.layout.item_meditation);
  }
}
