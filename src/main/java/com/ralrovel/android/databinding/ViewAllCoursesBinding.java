/*
 * Exposes the RecyclerView of the view_all_courses layout and the factories that inflate or bind
 * it. The binding holds no data of its own. Whatever fills the list works through the rvCourses
 * field, and every factory resolves R.layout.view_all_courses through ViewDataBinding.
 */
package com.ralrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrovel.android.R;

/**
 * Binding for view_all_courses: the list of all courses.
 */
public abstract class ViewAllCoursesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCourses;

  /**
   * The concrete subclass passes the list it found in the tree; zero local fields means nothing
   * observable is tracked.
   */
  protected ViewAllCoursesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCourses) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCourses = rvCourses;
  }

  /**
   * With attachToRoot true the layout joins root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ViewAllCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAllCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAllCoursesBinding>inflateInternal(inflater, R.layout.view_all_courses, root, attachToRoot, component);
  }

  /**
   * Creates a detached tree, so the caller must add getRoot() to its container.
   */
  @NonNull
  public static ViewAllCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAllCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAllCoursesBinding>inflateInternal(inflater, R.layout.view_all_courses, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_all_courses and casts the result to this type.
   */
  @NonNull
  public static ViewAllCoursesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAllCoursesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAllCoursesBinding)bind(component, view, R.layout.view_all_courses);
  }
}
