/*
 * Binds an empty-state screen whose scrolling root holds a constraint layout containing an
 * included course item, and forwards four variables set here (sessions completed, show-programme
 * flag, upcoming flag, course) into that included binding. Each setter stores its value, sets one
 * dirty bit under the object lock, notifies listeners and requests a rebind. executeBindings later
 * copies and clears the bits and pushes only the values whose bits are set, then runs the included
 * binding's pending work. The invalidate-all bit 0x20 is part of every mask tested there, so a
 * full invalidation pushes all four values.
 */
package com.ralrovel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrovel.android.R;

public class EmptyStateMyKamaBindingImpl extends EmptyStateMyKamaBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots match the count given to mapBindings; the include registered on slot 1 (the
        // inner constraint layout) places the item_course binding in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"item_course"},
            new int[] {2},
            new int[] {R.layout.item_course});
        // Views that have ids but no expressions take slots 3 to 5, which the private constructor
        // casts to the bookmark image, header text and body text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icBookmark, 3);
        sViewsWithIds.put(R.id.tvHeader, 4);
        sViewsWithIds.put(R.id.tvBody, 5);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public EmptyStateMyKamaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a six-element array indexed by the slot
        // numbers declared in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EmptyStateMyKamaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observed fields; slot 0 is the included binding, handled in
        // onFieldChange case 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.ralrovel.android.databinding.ItemCourseBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Links the included binding to this one, so its changes come back through onFieldChange
        // and it shares this binding's rebinding.
        setContainedBinding(this.incProgramme);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs in the constructor so that the first executeBindings pass pushes every variable,
        // even ones never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flag, because 0x20 alone already satisfies every
                // mask in executeBindings.
                mDirtyFlags = 0x20L;
        }
        incProgramme.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work can sit in either this binding's bits or the included binding's, so both
        // are checked.
        if (incProgramme.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged; unknown ids return
        // false, and a value of the wrong type fails the cast with ClassCastException.
        if (61 == variableId) {
            setSessionsCompleted((java.lang.Integer) variable);
        }
        else if (62 == variableId) {
            setShouldShowProgramme((java.lang.Boolean) variable);
        }
        else if (27 == variableId) {
            setIsUpcoming((java.lang.Boolean) variable);
        }
        else if (8 == variableId) {
            setCourse((com.ralrovel.appservice.datamodel.CoachProgramme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSessionsCompleted(@Nullable java.lang.Integer SessionsCompleted) {
        // Same pattern in all four setters: store, set one bit under the lock, notify, then
        // request a rebind, so several setters called together collapse into one executeBindings
        // pass.
        this.mSessionsCompleted = SessionsCompleted;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setShouldShowProgramme(@Nullable java.lang.Boolean ShouldShowProgramme) {
        this.mShouldShowProgramme = ShouldShowProgramme;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setIsUpcoming(@Nullable java.lang.Boolean IsUpcoming) {
        this.mIsUpcoming = IsUpcoming;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setCourse(@Nullable com.ralrovel.appservice.datamodel.CoachProgramme Course) {
        this.mCourse = Course;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData observed inside the included layout follows the same lifecycle as
        // this one.
        incProgramme.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncProgramme((com.ralrovel.android.databinding.ItemCourseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncProgramme(com.ralrovel.android.databinding.ItemCourseBinding IncProgramme, int fieldId) {
        // Field id 0 marks bit 0x1 and returns true, which makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running during the pass sets fresh
        // bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer sessionsCompleted = mSessionsCompleted;
        java.lang.Boolean shouldShowProgramme = mShouldShowProgramme;
        java.lang.Boolean isUpcoming = mIsUpcoming;
        com.ralrovel.appservice.datamodel.CoachProgramme course = mCourse;

        // Example: after only setCourse, the flags are 0x10; 0x10 & 0x30 is nonzero so the course
        // is pushed, while 0x10 & 0x28, 0x24 and 0x22 are all zero, so the other three are
        // skipped.
        if ((dirtyFlags & 0x30L) != 0) {
            this.incProgramme.setCourse(course);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.incProgramme.setIsUpcoming(isUpcoming);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Visibility is applied to the include's root view from a nullable Boolean.
            com.ralrovel.android.util.BindingAdaptersKt.setVisibility(this.incProgramme.getRoot(), shouldShowProgramme);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.incProgramme.setSessionsCompleted(sessionsCompleted);
        }
        // Runs the included binding's pending bindings right away, after the new values have been
        // pushed into it.
        executeBindingsOn(incProgramme);
    }
    /**
     * Starts with all bits set, so everything counts as dirty until the constructor's
     * invalidateAll replaces it with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: incProgramme
        0x2L: sessionsCompleted
        0x4L: shouldShowProgramme
        0x8L: isUpcoming
        0x10L: course
        0x20L: invalidate all
    */
}
