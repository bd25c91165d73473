/*
 * Implements the well-done sheet binding by locating the layout's views, tracking dirty flags for
 * imageUrl, and loading that URL into ivCoin on each rebind. The public constructor collects the
 * root and twelve child views into an array. The private constructor hands that array to the
 * superclass, then calls invalidateAll to force a first pass. setImageUrl and invalidateAll set
 * bits in mDirtyFlags under the object lock and request a rebind. executeBindings later takes and
 * clears those bits, and it touches ivCoin only when a bit in 0x3 is set.
 */
package com.ralrovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.android.R;

public class BottomSheetDialogWellDoneBindingImpl extends BottomSheetDialogWellDoneBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array. Slot 0 is the root. Slot 1, ivCoin, is not
   * listed here and is filled from the tag that mapBindings reads on that view.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.guideline, 2);
    sViewsWithIds.put(R.id.guideline2, 3);
    sViewsWithIds.put(R.id.ivClose, 4);
    sViewsWithIds.put(R.id.vOval, 5);
    sViewsWithIds.put(R.id.tvHeader, 6);
    sViewsWithIds.put(R.id.tvSubHeader, 7);
    sViewsWithIds.put(R.id.tvCourseName, 8);
    sViewsWithIds.put(R.id.cvBadge, 9);
    sViewsWithIds.put(R.id.tvBadgeTitle, 10);
    sViewsWithIds.put(R.id.tvBadgeMyKama, 11);
    sViewsWithIds.put(R.id.btnChooseCourse, 12);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public BottomSheetDialogWellDoneBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 is the array size, covering slots 0 through 12: the root plus the twelve child views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private BottomSheetDialogWellDoneBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no observable fields are watched. Each cast takes a slot from the table above,
    // for example btnChooseCourse comes from slot 12 and ivCoin from slot 1.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatButton) bindings[12]
      , (com.google.android.material.card.MaterialCardView) bindings[9]
      , (androidx.constraintlayout.widget.Guideline) bindings[2]
      , (androidx.constraintlayout.widget.Guideline) bindings[3]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[7]
      , (android.view.View) bindings[5]
      );
    // Clears the tag that was used to locate ivCoin, now that the view is held in a field.
    this.ivCoin.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view, which is where DataBindingUtil.getBinding looks it
    // up.
    setRootTag(root);
    // Marks the binding dirty, so the coin image is loaded on the first rebind even if setImageUrl
    // is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces every bit with flag 1 (0x2). This drops the all-ones starting value, and
        // executeBindings treats flag 1 the same as an imageUrl change.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reads the flags under the same lock that writers use, so a bit set on another thread is
        // seen.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // variable id of imageUrl
    if (17 == variableId) {
      // The cast throws ClassCastException if a non-String arrives under this id, while null
      // passes through. Any other id returns false.
      setImageUrl((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setImageUrl(@Nullable String ImageUrl) {
    this.mImageUrl = ImageUrl;
    synchronized(this) {
      // OR keeps a pending invalidateAll bit. For example, flags of 0x2 become 0x3, and flags of 0
      // become 0x1.
      mDirtyFlags |= 0x1L;
    }
    // Tells registered property callbacks that variable 17 changed, before the views are updated.
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the count is 0), so no field change ever calls for a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags in one locked step. A setImageUrl that arrives mid-pass then
      // sets a fresh bit and triggers another pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String imageUrl = mImageUrl;
    // 0x3 covers both flags. After only setImageUrl the flags are 0x1, and 0x1 & 0x3 = 1, so the
    // image reloads. With nothing pending they are 0 and ivCoin is left alone.
    if ((dirtyFlags & 0x3L) != 0) {
      // Passes the URL (which may be null), a null drawable, and the img_empty_state drawable to
      // the loadImage adapter.
      com.ralrovel.android.util.BindingAdaptersKt.loadImage(this.ivCoin, imageUrl, (android.graphics.drawable.Drawable) null, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCoin.getContext(), R.drawable.img_empty_state));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): imageUrl
      flag 1 (0x2L): null
    flag mapping end*/
}
