/*
 * Keeps four values for the practice item, a divider flag and three strings, and applies them to
 * the divider view and three TextViews. Each setter stores its value, raises its own bit in
 * mDirtyFlags under the object's lock and requests a rebind. executeBindings takes and clears the
 * bits and updates only the views whose bit or the invalidate-all bit 0x10 is set. ivPlay is
 * located but never written to.
 */
package com.ralrovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrovel.android.R;
import com.ralrovel.android.util.BindingAdaptersKt;

public class ItemResetRoomPracticeBindingImpl extends ItemResetRoomPracticeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ivPlay is mapped by its id into slot 5 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPlay, 5);
    }
    private long mDirtyFlags = -1L;

    public ItemResetRoomPracticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots, as cast below: 0 root, 1 tvTitle, 2 tvDuration, 3
        // tvDescription, 4 viewDivider, 5 ivPlay.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemResetRoomPracticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (View) bindings[4]
            );
        // Tags are cleared on the root and on the four views that executeBindings writes to;
        // ivPlay is left as inflated.
        this.rootView.setTag(null);
        this.tvDescription.setTag(null);
        this.tvDuration.setTag(null);
        this.tvTitle.setTag(null);
        this.viewDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in all four masks used by executeBindings, so this one bit refreshes
                // every view.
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
        // Ids 10, 70, 9 and 11 route to the four setters. Any other id returns false, and a value
        // of the wrong type fails the cast.
        boolean variableSet = true;
        if (10 == variableId) {
            setDividerVisibility((Boolean) variable);
        }
        else if (70 == variableId) {
            setTitle((String) variable);
        }
        else if (9 == variableId) {
            setDescription((String) variable);
        }
        else if (11 == variableId) {
            setDuration((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDividerVisibility(@Nullable Boolean DividerVisibility) {
        this.mDividerVisibility = DividerVisibility;
        synchronized(this) {
            // Bit 0x1 belongs to the divider; title, description and duration use 0x2, 0x4 and
            // 0x8.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setDuration(@Nullable String Duration) {
        this.mDuration = Duration;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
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
            // Taken and cleared under the lock, so a setter racing this pass keeps its bit for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean dividerVisibility = mDividerVisibility;
        java.lang.String title = mTitle;
        java.lang.String description = mDescription;
        java.lang.String duration = mDuration;

        // Each mask is one value's bit plus 0x10. Example: after setDuration alone the snapshot is
        // 0x8; only 0x8 & 0x18 is nonzero, so tvDuration is the sole view updated.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.tvDescription, description);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.tvDuration, duration);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The divider's visibility comes from the Boolean through
            // BindingAdaptersKt.setVisibility, which decides how a null value is treated.
            BindingAdaptersKt.setVisibility(this.viewDivider, dividerVisibility);
        }
    }
    /* flag mapping
        flag 0 (0x1L): dividerVisibility
        flag 1 (0x2L): title
        flag 2 (0x4L): description
        flag 3 (0x8L): duration
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
