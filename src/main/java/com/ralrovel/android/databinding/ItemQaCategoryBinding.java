/*
 * Abstract binding for the category item layout. It exposes a RecyclerView and a header TextView
 * as public final fields and holds one bindable header string, whose setter the subclass supplies.
 * Static inflate and bind methods create an instance from R.layout.item_qa_category or attach one
 * to an existing view, defaulting to DataBindingUtil's default component.
 */
package com.ralrovel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemQaCategoryBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCategory;
    @NonNull
    public final android.widget.TextView tvHeader;

    /**
     * Holds the last header passed to setHeader and is null until it is called.
     */
    @Bindable
    protected String mHeader;

    protected ItemQaCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvCategory
        , android.widget.TextView tvHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvCategory = rvCategory;
        this.tvHeader = tvHeader;
    }
    public abstract void setHeader(@Nullable String Header);
    @Nullable
    public String getHeader() {
        return mHeader;
    }

    @NonNull
    public static ItemQaCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemQaCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemQaCategoryBinding>inflateInternal(inflater, com.ralrovel.android.R.layout.item_qa_category, root, attachToRoot, component);
    }
    @NonNull
    public static ItemQaCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemQaCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, leaving the caller to place the root view.
        return ViewDataBinding.<ItemQaCategoryBinding>inflateInternal(inflater, com.ralrovel.android.R.layout.item_qa_category, null, false, component);
    }
    @NonNull
    public static ItemQaCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemQaCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must be the root of item_qa_category.
        return (ItemQaCategoryBinding)bind(component, view, com.ralrovel.android.R.layout.item_qa_category);
    }
}
