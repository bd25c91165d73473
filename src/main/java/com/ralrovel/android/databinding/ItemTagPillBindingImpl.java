/*
 * Renders one Tag as a text pill: its description becomes the text, and its selected state picks
 * both the text appearance style and the text size. setTag stores the model, raises bit 0x1 under
 * the object's lock and requests a rebind. executeBindings takes and clears the bits and, when 0x1
 * or the invalidate-all bit 0x2 is set, reads the Tag once and writes all three properties
 * together.
 */
package com.ralrovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrovel.android.R;
import com.ralrovel.appservice.datamodel.Tag;

public class ItemTagPillBindingImpl extends ItemTagPillBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public ItemTagPillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one slot, because the root view is tvBodyTag itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemTagPillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.tvBodyTag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 65 is accepted and routed to setTag; other ids return false.
        if (65 == variableId) {
            setTag((Tag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTag(@Nullable com.ralrovel.appservice.datamodel.Tag Tag) {
        this.mTag = Tag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        final boolean tagIsSelected;
        synchronized(this) {
            // Snapshot and reset under the lock, so a setTag made during this pass keeps its bit
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tagIsSelectedViewSemiBoldLightViewRegular = 0;
        float tvBodyTagAndroidDimenTextSize12TvBodyTagAndroidDimenTextSize13 = 0.0F;
        java.lang.String tagDescription = null;
        // Read once into a local, so all three writes below use the same Tag even if setTag runs
        // meanwhile.
        Tag tag = mTag;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null Tag counts as unselected and leaves tagDescription null, so the pill
                // shows empty text in the regular style at text_size_12.
                if (tag != null) {
                    // read tag.isSelected
                    tagIsSelected = tag.isSelected();
                    // read tag.description
                    tagDescription = tag.getDescription();
                }
                else {
                    tagIsSelected = false;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(tagIsSelected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


            // read tag.isSelected ? @style/KarlaMediumLight : @style/KarlaRegular
            tagIsSelectedViewSemiBoldLightViewRegular = ((tagIsSelected) ? (R.style.KarlaMediumLight) : (R.style.KarlaRegular));


            // read tag.isSelected ? @dimen/text_size_13 : @dimen/text_size_12
            tvBodyTagAndroidDimenTextSize12TvBodyTagAndroidDimenTextSize13 = tagIsSelected ? tvBodyTag.getResources().getDimension(R.dimen.text_size_13) : tvBodyTag.getResources().getDimension(R.dimen.text_size_12);
        }
        // A selected Tag gets KarlaMediumLight and the text_size_13 dimension; an unselected or
        // null one gets KarlaRegular and text_size_12. getDimension already returns pixels.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvBodyTag, tagDescription);
            this.tvBodyTag.setTextAppearance(tagIsSelectedViewSemiBoldLightViewRegular);
            // Applied after setTextAppearance, since applying a style can also set a text size;
            // this order makes the chosen dimension win.
            TextViewBindingAdapter.setTextSize(this.tvBodyTag, tvBodyTagAndroidDimenTextSize12TvBodyTagAndroidDimenTextSize13);
        }
    }
    /* flag mapping
        flag 0 (0x1L): tag
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
