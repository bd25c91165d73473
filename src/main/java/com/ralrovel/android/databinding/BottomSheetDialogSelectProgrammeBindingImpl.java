/*
 * Concrete binding for the programme selector that only maps views, since the layout has no
 * expressions. The public constructor collects three slots with mapBindings. The private one casts
 * them into the base fields, keeps the root LinearLayout privately, and then calls invalidateAll
 * to schedule one pass. That pass clears mDirtyFlags, after which hasPendingBindings reports false
 * until invalidateAll runs again.
 */
package com.ralrovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.android.R;

/**
 * The programme selector has no variables; the list is filled by its adapter.
 */
public class BottomSheetDialogSelectProgrammeBindingImpl extends BottomSheetDialogSelectProgrammeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The root takes slot 0; the views with ids take slots 1 to 2.
    sViewsWithIds.put(R.id.ivClose, 1);
    sViewsWithIds.put(R.id.rvProgrammes, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public BottomSheetDialogSelectProgrammeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private BottomSheetDialogSelectProgrammeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // ivClose comes from slot 1 and rvProgrammes from slot 2, matching the static map.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the layout's string tag on the root; setRootTag then records this binding under its
    // own tag key.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single bit stands for a full rebind and replaces the all-ones initializer set just
        // after the super call.
        mDirtyFlags = 0x1L;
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
      // Any id is accepted and ignored; the layout declares no variables.
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is bound; the pass only clears the flag.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
