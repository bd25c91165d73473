/*
 * Declares the typed view references of the view_player layout and one bindable JourneyViewModel.
 * The layout holds portrait and landscape PlayerView instances, close, play, mute and full-screen
 * icons, a Lottie wave animation, a title and a blur view. A caller gets an instance through
 * inflate or bind, then hands over a model through setViewModel. The concrete subclass stores the
 * model in mViewModel, observes its LiveData and updates the views. getViewModel only reads that
 * field, so it returns null until a model is set.
 */
package com.ralrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.ralrovel.android.R;
import com.ralrovel.android.ui.journey.JourneyViewModel;

public abstract class ViewPlayerBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animWaveIcon;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final PlayerView pvLandscape;

  @NonNull
  public final PlayerView pvPortrait;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBlur;

  @Bindable
  protected JourneyViewModel mViewModel;

  protected ViewPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animWaveIcon, Guideline guideline, ImageView ivClose,
      ImageView ivFullScreen, ImageView ivMute, ImageView ivPlay, PlayerView pvLandscape,
      PlayerView pvPortrait, TextView tvTitle, View vBlur) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animWaveIcon = animWaveIcon;
    this.guideline = guideline;
    this.ivClose = ivClose;
    this.ivFullScreen = ivFullScreen;
    this.ivMute = ivMute;
    this.ivPlay = ivPlay;
    this.pvLandscape = pvLandscape;
    this.pvPortrait = pvPortrait;
    this.tvTitle = tvTitle;
    this.vBlur = vBlur;
  }

  /**
   * Abstract so the implementing class can both store the model and start a rebind. Writing
   * mViewModel directly would do neither of the latter.
   */
  public abstract void setViewModel(@Nullable JourneyViewModel viewModel);

  @Nullable
  public JourneyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root at once; when it is false,
    // root only lends its layout parameters.
    return ViewDataBinding.<ViewPlayerBinding>inflateInternal(inflater, R.layout.view_player, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no layout parameters until a caller adds it to
    // a container.
    return ViewDataBinding.<ViewPlayerBinding>inflateInternal(inflater, R.layout.view_player, null, false, component);
  }

  public static ViewPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an already inflated view_player hierarchy instead of inflating a new one; the cast
    // narrows the base-class result.
    return (ViewPlayerBinding)bind(component, view, R.layout.view_player);
  }
}
