/*
 * Exposes each control of the audio player layout view_mp_audio as a typed final field, filled
 * once by the protected constructor from views a subclass finds. Inflate overloads call
 * inflateInternal with R.layout.view_mp_audio, and bind overloads wrap an existing view of that
 * layout. Overloads without a component argument pass DataBindingUtil's default component. Nothing
 * here sets listeners or content, so the views are driven by whoever holds them.
 */
package com.ralrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.ralrovel.android.R;

/**
 * Binding for view_mp_audio, the controller layout of the audio player (same controls as view_mp_video).
 */
public abstract class ViewMpAudioBinding extends ViewDataBinding {
  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageView exoFfwd;

  @NonNull
  public final ImageView exoPause;

  @NonNull
  public final ImageView exoPlay;

  @NonNull
  public final TextView exoPosition;

  /**
   * Typed as ExoPlayer's DefaultTimeBar rather than a platform SeekBar, so holders of this field
   * get that class's API.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageView exoRew;

  /**
   * A ConstraintLayout Guideline only positions other views and draws nothing on screen.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ibClose;

  @NonNull
  public final LinearLayout llSeekView;

  @NonNull
  public final ConstraintLayout playerContainer;

  @NonNull
  public final TextView tvMediaTitle;

  /**
   * The twelve views arrive in alphabetical order of field name, and each is assigned to the field
   * of the same name; a subclass must pass them in exactly this sequence.
   */
  protected ViewMpAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView exoDuration,
      ImageView exoFfwd,
      ImageView exoPause,
      ImageView exoPlay,
      TextView exoPosition,
      DefaultTimeBar exoProgress,
      ImageView exoRew,
      Guideline guideline,
      ImageView ibClose,
      LinearLayout llSeekView,
      ConstraintLayout playerContainer,
      TextView tvMediaTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoRew = exoRew;
    this.guideline = guideline;
    this.ibClose = ibClose;
    this.llSeekView = llSeekView;
    this.playerContainer = playerContainer;
    this.tvMediaTitle = tvMediaTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned root view is
   * left detached.
   */
  @NonNull
  public static ViewMpAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMpAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMpAudioBinding>inflateInternal(inflater, R.layout.view_mp_audio, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ViewMpAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMpAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMpAudioBinding>inflateInternal(inflater, R.layout.view_mp_audio, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_mp_audio; the cast relies on that layout.
   */
  @NonNull
  public static ViewMpAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMpAudioBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMpAudioBinding)bind(component, view, R.layout.view_mp_audio);
  }
}
