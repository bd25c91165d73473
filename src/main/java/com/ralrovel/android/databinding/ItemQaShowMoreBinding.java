package com.ralrovel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.android.R;

/**
 * Provides binding to views in layout.xml/item_qa_show_more file.
 */
public abstract class ItemQaShowMoreBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ProgressBar loadingProgress;
    /**
     * rootLayout is public here, unlike the root layouts of the other item bindings.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvShowMore;
    // variables
    @Bindable
    protected java.lang.Boolean mIsVisible;
    /**
     * Both Booleans are nullable. null reaches the visibility adapter unchanged.
     */
    @Bindable
    protected java.lang.Boolean mIsProgressVisible;

    /**
     * The parameter order (progress, root, text) differs from the index order used when the
     * subclass maps the views.
     */
    protected ItemQaShowMoreBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ProgressBar loadingProgress
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView tvShowMore
    ) {
        super(bindingComponent, root, localFieldCount);
        this.loadingProgress = loadingProgress;
        this.rootLayout = rootLayout;
        this.tvShowMore = tvShowMore;
    }

    /**
     * Gets the property that is currently assigned to 'isVisible' variable.
     */
    public java.lang.Boolean getIsVisible() {
        // Returns the last value set, even if that value has not been bound to the view yet.
        return mIsVisible;
    }

    /**
     * Replaces the value of 'isVisible' variable or a value of other variable that depends on 'isVisible'.
     */
    public abstract void setIsVisible(java.lang.Boolean mIsVisible);

    /**
     * Gets the property that is currently assigned to 'isProgressVisible' variable.
     */
    public java.lang.Boolean getIsProgressVisible() {
        return mIsProgressVisible;
    }

    /**
     * Replaces the value of 'isProgressVisible' variable or a value of other variable that depends on 'isProgressVisible'.
     */
    public abstract void setIsProgressVisible(java.lang.Boolean mIsProgressVisible);

    /**
     * Inflates the layout and creates its binding.
     */
    @NonNull
    public static ItemQaShowMoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout and creates its binding.
     */
    @NonNull
    @Deprecated
    public static ItemQaShowMoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // With attachToRoot false, root only supplies layout params.
        return androidx.databinding.ViewDataBinding.<ItemQaShowMoreBinding>inflateInternal(inflater, R.layout.item_qa_show_more, root, attachToRoot, component);
    }
    /**
     * Inflates the layout and creates its binding.
     */
    @NonNull
    public static ItemQaShowMoreBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout and creates its binding.
     */
    @NonNull
    @Deprecated
    public static ItemQaShowMoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates without a parent view.
        return androidx.databinding.ViewDataBinding.<ItemQaShowMoreBinding>inflateInternal(inflater, R.layout.item_qa_show_more, null, false, component);
    }
    /**
     * Creates a binding for an already inflated view.
     */
    @NonNull
    public static ItemQaShowMoreBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Creates a binding for an already inflated view.
     */
    @NonNull
    @Deprecated
    public static ItemQaShowMoreBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // The view must be the root of an item_qa_show_more layout.
        return (ItemQaShowMoreBinding) bind(component, view, R.layout.item_qa_show_more);
    }
}
