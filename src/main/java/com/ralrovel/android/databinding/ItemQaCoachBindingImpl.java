/*
 * Keeps the coach row's views in step with its four inputs through a five-bit dirty mask guarded
 * by the object's lock. Each setter stores its value, sets its bit, notifies observers and
 * requests a rebind. executeBindings takes and clears the mask atomically, then reloads the avatar
 * when the URL or placeholder changed and sets HTML text on the course and name views when their
 * own values changed. The fifth bit, set by invalidateAll, is part of every test, so the first
 * pass after construction fills all three views.
 */
package com.ralrovel.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemQaCoachBindingImpl extends ItemQaCoachBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view here is looked up by id; mapBindings fills every slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemQaCoachBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout at 0, the avatar at 1, the name at 2 and the course at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemQaCoachBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvCourse comes from slot 3 and tvName from slot 2, which is the reverse of their order
        // in the parameter list.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCourse.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings writes all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x10, which each of the masks 0x15, 0x18 and 0x12 includes.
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
        // Unknown ids return false without side effects; a value of the wrong type throws
        // ClassCastException.
        if (79 == variableId) {
            setUrl((String) variable);
        }
        else if (48 == variableId) {
            setName((String) variable);
        }
        else if (54 == variableId) {
            setPlaceholder((Drawable) variable);
        }
        else if (8 == variableId) {
            setCourse((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUrl(@Nullable String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        // Observers are notified first; the views change later, in executeBindings.
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setPlaceholder(@Nullable Drawable Placeholder) {
        this.mPlaceholder = Placeholder;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setCourse(@Nullable String Course) {
        this.mCourse = Course;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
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
            // Clearing inside the same lock means a setter that runs after this point marks its
            // bit for the next pass instead of being wiped out.
            mDirtyFlags = 0;
        }
        java.lang.String url = mUrl;
        java.lang.String name = mName;
        android.graphics.drawable.Drawable placeholder = mPlaceholder;
        java.lang.String course = mCourse;
        // 0x1f keeps all five bits.
        long dirtyFlagsAny = dirtyFlags & 0x1fL;

        // 0x15 is url, placeholder and invalidate. For example, a lone setPlaceholder gives a mask
        // of 0x4, so the avatar reloads, while 0x4 & 0x18 and 0x4 & 0x12 are zero and neither text
        // view is touched.
        if ((dirtyFlagsAny & 0x15L) != 0) {
            // The placeholder is passed through, and the last drawable argument is always null
            // here.
            com.ralrovel.android.util.BindingAdaptersKt.loadImage(this.ivAvatar, url, placeholder, (android.graphics.drawable.Drawable) null);
        }
        if ((dirtyFlagsAny & 0x18L) != 0) {
            // The course and name go through htmlText rather than plain setText.
            com.ralrovel.android.util.BindingAdaptersKt.htmlText(this.tvCourse, course);
        }
        if ((dirtyFlagsAny & 0x12L) != 0) {
            com.ralrovel.android.util.BindingAdaptersKt.htmlText(this.tvName, name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): url
        flag 1 (0x2L): name
        flag 2 (0x4L): placeholder
        flag 3 (0x8L): course
        flag 4 (0x10L): null
    flag mapping end*/
}
