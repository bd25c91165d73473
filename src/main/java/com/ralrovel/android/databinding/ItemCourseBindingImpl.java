/*
 * Binds a course card layout to four inputs (an upcoming flag, a course model, a completed-session
 * count and a view-all flag) and passes course and count on to an included progress-bar binding.
 * Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * then snapshots and clears those bits and runs only the view updates whose inputs are dirty. The
 * included progress binding is invalidated, given the lifecycle owner and executed along with this
 * one, and its pending state counts toward hasPendingBindings.
 */
package com.ralrovel.android.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrovel.android.R;
import com.ralrovel.android.util.BindingAdaptersKt;
import com.ralrovel.appservice.datamodel.AssetModel;
import com.ralrovel.appservice.datamodel.CoachProgrammeSession;
import com.ralrovel.appservice.datamodel.Tag;

import java.util.List;

public class ItemCourseBindingImpl extends ItemCourseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the inner ConstraintLayout, hosts the view_progress include, and mapBindings
        // places that include's binding at slot 10 of the 15-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"view_progress"},
            new int[] {10},
            new int[] {R.layout.view_progress});
        // Views at slots 11 to 14 are found by id only, and no expression in executeBindings
        // writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvCourse, 11);
        sViewsWithIds.put(R.id.guideline, 12);
        sViewsWithIds.put(R.id.barrier, 13);
        sViewsWithIds.put(R.id.tvViewAll, 14);
    }
    /**
     * Inner container at slot 1. It receives the negation of isViewAll, so it and rootViewAll get
     * opposite values; when isViewAll is null it gets true and rootViewAll gets null.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView1;

    public ItemCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 15-entry array indexed by the slot
        // numbers used in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed field 0 for the progress-bar include, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageButton) bindings[4]
            , (com.ralrovel.android.databinding.ViewProgressBinding) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the layout tags that mapBindings used to locate each bound view.
        this.btnCta.setTag(null);
        this.ivBackground.setTag(null);
        this.ivBookmark.setTag(null);
        this.boundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.boundView1.setTag(null);
        // Registers the include as a contained child binding of this one.
        setContainedBinding(this.progressBar);
        this.rootLayout.setTag(null);
        this.rootViewAll.setTag(null);
        this.tvCompleted.setTag(null);
        this.tvFutureCourse.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Ends with a full invalidation so the first executeBindings pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit, and every mask tested in executeBindings (0x24,
                // 0x26, 0x28, 0x30) includes it. Assigning rather than OR-ing also discards the
                // all-ones start value.
                mDirtyFlags = 0x20L;
        }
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
        // The include's pending work counts too, so this can be true while this binding's own bits
        // are zero.
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than the four handled ones return false and change nothing. A value of the
        // wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        // isUpcoming
        if (27 == variableId) {
            setIsUpcoming((java.lang.Boolean) variable);
        }
        // course
        else if (8 == variableId) {
            setCourse((com.ralrovel.appservice.datamodel.CoachProgramme) variable);
        }
        // sessionsCompleted
        else if (61 == variableId) {
            setSessionsCompleted((java.lang.Integer) variable);
        }
        // isViewAll
        else if (29 == variableId) {
            setIsViewAll((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its own dirty bit under the lock,
     * notify the property id, then schedule a rebind. For example, setting only sessionsCompleted
     * (0x8) matches only mask 0x28, so only the progress count is written.
     */
    public void setIsUpcoming(@Nullable java.lang.Boolean IsUpcoming) {
        this.mIsUpcoming = IsUpcoming;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setCourse(@Nullable com.ralrovel.appservice.datamodel.CoachProgramme Course) {
        this.mCourse = Course;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setSessionsCompleted(@Nullable java.lang.Integer SessionsCompleted) {
        this.mSessionsCompleted = SessionsCompleted;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    public void setIsViewAll(@Nullable java.lang.Boolean IsViewAll) {
        this.mIsViewAll = IsViewAll;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the include follows the same lifecycle as this binding.
        progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the progress-bar include, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBar((com.ralrovel.android.databinding.ViewProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressBar(com.ralrovel.android.databinding.ViewProgressBinding ProgressBar, int fieldId) {
        // BR._all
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
        // Snapshotting and clearing under the lock means a setter that runs during this pass sets
        // fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isUpcoming = mIsUpcoming;
        com.ralrovel.appservice.datamodel.CoachProgramme course = mCourse;
        java.lang.Integer sessionsCompleted = mSessionsCompleted;
        java.lang.Boolean isViewAll = mIsViewAll;

        // These defaults (false, null, 0) stand whenever an input is null or its block is skipped.
        boolean isUpcomingUnboxed = false;
        boolean isCourseSaved = false;
        java.lang.String courseName = null;
        Tag courseTag = null;
        List<CoachProgrammeSession> courseSessions = null;
        AssetModel coverImage = null;
        boolean isCourseCompleted = false;
        boolean isCourseSubscribedForNotification = false;
        java.lang.String courseTagTitle = null;
        int sessionCount = 0;
        java.lang.String coverImageUrl = null;
        Drawable bookmarkDrawable = null;
        java.lang.String ctaText = null;
        Drawable ctaDrawable = null;
        java.lang.String subtitleText = null;
        boolean isViewAllBooleanFalse = false;
        boolean isUpcomingAndNotCompleted = false;
        boolean isCourseNotStarted = false;
        boolean showFutureCourse = false;

        // 0x26 covers isUpcoming, course and full refresh. safeUnbox turns a null Boolean into
        // false. The branch bit chosen here (0x2000 for true) lives only in the local copy and
        // gates the completion read further down.
        if ((dirtyFlags & 0x26L) != 0) {
                // read isUpcoming
                isUpcomingUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isUpcoming);
            if((dirtyFlags & 0x26L) != 0) {
                if(isUpcomingUnboxed) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }

        if ((dirtyFlags & 0x24L) != 0) {
                // With a null course every derived value keeps its default: not saved, not
                // completed, not subscribed, with no name, tag, sessions or cover.
                if (course != null) {
                    isCourseSaved = course.getSaved();
                    courseName = course.getName();
                    courseTag = course.getTag();
                    courseSessions = course.getSessions();
                    isCourseCompleted = course.isCompleted();
                    coverImage = course.getCoverImage();
                    isCourseSubscribedForNotification = course.isSubscribedForNotification();
                }
                if((dirtyFlags & 0x24L) != 0) {
                    if(isCourseSaved) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            if((dirtyFlags & 0x24L) != 0) {
                if(isCourseSubscribedForNotification) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }

            // The bookmark icon, CTA label and CTA icon each pick one of two resources from the
            // saved and subscribed flags.
            bookmarkDrawable = AppCompatResources.getDrawable(ivBookmark.getContext(), isCourseSaved ? R.drawable.ic_bookmark_filled : R.drawable.ic_bookmark_outlined);
            ctaText = isCourseSubscribedForNotification ? btnCta.getResources().getString(R.string.notified) : btnCta.getResources().getString(R.string.notify_me);
            ctaDrawable = AppCompatResources.getDrawable(btnCta.getContext(), isCourseSubscribedForNotification ? R.drawable.ic_notified : R.drawable.ic_notify_me);
            if (courseTag != null) {
                courseTagTitle = courseTag.getTitle();
            }
            // A null session list counts as 0. A course with 5 sessions and tag title "Yoga"
            // formats sessions_tag_format with 5 and "Yoga".
            if (courseSessions != null) {
                sessionCount = courseSessions.size();
            }
            if (coverImage != null) {
                coverImageUrl = coverImage.getUrl();
            }
            subtitleText = tvSubtitle.getResources().getString(R.string.sessions_tag_format, sessionCount, courseTagTitle);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // read !isViewAll
                isViewAllBooleanFalse = !androidx.databinding.ViewDataBinding.safeUnbox(isViewAll);
        }

        // Runs only when isUpcoming is true in this pass. It re-reads completion because the
        // course block is skipped when only isUpcoming changed, which would leave
        // isCourseCompleted at false.
        if ((dirtyFlags & 0x2000L) != 0) {
                if (course != null) {
                    isCourseCompleted = course.isCompleted();
                }
                // read !course.completed
                isUpcomingAndNotCompleted = !isCourseCompleted;
        }

        // When no bit in 0x26 is set, the value is forced to false, and the visibility writes that
        // depend on it are skipped as well.
        if ((dirtyFlags & 0x26L) != 0) {
                // read isUpcoming ? !course.completed : false
                if (!isUpcomingUnboxed) {
                    isUpcomingAndNotCompleted = false;
                }
            if((dirtyFlags & 0x26L) != 0) {
                if(isUpcomingAndNotCompleted) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        else {
            isUpcomingAndNotCompleted = false;
        }

        if ((dirtyFlags & 0x8000L) != 0) {
                // read !course.started
                isCourseNotStarted = !(course != null ? course.getStarted() : false);
        }

        // Example: isUpcoming true, completed false and started false set 0x2000, then true, then
        // 0x8000, then isCourseNotStarted true, so showFutureCourse is true; had started been true
        // it would be false. With isUpcoming true and a null course it is also true, since both
        // reads default to false.
        if ((dirtyFlags & 0x26L) != 0 && isUpcomingAndNotCompleted) {
            showFutureCourse = isCourseNotStarted;
        }

        // Course-driven writes. The background loads coverImageUrl with a placeholder drawable,
        // and the include receives the course even when it is null.
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.btnCta, ctaDrawable);
            TextViewBindingAdapter.setText(this.btnCta, ctaText);
            BindingAdaptersKt.loadImage(this.ivBackground, coverImageUrl, AppCompatResources.getDrawable(ivBackground.getContext(), R.drawable.ic_course_card_background_placeholder), (Drawable) null);
            ImageViewBindingAdapter.setImageDrawable(this.ivBookmark, bookmarkDrawable);
            this.progressBar.setCourse(course);
            // Written only when the course block ran, so it always uses the completion value read
            // there.
            BindingAdaptersKt.setVisibility(this.tvCompleted, isCourseCompleted);
            TextViewBindingAdapter.setText(this.tvSubtitle, subtitleText);
            TextViewBindingAdapter.setText(this.tvTitle, courseName);
        }
        // btnCta and tvFutureCourse always receive the same value.
        if ((dirtyFlags & 0x26L) != 0) {
            BindingAdaptersKt.setVisibility(this.btnCta, showFutureCourse);
            BindingAdaptersKt.setVisibility(this.tvFutureCourse, showFutureCourse);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            BindingAdaptersKt.setVisibility(this.boundView1, isViewAllBooleanFalse);
            // rootViewAll receives the raw Boolean, which may be null.
            BindingAdaptersKt.setVisibility(this.rootViewAll, isViewAll);
        }
        // 0x28 covers sessionsCompleted and full refresh.
        if ((dirtyFlags & 0x28L) != 0) {
            this.progressBar.setSessionsCompleted(sessionsCompleted);
        }
        // The include's pending bindings run at the end of every pass, whether or not any of this
        // binding's bits were set.
        executeBindingsOn(progressBar);
    }
    /**
     * The field only ever holds bits 0x1 to 0x20: include change, the four inputs and full
     * refresh. Bits from 0x40 up are set only on the local copy inside executeBindings. The
     * all-ones start value is replaced by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressBar
        flag 1 (0x2L): isUpcoming
        flag 2 (0x4L): course
        flag 3 (0x8L): sessionsCompleted
        flag 4 (0x10L): isViewAll
        flag 5 (0x20L): null
        flag 6 (0x40L): course.isSubscribedForNotification ? ic_notified : ic_notify_me
        flag 7 (0x80L): course.isSubscribedForNotification ? ic_notified : ic_notify_me
        flag 8 (0x100L): course.saved ? ic_bookmark_filled : ic_bookmark_outlined
        flag 9 (0x200L): course.saved ? ic_bookmark_filled : ic_bookmark_outlined
        flag 10 (0x400L): course.isSubscribedForNotification ? notified : notify_me
        flag 11 (0x800L): course.isSubscribedForNotification ? notified : notify_me
        flag 12 (0x1000L): isUpcoming ? !course.completed : false
        flag 13 (0x2000L): isUpcoming ? !course.completed : false
        flag 14 (0x4000L): (isUpcoming && !course.completed) ? !course.started : false
        flag 15 (0x8000L): (isUpcoming && !course.completed) ? !course.started : false
    flag mapping end*/
}
