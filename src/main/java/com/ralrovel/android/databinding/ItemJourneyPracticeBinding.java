/*
 * Declares the journey practice card binding: six view references, five bindable values (saved
 * flag, title, info text, thumbnail URL and placeholder drawable) and factories that inflate or
 * bind item_journey_practice. The setters are abstract and left to a subclass, which stores each
 * value and updates the views. Each getter returns its stored field, which is null until the
 * matching setter runs.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralrovel.android.R;

public abstract class ItemJourneyPracticeBinding extends ViewDataBinding {
  /**
   * View fields are final and assigned once in the constructor from the views the subclass maps.
   */
  @NonNull
  public final MaterialCardView cvContainer;

  @NonNull
  public final ImageView ivBookmark;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvInfo;

  /**
   * The five bindable fields are protected so the subclass setters can assign them before
   * rebinding.
   */
  @Bindable
  protected Boolean mIsSaved;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mInfo;

  @Bindable
  protected String mThumbnailUrl;

  /**
   * Held as the same Drawable instance that was passed in; getPlaceholder returns it as is.
   */
  @Bindable
  protected Drawable mPlaceholder;

  /**
   * The local field count passed to the base class tells it how many observable fields the
   * subclass tracks.
   */
  protected ItemJourneyPracticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cvContainer, ImageView ivBookmark, ImageView ivContent, ImageView ivPlay,
      ConstraintLayout rootView, TextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvContainer = cvContainer;
    this.ivBookmark = ivBookmark;
    this.ivContent = ivContent;
    this.ivPlay = ivPlay;
    this.rootView = rootView;
    this.tvInfo = tvInfo;
  }

  public abstract void setIsSaved(@Nullable Boolean isSaved);

  @Nullable
  public Boolean getIsSaved() {
    return mIsSaved;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setInfo(@Nullable String info);

  @Nullable
  public String getInfo() {
    return mInfo;
  }

  public abstract void setThumbnailUrl(@Nullable String thumbnailUrl);

  @Nullable
  public String getThumbnailUrl() {
    return mThumbnailUrl;
  }

  public abstract void setPlaceholder(@Nullable Drawable placeholder);

  @Nullable
  public Drawable getPlaceholder() {
    return mPlaceholder;
  }

  /**
   * Uses the default component. With attachToParent true, the inflated root is added to parent.
   */
  @NonNull
  public static ItemJourneyPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJourneyPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemJourneyPracticeBinding>inflateInternal(inflater, R.layout.item_journey_practice, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached to any view group.
   */
  @NonNull
  public static ItemJourneyPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJourneyPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemJourneyPracticeBinding>inflateInternal(inflater, R.layout.item_journey_practice, null, false, component);
  }

  /**
   * The view must be the root of an item_journey_practice layout; the result is cast to this type.
   */
  public static ItemJourneyPracticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJourneyPracticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemJourneyPracticeBinding)bind(component, view, R.layout.item_journey_practice);
  }
}
