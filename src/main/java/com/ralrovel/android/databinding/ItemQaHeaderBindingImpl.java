/*
 * Fills the QA header row. The title is rendered into a TextView through the htmlText adapter, the
 * avatar is loaded from the url with the placeholder, and the topic flag picks the title color and
 * whether the row is clickable and enabled. Each setter records its own dirty bit and requests a
 * rebind. executeBindings snapshots and clears the bits under the lock and updates only the views
 * whose masks match; bit 0x10 from invalidateAll matches every mask.
 */
package com.ralrovel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrovel.android.R;

public class ItemQaHeaderBindingImpl extends ItemQaHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemQaHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, found from tags: 0 is the root layout, 1 the avatar and 2 the title text
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemQaHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.ivAvatar.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask tested in executeBindings, so a full invalidate
                // refreshes all views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes ids 79, 21, 70 and 54 to the url, topic, title and placeholder setters, the same
        // ids each setter notifies; other ids return false.
        if (79 == variableId) {
            setUrl((java.lang.String) variable);
        }
        else if (21 == variableId) {
            setIsFromTopic((java.lang.Boolean) variable);
        }
        else if (70 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (54 == variableId) {
            setPlaceholder((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUrl(@Nullable java.lang.String Url) {
        this.mUrl = Url;
        synchronized(this) {
            // Bit 0x1 is tested only by the image mask 0x19.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setIsFromTopic(@Nullable java.lang.Boolean IsFromTopic) {
        this.mIsFromTopic = IsFromTopic;
        synchronized(this) {
            // Bit 0x2 is tested only by the color and clickable mask 0x12.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x4 is tested only by the title text mask 0x14.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setPlaceholder(@Nullable android.graphics.drawable.Drawable Placeholder) {
        this.mPlaceholder = Placeholder;
        synchronized(this) {
            // Bit 0x8 shares the image mask 0x19 with the url.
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
            mDirtyFlags = 0;
        }
        java.lang.String url = mUrl;
        java.lang.Boolean isFromTopic = mIsFromTopic;
        java.lang.String title = mTitle;
        android.graphics.drawable.Drawable placeholder = mPlaceholder;
        // These defaults are read only under the same 0x12 mask that assigns them, so they never
        // reach a view.
        int qaItemHeaderMboundView2AndroidColorBlackMboundView2AndroidColorQaItemHeaderandroidColorBlack = 0;
        boolean isFromTopicMboundView2AndroidClickableMboundView2AndroidClickableAndroidEnabled = false;

        // safeUnbox treats null as false. An unset topic flag therefore gives the qa_item_header
        // color and a clickable, enabled row, while true gives black text and disables the row.
        if ((dirtyFlags & 0x12L) != 0) {
        if((dirtyFlags & 0x12L) != 0) {
            if(androidx.databinding.ViewDataBinding.safeUnbox(isFromTopic)) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        // read isFromTopic ? @color/black : @color/qa_item_header
        qaItemHeaderMboundView2AndroidColorBlackMboundView2AndroidColorQaItemHeaderandroidColorBlack = androidx.databinding.ViewDataBinding.safeUnbox(isFromTopic)?androidx.databinding.ViewDataBinding.getColorFromResource(mboundView2, R.color.black):androidx.databinding.ViewDataBinding.getColorFromResource(mboundView2, R.color.qa_item_header);
        // read !isFromTopic
        isFromTopicMboundView2AndroidClickableMboundView2AndroidClickableAndroidEnabled = !androidx.databinding.ViewDataBinding.safeUnbox(isFromTopic);
        }
        // A change to either the url or the placeholder reloads the image; for example, flags 0x8
        // & 0x19 = 0x8. The third drawable argument is always null.
        if ((dirtyFlags & 0x19L) != 0) {
            com.ralrovel.android.util.BindingAdaptersKt.loadImage(this.ivAvatar, url, placeholder, (android.graphics.drawable.Drawable) null);
        }
        // Clickable and enabled take the same value, the inverse of the topic flag.
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView2.setTextColor(qaItemHeaderMboundView2AndroidColorBlackMboundView2AndroidColorQaItemHeaderandroidColorBlack);
            this.rootLayout.setClickable(isFromTopicMboundView2AndroidClickableMboundView2AndroidClickableAndroidEnabled);
            this.rootLayout.setEnabled(isFromTopicMboundView2AndroidClickableMboundView2AndroidClickableAndroidEnabled);
        }
        // Runs only on title changes or full invalidates. For example, flags 0x2 from
        // setIsFromTopic fail this mask and 0x19, so neither the title nor the image is redrawn.
        if ((dirtyFlags & 0x14L) != 0) {
            com.ralrovel.android.util.BindingAdaptersKt.htmlText(this.mboundView2, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
