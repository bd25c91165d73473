/*
 * Binds a coach object to the coach layout. The constructor maps the view tree into seven slots;
 * setCoach sets a dirty bit and requests a rebind. executeBindings then reads the coach's picture
 * URL, name, description and bio and writes them into one image view and three text views. No
 * observable sources are tracked, so changes made inside an existing coach object reach the views
 * only when setCoach, setVariable or invalidateAll runs again.
 */
package com.ralrovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.android.R;

public class FragmentCoachBindingImpl extends FragmentCoachBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. tvHeader and cardImage have ids but no expressions, so
        // they take slots 5 and 6 and are never written by this binding.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvHeader, 5);
        sViewsWithIds.put(R.id.cardImage, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCoachBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCoachBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // The tags of the views that carry expressions, and of the root, are reset once those
        // views are captured.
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
                // Bit 0x2 (flag 1) is part of the 0x3 mask that executeBindings tests, so one pass
                // after this rewrites all four bound views.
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
        // Id 7 is the same id that setCoach passes to notifyPropertyChanged; any other id stores
        // nothing and returns false.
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
            // Bit 0x1 together with the full-refresh bit forms the 0x3 mask that gates every view
            // update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
            // The mask is copied and cleared under the lock, so a setCoach arriving mid-pass sets
            // a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrovel.appservice.datamodel.CoachingProgrammeCoach coach = mCoach;
        java.lang.String coachLargeProfilePictureUrlString = null;
        java.lang.String coachName = null;
        java.lang.String coachDescription = null;
        java.lang.String coachBio = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null coach, all four strings stay null and the views are written with
                // null values.
                if (coach != null) {
                    // read coach.largeProfilePictureUrlString
                    coachLargeProfilePictureUrlString = coach.getLargeProfilePictureUrlString();
                    // read coach.name
                    coachName = coach.getName();
                    // read coach.description
                    coachDescription = coach.getDescription();
                    // read coach.bio
                    coachBio = coach.getBio();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The ic_coach_mock drawable is resolved on every pass and handed to loadImage with
            // the URL; the last argument is passed as null.
            com.ralrovel.android.util.BindingAdaptersKt.loadImage(this.ivCoachPhoto, coachLargeProfilePictureUrlString, AppCompatResources.getDrawable(this.ivCoachPhoto.getContext(), R.drawable.ic_coach_mock), null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoachBio, coachBio);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoachDetails, coachDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoachName, coachName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coach
        flag 1 (0x2L): null
    flag mapping end*/
}
