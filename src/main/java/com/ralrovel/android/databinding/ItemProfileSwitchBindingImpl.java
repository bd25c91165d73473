/*
 * Concrete binding for item_profile_switch that copies a ProfileItem's title and subtitle into two
 * text views. The constructor maps the view tree into a five-slot array, passes the typed views to
 * the parent and marks everything dirty. setProfileItem stores the item, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then takes and clears the flags under the lock and writes the
 * texts. mDirtyFlags is the state shared between the setters and the binding pass, and every read
 * or write of it holds the lock on this.
 */
package com.ralrovel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrovel.android.R;

public class ItemProfileSwitchBindingImpl extends ItemProfileSwitchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The guideline and the switch are found by view id and placed in slots 3 and 4;
        // executeBindings never writes to either of them.
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.swView, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemProfileSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the slot count: root 0, title 1, subtitle 2, guideline 3, switch 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemProfileSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing observable is tracked, which is also why onFieldChange
        // has no cases.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the lookup tags and then calling setRootTag attaches this binding to the root,
        // so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // This sets bit 0x2, so the first pass writes both texts even if no item was ever set,
        // which leaves them null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough: any bit inside mask 0x3 rebinds both views, so
                // dropping a pending 0x1 loses nothing.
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
        // 55 is the id for profileItem. Any other id returns false, which tells the caller the
        // variable was not taken.
        if (55 == variableId) {
            setProfileItem((com.ralrovel.android.model.profile.ProfileItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfileItem(@Nullable com.ralrovel.android.model.profile.ProfileItem ProfileItem) {
        // Several calls made before the next pass merge into a single rebind, because they only OR
        // the same bit.
        this.mProfileItem = ProfileItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, nothing can report a change here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them in one locked step means a setter that runs during
            // the pass raises a fresh bit and schedules another pass. Its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileItemSubTitle = null;
        com.ralrovel.android.model.profile.ProfileItem profileItem = mProfileItem;
        java.lang.String profileItemTitle = null;

        // Mask 0x3 covers an item change (0x1) and a full invalidation (0x2); for example, right
        // after construction the flags are 0x2 and 0x2 & 0x3 is nonzero. A null item leaves both
        // strings null, which clears both views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (profileItem != null) {
                    // read profileItem.subTitle
                    profileItemSubTitle = profileItem.getSubTitle();
                    // read profileItem.title
                    profileItemTitle = profileItem.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, profileItemSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, profileItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileItem
        flag 1 (0x2L): null
    flag mapping end*/
}
