package com.ralrovel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.android.R;

/**
 * Provides binding to views in layout.xml/item_qa_preview file.
 */
public abstract class ItemQaPreviewBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView ivPreview;
    /**
     * The ImageView, ProgressBar and TextView are handed in by the subclass from its mapped view
     * array.
     */
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Bindable
    protected java.lang.String mTitle;
    /**
     * url and placeholder are always applied together to ivPreview, so changing either one reloads
     * the image.
     */
    @Bindable
    protected java.lang.String mUrl;
    @Bindable
    protected java.lang.Boolean mIsVisibleProgressBar;
    @Bindable
    protected android.graphics.drawable.Drawable mPlaceholder;

    /**
     * localFieldCount is the number of observable fields the subclass watches. For this layout it
     * is 0.
     */
    protected ItemQaPreviewBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView ivPreview
        , android.widget.ProgressBar progressBar
        , android.widget.TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivPreview = ivPreview;
        this.progressBar = progressBar;
        this.tvTitle = tvTitle;
    }

    /**
     * Gets the property that is currently assigned to 'title' variable.
     */
    public java.lang.String getTitle() {
        // Returns the last value set. It may not be on screen yet if a rebind is still pending.
        return mTitle;
    }

    /**
     * Replaces the value of 'title' variable or a value of other variable that depends on 'title'.
     */
    public abstract void setTitle(java.lang.String mTitle);

    /**
     * Gets the property that is currently assigned to 'url' variable.
     */
    public java.lang.String getUrl() {
        return mUrl;
    }

    /**
     * Replaces the value of 'url' variable or a value of other variable that depends on 'url'.
     */
    public abstract void setUrl(java.lang.String mUrl);

    /**
     * Gets the property that is currently assigned to 'isVisibleProgressBar' variable.
     */
    public java.lang.Boolean getIsVisibleProgressBar() {
        return mIsVisibleProgressBar;
    }

    /**
     * Replaces the value of 'isVisibleProgressBar' variable or a value of other variable that depends on 'isVisibleProgressBar'.
     */
    public abstract void setIsVisibleProgressBar(java.lang.Boolean mIsVisibleProgressBar);

    /**
     * Gets the property that is currently assigned to 'placeholder' variable.
     */
    public android.graphics.drawable.Drawable getPlaceholder() {
        return mPlaceholder;
    }

    /**
     * Replaces the value of 'placeholder' variable or a value of other variable that depends on 'placeholder'.
     */
    public abstract void setPlaceholder(android.graphics.drawable.Drawable mPlaceholder);

    /**
     * Inflates the layout and creates its binding.
     */
    @NonNull
    public static ItemQaPreviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads only add the default component and delegate.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout and creates its binding.
     */
    @NonNull
    @Deprecated
    public static ItemQaPreviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // With attachToRoot false, root only supplies layout params. The view is not added to it.
        return androidx.databinding.ViewDataBinding.<ItemQaPreviewBinding>inflateInternal(inflater, R.layout.item_qa_preview, root, attachToRoot, component);
    }
    /**
     * Inflates the layout and creates its binding.
     */
    @NonNull
    public static ItemQaPreviewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout and creates its binding.
     */
    @NonNull
    @Deprecated
    public static ItemQaPreviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates with no parent, so the root's layout_ attributes get no parent params until it
        // is added somewhere.
        return androidx.databinding.ViewDataBinding.<ItemQaPreviewBinding>inflateInternal(inflater, R.layout.item_qa_preview, null, false, component);
    }
    /**
     * Creates a binding for an already inflated view.
     */
    @NonNull
    public static ItemQaPreviewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Creates a binding for an already inflated view.
     */
    @NonNull
    @Deprecated
    public static ItemQaPreviewBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // The view must be the root of an item_qa_preview layout.
        return (ItemQaPreviewBinding) bind(component, view, R.layout.item_qa_preview);
    }
}
