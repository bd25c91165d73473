/*
 * Exposes the views of the view_courses layout: a RecyclerView, a view-all text and a section
 * title. It also provides the factories that inflate or bind that layout. No model is attached, so
 * any list content, title text or click handling has to be set by code holding these fields. Every
 * factory resolves R.layout.view_courses through ViewDataBinding.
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

/**
 * Binding for view_courses: the horizontal course list with its view-all link.
 */
public abstract class ViewCoursesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCourses;

  @NonNull
  public final TextView tvCoursesViewAll;

  @NonNull
  public final TextView tvSectionTitle;

  /**
   * The concrete subclass passes the views in the order list, view-all, title; zero local fields
   * means nothing observable is tracked.
   */
  protected ViewCoursesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCourses,
      TextView tvCoursesViewAll,
      TextView tvSectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCourses = rvCourses;
    this.tvCoursesViewAll = tvCoursesViewAll;
    this.tvSectionTitle = tvSectionTitle;
  }

  /**
   * With attachToRoot true the tree is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ViewCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCoursesBinding>inflateInternal(inflater, R.layout.view_courses, root, attachToRoot, component);
  }

  /**
   * Creates a detached tree, so the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static ViewCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCoursesBinding>inflateInternal(inflater, R.layout.view_courses, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_courses and casts the result to this type.
   */
  @NonNull
  public static ViewCoursesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCoursesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCoursesBinding)bind(component, view, R.layout.view_courses);
  }
}
