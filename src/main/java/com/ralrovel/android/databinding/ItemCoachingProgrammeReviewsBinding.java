/*
 * Holds the RecyclerView and title text view of a coaching programme reviews item. Its static
 * factories inflate item_coaching_programme_reviews or bind an existing view of that layout.
 * Unlike the single-review binding, it declares no bindable model or setter, so nothing here
 * writes to these views; callers reach them through the public fields. Overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind.
 */
package com.ralrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrovel.android.R;

public abstract class ItemCoachingProgrammeReviewsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvReviews;

  @NonNull
  public final TextView tvTitle;

  protected ItemCoachingProgrammeReviewsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvReviews, TextView tvTitle) {
    // The views come already mapped from the layout and are stored as final public fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvReviews = rvReviews;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemCoachingProgrammeReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoachingProgrammeReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCoachingProgrammeReviewsBinding>inflateInternal(inflater, R.layout.item_coaching_programme_reviews, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoachingProgrammeReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoachingProgrammeReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCoachingProgrammeReviewsBinding>inflateInternal(inflater, R.layout.item_coaching_programme_reviews, null, false, component);
  }

  @NonNull
  public static ItemCoachingProgrammeReviewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoachingProgrammeReviewsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the library bind returns a plain ViewDataBinding for the layout
    // id.
    return (ItemCoachingProgrammeReviewsBinding)bind(component, view, R.layout.item_coaching_programme_reviews);
  }
}
