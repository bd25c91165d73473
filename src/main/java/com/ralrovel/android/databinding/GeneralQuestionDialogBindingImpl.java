/*
 * Binds three values onto the question dialog: a background drawable onto rootLayout, an image
 * drawable onto the unnamed ImageView in slot 1, and a title string onto tvTitle. Each setter
 * stores its value, sets its own dirty bit and schedules a rebind. executeBindings then touches
 * only the views whose bit, or the invalidateAll bit 0x8, is set. Nothing here is observed, so the
 * views change only when a setter or invalidateAll is called.
 */
package com.ralrovel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrovel.android.R;

/**
 * Puts the background drawable on rootLayout, the image drawable on the header image and the title text on tvTitle.
 */
public class GeneralQuestionDialogBindingImpl extends GeneralQuestionDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes. The map assigns slots 3 to 5 to ids, while slots 0 to 2 are the
        // tagged root, image and title views that receive values.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.rvAnswers, 4);
        sViewsWithIds.put(R.id.tvNote, 5);
    }
    /**
     * The image view has no id-based field in the base class, so this binding keeps its own
     * reference in order to set the drawable.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;

    public GeneralQuestionDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GeneralQuestionDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The binding has zero observed fields, because the values are plain objects; that is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Clears the layout tags on the bound views once mapBindings has located them.
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone sets all three views on the next pass, since each mask in
                // executeBindings includes it.
                mDirtyFlags = 0x8L;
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
        // Ids 1, 16 and 70 match those passed to notifyPropertyChanged in the three setters. Any
        // other id returns false and leaves the binding unchanged.
        if (1 == variableId) {
            setBackground((android.graphics.drawable.Drawable) variable);
        }
        else if (16 == variableId) {
            setImage((android.graphics.drawable.Drawable) variable);
        }
        else if (70 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBackground(@Nullable android.graphics.drawable.Drawable Background) {
        this.mBackground = Background;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Each setter reports its own id and sets one bit, so a background change leaves the image
        // and title alone.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setImage(@Nullable android.graphics.drawable.Drawable Image) {
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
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
        android.graphics.drawable.Drawable background = mBackground;
        android.graphics.drawable.Drawable image = mImage;
        java.lang.String title = mTitle;

        // 0x9 means the background bit or invalidateAll. For example, after only setTitle,
        // dirtyFlags is 0x4, so 0x4 & 0x9 and 0x4 & 0xa are zero, and only the 0xc branch runs.
        if ((dirtyFlags & 0x9L) != 0) {
            // The stored drawable, null included, goes to the standard adapter unchanged.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, background);
        }

        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, image);
        }

        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): background
        flag 1 (0x2L): image
        flag 2 (0x4L): title
        flag 3 (0x8L): null
    flag mapping end*/
}
