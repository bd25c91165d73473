/*
 * Abstract binding for the item_programme_selectable layout. It exposes seven typed views: an
 * image card, a check icon, the programme image, a progress bar, the root container and two text
 * views. It also holds one bindable CoachProgrammesSelectorModel. A concrete subclass implements
 * setModel and copies the model's values into the views. The inflate overloads and the bind
 * overloads all resolve to R.layout.item_programme_selectable, and DataBindingUtil's default
 * component fills in when none is passed.
 */
package com.ralrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.android.R;
import com.ralrovel.android.model.coachProgramme.CoachProgrammesSelectorModel;

public abstract class ItemProgrammeSelectableBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvProgrammeImage;

  @NonNull
  public final ImageView ivCheckIcon;

  @NonNull
  public final ImageView ivProgrammeImage;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * rootProgramme is the layout's root container, so its state applies to the whole item.
   */
  @NonNull
  public final ConstraintLayout rootProgramme;

  @NonNull
  public final TextView tvProgrammeName;

  @NonNull
  public final TextView tvProgrammeProgress;

  /**
   * Null until setModel runs; getModel returns it exactly as stored.
   */
  @Bindable
  protected CoachProgrammesSelectorModel mModel;

  /**
   * The subclass supplies the views in this fixed parameter order, and each one is stored in the
   * field of the same name.
   */
  protected ItemProgrammeSelectableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvProgrammeImage, ImageView ivCheckIcon,
      ImageView ivProgrammeImage, ProgressBar progressBar, ConstraintLayout rootProgramme,
      TextView tvProgrammeName, TextView tvProgrammeProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvProgrammeImage = cvProgrammeImage;
    this.ivCheckIcon = ivCheckIcon;
    this.ivProgrammeImage = ivProgrammeImage;
    this.progressBar = progressBar;
    this.rootProgramme = rootProgramme;
    this.tvProgrammeName = tvProgrammeName;
    this.tvProgrammeProgress = tvProgrammeProgress;
  }

  /**
   * An implementation must store the model in mModel, because getModel reads only that field.
   */
  public abstract void setModel(@Nullable CoachProgrammesSelectorModel model);

  @Nullable
  public CoachProgrammesSelectorModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemProgrammeSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProgrammeSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated item is added to root; otherwise root may still be used
    // for layout parameters.
    return ViewDataBinding.<ItemProgrammeSelectableBinding>inflateInternal(inflater, R.layout.item_programme_selectable, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProgrammeSelectableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProgrammeSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached, so the caller must attach it.
    return ViewDataBinding.<ItemProgrammeSelectableBinding>inflateInternal(inflater, R.layout.item_programme_selectable, null, false, component);
  }

  public static ItemProgrammeSelectableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProgrammeSelectableBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout id as inflate, so the lookup builds the matching binding for an
    // existing view.
    return (ItemProgrammeSelectableBinding)bind(component, view, R.layout.item_programme_selectable);
  }
}
