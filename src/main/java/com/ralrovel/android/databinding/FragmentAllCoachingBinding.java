/*
 * Declares the typed view references and bindable variables for the fragment_all_coaching layout,
 * plus the static entry points that inflate or bind it. The concrete subclass fills these fields
 * from its mapped view array and implements the setters. Overloads that take no binding component
 * pass DataBindingUtil's default component to the ones that do.
 */
package com.ralrovel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAllCoachingBinding extends ViewDataBinding {

    /**
     * Held as a plain View; the subclass toggles its visibility from the view model's offline
     * LiveData.
     */
    public final android.view.View incNoInternetConnection;
    public final android.widget.ImageView ivBack;
    /**
     * Binding of the included progress layout, driven by the view model's loading LiveData in the
     * subclass.
     */
    @Nullable
    public final com.ralrovel.android.databinding.HudProgressBinding loadingView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCoachingContent;
    @NonNull
    public final android.widget.TextView tvHeader;
    /**
     * Set only through the abstract setter, whose implementation also re-reads and re-registers
     * the view model's LiveData.
     */
    @Bindable
    protected com.ralrovel.android.ui.coaching.all.AllCoachingViewModel mViewModel;

    protected FragmentAllCoachingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View incNoInternetConnection, android.widget.ImageView ivBack, com.ralrovel.android.databinding.HudProgressBinding loadingView
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.recyclerview.widget.RecyclerView rvCoachingContent
        , android.widget.TextView tvHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.incNoInternetConnection = incNoInternetConnection;
        this.ivBack = ivBack;
        this.loadingView = loadingView;
        this.rootLayout = rootLayout;
        this.rvCoachingContent = rvCoachingContent;
        this.tvHeader = tvHeader;
    }

    public abstract void setViewModel(@Nullable com.ralrovel.android.ui.coaching.all.AllCoachingViewModel ViewModel);
    @Nullable
    public com.ralrovel.android.ui.coaching.all.AllCoachingViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The subclass setter only stores this value; it neither marks a dirty bit nor requests a
     * rebind.
     */
    @Bindable
    protected Boolean mIsVisible;
    public abstract void setIsVisible(@Nullable Boolean isVisible);
    @Nullable
    public Boolean getIsVisible() {
        return mIsVisible;
    }

    @Deprecated
    @NonNull
    public static FragmentAllCoachingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // inflateInternal inflates this layout and returns its binding object; the cast holds only
        // because this layout id maps to this binding type.
        return (FragmentAllCoachingBinding)ViewDataBinding.inflateInternal(inflater, com.ralrovel.android.R.layout.fragment_all_coaching, root, attachToRoot, _bindingComponent);
    }
    @NonNull
    public static FragmentAllCoachingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAllCoachingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Goes through the two-argument form, which inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAllCoachingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (FragmentAllCoachingBinding)ViewDataBinding.inflateInternal(inflater, com.ralrovel.android.R.layout.fragment_all_coaching, null, false, _bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentAllCoachingBinding bind(@NonNull android.view.View view, @NonNull Object _bindingComponent) {
        // The view passed in must have been inflated from fragment_all_coaching, or the cast
        // fails.
        return (FragmentAllCoachingBinding)bind(_bindingComponent, view, com.ralrovel.android.R.layout.fragment_all_coaching);
    }
    @NonNull
    public static FragmentAllCoachingBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
