/*
 * Declares the binding for the item_qa_message layout, which nests four included layouts for text,
 * audio, video and preview content, each exposed as its own binding. Four nullable Boolean values
 * decide which of those includes are visible. Getters return the stored value, and the abstract
 * setters, implemented in ItemQaMessageBindingImpl, store it and schedule a rebind. The static
 * inflate and bind overloads all resolve to the same layout resource.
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

public abstract class ItemQaMessageBinding extends ViewDataBinding {
  /**
   * Each include field is the child binding for that included layout, so its own views and
   * variables are reached through it.
   */
  @NonNull
  public final ItemQaAudioBinding incAudio;

  @NonNull
  public final ItemQaPreviewBinding incPreview;

  @NonNull
  public final ItemQaTextBinding incText;

  @NonNull
  public final ItemQaVideoBinding incVideo;

  /**
   * Null until set; each flag is handed to the setVisibility adapter for the matching include's
   * root view.
   */
  @Bindable
  protected Boolean mIsVisibleIncText;

  @Bindable
  protected Boolean mIsVisibleIncAudio;

  @Bindable
  protected Boolean mIsVisibleIncVideo;

  @Bindable
  protected Boolean mIsVisibleIncPreview;

  /**
   * The subclass passes mapped slots 3, 5, 2 and 4 for audio, preview, text and video.
   */
  protected ItemQaMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemQaAudioBinding incAudio, ItemQaPreviewBinding incPreview, ItemQaTextBinding incText,
      ItemQaVideoBinding incVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incAudio = incAudio;
    this.incPreview = incPreview;
    this.incText = incText;
    this.incVideo = incVideo;
  }

  public abstract void setIsVisibleIncText(@Nullable Boolean isVisibleIncText);

  @Nullable
  public Boolean getIsVisibleIncText() {
    return mIsVisibleIncText;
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
  public static ItemQaMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQaMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves R.layout.item_qa_message and returns its binding, with the included bindings
    // already created.
    return ViewDataBinding.<ItemQaMessageBinding>inflateInternal(inflater, R.layout.item_qa_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQaMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQaMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller adds the view later.
    return ViewDataBinding.<ItemQaMessageBinding>inflateInternal(inflater, R.layout.item_qa_message, null, false, component);
  }

  public static ItemQaMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQaMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view from item_qa_message; the cast expects a binding for that layout.
    return (ItemQaMessageBinding)bind(component, view, R.layout.item_qa_message);
  }
}
