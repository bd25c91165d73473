/*
 * Binds a card item whose inner constraint layout holds six included child bindings: header,
 * title, expanding body, audio, video and preview. Its only own data is six nullable Boolean
 * values, each controlling the visibility of one include. Each setter stores its value, sets one
 * dirty bit and requests a rebind. executeBindings then snapshots and clears the bits, passes each
 * changed value to BindingAdaptersKt.setVisibility on that include's root, and finally flushes the
 * six child bindings. Invalidation, pending-binding checks and the lifecycle owner are forwarded
 * to all six children, so the card refreshes as one unit.
 */
package com.ralrovel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.android.R;

public class ItemQaBaseBindingImpl extends ItemQaBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 8 matches the 8 binding slots given to mapBindings. setIncludes on slot 1
        // places the six includes inside view index 1, the constraint layout, and maps them to
        // slots 2 to 7 in the listed order, so header lands in 2 and preview in 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1,
                new String[] {"item_qa_header", "item_qa_title", "item_qa_body_expanding", "item_qa_audio", "item_qa_video", "item_qa_preview"},
                new int[] {2, 3, 4, 5, 6, 7},
                new int[] {R.layout.item_qa_header, R.layout.item_qa_title, R.layout.item_qa_body_expanding, R.layout.item_qa_audio, R.layout.item_qa_video, R.layout.item_qa_preview});
        // No view is looked up by id; each slot is filled from a tag or an include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ItemQaBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an 8-element array: slot 0 is the
        // card, slot 1 the constraint layout, and slots 2 to 7 the include bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemQaBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the local field count, one per child binding, matching the local ids 0 to 5
        // that onFieldChange switches on. Casts follow the superclass parameter order, not slot
        // order, so audio comes from slot 5 and header from slot 2.
        super(bindingComponent, root, 6
            , (com.ralrovel.android.databinding.ItemQaAudioBinding) bindings[5]
            , (com.ralrovel.android.databinding.ItemQaBodyExpandingBinding) bindings[4]
            , (com.ralrovel.android.databinding.ItemQaHeaderBinding) bindings[2]
            , (com.ralrovel.android.databinding.ItemQaPreviewBinding) bindings[7]
            , (com.ralrovel.android.databinding.ItemQaTitleBinding) bindings[3]
            , (com.ralrovel.android.databinding.ItemQaVideoBinding) bindings[6]
            );
        // Links each child to this parent, so a child's rebind request is routed through this
        // binding instead of being scheduled on its own.
        setContainedBinding(this.incAudio);
        setContainedBinding(this.incBody);
        setContainedBinding(this.incHeader);
        setContainedBinding(this.incPreview);
        setContainedBinding(this.incTitle);
        setContainedBinding(this.incVideo);
        // Once the views are held in fields, the tags that mapBindings used to find them are
        // cleared.
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view finds it.
        setRootTag(root);
        // Replaces the all-ones starting value with the single refresh bit, so the first
        // executeBindings applies all six visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is flag 12, which every mask in executeBindings includes, so a full
                // invalidate reapplies all six visibilities. The children are invalidated
                // separately because their dirty bits live in their own bindings.
                mDirtyFlags = 0x1000L;
        }
        incHeader.invalidateAll();
        incTitle.invalidateAll();
        incBody.invalidateAll();
        incAudio.invalidateAll();
        incVideo.invalidateAll();
        incPreview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any own dirty bit counts as pending. Otherwise the children are checked in turn, and
            // the first child with pending work returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incHeader.hasPendingBindings()) {
            return true;
        }
        if (incTitle.hasPendingBindings()) {
            return true;
        }
        if (incBody.hasPendingBindings()) {
            return true;
        }
        if (incAudio.hasPendingBindings()) {
            return true;
        }
        if (incVideo.hasPendingBindings()) {
            return true;
        }
        if (incPreview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the six handled returns false, so callers can tell an unknown variable
        // from a set one. A non-Boolean value for a known id fails at the cast with a
        // ClassCastException.
        boolean variableSet = true;
        if (39 == variableId) {
            setIsVisibleIncVideo((java.lang.Boolean) variable);
        }
        else if (34 == variableId) {
            setIsVisibleIncBody((java.lang.Boolean) variable);
        }
        else if (33 == variableId) {
            setIsVisibleIncAudio((java.lang.Boolean) variable);
        }
        else if (35 == variableId) {
            setIsVisibleIncHeader((java.lang.Boolean) variable);
        }
        else if (38 == variableId) {
            setIsVisibleIncTitle((java.lang.Boolean) variable);
        }
        else if (36 == variableId) {
            setIsVisibleIncPreview((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The stored value may be null. The setter marks flag 6 (0x40), notifies listeners of property
     * 39 and schedules a rebind; the video include's visibility changes only when executeBindings
     * runs. The five setters below follow the same steps with flags 7 to 11.
     */
    @Override
    public void setIsVisibleIncVideo(@Nullable java.lang.Boolean IsVisibleIncVideo) {
        this.mIsVisibleIncVideo = IsVisibleIncVideo;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setIsVisibleIncBody(@Nullable java.lang.Boolean IsVisibleIncBody) {
        this.mIsVisibleIncBody = IsVisibleIncBody;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setIsVisibleIncAudio(@Nullable java.lang.Boolean IsVisibleIncAudio) {
        this.mIsVisibleIncAudio = IsVisibleIncAudio;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setIsVisibleIncHeader(@Nullable java.lang.Boolean IsVisibleIncHeader) {
        this.mIsVisibleIncHeader = IsVisibleIncHeader;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setIsVisibleIncTitle(@Nullable java.lang.Boolean IsVisibleIncTitle) {
        this.mIsVisibleIncTitle = IsVisibleIncTitle;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setIsVisibleIncPreview(@Nullable java.lang.Boolean IsVisibleIncPreview) {
        this.mIsVisibleIncPreview = IsVisibleIncPreview;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incHeader.setLifecycleOwner(lifecycleOwner);
        incTitle.setLifecycleOwner(lifecycleOwner);
        incBody.setLifecycleOwner(lifecycleOwner);
        incAudio.setLifecycleOwner(lifecycleOwner);
        incVideo.setLifecycleOwner(lifecycleOwner);
        incPreview.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local ids are ordered differently from the constructor slots: 0 title, 1 body, 2 audio, 3
     * video, 4 header, 5 preview. Any other id returns false, meaning no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncTitle((com.ralrovel.android.databinding.ItemQaTitleBinding) object, fieldId);
            case 1 :
                return onChangeIncBody((com.ralrovel.android.databinding.ItemQaBodyExpandingBinding) object, fieldId);
            case 2 :
                return onChangeIncAudio((com.ralrovel.android.databinding.ItemQaAudioBinding) object, fieldId);
            case 3 :
                return onChangeIncVideo((com.ralrovel.android.databinding.ItemQaVideoBinding) object, fieldId);
            case 4 :
                return onChangeIncHeader((com.ralrovel.android.databinding.ItemQaHeaderBinding) object, fieldId);
            case 5 :
                return onChangeIncPreview((com.ralrovel.android.databinding.ItemQaPreviewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks flag 0 and returns true, which asks for a rebind. Any other fieldId is
     * ignored. No mask in executeBindings tests flags 0 to 5, so these bits make
     * hasPendingBindings report true until the next executeBindings clears them.
     */
    private boolean onChangeIncTitle(com.ralrovel.android.databinding.ItemQaTitleBinding IncTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncBody(com.ralrovel.android.databinding.ItemQaBodyExpandingBinding IncBody, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncAudio(com.ralrovel.android.databinding.ItemQaAudioBinding IncAudio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncVideo(com.ralrovel.android.databinding.ItemQaVideoBinding IncVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncHeader(com.ralrovel.android.databinding.ItemQaHeaderBinding IncHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncPreview(com.ralrovel.android.databinding.ItemQaPreviewBinding IncPreview, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the same lock the setters use. A setter that runs
        // during binding therefore sets a fresh bit for the next pass instead of having it erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean javaLangObjectNullableIsVisibleIncVideo = mIsVisibleIncVideo;
        java.lang.Boolean javaLangObjectNullableIsVisibleIncBody = mIsVisibleIncBody;
        java.lang.Boolean javaLangObjectNullableIsVisibleIncAudio = mIsVisibleIncAudio;
        java.lang.Boolean javaLangObjectNullableIsVisibleIncHeader = mIsVisibleIncHeader;
        java.lang.Boolean javaLangObjectNullableIsVisibleIncTitle = mIsVisibleIncTitle;
        java.lang.Boolean javaLangObjectNullableIsVisibleIncPreview = mIsVisibleIncPreview;

        // Each mask pairs one value flag with the refresh bit. Example: after only
        // setIsVisibleIncAudio, dirtyFlags is 0x100, and 0x100 & 0x1100 is nonzero, so only the
        // audio root is updated. After invalidateAll, dirtyFlags is 0x1000, which matches all six
        // masks.
        if ((dirtyFlags & 0x1100L) != 0) {
            com.ralrovel.android.util.BindingAdaptersKt.setVisibility(this.incAudio.getRoot(), javaLangObjectNullableIsVisibleIncAudio);
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            com.ralrovel.android.util.BindingAdaptersKt.setVisibility(this.incBody.getRoot(), javaLangObjectNullableIsVisibleIncBody);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            com.ralrovel.android.util.BindingAdaptersKt.setVisibility(this.incHeader.getRoot(), javaLangObjectNullableIsVisibleIncHeader);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            com.ralrovel.android.util.BindingAdaptersKt.setVisibility(this.incPreview.getRoot(), javaLangObjectNullableIsVisibleIncPreview);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            com.ralrovel.android.util.BindingAdaptersKt.setVisibility(this.incTitle.getRoot(), javaLangObjectNullableIsVisibleIncTitle);
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            com.ralrovel.android.util.BindingAdaptersKt.setVisibility(this.incVideo.getRoot(), javaLangObjectNullableIsVisibleIncVideo);
        }
        // The children are flushed after their roots' visibility is set, so each include's own
        // pending bindings run in the same pass.
        executeBindingsOn(incHeader);
        executeBindingsOn(incTitle);
        executeBindingsOn(incBody);
        executeBindingsOn(incAudio);
        executeBindingsOn(incVideo);
        executeBindingsOn(incPreview);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incTitle
        flag 1 (0x2L): incBody
        flag 2 (0x4L): incAudio
        flag 3 (0x8L): incVideo
        flag 4 (0x10L): incHeader
        flag 5 (0x20L): incPreview
        flag 6 (0x40L): isVisibleIncVideo
        flag 7 (0x80L): isVisibleIncBody
        flag 8 (0x100L): isVisibleIncAudio
        flag 9 (0x200L): isVisibleIncHeader
        flag 10 (0x400L): isVisibleIncTitle
        flag 11 (0x800L): isVisibleIncPreview
        flag 12 (0x1000L)
    flag mapping end*/
}
