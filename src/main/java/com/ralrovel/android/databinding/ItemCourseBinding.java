/*
 * Declares the view fields of the course card layout and its four bindable inputs: the
 * CoachProgramme to show, a completed-session count, and two flags for the upcoming and view-all
 * states. A concrete subclass supplies the setters and the binding pass; this class holds the
 * references, exposes getters and provides the factories. inflate creates the views from
 * R.layout.item_course, and bind wraps a view already inflated from it. The overloads without a
 * component use DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms.
 */
package com.ralrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralrovel.android.R;
import com.ralrovel.appservice.datamodel.CoachProgramme;

public abstract class ItemCourseBinding extends ViewDataBinding {

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final TextView btnCta;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView ivBackground;

    @NonNull
    public final ImageButton ivBookmark;

    /**
     * Holds a binding object for a nested layout rather than a plain view. Its views and root are
     * reached through that object.
     */
    @NonNull
    public final ViewProgressBinding progressBar;

    @NonNull
    public final MaterialCardView rootLayout;

    @NonNull
    public final ConstraintLayout rootViewAll;

    @NonNull
    public final TextView tvCompleted;

    @NonNull
    public final TextView tvCourse;

    @NonNull
    public final TextView tvFutureCourse;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvViewAll;

    @Bindable
    protected CoachProgramme mCourse;

    /**
     * A boxed Integer that is null until a count is set, so readers must handle null before
     * unboxing.
     */
    @Bindable
    protected Integer mSessionsCompleted;

    /**
     * Both flags are boxed Booleans and start null, which a reader must handle apart from true and
     * false.
     */
    @Bindable
    protected Boolean mIsUpcoming;

    @Bindable
    protected Boolean mIsViewAll;

    /**
     * Arguments map to fields by position. Most of them are TextViews, so the order must match the
     * field list exactly, or two fields would silently hold each other's views.
     */
    protected ItemCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Barrier barrier, TextView btnCta, Guideline guideline, ImageView ivBackground,
        ImageButton ivBookmark, ViewProgressBinding progressBar, MaterialCardView rootLayout,
        ConstraintLayout rootViewAll, TextView tvCompleted, TextView tvCourse,
        TextView tvFutureCourse, TextView tvSubtitle, TextView tvTitle, TextView tvViewAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.btnCta = btnCta;
        this.guideline = guideline;
        this.ivBackground = ivBackground;
        this.ivBookmark = ivBookmark;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
        this.rootViewAll = rootViewAll;
        this.tvCompleted = tvCompleted;
        this.tvCourse = tvCourse;
        this.tvFutureCourse = tvFutureCourse;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.tvViewAll = tvViewAll;
    }

    /**
     * getCourse returns mCourse, so the implementation must store the value there for the getter
     * to reflect it.
     */
    public abstract void setCourse(@Nullable CoachProgramme course);

    @Nullable
    public CoachProgramme getCourse() {
        return mCourse;
    }

    public abstract void setSessionsCompleted(@Nullable Integer sessionsCompleted);

    @Nullable
    public Integer getSessionsCompleted() {
        return mSessionsCompleted;
    }

    public abstract void setIsUpcoming(@Nullable Boolean isUpcoming);

    @Nullable
    public Boolean getIsUpcoming() {
        return mIsUpcoming;
    }

    public abstract void setIsViewAll(@Nullable Boolean isViewAll);

    @Nullable
    public Boolean getIsViewAll() {
        return mIsViewAll;
    }

    @NonNull
    public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCourseBinding>inflateInternal(inflater, R.layout.item_course, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the root is returned detached and the caller
        // must add it to a container.
        return ViewDataBinding.<ItemCourseBinding>inflateInternal(inflater, R.layout.item_course, null, false, component);
    }

    @NonNull
    public static ItemCourseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCourseBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the item_course layout id so the library creates the binding for that layout
        // before the cast.
        return (ItemCourseBinding)bind(component, view, R.layout.item_course);
    }
}
