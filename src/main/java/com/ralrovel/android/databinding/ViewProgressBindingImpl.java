/*
 * setVariable routes ids 8 and 61 to setCourse and setSessionsCompleted. Each setter stores its
 * value, ORs in its own dirty bit, notifies that id and requests a rebind. executeBindings takes
 * and clears the flags under the lock, reads both fields, and writes only the views the set bits
 * touch. invalidateAll sets just the 0x4 bit, which both masks below include, so a full pass
 * redraws everything.
 */
package com.ralrovel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrovel.android.R;

/**
 * Shows sessionsCompleted out of the course session count on the bar and as "done/total" text.
 */
public class ViewProgressBindingImpl extends ViewProgressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only progressGroup is listed by id, at slot 3; the bar and text fill slots 1 and 2, and
        // the root slot 0 brings the array to 4.
        sViewsWithIds.put(R.id.progressGroup, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.tvProgress.setTag(null);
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
        // Any other id returns false; a value of the wrong type for 8 or 61 fails the cast with
        // ClassCastException.
        if (8 == variableId) {
            setCourse((com.ralrovel.appservice.datamodel.CoachProgramme) variable);
        }
        else if (61 == variableId) {
            setSessionsCompleted((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCourse(@Nullable com.ralrovel.appservice.datamodel.CoachProgramme Course) {
        this.mCourse = Course;
        synchronized(this) {
            // ORing lets several sets before the next pass merge: setting both variables leaves
            // 0x1 | 0x2 = 0x3 for one executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setSessionsCompleted(@Nullable java.lang.Integer SessionsCompleted) {
        this.mSessionsCompleted = SessionsCompleted;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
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
        com.ralrovel.appservice.datamodel.CoachProgramme course = mCourse;
        java.lang.Integer sessionsCompleted = mSessionsCompleted;
        java.util.List<com.ralrovel.appservice.datamodel.CoachProgrammeSession> courseSessions = null;
        int courseSessionsSize = 0;
        int sessionsCompletedUnboxed = 0;

        // 0x7 covers every bit, so any change recomputes both inputs. A null course or session
        // list leaves the size at 0, and safeUnbox turns a null count into 0.
        if ((dirtyFlags & 0x7L) != 0) {
            if (course != null) {
                courseSessions = course.getSessions();
            }
            if (courseSessions != null) {
                courseSessionsSize = courseSessions.size();
            }
            sessionsCompletedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(sessionsCompleted);
        }

        // The maximum depends only on the course bit 0x1 or the full 0x4; a count change alone,
        // 0x2, skips setMax because 0x2 & 0x5 is 0.
        if ((dirtyFlags & 0x5L) != 0) {
            this.progressBar.setMax(courseSessionsSize);
        }

        // Example: a course with 10 sessions and a count of 3 give maximum 10, progress 3 and the
        // text 3/10; with no course the text reads 3/0.
        if ((dirtyFlags & 0x7L) != 0) {
            this.progressBar.setProgress(sessionsCompletedUnboxed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress, ("" + sessionsCompletedUnboxed) + "/" + courseSessionsSize);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): course
        flag 1 (0x2L): sessionsCompleted
        flag 2 (0x4L): null
    flag mapping end*/
}
