/*
 * Binds an answer-poll card, where three nullable Boolean variables control whether the answer
 * list and two included layouts (header and title) are shown. Each setter stores its value, marks
 * its own dirty bit under the lock, announces the change and requests a rebind. executeBindings
 * then applies only the affected visibilities and afterwards rebinds both included layouts.
 * Invalidation, pending checks and the lifecycle owner are passed on to the included bindings so
 * the card and its children stay in step.
 */
package com.ralrovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ItemQaPollBindingImpl extends ItemQaPollBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five view slots: the card and content layout at 0 and 1, the answer list at 2, and the
        // two included layouts at 3 and 4, which the setIncludes call below attaches under the
        // view at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"item_qa_header", "item_qa_title"},
            new int[] {3, 4},
            new int[] {com.ralrovel.android.R.layout.item_qa_header,
                com.ralrovel.android.R.layout.item_qa_title});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    // bit 0: incHeader, bit 1: incTitle, bit 2: isVisibleAnswer,
    // bit 3: isVisibleIncTitle, bit 4: isVisibleIncHeader, bit 5: full rebind
    private long mDirtyFlags = -1L;

    public ItemQaPollBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemQaPollBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: field 0 is the header binding and field 1
        // the title binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.ralrovel.android.databinding.ItemQaHeaderBinding) bindings[3]
            , (com.ralrovel.android.databinding.ItemQaTitleBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Registering the included bindings lets their changes reach this binding through
        // onFieldChange.
        setContainedBinding(this.incHeader);
        setContainedBinding(this.incTitle);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.rvAnswers.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending single-variable bits are
                // replaced, because bit 5 alone already makes executeBindings apply all three
                // visibilities.
                mDirtyFlags = 0x20L;
        }
        // The included layouts are invalidated too, so a full rebind also redraws their content.
        incHeader.invalidateAll();
        incTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own dirty bits are checked first, and otherwise the result depends on either
            // included binding still waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incHeader.hasPendingBindings()) {
            return true;
        }
        if (incTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unmatched id leaves variableSet false, telling the caller this layout has no such
        // variable, and a value of the wrong type fails on the cast.
        if (31 == variableId) {
            setIsVisibleAnswer((java.lang.Boolean) variable);
        }
        else if (38 == variableId) {
            setIsVisibleIncTitle((java.lang.Boolean) variable);
        }
        else if (35 == variableId) {
            setIsVisibleIncHeader((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsVisibleAnswer(@Nullable java.lang.Boolean IsVisibleAnswer) {
        this.mIsVisibleAnswer = IsVisibleAnswer;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setIsVisibleIncTitle(@Nullable java.lang.Boolean IsVisibleIncTitle) {
        this.mIsVisibleIncTitle = IsVisibleIncTitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setIsVisibleIncHeader(@Nullable java.lang.Boolean IsVisibleIncHeader) {
        this.mIsVisibleIncHeader = IsVisibleIncHeader;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner so they can observe lifecycle-aware data
        // themselves.
        incHeader.setLifecycleOwner(lifecycleOwner);
        incTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncHeader((com.ralrovel.android.databinding.ItemQaHeaderBinding) object, fieldId);
            case 1 :
                return onChangeIncTitle((com.ralrovel.android.databinding.ItemQaTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncHeader(com.ralrovel.android.databinding.ItemQaHeaderBinding IncHeader, int fieldId) {
        // Only field id 0 from the header marks this binding dirty, and any other id returns false
        // and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncTitle(com.ralrovel.android.databinding.ItemQaTitleBinding IncTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter called while views are
            // being updated sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isVisibleAnswer = mIsVisibleAnswer;
        java.lang.Boolean isVisibleIncTitle = mIsVisibleIncTitle;
        java.lang.Boolean isVisibleIncHeader = mIsVisibleIncHeader;
        // Mask 0x24 is bit 2 (isVisibleAnswer) plus bit 5 (full rebind). After invalidateAll the
        // flags are 0x20, so all three checks pass.
        if ((dirtyFlags & 0x24L) != 0) {
            com.ralrovel.android.util.BindingAdaptersKt.setVisibility(this.rvAnswers, isVisibleAnswer);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            com.ralrovel.android.util.BindingAdaptersKt.setVisibility(this.incTitle.getRoot(), isVisibleIncTitle);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            com.ralrovel.android.util.BindingAdaptersKt.setVisibility(this.incHeader.getRoot(), isVisibleIncHeader);
        }
        // The children bind after this layout's visibilities and run even when no own bit was set.
        executeBindingsOn(incHeader);
        executeBindingsOn(incTitle);
    }
}
