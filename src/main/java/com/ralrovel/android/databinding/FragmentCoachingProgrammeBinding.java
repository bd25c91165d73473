/*
 * Gives typed access to the views of the fragment_coaching_programme layout and holds its single
 * bindable variable, a CoachingProgrammeViewModel. The static factories inflate or bind that
 * layout through ViewDataBinding, using the default component unless a component is passed in. A
 * subclass assigns the final view fields once in its constructor and implements setViewModel. The
 * getter returns whatever that setter last stored.
 */
package com.ralrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrovel.android.R;
import com.ralrovel.android.ui.coaching.coursedetails.CoachingProgrammeViewModel;

public abstract class FragmentCoachingProgrammeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final ConstraintLayout constraintContainer;

  /**
   * A ConstraintLayout Group, which applies visibility and elevation changes to every view it
   * references.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageButton ivBackArrow;

  /**
   * Its drawable is switched by the programme's saved flag in the subclass.
   */
  @NonNull
  public final ImageButton ivBookmark;

  /**
   * Binding of the included progress layout; its inner views are reached through this object.
   */
  @NonNull
  public final HudProgressBinding loadingView;

  @NonNull
  public final RecyclerView rvCoaching;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written through the subclass setter; null until a view model is set.
   */
  @Bindable
  protected CoachingProgrammeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The view arguments
   * arrive already resolved from the inflated tree.
   */
  protected FragmentCoachingProgrammeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnContinue, ConstraintLayout constraintContainer,
      Group group, ImageButton ivBackArrow, ImageButton ivBookmark,
      HudProgressBinding loadingView, RecyclerView rvCoaching, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.constraintContainer = constraintContainer;
    this.group = group;
    this.ivBackArrow = ivBackArrow;
    this.ivBookmark = ivBookmark;
    this.loadingView = loadingView;
    this.rvCoaching = rvCoaching;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable CoachingProgrammeViewModel viewModel);

  @Nullable
  public CoachingProgrammeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; when attachToRoot is true, the inflated tree is
   * added to root.
   */
  @NonNull
  public static FragmentCoachingProgrammeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCoachingProgrammeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCoachingProgrammeBinding>inflateInternal(inflater, R.layout.fragment_coaching_programme, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, leaving the caller to place the root view.
   */
  @NonNull
  public static FragmentCoachingProgrammeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCoachingProgrammeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCoachingProgrammeBinding>inflateInternal(inflater, R.layout.fragment_coaching_programme, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the cast assumes the view came from it.
   */
  @NonNull
  public static FragmentCoachingProgrammeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCoachingProgrammeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCoachingProgrammeBinding)bind(component, view, R.layout.fragment_coaching_programme);
  }
}
