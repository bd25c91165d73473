/*
 * Holds the reviewer and text views of a coaching programme review item, plus the review model
 * bound to them. Its static factories inflate item_coaching_programme_review or bind an existing
 * view of that layout. Overloads without a component forward DataBindingUtil's default component
 * to the deprecated overloads, which call ViewDataBinding.inflateInternal or bind.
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
import com.ralrovel.appservice.datamodel.CoachProgrammeReview;

public abstract class ItemCoachingProgrammeReviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvReviewer;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected CoachProgrammeReview mReview;

  protected ItemCoachingProgrammeReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvReviewer, TextView tvTitle) {
    // The subclass passes its local field count and the views it mapped from the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvReviewer = tvReviewer;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the model, set its dirty bit and request a rebind.
   */
  public abstract void setReview(@Nullable CoachProgrammeReview Review);

  @Nullable
  public CoachProgrammeReview getReview() {
    return mReview;
  }

  @NonNull
  public static ItemCoachingProgrammeReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoachingProgrammeReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCoachingProgrammeReviewBinding>inflateInternal(inflater, R.layout.item_coaching_programme_review, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoachingProgrammeReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoachingProgrammeReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCoachingProgrammeReviewBinding>inflateInternal(inflater, R.layout.item_coaching_programme_review, null, false, component);
  }

  @NonNull
  public static ItemCoachingProgrammeReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoachingProgrammeReviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the library bind returns a plain ViewDataBinding for the layout
    // id.
    return (ItemCoachingProgrammeReviewBinding)bind(component, view, R.layout.item_coaching_programme_review);
  }
}
