/*
 * Holds the two image views of a coaching programme intro item and the intro model bound to them.
 * Its static factories either inflate item_coaching_programme_intro or bind an existing view of
 * that layout. Each factory without a component argument hands DataBindingUtil's default component
 * to its deprecated twin. That twin calls ViewDataBinding.inflateInternal or bind with the same
 * layout resource.
 */
package com.ralrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.android.R;
import com.ralrovel.android.util.TopCropImageView;
import com.ralrovel.appservice.datamodel.CoachingProgrammeIntro;

public abstract class ItemCoachingProgrammeIntroBinding extends ViewDataBinding {
  @NonNull
  public final TopCropImageView ivIntro;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Read through getIntro; stays null until setIntro is called.
   */
  @Bindable
  protected CoachingProgrammeIntro mIntro;

  protected ItemCoachingProgrammeIntroBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TopCropImageView ivIntro, ImageView ivPlay) {
    // The subclass passes its local field count and the views it has already mapped from the
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIntro = ivIntro;
    this.ivPlay = ivPlay;
  }

  /**
   * Implementations store the model in mIntro, mark it dirty and request a rebind.
   */
  public abstract void setIntro(@Nullable CoachingProgrammeIntro Intro);

  @Nullable
  public CoachingProgrammeIntro getIntro() {
    return mIntro;
  }

  @NonNull
  public static ItemCoachingProgrammeIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, a non-null root still supplies layout parameters to the inflated
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoachingProgrammeIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCoachingProgrammeIntroBinding>inflateInternal(inflater, R.layout.item_coaching_programme_intro, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoachingProgrammeIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoachingProgrammeIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCoachingProgrammeIntroBinding>inflateInternal(inflater, R.layout.item_coaching_programme_intro, null, false, component);
  }

  @NonNull
  public static ItemCoachingProgrammeIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoachingProgrammeIntroBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the library bind returns a plain ViewDataBinding for the layout
    // id.
    return (ItemCoachingProgrammeIntroBinding)bind(component, view, R.layout.item_coaching_programme_intro);
  }
}
