/*
 * Abstract binding for the item_qa_audio layout. It exposes a play icon and two text views, and it
 * carries two bindable strings, time and title. A concrete subclass writes these strings into the
 * views. Its setters store each value, and the getters return it. All inflate and bind overloads
 * resolve to R.layout.item_qa_audio, and DataBindingUtil's default component is used when none is
 * given.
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

public abstract class ItemQaAudioBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icPlay;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setTime runs, and getTime returns it unchanged.
   */
  @Bindable
  protected String mTime;

  /**
   * Null until setTitle runs, and getTitle returns it unchanged.
   */
  @Bindable
  protected String mTitle;

  /**
   * The subclass resolves the three view references from the layout and passes them in this order.
   */
  protected ItemQaAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icPlay, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icPlay = icPlay;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must store the value in mTime, because getTime reads that field directly.
   */
  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  /**
   * Implementations must store the value in mTitle, because getTitle reads that field directly.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemQaAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQaAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQaAudioBinding>inflateInternal(inflater, R.layout.item_qa_audio, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQaAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQaAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned view is not attached anywhere.
    return ViewDataBinding.<ItemQaAudioBinding>inflateInternal(inflater, R.layout.item_qa_audio, null, false, component);
  }

  public static ItemQaAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQaAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds for the given view.
    return (ItemQaAudioBinding)bind(component, view, R.layout.item_qa_audio);
  }
}
