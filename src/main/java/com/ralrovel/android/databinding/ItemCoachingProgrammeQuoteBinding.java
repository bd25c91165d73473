/*
 * Holds the coach photo view and quote text view of a coaching programme quote item, plus the
 * quote model bound to them. Its static factories inflate item_coaching_programme_quote or bind an
 * existing view of that layout. Overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which call ViewDataBinding.inflateInternal or bind.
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
import com.ralrovel.appservice.datamodel.CoachingProgrammeQuote;

public abstract class ItemCoachingProgrammeQuoteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCoachPhoto;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected CoachingProgrammeQuote mQuote;

  protected ItemCoachingProgrammeQuoteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCoachPhoto, TextView tvTitle) {
    // The subclass supplies the local field count and the views after mapping them from the
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCoachPhoto = ivCoachPhoto;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the model, set its dirty bit and request a rebind.
   */
  public abstract void setQuote(@Nullable CoachingProgrammeQuote Quote);

  @Nullable
  public CoachingProgrammeQuote getQuote() {
    return mQuote;
  }

  @NonNull
  public static ItemCoachingProgrammeQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoachingProgrammeQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCoachingProgrammeQuoteBinding>inflateInternal(inflater, R.layout.item_coaching_programme_quote, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoachingProgrammeQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoachingProgrammeQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCoachingProgrammeQuoteBinding>inflateInternal(inflater, R.layout.item_coaching_programme_quote, null, false, component);
  }

  @NonNull
  public static ItemCoachingProgrammeQuoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoachingProgrammeQuoteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the library bind returns a plain ViewDataBinding for the layout
    // id.
    return (ItemCoachingProgrammeQuoteBinding)bind(component, view, R.layout.item_coaching_programme_quote);
  }
}
