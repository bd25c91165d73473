/*
 * Shows a coaching programme quote: the coach photo is loaded into ivCoachPhoto, falling back to a
 * profile drawable, and the quote text goes into tvTitle. setQuote and invalidateAll mark bits in
 * mDirtyFlags under the lock and request a rebind. executeBindings copies and clears those bits
 * before reading the model and writing both views. The constructor's closing invalidateAll makes
 * the first pass fill both views even without a quote.
 */
package com.ralrovel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrovel.android.R;

public class ItemCoachingProgrammeQuoteBindingImpl extends ItemCoachingProgrammeQuoteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCoachingProgrammeQuoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: 0 is the root, 1 is tvTitle and 2 is ivCoachPhoto, which is
        // the order the casts below follow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCoachingProgrammeQuoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags mapBindings used, so the views' tags are free afterwards.
        this.ivCoachPhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) alone requests a full rebind.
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
        // 56 is the same id setQuote reports. Other ids return false and leave the binding
        // unchanged.
        if (56 == variableId) {
            setQuote((com.ralrovel.appservice.datamodel.CoachingProgrammeQuote) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuote(@Nullable com.ralrovel.appservice.datamodel.CoachingProgrammeQuote Quote) {
        this.mQuote = Quote;
        synchronized(this) {
            // The OR keeps any pending invalidateAll flag.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags under the lock, so a setter racing with binding causes
        // another pass instead of a lost update.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String quoteCoachPhoto = null;
        java.lang.String quoteQuote = null;
        com.ralrovel.appservice.datamodel.CoachingProgrammeQuote quote = mQuote;

        // Reads the model when flag 0 (new quote) or flag 1 (invalidateAll) is set. A null quote
        // leaves both strings null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (quote != null) {
                    // read quote.coachPhoto
                    quoteCoachPhoto = quote.getCoachPhoto();
                    // read quote.quote
                    quoteQuote = quote.getQuote();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null quoteCoachPhoto, loadImage still receives the ic_light_profile drawable,
            // fetched fresh on each pass. The last drawable argument is null.
            com.ralrovel.android.util.BindingAdaptersKt.loadImage(this.ivCoachPhoto, quoteCoachPhoto, (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivCoachPhoto.getContext(), R.drawable.ic_light_profile)), ((android.graphics.drawable.Drawable)null));
            // A null quote text is passed on unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, quoteQuote);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quote
        flag 1 (0x2L): null
    flag mapping end*/
}
