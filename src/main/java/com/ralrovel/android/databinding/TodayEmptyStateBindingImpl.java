/*
 * Turns a bound EmptyStateModel into text and an image for the Today empty state. setModel and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the instance lock and, if either bit is set, pushes the header, body and
 * image URL into the views. Every access to mDirtyFlags after construction happens inside
 * synchronized(this).
 */
package com.ralrovel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrovel.android.R;

/**
 * Binds model.header, model.body and model.imageUrl (img_empty_state while there is no image).
 */
public class TodayEmptyStateBindingImpl extends TodayEmptyStateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only btnChooseCourse is looked up by id, into slot 4, because no expression uses it.
        // mapBindings finds the other bound views through their binding tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnChooseCourse, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TodayEmptyStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root layout, 1 ivImage, 2 tvHeader, 3 tvBody and 4 btnChooseCourse,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TodayEmptyStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate the bound views, now that they are held
        // in fields.
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBody.setTag(null);
        this.tvHeader.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings fills the views even before any
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing them. 0x2 alone is enough because executeBindings
        // tests the mask 0x3.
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
        if (47 == variableId) {
            setModel((com.ralrovel.android.model.emptyState.EmptyStateModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: with nothing pending, mDirtyFlags becomes 0x1. Since 0x1 & 0x3 is nonzero, the next
     * executeBindings rebinds all three views.
     */
    public void setModel(@Nullable com.ralrovel.android.model.emptyState.EmptyStateModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and resets the flags under the lock, so a setModel that arrives during binding
        // sets a fresh bit and gets its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrovel.android.model.emptyState.EmptyStateModel model = mModel;
        java.lang.String modelHeader = null;
        java.lang.String modelBody = null;
        java.lang.String modelImageUrl = null;

        // With a null model the header, body and URL stay null, and those nulls are still passed
        // to loadImage and setText. The placeholder drawable is resolved from ivImage's context on
        // every pass.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                modelHeader = model.getHeader();
                modelBody = model.getBody();
                modelImageUrl = model.getImageUrl();
            }
            com.ralrovel.android.util.BindingAdaptersKt.loadImage(this.ivImage, modelImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivImage.getContext(), R.drawable.img_empty_state), null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBody, modelBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeader, modelHeader);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
