/*
 * Concrete header binding that tracks pending work in a bit set and copies the item's title into
 * the TextView when the binding runs. setProfileItem and invalidateAll each set a bit and request
 * a rebind. executeBindings later takes a snapshot of the bits and clears them under the object's
 * lock, so a change made during a pass sets fresh bits for the next pass, and it rewrites the text
 * whenever either bit was set.
 */
package com.ralrovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.android.model.profile.ProfileItem;

public class ItemProfileHeaderBindingImpl extends ItemProfileHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Bit 0x1 marks a new item and bit 0x2 marks a full refresh; the starting value of -1 is
   * replaced with 0x2 by the constructor's call to invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ItemProfileHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The layout has one bound view, so the array has length one and index 0 is the root, which is
    // the title TextView itself.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemProfileHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[0]
        );
    // Clears the tag that mapBindings used to locate the view, now that the view is held in a
    // field.
    this.tvTitle.setTag(null);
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
    // Only this variable id is accepted; any other id returns false and leaves the binding
    // unchanged.
    if (55 == variableId) {
      setProfileItem((com.ralrovel.android.model.profile.ProfileItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProfileItem(@Nullable ProfileItem ProfileItem) {
    this.mProfileItem = ProfileItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners with the same id setVariable accepts, then schedules the rebind
    // that applies the new title.
    notifyPropertyChanged(55);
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
    com.ralrovel.android.model.profile.ProfileItem profileItem = mProfileItem;
    java.lang.String profileItemTitle = null;

    // Example: after construction the flags are 0x2, and setProfileItem raises them to 0x3; either
    // bit passes this mask, so the title is read, while the shared flags were already reset to 0
    // above.
    if ((dirtyFlags & 0x3L) != 0) {



        // A null item leaves the title as null, and null is what gets passed on to the TextView.
        if (profileItem != null) {
          // read profileItem.title
          profileItemTitle = profileItem.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, profileItemTitle);
    }
  }
}
