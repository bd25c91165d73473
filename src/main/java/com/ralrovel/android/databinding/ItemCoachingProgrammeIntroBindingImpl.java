/*
 * Shows a coaching programme intro's image in ivIntro; ivPlay is only located, never written.
 * Calling setIntro or invalidateAll sets a bit in mDirtyFlags under the lock and requests a
 * rebind. executeBindings then takes the bits, reads introImage and loads it with a placeholder
 * drawable. The constructor's invalidateAll makes the first bind run even with no intro set.
 */
package com.ralrovel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrovel.android.R;

public class ItemCoachingProgrammeIntroBindingImpl extends ItemCoachingProgrammeIntroBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // ivPlay has an id but no expression, so mapBindings finds it by id and puts it in slot 2.
        sViewsWithIds.put(R.id.ivPlay, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCoachingProgrammeIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: 0 is the root, 1 is ivIntro (found by tag) and 2 is ivPlay.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCoachingProgrammeIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralrovel.android.util.TopCropImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Only ivIntro and the root carried binding tags. ivPlay was matched by id, so its tag is
        // left alone.
        this.ivIntro.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 alone forces a full rebind, so plain assignment is enough.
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
        // 19 is the same id setIntro reports. Other ids return false and change nothing.
        if (19 == variableId) {
            setIntro((com.ralrovel.appservice.datamodel.CoachingProgrammeIntro) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIntro(@Nullable com.ralrovel.appservice.datamodel.CoachingProgrammeIntro Intro) {
        this.mIntro = Intro;
        synchronized(this) {
            // The OR keeps a pending invalidateAll flag.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags under the lock, so a change made during binding schedules a
        // new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String introIntroImage = null;
        com.ralrovel.appservice.datamodel.CoachingProgrammeIntro intro = mIntro;

        // The mask 0x3 matches a new intro or invalidateAll. With a null intro, introIntroImage
        // stays null and only the placeholder has anything to show.
        if ((dirtyFlags & 0x3L) != 0) {
                if (intro != null) {
                    // read intro.introImage
                    introIntroImage = intro.getIntroImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The placeholder drawable is fetched again on every bind that passes the mask; the
            // last drawable argument is null.
            com.ralrovel.android.util.BindingAdaptersKt.loadImage(this.ivIntro, introIntroImage, (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivIntro.getContext(), R.drawable.ic_course_card_background_placeholder)), ((android.graphics.drawable.Drawable)null));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): intro
        flag 1 (0x2L): null
    flag mapping end*/
}
