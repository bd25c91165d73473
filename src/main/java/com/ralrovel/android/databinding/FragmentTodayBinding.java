/*
 * Holds typed references to the views of the fragment_today layout and two bindable variables: a
 * TodayViewModel and a Boolean icon state. The static inflate methods create the view tree through
 * ViewDataBinding.inflateInternal. The bind methods wrap a view that is already inflated.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one. The getters read protected fields, and the setters are
 * abstract, so a subclass decides how a new value reaches the views.
 */
package com.ralrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.android.R;
import com.ralrovel.android.ui.today.TodayViewModel;

public abstract class FragmentTodayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ItemQaContentBinding incContent;

  @NonNull
  public final ViewOverlayCourseInfoBinding incCourseInfoPopUp;

  @NonNull
  public final TodayEmptyStateBinding incEmptyState;

  @NonNull
  public final ViewOverlayTodayBtnBinding incTodayBtnPopUp;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayout llHeaderSessionInfo;

  @NonNull
  public final ViewProgressBinding progressBar;

  @NonNull
  public final HudProgressBinding progressLayout;

  @NonNull
  public final TextView tvCourseInfo;

  @NonNull
  public final TextView tvHeaderSessionTitle;

  @NonNull
  public final TextView tvHeaderSessionTitleSubTitle;

  @NonNull
  public final TextView tvHeaderToday;

  /**
   * Null until a subclass's setViewModel stores a value, so getViewModel can return null.
   */
  @Bindable
  protected TodayViewModel mViewModel;

  /**
   * A boxed Boolean, so null (never set) is a state distinct from false.
   */
  @Bindable
  protected Boolean mIsTodayIconUpState;

  /**
   * _localFieldCount is passed to the superclass unchanged. Every view argument is stored as
   * given, in the same order as the fields.
   */
  protected FragmentTodayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, ItemQaContentBinding incContent,
      ViewOverlayCourseInfoBinding incCourseInfoPopUp, TodayEmptyStateBinding incEmptyState,
      ViewOverlayTodayBtnBinding incTodayBtnPopUp, ImageView ivBack, ImageView ivNext,
      LinearLayout llHeaderSessionInfo, ViewProgressBinding progressBar,
      HudProgressBinding progressLayout, TextView tvCourseInfo, TextView tvHeaderSessionTitle,
      TextView tvHeaderSessionTitleSubTitle, TextView tvHeaderToday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.incContent = incContent;
    this.incCourseInfoPopUp = incCourseInfoPopUp;
    this.incEmptyState = incEmptyState;
    this.incTodayBtnPopUp = incTodayBtnPopUp;
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.llHeaderSessionInfo = llHeaderSessionInfo;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.tvCourseInfo = tvCourseInfo;
    this.tvHeaderSessionTitle = tvHeaderSessionTitle;
    this.tvHeaderSessionTitleSubTitle = tvHeaderSessionTitleSubTitle;
    this.tvHeaderToday = tvHeaderToday;
  }

  public abstract void setViewModel(@Nullable TodayViewModel viewModel);

  @Nullable
  public TodayViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setIsTodayIconUpState(@Nullable Boolean isTodayIconUpState);

  @Nullable
  public Boolean getIsTodayIconUpState() {
    return mIsTodayIconUpState;
  }

  @NonNull
  public static FragmentTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentTodayBinding>inflateInternal(inflater, R.layout.fragment_today, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTodayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, for callers that attach the view themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, layout parameters on the layout's root element
    // have no parent to resolve against.
    return ViewDataBinding.<FragmentTodayBinding>inflateInternal(inflater, R.layout.fragment_today, null, false, component);
  }

  /**
   * The view must come from R.layout.fragment_today, since binding is looked up with that layout
   * id.
   */
  public static FragmentTodayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTodayBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the superclass bind is cast to this type. That cast only fits when the layout
    // id matches this binding.
    return (FragmentTodayBinding)bind(component, view, R.layout.fragment_today);
  }
}
