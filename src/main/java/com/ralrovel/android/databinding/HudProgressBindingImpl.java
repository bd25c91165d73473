/*
 * Applies loadingIsVisible to the overlay's root FrameLayout through the project's setVisibility
 * binding adapter. setLoadingIsVisible stores the value, sets bit 0x1 and schedules a rebind,
 * while invalidateAll sets 0x2. executeBindings clears the flags and, when either bit is set,
 * calls the adapter with the value unchanged, null included.
 */
package com.ralrovel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrovel.android.R;

/**
 * Shows the overlay root for true, hides it (GONE) for false and makes it INVISIBLE for null.
 */
public class HudProgressBindingImpl extends HudProgressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no views with ids, so the single slot is the root.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public HudProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private HudProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures the adapter runs once with the null starting value, even if setLoadingIsVisible
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 45 is the id that setLoadingIsVisible reports; other ids return false.
        if (45 == variableId) {
            setLoadingIsVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoadingIsVisible(@Nullable java.lang.Boolean LoadingIsVisible) {
        this.mLoadingIsVisible = LoadingIsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so nothing but a setter or invalidateAll triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loadingIsVisible = mLoadingIsVisible;

        // 0x3 covers a new value and invalidateAll. For example, setLoadingIsVisible(true) leaves
        // 0x1, so the adapter receives true.
        if ((dirtyFlags & 0x3L) != 0) {
            com.ralrovel.android.util.BindingAdaptersKt.setVisibility(this.mboundView0, loadingIsVisible);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingIsVisible
        flag 1 (0x2L): null
    flag mapping end*/
}
