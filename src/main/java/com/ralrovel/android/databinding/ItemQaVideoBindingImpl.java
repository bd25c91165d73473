/*
 * Implements the video item binding by batching changes to title, time, url and placeholder in one
 * dirty-flag word and applying them in executeBindings. Each setter stores its value, sets its own
 * bit under the lock, notifies property listeners and requests a rebind. executeBindings then
 * takes and clears the flags and updates only the views whose inputs changed. The thumbnail gets
 * url and placeholder through loadImage, the time is set as plain text and the title goes through
 * htmlText.
 */
package com.ralrovel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrovel.android.R;

/**
 * Loads url into the thumbnail (with placeholder) and sets the title (as HTML) and time texts.
 */
public class ItemQaVideoBindingImpl extends ItemQaVideoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the play icon is found by id, at slot 4; the other four views fill slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icPlay, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemQaVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses five slots: 0 is the root layout, 1 the thumbnail, 2 the time, 3 the title and 4
        // the play icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemQaVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared on the four views this class writes to; the play icon, which is mapped
        // only by id, keeps its tag.
        this.ivThumbnail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Invalidating at the end of construction means the first pass binds all three targets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the all-values bit and is part of every mask in executeBindings
                // (0x1c, 0x12, 0x11), so every view is rebound.
                mDirtyFlags = 0x10L;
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
        // Ids 70, 69, 79 and 54 match the ids each setter notifies; passing a value of the wrong
        // type for an id throws ClassCastException at the cast.
        if (70 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (69 == variableId) {
            setTime((java.lang.String) variable);
        }
        else if (79 == variableId) {
            setUrl((java.lang.String) variable);
        }
        else if (54 == variableId) {
            setPlaceholder((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    public void setTime(@Nullable java.lang.String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    public void setUrl(@Nullable java.lang.String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    /**
     * Bit 0x8 shares the thumbnail mask with url, so a new placeholder alone triggers loadImage
     * again.
     */
    public void setPlaceholder(@Nullable android.graphics.drawable.Drawable Placeholder) {
        this.mPlaceholder = Placeholder;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(54);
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
            dirtyFlags = mDirtyFlags;
            // Take-and-clear under the lock means a setter that runs during this pass sets a new
            // bit and requests another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String time = mTime;
        java.lang.String url = mUrl;
        android.graphics.drawable.Drawable placeholder = mPlaceholder;

        // Mask 0x1c combines url 0x4, placeholder 0x8 and all 0x10. For example, after setUrl
        // alone the flags are 0x4, and 0x4 & 0x1c = 0x4, so loadImage runs with the stored
        // placeholder while the time and title blocks (0x4 & 0x12 = 0, 0x4 & 0x11 = 0) are
        // skipped.
        if ((dirtyFlags & 0x1cL) != 0) {
            com.ralrovel.android.util.BindingAdaptersKt.loadImage(this.ivThumbnail, url, placeholder, null);
        }

        // Mask 0x12 is time plus the all bit, so only setTime or invalidateAll reaches tvTime.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, time);
        }

        // Mask 0x11 is title plus the all bit; unlike the time, the title is rendered through
        // htmlText rather than set as plain text.
        if ((dirtyFlags & 0x11L) != 0) {
            com.ralrovel.android.util.BindingAdaptersKt.htmlText(this.tvTitle, title);
        }
    }
    /**
     * Starts with every bit set, so a pass before invalidateAll binds everything.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): time
        flag 2 (0x4L): url
        flag 3 (0x8L): placeholder
        flag 4 (0x10L): null
    flag mapping end*/
}
