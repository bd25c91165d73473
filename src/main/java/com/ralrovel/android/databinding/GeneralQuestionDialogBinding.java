/*
 * Typed view holder for general_question_dialog, exposing its close icon, root ConstraintLayout,
 * answer RecyclerView, and note and title TextViews. Unlike the fragment bindings, it takes three
 * separate layout variables, a background drawable, an image drawable and a title string. They are
 * set through abstract setters left to the subclass and read back through plain getters. The
 * static inflate and bind methods pass the layout id to ViewDataBinding, which creates the
 * concrete binding.
 */
package com.ralrovel.android.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrovel.android.R;

public abstract class GeneralQuestionDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvAnswers;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each of these three stays null until its setter is called. The getters only return the last
   * value stored here and do not read the views.
   */
  @Bindable
  protected Drawable mBackground;

  @Bindable
  protected Drawable mImage;

  @Bindable
  protected String mTitle;

  /**
   * The five views are stored unchanged. _localFieldCount is passed to the base class for the
   * subclass's observed sources.
   */
  protected GeneralQuestionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ConstraintLayout rootLayout, RecyclerView rvAnswers, TextView tvNote,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rootLayout = rootLayout;
    this.rvAnswers = rvAnswers;
    this.tvNote = tvNote;
    this.tvTitle = tvTitle;
  }

  /**
   * Subclasses apply the new value to the layout. Passing null is allowed.
   */
  public abstract void setBackground(@Nullable Drawable background);

  @Nullable
  public Drawable getBackground() {
    return mBackground;
  }

  public abstract void setImage(@Nullable Drawable image);

  @Nullable
  public Drawable getImage() {
    return mImage;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout params and the
   * caller adds the returned view.
   */
  @NonNull
  public static GeneralQuestionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component object and pass it straight to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static GeneralQuestionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GeneralQuestionDialogBinding>inflateInternal(inflater, R.layout.general_question_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, leaving placement to the caller.
   */
  @NonNull
  public static GeneralQuestionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralQuestionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GeneralQuestionDialogBinding>inflateInternal(inflater, R.layout.general_question_dialog, null, false, component);
  }

  @NonNull
  public static GeneralQuestionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from general_question_dialog.
   */
  @NonNull
  @Deprecated
  public static GeneralQuestionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (GeneralQuestionDialogBinding)bind(component, view, R.layout.general_question_dialog);
  }
}
