/*
 * Implements the course card binding. setIsUpcoming, setCourse and setSessionsCompleted each store
 * a value, set one bit in a shared dirty-flag word and request a rebind, and executeBindings turns
 * those bits into view updates. Course data is read into locals and drives the cover, bookmark,
 * title, subtitle, completed label and notify button. The future-course views depend on both the
 * course and isUpcoming. The included progress bar is a child binding: it is invalidated, checked
 * and given the lifecycle owner alongside this binding, and it is executed at the end of every
 * pass.
 */
package com.ralrovel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrovel.android.R;

/**
 * Binds one course card of the view-all list: cover, bookmark, title, subtitle, completed and future-course labels, notify button and the included progress bar.
 */
public class ItemViewAllCourseBindingImpl extends ItemViewAllCourseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There is one include: slot 1, the inner ConstraintLayout, contains view_progress, and
        // that layout's binding lands in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1,
            new String[] {"view_progress"},
            new int[] {9},
            new int[] {R.layout.view_progress});
        // tvCourse, guideline and barrier are found by id only, at slots 10 to 12, and receive no
        // expression values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvCourse, 10);
        sViewsWithIds.put(R.id.guideline, 11);
        sViewsWithIds.put(R.id.barrier, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ItemViewAllCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps thirteen slots in all, matching the size given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemViewAllCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to track one local field, the progress bar binding, which
        // appears as field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageButton) bindings[4]
            , (com.ralrovel.android.databinding.ViewProgressBinding) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.btnCta.setTag(null);
        this.ivBackground.setTag(null);
        this.ivBookmark.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Marks progressBar as contained by this binding, so its rebind requests go through this
        // one.
        setContainedBinding(this.progressBar);
        this.rootLayout.setTag(null);
        this.tvCompleted.setTag(null);
        this.tvFutureCourse.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-values bit 0x10 is in the masks 0x16, 0x14 and 0x18.
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated too, so a full pass refreshes its own expressions and not only
        // the values pushed into it.
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the progress bar counts as pending here, since it only runs through
        // executeBindingsOn below.
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 27, 8 and 61 match the ids the setters notify; a value of the wrong type throws
        // ClassCastException.
        if (27 == variableId) {
            setIsUpcoming((java.lang.Boolean) variable);
        }
        else if (8 == variableId) {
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

    /**
     * Bit 0x2 only feeds the 0x16 block, so a change here recomputes the future-course visibility
     * but not the card's text or images.
     */
    public void setIsUpcoming(@Nullable java.lang.Boolean IsUpcoming) {
        this.mIsUpcoming = IsUpcoming;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in both the 0x16 and the 0x14 masks, so a new course refreshes every
     * course-derived view.
     */
    public void setCourse(@Nullable com.ralrovel.appservice.datamodel.CoachProgramme Course) {
        this.mCourse = Course;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Bit 0x8 reaches only the 0x18 block, which passes the session count to the progress bar.
     */
    public void setSessionsCompleted(@Nullable java.lang.Integer SessionsCompleted) {
        this.mSessionsCompleted = SessionsCompleted;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding uses the same lifecycle owner as this one.
        progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBar((com.ralrovel.android.databinding.ViewProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressBar(com.ralrovel.android.databinding.ViewProgressBinding ProgressBar, int fieldId) {
        // Only fieldId 0 sets bit 0x1. That bit is in none of the masks in executeBindings, so the
        // resulting pass only reaches executeBindingsOn(progressBar).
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isUpcoming = mIsUpcoming;
        com.ralrovel.appservice.datamodel.CoachProgramme course = mCourse;
        java.lang.Integer sessionsCompleted = mSessionsCompleted;
        // These defaults stay in effect when course or its parts are null: not saved, not
        // completed, not started, zero sessions, no tag title and no cover URL.
        boolean isCourseSaved = false;
        java.lang.String courseName = null;
        com.ralrovel.appservice.datamodel.Tag courseTag = null;
        java.util.List<com.ralrovel.appservice.datamodel.CoachProgrammeSession> courseSessions = null;
        com.ralrovel.appservice.datamodel.AssetModel coverImage = null;
        boolean isCourseCompleted = false;
        boolean isCourseStarted = false;
        boolean isCourseSubscribedForNotification = false;
        java.lang.String courseTagTitle = null;
        int sessionCount = 0;
        java.lang.String coverImageUrl = null;
        boolean showFutureCourse = false;

        // Mask 0x16 covers isUpcoming 0x2, course 0x4 and all 0x10. It contains every bit of the
        // 0x14 mask below, so the locals that block reads are always filled before it runs.
        if ((dirtyFlags & 0x16L) != 0) {
            // A null course leaves every derived value at its default; tag, sessions and cover
            // image are checked separately because each may be null by itself.
            if (course != null) {
                isCourseSaved = course.getSaved();
                courseName = course.getName();
                courseTag = course.getTag();
                courseSessions = course.getSessions();
                isCourseCompleted = course.isCompleted();
                isCourseStarted = course.getStarted();
                coverImage = course.getCoverImage();
                isCourseSubscribedForNotification = course.isSubscribedForNotification();
            }
            if (courseTag != null) {
                courseTagTitle = courseTag.getTitle();
            }
            if (courseSessions != null) {
                sessionCount = courseSessions.size();
            }
            if (coverImage != null) {
                coverImageUrl = coverImage.getUrl();
            }
            // isUpcoming && !course.completed && !course.started
            showFutureCourse = androidx.databinding.ViewDataBinding.safeUnbox(isUpcoming) && !isCourseCompleted && !isCourseStarted;
            // For example, isUpcoming true with a course neither started nor completed passes true
            // to both views. A null isUpcoming is unboxed to false, so false is passed to both.
            com.ralrovel.android.util.BindingAdaptersKt.setVisibility(this.btnCta, showFutureCourse);
            com.ralrovel.android.util.BindingAdaptersKt.setVisibility(this.tvFutureCourse, showFutureCourse);
        }

        // Runs for a course change or invalidateAll but not for isUpcoming alone, since none of
        // these views reads it.
        if ((dirtyFlags & 0x14L) != 0) {
            // Both the icon and the text switch on isCourseSubscribedForNotification, choosing
            // between the notified and notify-me resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.btnCta, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.btnCta.getContext(), isCourseSubscribedForNotification ? R.drawable.ic_notified : R.drawable.ic_notify_me));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCta, isCourseSubscribedForNotification ? this.btnCta.getResources().getString(R.string.notified) : this.btnCta.getResources().getString(R.string.notify_me));
            // The placeholder drawable is always passed, and coverImageUrl is null whenever the
            // course or its cover image is missing.
            com.ralrovel.android.util.BindingAdaptersKt.loadImage(this.ivBackground, coverImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivBackground.getContext(), R.drawable.ic_course_card_background_placeholder), null);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivBookmark, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivBookmark.getContext(), isCourseSaved ? R.drawable.ic_bookmark_filled : R.drawable.ic_bookmark_outlined));
            this.progressBar.setCourse(course);
            com.ralrovel.android.util.BindingAdaptersKt.setVisibility(this.tvCompleted, isCourseCompleted);
            // sessions_tag_format receives sessionCount and then courseTagTitle; a course with no
            // sessions list gives 0, and one with no tag gives null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, this.tvSubtitle.getResources().getString(R.string.sessions_tag_format, sessionCount, courseTagTitle));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, courseName);
        }

        // Mask 0x18 is sessionsCompleted plus all, so the count reaches the progress bar
        // independently of course changes.
        if ((dirtyFlags & 0x18L) != 0) {
            this.progressBar.setSessionsCompleted(sessionsCompleted);
        }
        // Runs on every pass, after course and session count have been set on the child, so its
        // own binding sees the new values.
        executeBindingsOn(progressBar);
    }
    /**
     * Starts with every bit set, so a pass before invalidateAll binds everything.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressBar
        flag 1 (0x2L): isUpcoming
        flag 2 (0x4L): course
        flag 3 (0x8L): sessionsCompleted
        flag 4 (0x10L): null
    flag mapping end*/
}
