/*
 * Declares handles to the coach photo and three text views, plus a coach property of type
 * CoachingProgrammeCoach, with inflate and bind factories bound to item_coaching_programme_coach.
 * The concrete subclass implements setCoach and pulls the displayed strings from that object when
 * it rebinds. getCoach returns the last object set, or null before any.
 */
package com.ralrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.android.R;
import com.ralrovel.appservice.datamodel.CoachingProgrammeCoach;

/**
 * Binding for item_coaching_programme_coach: photo, name, details and bio of one coach.
 */
public abstract class ItemCoachingProgrammeCoachBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCoachPhoto;

  @NonNull
  public final TextView tvCoachBio;

  @NonNull
  public final TextView tvCoachDetails;

  @NonNull
  public final TextView tvCoachName;

  /**
   * Only reassigning through setCoach triggers a rebind; changes made inside the same object are
   * not observed, so callers call setCoach again after mutating it.
   */
  @Bindable
  protected CoachingProgrammeCoach mCoach;

  /**
   * The subclass passes 0 for _localFieldCount, as it tracks no observable objects.
   */
  protected ItemCoachingProgrammeCoachBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCoachPhoto,
      TextView tvCoachBio,
      TextView tvCoachDetails,
      TextView tvCoachName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCoachPhoto = ivCoachPhoto;
    this.tvCoachBio = tvCoachBio;
    this.tvCoachDetails = tvCoachDetails;
    this.tvCoachName = tvCoachName;
  }

  public abstract void setCoach(@Nullable CoachingProgrammeCoach coach);

  @Nullable
  public CoachingProgrammeCoach getCoach() {
    return mCoach;
  }

  @NonNull
  public static ItemCoachingProgrammeCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the overload that inflates
    // item_coaching_programme_coach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoachingProgrammeCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCoachingProgrammeCoachBinding>inflateInternal(inflater, R.layout.item_coaching_programme_coach, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoachingProgrammeCoachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoachingProgrammeCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCoachingProgrammeCoachBinding>inflateInternal(inflater, R.layout.item_coaching_programme_coach, null, false, component);
  }

  @NonNull
  public static ItemCoachingProgrammeCoachBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoachingProgrammeCoachBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, passing the component
    // through unchanged.
    return (ItemCoachingProgrammeCoachBinding)bind(component, view, R.layout.item_coaching_programme_coach);
  }
}
