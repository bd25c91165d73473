/*
 * Shows a coaching programme review by writing its reviewer name and text into two text views.
 * setReview and invalidateAll set bits in mDirtyFlags under the lock and request a rebind.
 * executeBindings copies and clears the bits, reads the review and writes both views. No resources
 * are used, so R is not imported.
 */
package com.ralrovel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCoachingProgrammeReviewBindingImpl extends ItemCoachingProgrammeReviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCoachingProgrammeReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: 0 is the root, 1 is tvTitle and 2 is tvReviewer, matching the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCoachingProgrammeReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the binding tags frees them for other use after mapping.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvReviewer.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) by itself means a full rebind.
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
        // 58 is the same id setReview reports. Other ids return false with no change.
        if (58 == variableId) {
            setReview((com.ralrovel.appservice.datamodel.CoachProgrammeReview) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReview(@Nullable com.ralrovel.appservice.datamodel.CoachProgrammeReview Review) {
        this.mReview = Review;
        synchronized(this) {
            // The OR keeps any pending invalidateAll flag.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags under the lock, so updates arriving during binding schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reviewReviewer = null;
        java.lang.String reviewText = null;
        com.ralrovel.appservice.datamodel.CoachProgrammeReview review = mReview;

        // Either a new review (0x1) or invalidateAll (0x2) triggers the read. With a null review
        // both strings stay null and both views receive null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (review != null) {
                    // read review.reviewer
                    reviewReviewer = review.getReviewer();
                    // read review.text
                    reviewText = review.getText();
                }
        }
        // Uses the same mask, so the views are written only after the values were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReviewer, reviewReviewer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, reviewText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): review
        flag 1 (0x2L): null
    flag mapping end*/
}
