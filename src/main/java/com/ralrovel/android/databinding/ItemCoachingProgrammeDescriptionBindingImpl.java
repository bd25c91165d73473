/*
 * Fills a coaching programme description row with three texts and one image. Title and tag title
 * go straight into text views, the subtitle is formatted through a string resource, and the tag
 * icon is loaded into ivTag. Calling setDescription or invalidateAll sets a bit in mDirtyFlags
 * under the object lock and asks for a rebind. executeBindings later takes and clears those bits,
 * reads the model and writes every view. Because the constructor ends with invalidateAll, the
 * first bind covers all views even before any description is set.
 */
package com.ralrovel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrovel.android.R;

public class ItemCoachingProgrammeDescriptionBindingImpl extends ItemCoachingProgrammeDescriptionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivAccent, 5);
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.ivTagBackground, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCoachingProgrammeDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eight slots. Slot 0 is the root ConstraintLayout, 1 to 4 are the tagged
        // views with expressions, and 5 to 7 are the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCoachingProgrammeDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, so onFieldChange can
        // only return false. Each cast must match its slot; for example, bindings[2] is tvSubtitle
        // and bindings[7] is ivTagBackground.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find the bound views, freeing each view's tag
        // for other use.
        this.ivTag.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTag.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root so a later lookup or bind on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because flag 1 (0x2) alone already means every view
                // is rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from the constructor's invalidateAll until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the same id setDescription passes to notifyPropertyChanged. Any other id leaves the
        // binding unchanged and returns false, so the caller learns this layout has no such
        // variable.
        if (9 == variableId) {
            setDescription((com.ralrovel.appservice.datamodel.CoachingProgrammeDescription) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDescription(@Nullable com.ralrovel.appservice.datamodel.CoachingProgrammeDescription Description) {
        this.mDescription = Description;
        synchronized(this) {
            // The OR keeps a pending invalidateAll flag from being lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags in one locked step, so a setter running during binding sets
        // fresh flags and gets another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String descriptionTitle = null;
        java.lang.String descriptionTagTitle = null;
        java.lang.String descriptionTagIcon = null;
        java.lang.String descriptionSubtitle = null;
        java.lang.String tvSubtitleResourcesGetStringDescriptionSubtitle = null;
        com.ralrovel.appservice.datamodel.CoachingProgrammeDescription description = mDescription;

        // The mask 0x3 covers a new description (0x1) and invalidateAll (0x2). For example, right
        // after construction dirtyFlags is 0x2 and the model is still read.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null description all four strings stay null, so the text views receive
                // null and loadImage receives a null source.
                if (description != null) {
                    // read description.title
                    descriptionTitle = description.getTitle();
                    // read description.tagTitle
                    descriptionTagTitle = description.getTagTitle();
                    // read description.tagIcon
                    descriptionTagIcon = description.getTagIcon();
                    // read description.subtitle
                    descriptionSubtitle = description.getSubtitle();
                }


                // read tvSubtitle.getResources().getString(R.string.coach_course, descriptionSubtitle)
                tvSubtitleResourcesGetStringDescriptionSubtitle = tvSubtitle.getResources().getString(R.string.coach_course, descriptionSubtitle);
        }
        // Uses the same mask as above, so views are written only when their values were just
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // Both drawable arguments are null for the tag icon.
            com.ralrovel.android.util.BindingAdaptersKt.loadImage(this.ivTag, descriptionTagIcon, ((android.graphics.drawable.Drawable)null), ((android.graphics.drawable.Drawable)null));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, tvSubtitleResourcesGetStringDescriptionSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, descriptionTagTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, descriptionTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): description
        flag 1 (0x2L): null
    flag mapping end*/
}
