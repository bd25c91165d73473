/*
 * Keeps the complete-session row in step with its four inputs through a five-bit dirty mask
 * guarded by the object's lock. Each setter stores its value, sets its bit, notifies observers and
 * requests a rebind. executeBindings takes and clears the mask atomically, then applies only the
 * changed inputs. It sets the visibility of the progress bar, the root layout and tvShowMore, and
 * the text of tvShowMore. tvShowMore gets two independent checks, so changing its text leaves its
 * visibility untouched, and the reverse also holds.
 */
package com.ralrovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemQaCompleteSessionBindingImpl extends ItemQaCompleteSessionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id lookups are needed; mapBindings places every view by itself.
        sViewsWithIds = null;
    }

    public ItemQaCompleteSessionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: rootLayout, which is also the root view, at 0, tvShowMore at 1 and
        // loadingProgress at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemQaCompleteSessionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.loadingProgress.setTag(null);
        // rootLayout is the root view, so setRootTag below tags it again after this clear.
        this.rootLayout.setTag(null);
        this.tvShowMore.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings apply all four inputs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 remains, and every mask tested in executeBindings includes it.
                mDirtyFlags = 0x10L;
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
        // Unknown ids return false and change nothing; a wrong value type throws
        // ClassCastException at the cast.
        if (24 == variableId) {
            setIsRootVisible((Boolean) variable);
        }
        else if (23 == variableId) {
            setIsProgressVisible((Boolean) variable);
        }
        else if (30 == variableId) {
            setIsVisible((Boolean) variable);
        }
        else if (6 == variableId) {
            setButtonText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsRootVisible(@Nullable Boolean IsRootVisible) {
        this.mIsRootVisible = IsRootVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setIsProgressVisible(@Nullable Boolean IsProgressVisible) {
        this.mIsProgressVisible = IsProgressVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setIsVisible(@Nullable Boolean IsVisible) {
        this.mIsVisible = IsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        // Observers are notified before the rebind request, and the views update later, in
        // executeBindings.
        super.requestRebind();
    }
    @Override
    public void setButtonText(@Nullable String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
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
            // Taking and clearing the mask together means a setter that runs after this point
            // marks its bit for the next pass rather than being lost.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isRootVisible = mIsRootVisible;
        java.lang.Boolean isProgressVisible = mIsProgressVisible;
        java.lang.Boolean isVisible = mIsVisible;
        java.lang.String buttonText = mButtonText;
        // 0x1f keeps all five bits.
        long dirtyFlagsAny = dirtyFlags & 0x1fL;

        // 0x12 is isProgressVisible plus invalidate. For example, a lone setIsProgressVisible
        // gives a mask of 0x2, so only this branch runs, because 0x2 & 0x11, 0x2 & 0x18 and 0x2 &
        // 0x14 are all zero.
        if ((dirtyFlagsAny & 0x12L) != 0) {
            // The flag is passed as is, including null.
            com.ralrovel.android.util.BindingAdaptersKt.setVisibility(this.loadingProgress, isProgressVisible);
        }
        if ((dirtyFlagsAny & 0x11L) != 0) {
            com.ralrovel.android.util.BindingAdaptersKt.setVisibility(this.rootLayout, isRootVisible);
        }
        // 0x18 is buttonText plus invalidate; it touches only the text.
        if ((dirtyFlagsAny & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShowMore, buttonText);
        }
        // 0x14 is isVisible plus invalidate; it touches only the visibility of the same view.
        if ((dirtyFlagsAny & 0x14L) != 0) {
            com.ralrovel.android.util.BindingAdaptersKt.setVisibility(this.tvShowMore, isVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isRootVisible
        flag 1 (0x2L): isProgressVisible
        flag 2 (0x4L): isVisible
        flag 3 (0x8L): buttonText
        flag 4 (0x10L): null
    flag mapping end*/
}
