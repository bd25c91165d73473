/*
 * Abstract binding for the item_qa_base layout. It exposes six child bindings for the included
 * header, title, body, audio, video and preview sections. Alongside them it holds six bindable
 * Boolean flags, one per section. A subclass implements the setters and decides how each flag is
 * applied. The getters return the stored flags. The inflate and bind overloads all resolve to
 * R.layout.item_qa_base, and they use DataBindingUtil's default component when none is given.
 */
package com.ralrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.android.R;

public abstract class ItemQaBaseBinding extends ViewDataBinding {
  /**
   * A child binding for an included section, typed so that callers can reach the section's own
   * views and setters; incAudio is an ItemQaAudioBinding.
   */
  @NonNull
  public final ItemQaAudioBinding incAudio;

  @NonNull
  public final ItemQaBodyExpandingBinding incBody;

  @NonNull
  public final ItemQaHeaderBinding incHeader;

  @NonNull
  public final ItemQaPreviewBinding incPreview;

  @NonNull
  public final ItemQaTitleBinding incTitle;

  @NonNull
  public final ItemQaVideoBinding incVideo;

  /**
   * The flags are boxed Booleans, so each one is null until its setter runs. A caller that unboxes
   * a getter's result without checking it gets a NullPointerException.
   */
  @Bindable
  protected Boolean mIsVisibleIncHeader;

  @Bindable
  protected Boolean mIsVisibleIncTitle;

  @Bindable
  protected Boolean mIsVisibleIncBody;

  @Bindable
  protected Boolean mIsVisibleIncAudio;

  @Bindable
  protected Boolean mIsVisibleIncVideo;

  @Bindable
  protected Boolean mIsVisibleIncPreview;

  /**
   * The subclass supplies the six child bindings in this parameter order, and each one is kept in
   * the field of the same name.
   */
  protected ItemQaBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemQaAudioBinding incAudio, ItemQaBodyExpandingBinding incBody,
      ItemQaHeaderBinding incHeader, ItemQaPreviewBinding incPreview, ItemQaTitleBinding incTitle,
      ItemQaVideoBinding incVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incAudio = incAudio;
    this.incBody = incBody;
    this.incHeader = incHeader;
    this.incPreview = incPreview;
    this.incTitle = incTitle;
    this.incVideo = incVideo;
  }

  /**
   * An implementation must store the value in mIsVisibleIncHeader, because the matching getter
   * reads only that field; the same holds for each setter below.
   */
  public abstract void setIsVisibleIncHeader(@Nullable Boolean isVisibleIncHeader);

  @Nullable
  public Boolean getIsVisibleIncHeader() {
    return mIsVisibleIncHeader;
  }

  public abstract void setIsVisibleIncTitle(@Nullable Boolean isVisibleIncTitle);

  @Nullable
  public Boolean getIsVisibleIncTitle() {
    return mIsVisibleIncTitle;
  }

  public abstract void setIsVisibleIncBody(@Nullable Boolean isVisibleIncBody);

  @Nullable
  public Boolean getIsVisibleIncBody() {
    return mIsVisibleIncBody;
  }

  public abstract void setIsVisibleIncAudio(@Nullable Boolean isVisibleIncAudio);

  @Nullable
  public Boolean getIsVisibleIncAudio() {
    return mIsVisibleIncAudio;
  }

  public abstract void setIsVisibleIncVideo(@Nullable Boolean isVisibleIncVideo);

  @Nullable
  public Boolean getIsVisibleIncVideo() {
    return mIsVisibleIncVideo;
  }

  public abstract void setIsVisibleIncPreview(@Nullable Boolean isVisibleIncPreview);

  @Nullable
  public Boolean getIsVisibleIncPreview() {
    return mIsVisibleIncPreview;
  }

  @NonNull
  public static ItemQaBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQaBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQaBaseBinding>inflateInternal(inflater, R.layout.item_qa_base, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQaBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQaBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached, so the caller must
    // attach it.
    return ViewDataBinding.<ItemQaBaseBinding>inflateInternal(inflater, R.layout.item_qa_base, null, false, component);
  }

  public static ItemQaBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQaBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout id as inflate, so the library lookup can find or build the matching
    // binding for an existing view.
    return (ItemQaBaseBinding)bind(component, view, R.layout.item_qa_base);
  }
}
