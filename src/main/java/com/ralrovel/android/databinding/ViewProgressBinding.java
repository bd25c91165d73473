/*
 * Holds typed references to the progress bar, its group and the progress text of the view_progress
 * layout. It also declares two bindable inputs: a CoachProgramme and a count of completed
 * sessions. A caller creates an instance through inflate or bind and then supplies both values
 * through the abstract setters. A concrete subclass must implement those setters to store the
 * values and refresh the views. The getters simply return the stored fields, which are null until
 * set.
 */
package com.ralrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.android.R;
import com.ralrovel.appservice.datamodel.CoachProgramme;

public abstract class ViewProgressBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Group progressGroup;

  @NonNull
  public final TextView tvProgress;

  @Bindable
  protected CoachProgramme mCourse;

  /**
   * A boxed Integer, so an unset count is null rather than 0; code unboxing the result of
   * getSessionsCompleted must handle null first.
   */
  @Bindable
  protected Integer mSessionsCompleted;

  protected ViewProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, Group progressGroup, TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.progressGroup = progressGroup;
    this.tvProgress = tvProgress;
  }

  /**
   * Abstract, so assigning through this setter is the only way to give mCourse a value from
   * outside a subclass.
   */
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

  @NonNull
  public static ViewProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<ViewProgressBinding>inflateInternal(inflater, R.layout.view_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ViewProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no layout parameters are applied until a caller adds the view
    // to a container.
    return ViewDataBinding.<ViewProgressBinding>inflateInternal(inflater, R.layout.view_progress, null, false, component);
  }

  public static ViewProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view_progress hierarchy instead of inflating one; the cast narrows the
    // base-class result.
    return (ViewProgressBinding)bind(component, view, R.layout.view_progress);
  }
}
