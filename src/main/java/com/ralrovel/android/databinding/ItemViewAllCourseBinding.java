/*
 * Declares the course card layout. Its views include a MaterialCardView rootLayout, an ImageButton
 * ivBookmark, a TextView btnCta and a nested ViewProgressBinding for the progress bar. It also
 * holds three bindable inputs: the CoachProgramme course, a session count and an upcoming flag.
 * Setters are abstract and left to a subclass, getters return the stored values, and the static
 * methods either inflate item_view_all_course or bind an existing view to it.
 */
package com.ralrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralrovel.android.R;
import com.ralrovel.appservice.datamodel.CoachProgramme;

public abstract class ItemViewAllCourseBinding extends ViewDataBinding {
  /**
   * Barrier and Guideline are ConstraintLayout helpers that position other views and draw nothing
   * themselves.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView btnCta;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageButton ivBookmark;

  /**
   * The progress bar is exposed as its own binding object, so its views and values are reached
   * through progressBar rather than through this class.
   */
  @NonNull
  public final ViewProgressBinding progressBar;

  @NonNull
  public final MaterialCardView rootLayout;

  @NonNull
  public final TextView tvCompleted;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final TextView tvFutureCourse;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stored by the subclass's setCourse and returned as is by getCourse; it may be null.
   */
  @Bindable
  protected CoachProgramme mCourse;

  /**
   * This and the field below are boxed Integer and Boolean, so each can also be null besides a
   * number or true and false.
   */
  @Bindable
  protected Integer mSessionsCompleted;

  @Bindable
  protected Boolean mIsUpcoming;

  /**
   * Only stores the views and the nested binding; no value is bound until the subclass's setters
   * and a rebind run.
   */
  protected ItemViewAllCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, TextView btnCta, Guideline guideline, ImageView ivBackground,
      ImageButton ivBookmark, ViewProgressBinding progressBar, MaterialCardView rootLayout,
      TextView tvCompleted, TextView tvCourse, TextView tvFutureCourse, TextView tvSubtitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btnCta = btnCta;
    this.guideline = guideline;
    this.ivBackground = ivBackground;
    this.ivBookmark = ivBookmark;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.tvCompleted = tvCompleted;
    this.tvCourse = tvCourse;
    this.tvFutureCourse = tvFutureCourse;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setCourse(@Nullable CoachProgramme course);

  @Nullable
  public CoachProgramme getCourse() {
    return mCourse;
  }

  public abstract void setSessionsCompleted(@Nullable Integer sessionsCompleted);

  @Nullable
  public Integer getSessionsCompleted() {
    return mSessionsCompleted;
  }

  public abstract void setIsUpcoming(@Nullable Boolean isUpcoming);

  @Nullable
  public Boolean getIsUpcoming() {
    return mIsUpcoming;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemViewAllCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewAllCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewAllCourseBinding>inflateInternal(inflater, R.layout.item_view_all_course, root, attachToRoot, component);
  }

  /**
   * With no parent and no attach, LayoutInflater ignores the root element's layout parameters in
   * the XML.
   */
  @NonNull
  public static ItemViewAllCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewAllCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemViewAllCourseBinding>inflateInternal(inflater, R.layout.item_view_all_course, null, false, component);
  }

  public static ItemViewAllCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The generic bind result is cast, so the view must come from item_view_all_course.
   */
  @Deprecated
  public static ItemViewAllCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewAllCourseBinding)bind(component, view, R.layout.item_view_all_course);
  }
}
