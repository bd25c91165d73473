/*
 * Declares the typed view references and the bindable view model for the fragment_authentication
 * layout, plus static entry points that inflate or bind it. The concrete subclass fills the fields
 * from its mapped view array and watches the view model's loading LiveData. Overloads with no
 * binding component pass DataBindingUtil's default component to the ones that take one.
 */
package com.ralrovel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAuthenticationBinding extends ViewDataBinding {

    /**
     * Held as a plain View rather than a specific widget type.
     */
    public final android.view.View btnGoogleSignIn;
    public final android.widget.ImageView ivKama;
    /**
     * Binding of the included progress layout; the subclass drives its visibility from the view
     * model's loading LiveData.
     */
    @Nullable
    public final com.ralrovel.android.databinding.HudProgressBinding progressLayout;
    @NonNull
    public final android.widget.TextView tvTermsAndPolicy;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Set only through the abstract setter, whose implementation also re-registers the view
     * model's loading LiveData.
     */
    @Bindable
    protected com.ralrovel.android.ui.authentication.AuthenticationViewModel mViewModel;

    protected FragmentAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View btnGoogleSignIn, android.widget.ImageView ivKama, com.ralrovel.android.databinding.HudProgressBinding progressLayout
        , android.widget.TextView tvTermsAndPolicy, android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGoogleSignIn = btnGoogleSignIn;
        this.ivKama = ivKama;
        this.progressLayout = progressLayout;
        this.tvTermsAndPolicy = tvTermsAndPolicy;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable com.ralrovel.android.ui.authentication.AuthenticationViewModel ViewModel);
    @Nullable
    public com.ralrovel.android.ui.authentication.AuthenticationViewModel getViewModel() {
        return mViewModel;
    }

    @Deprecated
    @NonNull
    public static FragmentAuthenticationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // inflateInternal inflates this layout and returns its binding object; the cast relies on
        // this layout id mapping to this type.
        return (FragmentAuthenticationBinding)ViewDataBinding.inflateInternal(inflater, com.ralrovel.android.R.layout.fragment_authentication, root, attachToRoot, _bindingComponent);
    }
    @NonNull
    public static FragmentAuthenticationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAuthenticationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the two-argument form.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAuthenticationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (FragmentAuthenticationBinding)ViewDataBinding.inflateInternal(inflater, com.ralrovel.android.R.layout.fragment_authentication, null, false, _bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentAuthenticationBinding bind(@NonNull android.view.View view, @NonNull Object _bindingComponent) {
        // The view must come from fragment_authentication, or the cast fails.
        return (FragmentAuthenticationBinding)bind(_bindingComponent, view, com.ralrovel.android.R.layout.fragment_authentication);
    }
    @NonNull
    public static FragmentAuthenticationBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
