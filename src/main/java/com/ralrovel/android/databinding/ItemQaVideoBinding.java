/*
 * Declares the binding for item_qa_video. Callers get the play icon, thumbnail, duration and title
 * views, plus four bindable values: title, time, url and a placeholder drawable. Each setter is
 * abstract and left to the subclass, which turns the values into view updates, and the getters
 * return the protected fields as stored. The inflate and bind factories differ only in whether a
 * parent, an attach flag or a component is supplied; all of them pass R.layout.item_qa_video to
 * ViewDataBinding.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.android.R;

/**
 * Binding for item_qa_video: thumbnail, title and duration of a linked video.
 */
public abstract class ItemQaVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icPlay;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each of these four values is null until its setter runs. The subclass reads them during its
   * binding pass, and the getters return them without copying.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mTime;

  @Bindable
  protected String mUrl;

  @Bindable
  protected Drawable mPlaceholder;

  /**
   * The subclass finds the four views in the inflated hierarchy and passes them in this order:
   * play icon, thumbnail, time, title.
   */
  protected ItemQaVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icPlay,
      ImageView ivThumbnail,
      TextView tvTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icPlay = icPlay;
    this.ivThumbnail = ivThumbnail;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the value and schedule a rebind; the views are written later, not during
   * the call.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Like setTitle, the new time reaches tvTime only in the next binding pass.
   */
  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  /**
   * The subclass pairs the placeholder with url when it loads the thumbnail, so setting it alone
   * also reloads the image there.
   */
  public abstract void setPlaceholder(@Nullable Drawable placeholder);

  @Nullable
  public Drawable getPlaceholder() {
    return mPlaceholder;
  }

  /**
   * Uses the default component and attaches to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemQaVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQaVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQaVideoBinding>inflateInternal(inflater, R.layout.item_qa_video, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attaching, leaving the caller to add the root view.
   */
  @NonNull
  public static ItemQaVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQaVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQaVideoBinding>inflateInternal(inflater, R.layout.item_qa_video, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_qa_video.
   */
  @NonNull
  public static ItemQaVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQaVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemQaVideoBinding)bind(component, view, R.layout.item_qa_video);
  }
}
