/*
 * Fills the expanding-body item: an avatar loaded from a url, plus course title, teacher name and
 * body text, each rendered through BindingAdaptersKt.htmlText. Setters for title, url, name and
 * body each set one dirty bit and request a rebind. executeBindings then updates only the views
 * whose bit, or the full-refresh bit 0x20, is set. The layout observes no fields, so a change
 * reaches the views only through these setters or invalidateAll.
 */
package com.ralrovel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.android.R;

public class ItemQaBodyExpandingBindingImpl extends ItemQaBodyExpandingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id lookups; all five views are found by tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemQaBodyExpandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root layout, 1 the avatar, 2 the teacher name, 3 the course title
        // and 4 the body.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemQaBodyExpandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.ralrovel.android.util.ui.ExpandableTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBody.setTag(null);
        this.tvCourseTitle.setTag(null);
        this.tvTeacherName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, present in every mask in executeBindings, so a full invalidate
                // rebinds all four views.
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
        // Returns false for any unhandled id. A value of the wrong type for a known id fails at
        // the cast.
        boolean variableSet = true;
        if (70 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (79 == variableId) {
            setUrl((java.lang.String) variable);
        }
        else if (48 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (54 == variableId) {
            setPlaceholder((android.graphics.drawable.Drawable) variable);
        }
        else if (3 == variableId) {
            setBody((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setUrl(@Nullable java.lang.String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    /**
     * Unlike the other setters, this one sets no dirty bit (flag 3 stays clear), sends no
     * notification and requests no rebind. executeBindings never reads mPlaceholder; the avatar
     * placeholder comes from R.drawable.ic_qa_item_header instead.
     */
    @Override
    public void setPlaceholder(@Nullable android.graphics.drawable.Drawable Placeholder) {
        this.mPlaceholder = Placeholder;
    }
    @Override
    public void setBody(@Nullable java.lang.String Body) {
        this.mBody = Body;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and zeroed under the setters' lock, so a setter running during
        // binding leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String url = mUrl;
        java.lang.String name = mName;
        java.lang.String body = mBody;

        // Example: after only setUrl, dirtyFlags is 0x2, and 0x2 & 0x22 is nonzero, so only the
        // avatar reloads. The placeholder drawable is resolved through AppCompatResources on every
        // such pass.
        if ((dirtyFlags & 0x22L) != 0) {
            com.ralrovel.android.util.BindingAdaptersKt.loadImage(this.ivAvatar, url, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAvatar.getContext(), R.drawable.ic_qa_item_header), (android.graphics.drawable.Drawable) null);
        }
        // Body, course title and teacher name are each rendered with htmlText. Masks 0x30, 0x21
        // and 0x24 pair flags 4, 0 and 2 with the refresh bit.
        if ((dirtyFlags & 0x30L) != 0) {
            com.ralrovel.android.util.BindingAdaptersKt.htmlText(this.tvBody, body);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            com.ralrovel.android.util.BindingAdaptersKt.htmlText(this.tvCourseTitle, title);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            com.ralrovel.android.util.BindingAdaptersKt.htmlText(this.tvTeacherName, name);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): url
        flag 2 (0x4L): name
        flag 3 (0x8L): placeholder
        flag 4 (0x10L): body
        flag 5 (0x20L)
    flag mapping end*/
}
