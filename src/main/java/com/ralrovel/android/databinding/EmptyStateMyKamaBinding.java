/*
 * Gives typed access to the views of the empty_state_my_kama layout, including a nested binding
 * for an included course layout, and declares four bindable variables. Callers set course,
 * sessionsCompleted, isUpcoming and shouldShowProgramme through abstract setters that a subclass
 * implements. The getters return the matching protected fields. Every inflate and bind overload
 * ends in ViewDataBinding with R.layout.empty_state_my_kama, and the overloads without a component
 * first fill in DataBindingUtil's default.
 */
package com.ralrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.android.R;
import com.ralrovel.appservice.datamodel.CoachProgramme;

public abstract class EmptyStateMyKamaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icBookmark;

  /**
   * A nested binding rather than a plain view. The included layout's views and variables are
   * reached through this object, not through fields on this class.
   */
  @NonNull
  public final ItemCourseBinding incProgramme;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvHeader;

  /**
   * Holds whatever the subclass last stored from setCourse, and getCourse returns it unchanged,
   * null included.
   */
  @Bindable
  protected CoachProgramme mCourse;

  /**
   * A boxed Integer, so null is a possible value that is distinct from 0.
   */
  @Bindable
  protected Integer mSessionsCompleted;

  /**
   * A boxed Boolean, so it can be null as well as true or false.
   */
  @Bindable
  protected Boolean mIsUpcoming;

  /**
   * A boxed Boolean like mIsUpcoming, so null is possible and getShouldShowProgramme can return
   * it.
   */
  @Bindable
  protected Boolean mShouldShowProgramme;

  /**
   * Stores views that were located by the caller, including the nested binding, and passes
   * _localFieldCount to ViewDataBinding.
   */
  protected EmptyStateMyKamaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icBookmark, ItemCourseBinding incProgramme, TextView tvBody, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icBookmark = icBookmark;
    this.incProgramme = incProgramme;
    this.tvBody = tvBody;
    this.tvHeader = tvHeader;
  }

  /**
   * Abstract, so the subclass decides how a new course is stored and when the views update.
   */
  public abstract void setCourse(@Nullable CoachProgramme course);

  @Nullable
  public CoachProgramme getCourse() {
    return mCourse;
  }

  /**
   * Abstract, so the subclass chooses how this count reaches the views.
   */
  public abstract void setSessionsCompleted(@Nullable Integer sessionsCompleted);

  @Nullable
  public Integer getSessionsCompleted() {
    return mSessionsCompleted;
  }

  /**
   * Abstract, so the subclass handles storing the flag and scheduling a rebind.
   */
  public abstract void setIsUpcoming(@Nullable Boolean isUpcoming);

  @Nullable
  public Boolean getIsUpcoming() {
    return mIsUpcoming;
  }

  /**
   * Abstract, so the subclass stores the flag and applies it to the views.
   */
  public abstract void setShouldShowProgramme(@Nullable Boolean shouldShowProgramme);

  @Nullable
  public Boolean getShouldShowProgramme() {
    return mShouldShowProgramme;
  }

  @NonNull
  public static EmptyStateMyKamaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyStateMyKamaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters, following LayoutInflater.
    return ViewDataBinding.<EmptyStateMyKamaBinding>inflateInternal(inflater, R.layout.empty_state_my_kama, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyStateMyKamaBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and delegates to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyStateMyKamaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view is returned detached.
    return ViewDataBinding.<EmptyStateMyKamaBinding>inflateInternal(inflater, R.layout.empty_state_my_kama, null, false, component);
  }

  @NonNull
  public static EmptyStateMyKamaBinding bind(@NonNull View view) {
    // Builds a binding for a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyStateMyKamaBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding to create for the view, and the cast expects it to be of
    // this type.
    return (EmptyStateMyKamaBinding)bind(component, view, R.layout.empty_state_my_kama);
  }
}
