package com.ralrovel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.android.R;

/**
 * Provides binding to views in layout.xml/item_qa_text file.
 */
public abstract class ItemQaTextBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected java.lang.String mText;

    /**
     * No views are exposed. The text view stays private to the subclass.
     */
    protected ItemQaTextBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Gets the property that is currently assigned to 'text' variable.
     */
    public java.lang.String getText() {
        // Returns the last value set, which may not be displayed yet.
        return mText;
    }

    /**
     * Replaces the value of 'text' variable or a value of other variable that depends on 'text'.
     */
    public abstract void setText(java.lang.String mText);

    /**
     * Inflates the layout and creates its binding.
     */
    @NonNull
    public static ItemQaTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout and creates its binding.
     */
    @NonNull
    @Deprecated
    public static ItemQaTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // With attachToRoot false, root only supplies layout params.
        return androidx.databinding.ViewDataBinding.<ItemQaTextBinding>inflateInternal(inflater, R.layout.item_qa_text, root, attachToRoot, component);
    }
    /**
     * Inflates the layout and creates its binding.
     */
    @NonNull
    public static ItemQaTextBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout and creates its binding.
     */
    @NonNull
    @Deprecated
    public static ItemQaTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates without a parent view.
        return androidx.databinding.ViewDataBinding.<ItemQaTextBinding>inflateInternal(inflater, R.layout.item_qa_text, null, false, component);
    }
    /**
     * Creates a binding for an already inflated view.
     */
    @NonNull
    public static ItemQaTextBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Creates a binding for an already inflated view.
     */
    @NonNull
    @Deprecated
    public static ItemQaTextBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // The view must be the root of an item_qa_text layout.
        return (ItemQaTextBinding) bind(component, view, R.layout.item_qa_text);
    }
}
