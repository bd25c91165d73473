/*
 * Binds a preview row from a title, an image URL, a progress-bar visibility flag and a placeholder
 * drawable, each with its own dirty bit and with no observed fields. Each setter stores its value,
 * sets its bit under the lock, announces the property and requests a rebind. executeBindings takes
 * and clears the bits and calls only the adapters whose inputs changed, and image loading depends
 * on both the URL and the placeholder.
 */
package com.ralrovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemQaPreviewBindingImpl extends ItemQaPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // bit 0: title, bit 1: url, bit 2: isVisibleProgressBar, bit 3: placeholder, bit 4: full rebind
    private long mDirtyFlags = -1L;

    public ItemQaPreviewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots: root layout 0, title text 1, preview image 2 and progress bar 3, with
        // no included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemQaPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed local fields, so onFieldChange below never has anything to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.ivPreview.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 4 is set, and every mask in executeBindings includes it, so the next
                // pass rebinds all three views.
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
        // An unknown id returns false without touching any state.
        if (70 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (79 == variableId) {
            setUrl((java.lang.String) variable);
        }
        else if (40 == variableId) {
            setIsVisibleProgressBar((java.lang.Boolean) variable);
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
    public void setIsVisibleProgressBar(@Nullable java.lang.Boolean IsVisibleProgressBar) {
        this.mIsVisibleProgressBar = IsVisibleProgressBar;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setPlaceholder(@Nullable android.graphics.drawable.Drawable Placeholder) {
        // Changing only the placeholder still reloads the image, because its bit 3 is part of the
        // image mask.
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
        // Flags are read and reset together under the lock, so a setter called during binding
        // schedules another pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String url = mUrl;
        java.lang.Boolean isVisibleProgressBar = mIsVisibleProgressBar;
        android.graphics.drawable.Drawable placeholder = mPlaceholder;
        // 0x1a is bits 1, 3 and 4 (URL, placeholder or full rebind), so a title-only change (0x1)
        // skips the image reload. The trailing null fills the adapter's last drawable argument.
        if ((dirtyFlags & 0x1aL) != 0) {
            com.ralrovel.android.util.BindingAdaptersKt.loadImage(this.ivPreview, url, placeholder, (android.graphics.drawable.Drawable) null);
        }
        // 0x14 covers the progress bit 2 and the full-rebind bit 4.
        if ((dirtyFlags & 0x14L) != 0) {
            com.ralrovel.android.util.BindingAdaptersKt.setVisibility(this.progressBar, isVisibleProgressBar);
        }
        // 0x11 covers the title bit 0 and bit 4, and the title goes through htmlText rather than a
        // plain text setter.
        if ((dirtyFlags & 0x11L) != 0) {
            com.ralrovel.android.util.BindingAdaptersKt.htmlText(this.tvTitle, title);
        }
    }
}
