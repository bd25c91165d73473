/*
 * Shows one coaching tip: the title text, a thumbnail in ivContent, and a duration line built from
 * total minutes and remaining seconds. Each of the four setters stores its string, raises its own
 * bit in mDirtyFlags, notifies listeners and requests a rebind. executeBindings then copies and
 * clears the flags and updates only the views whose inputs changed; bit 0x10 forces every view.
 * cvContainer, ivOverlay and ivPlay carry no bindings and are only located.
 */
package com.ralrovel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrovel.android.R;

public class ItemCoachingTipBindingImpl extends ItemCoachingTipBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without expressions are found by id in slots 4 to 6. The bound views take slots 1
        // to 3 and the root takes slot 0, seven slots in total.
        sViewsWithIds.put(R.id.cvContainer, 4);
        sViewsWithIds.put(R.id.ivOverlay, 5);
        sViewsWithIds.put(R.id.ivPlay, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public ItemCoachingTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCoachingTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivContent.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.tvDuration.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone stands for a full refresh. Each mask below includes it, so the
                // first pass sets all three bound views even while every variable is still null.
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
        // Each known id maps to one setter. A non-null value that is not a String fails the cast
        // with ClassCastException, and an unknown id returns false.
        if (70 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (57 == variableId) {
            setRemainingSeconds((java.lang.String) variable);
        }
        else if (71 == variableId) {
            setTotalMinutes((java.lang.String) variable);
        }
        else if (68 == variableId) {
            setThumbnailUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting a title raises only bit 0x1, so the next pass updates tvTitle alone: 0x1 & 0x11 is
     * nonzero, while 0x1 & 0x16 and 0x1 & 0x18 are zero.
     */
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    public void setRemainingSeconds(@Nullable String RemainingSeconds) {
        this.mRemainingSeconds = RemainingSeconds;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    public void setTotalMinutes(@Nullable String TotalMinutes) {
        this.mTotalMinutes = TotalMinutes;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    public void setThumbnailUrl(@Nullable String ThumbnailUrl) {
        this.mThumbnailUrl = ThumbnailUrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(68);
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
            // Reading and resetting under the lock means a setter that runs during this pass
            // raises its bit again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String remainingSeconds = mRemainingSeconds;
        java.lang.String totalMinutes = mTotalMinutes;
        java.lang.String thumbnailUrl = mThumbnailUrl;
        java.lang.String tvDurationAndroidStringDurationFormatTvDurationGetResourcesGetStringRTotalMinutesRRemainingSeconds = null;

        // 0x16 covers remainingSeconds (0x2), totalMinutes (0x4) and the full-refresh bit (0x10),
        // so a change to either part rebuilds the whole duration text.
        if ((dirtyFlags & 0x16L) != 0) {
            // Total minutes fills the first format argument and remaining seconds the second.
            // Either may be null and is passed on as such.
            tvDurationAndroidStringDurationFormatTvDurationGetResourcesGetStringRTotalMinutesRRemainingSeconds =
                    tvDuration.getResources().getString(R.string.duration_format, totalMinutes, remainingSeconds);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // Runs only when thumbnailUrl (0x8) changed or on a full refresh. The last two
                // loadImage arguments are null drawables.
                com.ralrovel.android.util.BindingAdaptersKt.loadImage(this.ivContent, thumbnailUrl, null, null);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, tvDurationAndroidStringDurationFormatTvDurationGetResourcesGetStringRTotalMinutesRRemainingSeconds);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): remainingSeconds
        flag 2 (0x4L): totalMinutes
        flag 3 (0x8L): thumbnailUrl
        flag 4 (0x10L): null
    flag mapping end*/
}
