/*
 * Exposes the coach detail layout's views as public final fields and holds one bindable coach
 * object. A subclass implements setCoach and turns the coach into view content. The factories
 * either inflate fragment_coach or wrap an existing view, taking the default component from
 * DataBindingUtil when none is given.
 */
package com.ralrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.android.R;
import com.ralrovel.appservice.datamodel.CoachingProgrammeCoach;

public abstract class FragmentCoachBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardImage;

  @NonNull
  public final ImageView ivCoachPhoto;

  @NonNull
  public final TextView tvCoachBio;

  @NonNull
  public final TextView tvCoachDetails;

  @NonNull
  public final TextView tvCoachName;

  @NonNull
  public final TextView tvHeader;

  /**
   * Written by the subclass's setCoach; getCoach returns null until that has run.
   */
  @Bindable
  protected CoachingProgrammeCoach mCoach;

  /**
   * Views arrive already located by the subclass, so every final field is non-null after
   * construction.
   */
  protected FragmentCoachBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardImage, ImageView ivCoachPhoto, TextView tvCoachBio, TextView tvCoachDetails,
      TextView tvCoachName, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.ivCoachPhoto = ivCoachPhoto;
    this.tvCoachBio = tvCoachBio;
    this.tvCoachDetails = tvCoachDetails;
    this.tvCoachName = tvCoachName;
    this.tvHeader = tvHeader;
  }

  public abstract void setCoach(@Nullable CoachingProgrammeCoach coach);

  @Nullable
  public CoachingProgrammeCoach getCoach() {
    return mCoach;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root or only sized against it.
   */
  @NonNull
  public static FragmentCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCoachBinding>inflateInternal(inflater, R.layout.fragment_coach, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static FragmentCoachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCoachBinding>inflateInternal(inflater, R.layout.fragment_coach, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_coach.
   */
  @NonNull
  public static FragmentCoachBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoachBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view tree built from fragment_coach.
    return (FragmentCoachBinding)bind(component, view, R.layout.fragment_coach);
  }
}
