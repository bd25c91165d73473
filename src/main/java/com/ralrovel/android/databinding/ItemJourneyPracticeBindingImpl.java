/*
 * Binds a journey-practice list item from five nullable variables: info, saved flag, title,
 * placeholder drawable and thumbnail URL. Each setter stores its value, marks its own bit in a
 * shared dirty mask and requests a rebind. executeBindings later takes and clears that mask under
 * the object lock and pushes only the changed values into the views: the bookmark icon comes from
 * the saved flag, and the content image is loaded through a loadImage adapter. The constructor
 * maps every view before calling invalidateAll, because that first full pass touches each bound
 * view.
 */
package com.ralrovel.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.android.R;

public class ItemJourneyPracticeBindingImpl extends ItemJourneyPracticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions go into fixed slots of the array built by
     * mapBindings. Slots 0 to 4 hold the bound views, so the array size passed below is 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cvContainer, 5);
        sViewsWithIds.put(R.id.ivPlay, 6);
    }
    // views
    @NonNull
    private final TextView tvTitle;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemJourneyPracticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemJourneyPracticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 tracked observable fields, which is why onFieldChange never has work to do.
        // Each cast must match the view type at that slot in the layout, or a ClassCastException
        // is thrown.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags the layout used to mark bound views for mapBindings; they are only
        // needed while mapping.
        this.ivBookmark.setTag(null);
        this.ivContent.setTag(null);
        // tvTitle, from slot 4, is held only in this class, not in the parent.
        this.tvTitle = (android.widget.TextView) bindings[4];
        this.tvTitle.setTag(null);
        this.rootView.setTag(null);
        this.tvInfo.setTag(null);
        setRootTag(root);
        // Queues the first full pass, so every view is filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it, because bit 0x20 is part of every
                // mask tested in executeBindings and alone refreshes all views.
                mDirtyFlags = 0x20L;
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
        // Each id equals the one the matching setter passes to notifyPropertyChanged. An unknown
        // id returns false without touching state, and a value of the wrong type fails at the
        // cast.
        if (18 == variableId) {
            setInfo((java.lang.String) variable);
        }
        else if (25 == variableId) {
            setIsSaved((java.lang.Boolean) variable);
        }
        else if (70 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (54 == variableId) {
            setPlaceholder((android.graphics.drawable.Drawable) variable);
        }
        else if (68 == variableId) {
            setThumbnailUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable java.lang.String Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Every setter follows the same order: store the value, set the bit under the lock,
            // notify listeners, then schedule a pass. The pass therefore always sees the new value
            // together with its bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setIsSaved(@Nullable java.lang.Boolean IsSaved) {
        this.mIsSaved = IsSaved;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    public void setPlaceholder(@Nullable android.graphics.drawable.Drawable Placeholder) {
        this.mPlaceholder = Placeholder;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public void setThumbnailUrl(@Nullable java.lang.String ThumbnailUrl) {
        this.mThumbnailUrl = ThumbnailUrl;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask in one locked step, so a setter running during this pass sets
        // a bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String info = mInfo;
        java.lang.Boolean isSaved = mIsSaved;
        java.lang.String title = mTitle;
        android.graphics.drawable.Drawable placeholder = mPlaceholder;
        java.lang.String thumbnailUrl = mThumbnailUrl;
        android.graphics.drawable.Drawable ivBookmarkDrawable = null;

        // Runs for an isSaved change or a full pass. safeUnbox turns a null Boolean into false, so
        // a null flag shows the outlined bookmark.
        if ((dirtyFlags & 0x22L) != 0) {
            // read isSaved
            boolean IsSaved = ViewDataBinding.safeUnbox(isSaved);
            if((dirtyFlags & 0x22L) != 0) {
                if(IsSaved) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read isSaved ? @drawable/ic_bookmark_filled : @drawable/ic_bookmark_outlined
            ivBookmarkDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivBookmark.getContext(), IsSaved ? com.ralrovel.android.R.drawable.ic_bookmark_filled : com.ralrovel.android.R.drawable.ic_bookmark_outlined);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivBookmark, ivBookmarkDrawable);
        }
        // Mask 0x38 matches a thumbnailUrl change (0x10), a placeholder change (0x8) or a full
        // pass, so either input reloads the image; the last drawable argument is null.
        if ((dirtyFlags & 0x38L) != 0) {
            com.ralrovel.android.util.BindingAdaptersKt.loadImage(this.ivContent, thumbnailUrl, placeholder, (android.graphics.drawable.Drawable) null);
        }
        // Example: calling setTitle then setInfo before a pass leaves mask 0x5. Both 0x24 & 0x5
        // and 0x21 & 0x5 are nonzero, so the two texts update, while the bookmark (0x22) and image
        // (0x38) steps are skipped.
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfo, info);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
