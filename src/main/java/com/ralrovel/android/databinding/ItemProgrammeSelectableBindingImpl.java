/*
 * Concrete binding that renders one CoachProgrammesSelectorModel as a selectable programme row.
 * The constructor maps seven views into slots, passes them to the parent and marks everything
 * dirty. setModel stores the model, sets bit 0x1 and requests a rebind. executeBindings reads all
 * eight model values in one pass and pushes them into the check icon, the image, the progress bar,
 * the root's selected state and two text views. Both setModel and executeBindings touch the shared
 * mDirtyFlags only while holding the lock on this.
 */
package com.ralrovel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrovel.android.R;

public class ItemProgrammeSelectableBindingImpl extends ItemProgrammeSelectableBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the card is found by view id and goes to slot 6; executeBindings never writes to
        // it, and the constructor does not clear its tag.
        sViewsWithIds.put(R.id.cvProgrammeImage, 6);
    }

    public ItemProgrammeSelectableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root 0, programme image 1, check icon 2, name 3, progress text 4, progress
        // bar 5, card 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemProgrammeSelectableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root container, which the parent stores as rootProgramme; this class keeps
        // no separate root field.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.ivCheckIcon.setTag(null);
        this.ivProgrammeImage.setTag(null);
        this.progressBar.setTag(null);
        this.rootProgramme.setTag(null);
        this.tvProgrammeName.setTag(null);
        this.tvProgrammeProgress.setTag(null);
        // Attaches this binding to the root view so that bind on that view can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "everything"; mask 0x3 in executeBindings treats it the same as a
                // model change.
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
        // 47 is the id for model; other ids return false.
        if (47 == variableId) {
            setModel((com.ralrovel.android.model.coachProgramme.CoachProgrammesSelectorModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ralrovel.android.model.coachProgramme.CoachProgrammesSelectorModel Model) {
        // The field is written before the flag, so the pass that the flag triggers always reads
        // the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags out under the lock lets a setter called mid-pass queue a further
        // rebind instead of being cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelUrl = null;
        boolean modelImageCheckVisibility = false;
        com.ralrovel.android.model.coachProgramme.CoachProgrammesSelectorModel model = mModel;
        int modelProgress = 0;
        int modelProgressMax = 0;
        java.lang.String modelProgrammeName = null;
        boolean modelSelected = false;
        android.text.Spanned modelProgressText = null;
        android.graphics.drawable.Drawable modelPlaceholder = null;

        // A null model leaves the defaults: null url, text and placeholder, zero progress and max,
        // and false for both booleans. These defaults are pushed into the views as they are.
        if ((dirtyFlags & 0x3L) != 0) {


                if (model != null) {
                    // read model.url
                    modelUrl = model.getUrl();
                    // read model.progress
                    modelProgress = model.getProgress();
                    // read model.imageCheckVisibility
                    modelImageCheckVisibility = model.isImageCheckVisibility();
                    // read model.progressMax
                    modelProgressMax = model.getProgressMax();
                    // read model.programmeName
                    modelProgrammeName = model.getProgrammeName();
                    // read model.progressText
                    modelProgressText = model.getProgressText();
                    // read model.selected
                    modelSelected = model.isSelected();
                    // read model.placeholder
                    modelPlaceholder = model.getPlaceholder();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both project adapters receive the values read from the model, and both are called
            // even when the model is null.
            com.ralrovel.android.util.BindingAdaptersKt.setVisibility(this.ivCheckIcon, modelImageCheckVisibility);
            com.ralrovel.android.util.BindingAdaptersKt.loadCropImage(this.ivProgrammeImage, modelUrl, modelPlaceholder);
            // Max goes first because ProgressBar clamps progress to the current max. With an old
            // max of 100, a new max of 200 and progress 150, setting progress first would store
            // 100.
            this.progressBar.setMax(modelProgressMax);
            this.progressBar.setProgress(modelProgress);
            // Selection is shown through the root view's selected state rather than through any
            // child view.
            this.rootProgramme.setSelected(modelSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgrammeName, modelProgrammeName);
            // This overload takes a CharSequence, so the Spanned progress text reaches the view
            // with its spans.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgrammeProgress, modelProgressText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
