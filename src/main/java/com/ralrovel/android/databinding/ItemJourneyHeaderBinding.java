/*
 * Holds the journey header row's view references and two bindable values, a saved flag and a
 * title, and creates instances by inflating or binding item_journey_header. Setters are abstract,
 * so storing a value and updating the views is left to a subclass. Getters return the stored field
 * unchanged.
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

public abstract class ItemJourneyHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBookmark;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setIsSaved is called; getIsSaved returns it as stored.
   */
  @Bindable
  protected Boolean mIsSaved;

  @Bindable
  protected String mTitle;

  /**
   * The subclass passes in the views it mapped. The local field count tells the base class how
   * many observable fields it tracks.
   */
  protected ItemJourneyHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBookmark, ImageView ivShare, TextView tvHeader, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBookmark = ivBookmark;
    this.ivShare = ivShare;
    this.tvHeader = tvHeader;
    this.tvTitle = tvTitle;
  }

  public abstract void setIsSaved(@Nullable Boolean isSaved);

  @Nullable
  public Boolean getIsSaved() {
    return mIsSaved;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Uses the default component. With attachToParent true, the inflated root is added to parent.
   */
  @NonNull
  public static ItemJourneyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJourneyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemJourneyHeaderBinding>inflateInternal(inflater, R.layout.item_journey_header, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached to any view group.
   */
  @NonNull
  public static ItemJourneyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJourneyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemJourneyHeaderBinding>inflateInternal(inflater, R.layout.item_journey_header, null, false, component);
  }

  /**
   * The view must be the root of an item_journey_header layout; the result is cast to this type.
   */
  public static ItemJourneyHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJourneyHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemJourneyHeaderBinding)bind(component, view, R.layout.item_journey_header);
  }
}
