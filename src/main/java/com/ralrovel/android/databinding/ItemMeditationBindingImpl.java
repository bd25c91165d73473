/*
 * Implements the meditation item binding. setMeditation stores the item, sets the single variable
 * bit and requests a rebind; executeBindings then reads title, completion, duration, tags and
 * thumbnail from it in one pass and writes them to the views. The variable bit 0x1 and the
 * full-rebind bit 0x2 both lead into the same block, so any change refreshes every bound view. A
 * null Meditation leaves every read at its default instead of failing.
 */
package com.ralrovel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.android.R;

public class ItemMeditationBindingImpl extends ItemMeditationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * guideline and ivPlay have ids but no expressions, so they take slots 7 and 8 of the
     * nine-slot array that mapBindings builds.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guideline, 7);
        sViewsWithIds.put(R.id.ivPlay, 8);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardView;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemMeditationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMeditationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 tracked observable fields, so changes made inside the Meditation object itself
        // do not trigger a pass; only a new setMeditation call or invalidateAll does.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.ivBackground.setTag(null);
        // The card in slot 0 is held only in this class.
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.tvBodyTag.setTag(null);
        this.tvCompleted.setTag(null);
        this.tvDuration.setTag(null);
        this.tvLocationTag.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough, because the only mask tested in executeBindings is 0x3,
                // which includes it.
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
        // Only id 46 is accepted, the same id setMeditation notifies; any other id returns false.
        if (46 == variableId) {
            setMeditation((com.ralrovel.appservice.datamodel.Meditation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMeditation(@Nullable com.ralrovel.appservice.datamodel.Meditation Meditation) {
        this.mMeditation = Meditation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the mask under the lock lets a setMeditation call made during this
        // pass queue another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrovel.appservice.datamodel.Meditation meditation = mMeditation;
        java.lang.String meditationTitle = null;
        java.lang.String meditationDurationQuantityStringR2PluralsNrMin = null;
        com.ralrovel.appservice.datamodel.Tag meditationLocationTag = null;
        java.lang.String meditationLocationTagTitle = null;
        com.ralrovel.appservice.datamodel.Tag meditationBodyTitle = null;
        java.lang.String meditationBodyTitleTitle = null;
        boolean meditationCompleted = false;
        boolean meditationNotCompleted = false;
        int meditationDuration = 0;
        java.lang.String meditationThumbnailUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null meditation every value keeps its default: null strings and
                // thumbnail, duration 0 and completed false. The completed label is then given
                // false, the duration label true, and every text is set to null.
                if (meditation != null) {
                    // read meditation.title
                    meditationTitle = meditation.getTitle();
                    // read meditation.isCompleted()
                    meditationCompleted = meditation.isCompleted();
                    // read meditation.duration
                    meditationDuration = meditation.getDuration();
                    // read meditation.locationTag
                    meditationLocationTag = meditation.getLocationTag();
                    // read meditation.bodyTag
                    meditationBodyTitle = meditation.getBodyTag();
                    // read meditation.thumbnailUrl
                    meditationThumbnailUrl = meditation.getThumbnailUrl();
                }
            // read !meditation.isCompleted()
            meditationNotCompleted = !meditationCompleted;
            // read @plurals/nr_min
            this.tvDuration.getResources().getQuantityString(R.plurals.nr_min, meditationDuration, meditationDuration);
            // read @plurals/nr_min
            meditationDurationQuantityStringR2PluralsNrMin = tvDuration.getResources().getQuantityString(R.plurals.nr_min, meditationDuration, meditationDuration);


                // Tags are optional: a null locationTag or bodyTag leaves its title null.
                // meditationBodyTitle holds the body tag.
                if (meditationLocationTag != null) {
                    // read meditation.locationTag.title
                    meditationLocationTagTitle = meditationLocationTag.getTitle();
                }


                if (meditationBodyTitle != null) {
                    // read meditation.bodyTag.title
                    meditationBodyTitleTitle = meditationBodyTitle.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The placeholder drawable is resolved from resources on every pass and passed to
            // loadImage with the thumbnail URL; the last drawable argument is null.
            com.ralrovel.android.util.BindingAdaptersKt.loadImage(this.ivBackground, meditationThumbnailUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivBackground.getContext(), R.drawable.ic_course_card_background_placeholder), (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBodyTag, meditationBodyTitleTitle);
            com.ralrovel.android.util.BindingAdaptersKt.setVisibility(this.tvCompleted, meditationCompleted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, meditationDurationQuantityStringR2PluralsNrMin);
            com.ralrovel.android.util.BindingAdaptersKt.setVisibility(this.tvDuration, meditationNotCompleted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocationTag, meditationLocationTagTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, meditationTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
