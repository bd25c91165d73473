/*
 * Binds the journey header layout: isSaved picks a filled or outlined bookmark icon, and title
 * fills tvTitle. Setters set a dirty bit and request a rebind. executeBindings snapshots and
 * clears the bits and writes only views whose inputs changed. Nothing is observed, so only the
 * setters and invalidateAll start a pass.
 */
package com.ralrovel.android.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.android.R;

public class ItemJourneyHeaderBindingImpl extends ItemJourneyHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes. tvHeader and ivShare are found by id at slots 3 and 4, and no expression
        // writes to them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvHeader, 3);
        sViewsWithIds.put(R.id.ivShare, 4);
    }
    /**
     * Root ConstraintLayout at slot 0; its tag is cleared and it is not written otherwise.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public ItemJourneyHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemJourneyHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, matching onFieldChange, which has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.ivBookmark.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and both masks 0x5 and 0x6 include it, so both
                // views are written.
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
        // Ids other than 25 and 70 return false. A value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        // isSaved
        if (25 == variableId) {
            setIsSaved((java.lang.Boolean) variable);
        }
        // title
        else if (70 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * isSaved sets 0x1 and title sets 0x2, so setting only the title leaves the icon untouched.
     */
    public void setIsSaved(@Nullable java.lang.Boolean IsSaved) {
        this.mIsSaved = IsSaved;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set by a setter during the pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSaved = mIsSaved;
        java.lang.String title = mTitle;

        Drawable bookmarkDrawable = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // read safeUnbox(isSaved)
                boolean isSavedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isSaved);
            if((dirtyFlags & 0x5L) != 0) {
                if(isSavedUnboxed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read safeUnbox(isSaved) ? ic_bookmark_filled : ic_bookmark_outlined
            bookmarkDrawable = AppCompatResources.getDrawable(ivBookmark.getContext(), isSavedUnboxed ? R.drawable.ic_bookmark_filled : R.drawable.ic_bookmark_outlined);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivBookmark, bookmarkDrawable);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null title is passed through to the adapter unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    /**
     * The field only ever holds 0x1, 0x2 and 0x4. Bits 0x8 and 0x10 exist only on the local copy.
     * The all-ones start value is replaced by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSaved
        flag 1 (0x2L): title
        flag 2 (0x4L): null
        flag 3 (0x8L): safeUnbox(isSaved) ? ic_bookmark_filled : ic_bookmark_outlined
        flag 4 (0x10L): safeUnbox(isSaved) ? ic_bookmark_filled : ic_bookmark_outlined
    flag mapping end*/
}
