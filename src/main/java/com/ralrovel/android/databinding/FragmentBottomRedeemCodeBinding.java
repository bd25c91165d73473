/*
 * Exposes the views of the redeem-code bottom sheet layout as public final fields and holds five
 * bindable inputs: button text, validity flag, subtitle, title and view model. A concrete subclass
 * implements the abstract setters and turns those inputs into view updates. The static inflate and
 * bind factories all resolve to the fragment_bottom_redeem_code layout, either by inflating it or
 * by attaching to an existing view. The overloads without a component argument fill in the default
 * component from DataBindingUtil. The getters return whatever the subclass's setters last stored.
 */
package com.ralrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralrovel.android.R;
import com.ralrovel.android.ui.paywall.RedeemCodeViewModel;

public abstract class FragmentBottomRedeemCodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCta;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageButton ibCloseDialog;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivSecondaryHeader;

  @NonNull
  public final ImageView ivValidation;

  /**
   * A nested binding for the included progress layout rather than a plain view, so its own
   * bindable values are set through it.
   */
  @NonNull
  public final HudProgressBinding loadingView;

  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final TextInputLayout tvCodeInputLayout;

  @NonNull
  public final TextInputEditText tvCodeInputText;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * These backing fields are written by the subclass's setters; until a setter runs, the matching
   * getter returns null.
   */
  @Bindable
  protected String mBtnCtaText;

  /**
   * Boxed so it can be null; the subclass reads null as false, which leaves the call-to-action
   * button disabled.
   */
  @Bindable
  protected Boolean mIsValid;

  @Bindable
  protected String mSubtitle;

  @Bindable
  protected String mTitle;

  @Bindable
  protected RedeemCodeViewModel mViewModel;

  /**
   * The subclass locates every view in the inflated tree first and passes them in here, so each
   * final field is non-null from construction onward. _localFieldCount is the number of observable
   * sources the subclass tracks.
   */
  protected FragmentBottomRedeemCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCta, ConstraintLayout constraintLayout, ImageButton ibCloseDialog, ImageView ivHeader,
      ImageView ivSecondaryHeader, ImageView ivValidation, HudProgressBinding loadingView, Barrier topBarrier,
      TextInputLayout tvCodeInputLayout, TextInputEditText tvCodeInputText, TextView tvHeader, TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCta = btnCta;
    this.constraintLayout = constraintLayout;
    this.ibCloseDialog = ibCloseDialog;
    this.ivHeader = ivHeader;
    this.ivSecondaryHeader = ivSecondaryHeader;
    this.ivValidation = ivValidation;
    this.loadingView = loadingView;
    this.topBarrier = topBarrier;
    this.tvCodeInputLayout = tvCodeInputLayout;
    this.tvCodeInputText = tvCodeInputText;
    this.tvHeader = tvHeader;
    this.tvSubtitle = tvSubtitle;
  }

  public abstract void setBtnCtaText(@Nullable String btnCtaText);

  @Nullable
  public String getBtnCtaText() {
    return mBtnCtaText;
  }

  public abstract void setIsValid(@Nullable Boolean isValid);

  @Nullable
  public Boolean getIsValid() {
    return mIsValid;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setViewModel(@Nullable RedeemCodeViewModel viewModel);

  @Nullable
  public RedeemCodeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the layout into an optional parent. attachToRoot decides whether the new tree is
   * added to that parent or only sized against it.
   */
  @NonNull
  public static FragmentBottomRedeemCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout resource id given to inflateInternal selects which binding class is built, so the
   * result is this type only for this layout.
   */
  @NonNull
  @Deprecated
  public static FragmentBottomRedeemCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomRedeemCodeBinding>inflateInternal(inflater, R.layout.fragment_bottom_redeem_code, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout params are not resolved
   * against any container.
   */
  @NonNull
  public static FragmentBottomRedeemCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomRedeemCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomRedeemCodeBinding>inflateInternal(inflater, R.layout.fragment_bottom_redeem_code, null, false, component);
  }

  /**
   * Wraps a view tree that has already been inflated, using the default component.
   */
  @NonNull
  public static FragmentBottomRedeemCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomRedeemCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_bottom_redeem_code.
    return (FragmentBottomRedeemCodeBinding)bind(component, view, R.layout.fragment_bottom_redeem_code);
  }
}
