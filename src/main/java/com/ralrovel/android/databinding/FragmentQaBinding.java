/*
 * Declares the typed view fields and bindable variables of the Q&A screen layout, along with
 * static factories that inflate or bind R.layout.fragment_qa as this type. The setters are
 * abstract, and the concrete subclass stores each value, marks it dirty and schedules a rebind;
 * the getters here return the last value stored.
 */
package com.ralrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.android.R;
import com.ralrovel.android.ui.qa.QaViewModel;

public abstract class FragmentQaBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContent;
    @NonNull
    public final com.ralrovel.android.databinding.ItemQaCategoryBinding incCategory;
    @NonNull
    public final com.ralrovel.android.databinding.ItemQaBaseBinding incQa;
    @NonNull
    public final com.ralrovel.android.databinding.ItemQaPollBinding incQaPoll;
    @NonNull
    public final com.ralrovel.android.databinding.HudProgressBinding progressLayout;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvHeader;
    /**
     * When this is null, the subclass unboxes it as false to derive the poll's visibility, so the
     * poll then receives true.
     */
    @Bindable
    protected Boolean mIsVisibleQa;
    @Bindable
    protected Boolean mIsVisibleContent;
    @Bindable
    protected QaViewModel mViewModel;

    /**
     * Stores views and child bindings that the subclass resolved from its bindings array;
     * _localFieldCount sets how many observable slots onFieldChange can receive.
     */
    protected FragmentQaBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout clContent,
        com.ralrovel.android.databinding.ItemQaCategoryBinding incCategory,
        com.ralrovel.android.databinding.ItemQaBaseBinding incQa,
        com.ralrovel.android.databinding.ItemQaPollBinding incQaPoll,
        com.ralrovel.android.databinding.HudProgressBinding progressLayout,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout,
        android.widget.TextView tvDate,
        android.widget.TextView tvHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.incCategory = incCategory;
        this.incQa = incQa;
        this.incQaPoll = incQaPoll;
        this.progressLayout = progressLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvDate = tvDate;
        this.tvHeader = tvHeader;
    }
    public abstract void setIsVisibleQa(@Nullable Boolean isVisibleQa);
    @Nullable
    public Boolean getIsVisibleQa() {
        return mIsVisibleQa;
    }
    public abstract void setIsVisibleContent(@Nullable Boolean isVisibleContent);
    @Nullable
    public Boolean getIsVisibleContent() {
        return mIsVisibleContent;
    }
    public abstract void setViewModel(@Nullable QaViewModel viewModel);
    @Nullable
    public QaViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentQaBinding>inflateInternal(inflater, R.layout.fragment_qa, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentQaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentQaBinding>inflateInternal(inflater, R.layout.fragment_qa, null, false, component);
    }
    /**
     * Binds a view hierarchy already inflated from fragment_qa, using the default component, and
     * casts the result to this type.
     */
    public static FragmentQaBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentQaBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentQaBinding) bind(component, view, R.layout.fragment_qa);
    }
}
