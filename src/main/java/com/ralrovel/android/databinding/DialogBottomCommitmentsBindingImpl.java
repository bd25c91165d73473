/*
 * Implements the commitments dialog binding by locating a ScrollView root and six child views and
 * keeping one dirty flag. Because the layout binds no data, a rebind only clears that flag. The
 * public constructor collects the views by id, and the private one passes them to the superclass
 * and then calls invalidateAll to request a first pass.
 */
package com.ralrovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.android.R;

public class DialogBottomCommitmentsBindingImpl extends DialogBottomCommitmentsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ivHeader, 1);
    sViewsWithIds.put(R.id.tvHeader, 2);
    sViewsWithIds.put(R.id.containerCommitments, 3);
    sViewsWithIds.put(R.id.btnCta, 4);
    sViewsWithIds.put(R.id.btnSkip, 5);
    sViewsWithIds.put(R.id.ibCloseDialog, 6);
  }
  // views
  @NonNull
  private final ScrollView mboundView0;

  public DialogBottomCommitmentsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 slots, for the root plus the six children.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DialogBottomCommitmentsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast takes a slot from the table above, for example btnCta from slot 4 and ivHeader
    // from slot 1. The 0 means no observable fields are watched.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatButton) bindings[4]
      , (android.widget.TextView) bindings[5]
      , (android.widget.LinearLayout) bindings[3]
      , (android.widget.ImageButton) bindings[6]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    // Clears the tag on the root now that the root is held in mboundView0.
    this.mboundView0.setTag(null);
    // Records this binding on the root view so that DataBindingUtil.getBinding can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // There is only one flag. With no variables, it just marks that a pass is pending.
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
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so a field change never needs a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flag, because no view depends on data. After this, hasPendingBindings
      // returns false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
