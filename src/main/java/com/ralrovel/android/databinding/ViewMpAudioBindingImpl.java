/*
 * Builds the concrete audio controller binding: mapBindings fills a twelve-slot array from the
 * inflated view_mp_audio tree, and the constructor passes the slots to the parent in field order.
 * The root ConstraintLayout sits at slot 0 and becomes playerContainer. The layout has no
 * variables or observed fields, so setVariable and onFieldChange return false and executeBindings
 * only clears the dirty flag, leaving every view untouched.
 */
package com.ralrovel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrovel.android.R;

/**
 * No expressions: the player controls are driven by PlayerView.
 */
public class ViewMpAudioBindingImpl extends ViewMpAudioBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 11 follow this listing order, but the constructor reads them in field order:
        // slot 11, exo_duration, is the first argument, exoDuration, and slot 1, ibClose, is the
        // ninth.
        sViewsWithIds.put(R.id.ibClose, 1);
        // The exo_ ids are the ones ExoPlayer's controller view looks up, so the play, pause, seek
        // and time views are driven by the player, not by this binding.
        sViewsWithIds.put(R.id.exo_play, 2);
        sViewsWithIds.put(R.id.exo_pause, 3);
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.exo_rew, 5);
        sViewsWithIds.put(R.id.exo_ffwd, 6);
        sViewsWithIds.put(R.id.tvMediaTitle, 7);
        sViewsWithIds.put(R.id.llSeekView, 8);
        sViewsWithIds.put(R.id.exo_position, 9);
        sViewsWithIds.put(R.id.exo_progress, 10);
        sViewsWithIds.put(R.id.exo_duration, 11);
    }

    public ViewMpAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the 11 id-mapped views plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewMpAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.exoplayer2.ui.DefaultTimeBar) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            );
        // playerContainer is bindings[0], the root, so this clears the root's tag before
        // setRootTag links it to this binding.
        this.playerContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        boolean variableSet = false;
            return variableSet;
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
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
