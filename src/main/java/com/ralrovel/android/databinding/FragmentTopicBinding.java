/*
 * Typed view holder for the topic screen layout. The static inflate and bind methods pass
 * R.layout.fragment_topic to ViewDataBinding, which builds the concrete binding and fills the
 * public final fields through the protected constructor. Three of those fields are nested bindings
 * for included layouts, so callers reach views inside them through incCategory, incContent and
 * progressLayout. The view model lives in mViewModel: only the subclass's setViewModel changes it,
 * and getViewModel just reads it back.
 */
package com.ralrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralrovel.android.R;
import com.ralrovel.android.ui.qa.topic.TopicViewModel;

public abstract class FragmentTopicBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout ctl;

  @NonNull
  public final ImageView expandedImage;

  @NonNull
  public final ItemQaCategoryBinding incCategory;

  @NonNull
  public final ItemQaContentBinding incContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final HudProgressBinding progressLayout;

  @NonNull
  public final NestedScrollView rootLayout;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected TopicViewModel mViewModel;

  /**
   * Each view argument is stored unchanged. _localFieldCount tells the base class how many
   * observable sources the subclass will register.
   */
  protected FragmentTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout ctl, ImageView expandedImage,
      ItemQaCategoryBinding incCategory, ItemQaContentBinding incContent, ImageView ivBack,
      HudProgressBinding progressLayout, NestedScrollView rootLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.ctl = ctl;
    this.expandedImage = expandedImage;
    this.incCategory = incCategory;
    this.incContent = incContent;
    this.ivBack = ivBack;
    this.progressLayout = progressLayout;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable TopicViewModel viewModel);

  @Nullable
  public TopicViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * params, and the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component object and pass it straight to
   * inflateInternal together with this layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTopicBinding>inflateInternal(inflater, R.layout.fragment_topic, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view and without attaching, so the caller decides where the returned
   * root goes.
   */
  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTopicBinding>inflateInternal(inflater, R.layout.fragment_topic, null, false, component);
  }

  /**
   * For a view that was already inflated from fragment_topic. The cast assumes the view really
   * comes from that layout.
   */
  @NonNull
  public static FragmentTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTopicBinding)bind(component, view, R.layout.fragment_topic);
  }
}
