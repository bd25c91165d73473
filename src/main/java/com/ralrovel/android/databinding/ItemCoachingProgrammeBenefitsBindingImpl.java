/*
 * Drives the visibility of two containers from two independent Boolean properties. Each setter
 * stores its value, sets its own dirty bit (0x1 or 0x2) and requests a rebind, while invalidateAll
 * sets 0x4. executeBindings snapshots and clears the bits under the lock, then calls the app's
 * setVisibility adapter for a container only when that container's bit or the invalidate bit is
 * present. As a result, one setter never re-applies the other container's state.
 */
package com.ralrovel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrovel.android.R;

/**
 * Applies benefitsVisible and generalBenefitsVisible to the two containers.
 */
public class ItemCoachingProgrammeBenefitsBindingImpl extends ItemCoachingProgrammeBenefitsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; mapBindings locates the root and both containers from the
        // layout's binding tags, filling slots 0 to 2.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCoachingProgrammeBenefitsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCoachingProgrammeBenefitsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views.
        this.benefitsContainer.setTag(null);
        this.generalBenefitsContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 2 and 13 are the same numbers the setters pass to notifyPropertyChanged; any other
        // id returns false.
        if (2 == variableId) {
            setBenefitsVisible((java.lang.Boolean) variable);
        }
        else if (13 == variableId) {
            setGeneralBenefitsVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBenefitsVisible(@Nullable java.lang.Boolean BenefitsVisible) {
        this.mBenefitsVisible = BenefitsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setGeneralBenefitsVisible(@Nullable java.lang.Boolean GeneralBenefitsVisible) {
        this.mGeneralBenefitsVisible = GeneralBenefitsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read on every pass, but each is applied only when its mask matches
        // below.
        java.lang.Boolean benefitsVisible = mBenefitsVisible;
        java.lang.Boolean generalBenefitsVisible = mGeneralBenefitsVisible;

        // 0x5 is benefitsVisible's bit plus the invalidate bit. For example, after only
        // setGeneralBenefitsVisible the flags are 0x2, so 0x2 & 0x5 is 0 and benefitsContainer is
        // skipped, while 0x2 & 0x6 is 2 and generalBenefitsContainer is updated.
        if ((dirtyFlags & 0x5L) != 0) {
            com.ralrovel.android.util.BindingAdaptersKt.setVisibility(this.benefitsContainer, benefitsVisible);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            com.ralrovel.android.util.BindingAdaptersKt.setVisibility(this.generalBenefitsContainer, generalBenefitsVisible);
        }
    }
    /**
     * All ones at construction makes hasPendingBindings true before invalidateAll sets the single
     * 0x4 bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): benefitsVisible
        flag 1 (0x2L): generalBenefitsVisible
        flag 2 (0x4L): null
    flag mapping end*/
}
