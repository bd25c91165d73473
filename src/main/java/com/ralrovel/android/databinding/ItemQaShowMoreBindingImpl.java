/*
 * Binds a "show more" footer whose text and loading spinner are each shown or hidden by a nullable
 * Boolean. Each setter marks its own dirty bit and requests a rebind. executeBindings applies a
 * visibility only when that view's bit or the full-rebind bit is set.
 */
package com.ralrovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemQaShowMoreBindingImpl extends ItemQaShowMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // bit 0: isProgressVisible, bit 1: isVisible, bit 2: full rebind
    private long mDirtyFlags = -1L;

    public ItemQaShowMoreBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three view slots: root layout 0, text 1 and spinner 2. The root layout is also handed to
        // the base class, which exposes it as a public field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemQaShowMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.loadingProgress.setTag(null);
        this.rootLayout.setTag(null);
        this.tvShowMore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 2 is set, and both masks in executeBindings contain it, so the first
                // pass sets both visibilities.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves both flags unchanged.
        if (23 == variableId) {
            setIsProgressVisible((java.lang.Boolean) variable);
        }
        else if (30 == variableId) {
            setIsVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsProgressVisible(@Nullable java.lang.Boolean IsProgressVisible) {
        this.mIsProgressVisible = IsProgressVisible;
        synchronized(this) {
            // Bit 0 belongs to the spinner and bit 1 to the text, the reverse of the order in
            // which the base class declares the variables.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setIsVisible(@Nullable java.lang.Boolean IsVisible) {
        this.mIsVisible = IsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, since the base constructor is given a count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under one lock, so a change made during binding is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isProgressVisible = mIsProgressVisible;
        java.lang.Boolean isVisible = mIsVisible;
        // 0x5 is bit 0 plus bit 2. For example, after only setIsVisible (0x2) this check fails and
        // the spinner is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            com.ralrovel.android.util.BindingAdaptersKt.setVisibility(this.loadingProgress, isProgressVisible);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.ralrovel.android.util.BindingAdaptersKt.setVisibility(this.tvShowMore, isVisible);
        }
    }
}
