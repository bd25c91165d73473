/*
 * Binds the QA message card: a MaterialCardView root holding a ConstraintLayout with four included
 * layouts, whose child bindings are linked to this one. The visibility setters store a Boolean,
 * set a dirty bit and request a rebind. executeBindings updates the visibility of each include
 * whose bit or the full-invalidate bit 0x100 is set, then runs each child's pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all fan out to the four children, so the
 * card and its includes stay in step.
 */
package com.ralrovel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrovel.android.R;

public class ItemQaMessageBindingImpl extends ItemQaMessageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in all. The includes live inside slot 1, the ConstraintLayout, and occupy
        // slots 2 to 5 in the order text, audio, video, preview.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1
            , new String[] {"item_qa_text", "item_qa_audio", "item_qa_video", "item_qa_preview"}
            , new int[] {2, 3, 4, 5}
            , new int[] {R.layout.item_qa_text,
                R.layout.item_qa_audio, R.layout.item_qa_video,
                R.layout.item_qa_preview});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ItemQaMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 6 matches the include table: slot 0 is the card, 1 the inner layout, and 2 to 5
        // the included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemQaMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one per included binding, numbered in onFieldChange as 0 preview, 1
        // audio, 2 video and 3 text.
        super(bindingComponent, root, 4
            , (com.ralrovel.android.databinding.ItemQaAudioBinding) bindings[3]
            , (com.ralrovel.android.databinding.ItemQaPreviewBinding) bindings[5]
            , (com.ralrovel.android.databinding.ItemQaTextBinding) bindings[2]
            , (com.ralrovel.android.databinding.ItemQaVideoBinding) bindings[4]
            );
        // Linking each child means a rebind that the child requests is routed through this
        // binding.
        setContainedBinding(this.incAudio);
        setContainedBinding(this.incPreview);
        setContainedBinding(this.incText);
        setContainedBinding(this.incVideo);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is in every visibility mask, so the next pass resets all four
                // includes; each child is invalidated as well, so its own views refresh.
                mDirtyFlags = 0x100L;
        }
        incText.invalidateAll();
        incAudio.invalidateAll();
        incVideo.invalidateAll();
        incPreview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true as soon as this binding or any child has work; the children are checked
            // only after the local flags are found clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incText.hasPendingBindings()) {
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
        boolean variableSet = true;
        // Maps ids 39, 33, 37 and 36 to the video, audio, text and preview setters, matching the
        // ids they notify; other ids return false and change nothing.
        if (39 == variableId) {
            setIsVisibleIncVideo((java.lang.Boolean) variable);
        }
        else if (33 == variableId) {
            setIsVisibleIncAudio((java.lang.Boolean) variable);
        }
        else if (37 == variableId) {
            setIsVisibleIncText((java.lang.Boolean) variable);
        }
        else if (36 == variableId) {
            setIsVisibleIncPreview((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsVisibleIncVideo(@Nullable java.lang.Boolean IsVisibleIncVideo) {
        this.mIsVisibleIncVideo = IsVisibleIncVideo;
        synchronized(this) {
            // Video, audio, text and preview use bits 0x10, 0x20, 0x40 and 0x80, and each mask in
            // executeBindings pairs one of them with 0x100.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setIsVisibleIncAudio(@Nullable java.lang.Boolean IsVisibleIncAudio) {
        this.mIsVisibleIncAudio = IsVisibleIncAudio;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setIsVisibleIncText(@Nullable java.lang.Boolean IsVisibleIncText) {
        this.mIsVisibleIncText = IsVisibleIncText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setIsVisibleIncPreview(@Nullable java.lang.Boolean IsVisibleIncPreview) {
        this.mIsVisibleIncPreview = IsVisibleIncPreview;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner to each child lets their own observable values follow the same
        // lifecycle as this card.
        super.setLifecycleOwner(lifecycleOwner);
        incText.setLifecycleOwner(lifecycleOwner);
        incAudio.setLifecycleOwner(lifecycleOwner);
        incVideo.setLifecycleOwner(lifecycleOwner);
        incPreview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the child binding type for that field number; a number outside 0 to 3
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncPreview((com.ralrovel.android.databinding.ItemQaPreviewBinding) object, fieldId);
            case 1 :
                return onChangeIncAudio((com.ralrovel.android.databinding.ItemQaAudioBinding) object, fieldId);
            case 2 :
                return onChangeIncVideo((com.ralrovel.android.databinding.ItemQaVideoBinding) object, fieldId);
            case 3 :
                return onChangeIncText((com.ralrovel.android.databinding.ItemQaTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncPreview(com.ralrovel.android.databinding.ItemQaPreviewBinding IncPreview, int fieldId) {
        switch (fieldId) {
            // Only property id 0 of the child counts: it sets bit 0x1 and returns true, and any
            // other id returns false.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncAudio(com.ralrovel.android.databinding.ItemQaAudioBinding IncAudio, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncVideo(com.ralrovel.android.databinding.ItemQaVideoBinding IncVideo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncText(com.ralrovel.android.databinding.ItemQaTextBinding IncText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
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
        // Fields are read after the flags are cleared, so a value set meanwhile is picked up now
        // and, with its bit set again, bound again on the next pass.
        java.lang.Boolean isVisibleIncVideo = mIsVisibleIncVideo;
        java.lang.Boolean isVisibleIncAudio = mIsVisibleIncAudio;
        java.lang.Boolean isVisibleIncText = mIsVisibleIncText;
        java.lang.Boolean isVisibleIncPreview = mIsVisibleIncPreview;

        // Each include's visibility is reset only when its own bit or 0x100 is set. For example,
        // flags 0x40 from setIsVisibleIncText match only 0x140 below, so the other three keep
        // their state.
        if ((dirtyFlags & 0x120L) != 0) {
            com.ralrovel.android.util.BindingAdaptersKt.setVisibility(this.incAudio.getRoot(), isVisibleIncAudio);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            com.ralrovel.android.util.BindingAdaptersKt.setVisibility(this.incPreview.getRoot(), isVisibleIncPreview);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            com.ralrovel.android.util.BindingAdaptersKt.setVisibility(this.incText.getRoot(), isVisibleIncText);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            com.ralrovel.android.util.BindingAdaptersKt.setVisibility(this.incVideo.getRoot(), isVisibleIncVideo);
        }
        // Children are bound after the visibility updates, in the order text, audio, video,
        // preview.
        executeBindingsOn(incText);
        executeBindingsOn(incAudio);
        executeBindingsOn(incVideo);
        executeBindingsOn(incPreview);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
