/*
 * Reads a CoachingProgrammeCoach and writes its picture URL, name, description and bio into four
 * views whenever the coach is set or the binding is invalidated. setCoach stores the object, sets
 * bit 0x1 and schedules a rebind, while invalidateAll sets 0x2. executeBindings clears the flags
 * under the lock and, if either bit is present, extracts the four strings and pushes them out. All
 * four views are written together, so replacing the coach refreshes photo and text at once.
 */
package com.ralrovel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrovel.android.R;

/**
 * Binds the coach photo, name, description and bio. A null coach clears them.
 */
public class ItemCoachingProgrammeCoachBindingImpl extends ItemCoachingProgrammeCoachBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id lookups, mapBindings finds all five views from the layout's tags, filling
        // slots 0 to 4.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCoachingProgrammeCoachBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCoachingProgrammeCoachBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots hold photo at 1, name at 2, details at 3 and bio at 4, but the base constructor
        // takes photo, bio, details, name, so the casts do not follow slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivCoachPhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCoachBio.setTag(null);
        this.tvCoachDetails.setTag(null);
        this.tvCoachName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 7 is the number setCoach reports to notifyPropertyChanged; any other id returns
        // false.
        if (7 == variableId) {
            setCoach((com.ralrovel.appservice.datamodel.CoachingProgrammeCoach) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCoach(@Nullable com.ralrovel.appservice.datamodel.CoachingProgrammeCoach Coach) {
        this.mCoach = Coach;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the coach is not observed, so edits inside the same object only
        // appear after setCoach is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrovel.appservice.datamodel.CoachingProgrammeCoach coach = mCoach;
        // Defaults to null so the null-coach branch skips every getter without a
        // NullPointerException and still writes to every view.
        java.lang.String coachProfilePictureUrlString = null;
        java.lang.String coachName = null;
        java.lang.String coachDescription = null;
        java.lang.String coachBio = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (coach != null) {
                coachProfilePictureUrlString = coach.getProfilePictureUrlString();
                coachName = coach.getName();
                coachDescription = coach.getDescription();
                coachBio = coach.getBio();
            }
            // The ic_coach_mock drawable is resolved from the photo view's context on each pass
            // and handed to loadImage along with the URL, which is null when the coach is null.
            com.ralrovel.android.util.BindingAdaptersKt.loadImage(this.ivCoachPhoto, coachProfilePictureUrlString, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivCoachPhoto.getContext(), R.drawable.ic_coach_mock), null);
            // For example, setCoach(null) leaves the flags at 0x1; since 0x1 & 0x3 is non-zero,
            // all three TextViews receive null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoachBio, coachBio);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoachDetails, coachDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoachName, coachName);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coach
        flag 1 (0x2L): null
    flag mapping end*/
}
