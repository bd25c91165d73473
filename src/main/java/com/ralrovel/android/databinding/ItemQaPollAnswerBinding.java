/*
 * Declares the typed binding for the item_qa_poll_answer layout. It holds six public view
 * references fixed at construction, fifteen nullable bindable variables, and static factories that
 * either inflate that layout or attach to an existing root of it. Each variable has a concrete
 * getter that returns its protected field and an abstract setter, so a subclass decides how a
 * stored value reaches the views. Callers obtain an instance through inflate or bind first, then
 * set variables.
 */
package com.ralrovel.android.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.android.R;

public abstract class ItemQaPollAnswerBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once in the constructor, so they point at the same
   * views for the binding's lifetime.
   */
  @NonNull
  public final ImageView ivAnswers;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ProgressBar pbPercentage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvAnswers;

  @NonNull
  public final TextView tvPercent;

  /**
   * Every bindable field starts as null, so each getter returns null until its setter has run; any
   * Boolean or Integer here may be null and must not be unboxed directly.
   */
  @Bindable
  protected Boolean mIsGeneralQuestion;

  @Bindable
  protected Boolean mIvVisibility;

  @Bindable
  protected Boolean mIvIsCorrect;

  @Bindable
  protected Boolean mIvTint;

  @Bindable
  protected Boolean mTvAnswersVisibility;

  @Bindable
  protected String mTvAnswersText;

  @Bindable
  protected Boolean mTvAnswersTextColorIsWhite;

  @Bindable
  protected Integer mTvAnswersTextGravity;

  @Bindable
  protected Boolean mTvAnswersTextAppearanceIsBold;

  @Bindable
  protected Integer mPbPercentageProgress;

  @Bindable
  protected Drawable mPbPercentageDrawable;

  @Bindable
  protected Boolean mPbPercentWithAnimation;

  @Bindable
  protected Boolean mTvPercentVisibility;

  @Bindable
  protected String mTvPercentText;

  @Bindable
  protected Boolean mPbLoadingVisibility;

  /**
   * _localFieldCount is the number of observable slots the parent class tracks; the subclass in
   * this document passes 0.
   */
  protected ItemQaPollAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAnswers, ProgressBar pbLoading, ProgressBar pbPercentage,
      ConstraintLayout rootLayout, TextView tvAnswers, TextView tvPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnswers = ivAnswers;
    this.pbLoading = pbLoading;
    this.pbPercentage = pbPercentage;
    this.rootLayout = rootLayout;
    this.tvAnswers = tvAnswers;
    this.tvPercent = tvPercent;
  }

  /**
   * Setters are abstract so the subclass both stores the value and arranges the view update; null
   * is an accepted argument.
   */
  public abstract void setIsGeneralQuestion(@Nullable Boolean isGeneralQuestion);

  @Nullable
  public Boolean getIsGeneralQuestion() {
    return mIsGeneralQuestion;
  }

  public abstract void setIvVisibility(@Nullable Boolean ivVisibility);

  @Nullable
  public Boolean getIvVisibility() {
    return mIvVisibility;
  }

  public abstract void setIvIsCorrect(@Nullable Boolean ivIsCorrect);

  @Nullable
  public Boolean getIvIsCorrect() {
    return mIvIsCorrect;
  }

  public abstract void setIvTint(@Nullable Boolean ivTint);

  @Nullable
  public Boolean getIvTint() {
    return mIvTint;
  }

  public abstract void setTvAnswersVisibility(@Nullable Boolean tvAnswersVisibility);

  @Nullable
  public Boolean getTvAnswersVisibility() {
    return mTvAnswersVisibility;
  }

  public abstract void setTvAnswersText(@Nullable String tvAnswersText);

  @Nullable
  public String getTvAnswersText() {
    return mTvAnswersText;
  }

  public abstract void setTvAnswersTextColorIsWhite(@Nullable Boolean tvAnswersTextColorIsWhite);

  @Nullable
  public Boolean getTvAnswersTextColorIsWhite() {
    return mTvAnswersTextColorIsWhite;
  }

  public abstract void setTvAnswersTextGravity(@Nullable Integer tvAnswersTextGravity);

  @Nullable
  public Integer getTvAnswersTextGravity() {
    return mTvAnswersTextGravity;
  }

  public abstract void setTvAnswersTextAppearanceIsBold(
      @Nullable Boolean tvAnswersTextAppearanceIsBold);

  @Nullable
  public Boolean getTvAnswersTextAppearanceIsBold() {
    return mTvAnswersTextAppearanceIsBold;
  }

  /**
   * Returns the stored Integer as set, possibly null, not an unboxed or clamped progress value.
   */
  public abstract void setPbPercentageProgress(@Nullable Integer pbPercentageProgress);

  @Nullable
  public Integer getPbPercentageProgress() {
    return mPbPercentageProgress;
  }

  public abstract void setPbPercentageDrawable(@Nullable Drawable pbPercentageDrawable);

  @Nullable
  public Drawable getPbPercentageDrawable() {
    return mPbPercentageDrawable;
  }

  public abstract void setPbPercentWithAnimation(@Nullable Boolean pbPercentWithAnimation);

  @Nullable
  public Boolean getPbPercentWithAnimation() {
    return mPbPercentWithAnimation;
  }

  public abstract void setTvPercentVisibility(@Nullable Boolean tvPercentVisibility);

  @Nullable
  public Boolean getTvPercentVisibility() {
    return mTvPercentVisibility;
  }

  public abstract void setTvPercentText(@Nullable String tvPercentText);

  @Nullable
  public String getTvPercentText() {
    return mTvPercentText;
  }

  public abstract void setPbLoadingVisibility(@Nullable Boolean pbLoadingVisibility);

  @Nullable
  public Boolean getPbLoadingVisibility() {
    return mPbLoadingVisibility;
  }

  /**
   * Uses the app-wide default binding component; with attachToRoot true the inflated view is added
   * to root, as with LayoutInflater.
   */
  @NonNull
  public static ItemQaPollAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the two-argument form, always with the
   * item_qa_poll_answer layout id, and passes the component through unchanged.
   */
  @NonNull
  @Deprecated
  public static ItemQaPollAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQaPollAnswerBinding>inflateInternal(inflater, R.layout.item_qa_poll_answer, root, attachToRoot, component);
  }

  /**
   * There is no parent, so the inflated view is not attached to any container.
   */
  @NonNull
  public static ItemQaPollAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQaPollAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQaPollAnswerBinding>inflateInternal(inflater, R.layout.item_qa_poll_answer, null, false, component);
  }

  /**
   * view must be the root of an already inflated item_qa_poll_answer layout; the result is cast to
   * this type.
   */
  public static ItemQaPollAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQaPollAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemQaPollAnswerBinding)bind(component, view, R.layout.item_qa_poll_answer);
  }
}
