/*
 * Fills the reset-room binding from the inflated view tree and keeps the included progress HUD in
 * step with the view model's loading LiveData. Setting a view model or a LiveData change sets bits
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the lock, re-reads loadingLiveData, re-registers its observer and pushes the value into the HUD.
 * The nested progressLayout binding is invalidated, checked for pending work and executed along
 * with this one, and it gets the same lifecycle owner.
 */
package com.ralrovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralrovel.android.R;
import com.ralrovel.android.ui.journey.resetRoom.ResetRoomViewModel;

public class FragmentResetRoomBindingImpl extends FragmentResetRoomBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are four binding slots: 0 is the root ConstraintLayout, 1 the included HUD, 2 ivBack
    // and 3 rvContent.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The root view, slot 0, contains one hud_progress include, whose binding is placed in slot 1.
    sIncludes.setIncludes(0, 
        new String[] {"hud_progress"},
        new int[] {1},
        new int[] {com.ralrovel.android.R.layout.hud_progress});
    // These views are found by their resource id and mapped to the slots that the constructor
    // reads.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.rvContent, 3);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentResetRoomBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root once and returns a 4-entry array indexed by the slot numbers
    // above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentResetRoomBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields: slot 0 observes loadingLiveData and slot 1 the progressLayout binding,
    // matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[2]
        , (com.ralrovel.android.databinding.HudProgressBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the HUD as a child binding so that it takes part in this binding's rebind
    // scheduling.
    setContainedBinding(this.progressLayout);
    setRootTag(root);
    // Starts with a full invalidation, so the first executeBindings applies whatever view model
    // state exists at that point.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the "null" flag, and the single update mask 0xd includes it, so this forces the
        // loading value to be read again.
        mDirtyFlags = 0x8L;
    }
    progressLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work is also reported when only the included HUD is dirty, even if this binding's
    // flags are clear.
    if (progressLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 80 is handled, which is the same id setViewModel notifies. Any other id returns
    // false so the caller knows the variable was not taken.
    if (80 == variableId) {
      setViewModel((ResetRoomViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ResetRoomViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 marks a new view model; the 0xd mask in executeBindings covers it, so the loading
      // LiveData is fetched from the new instance.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(80);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child binding gets the same owner so that LiveData observed inside the HUD becomes
    // active with this screen.
    this.progressLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number given to updateLiveDataRegistration (0) or to the child
    // binding (1); unknown slots report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoadingLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeProgressLayout((com.ralrovel.android.databinding.HudProgressBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoadingLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoadingLiveData, int fieldId) {
    // Only fieldId 0, a change of the whole observed value, marks the flag; any other property id
    // returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeProgressLayout(com.ralrovel.android.databinding.HudProgressBinding ProgressLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // 0x2 is not in the 0xd mask, so a HUD change makes hasPendingBindings true but does not
          // re-read the loading value.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared in one locked step, so changes that arrive during the
      // pass set fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean viewModelLoadingLiveDataGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadingLiveData = null;
    com.ralrovel.android.ui.journey.resetRoom.ResetRoomViewModel viewModel = mViewModel;

    // 0xd = 0x8 | 0x4 | 0x1, meaning a full invalidation, a new view model or a loadingLiveData
    // change. For example, after only setViewModel, dirtyFlags is 0x4, and 0x4 & 0xd is nonzero,
    // so the value is read again.
    if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.loadingLiveData
                    viewModelLoadingLiveData = viewModel.getLoadingLiveData();
                }
                // This runs even when the LiveData is null, so replacing or clearing the view
                // model also swaps or drops the slot-0 observer.
                updateLiveDataRegistration(0, viewModelLoadingLiveData);


                if (viewModelLoadingLiveData != null) {
                    // read viewModel.loadingLiveData.getValue()
                    viewModelLoadingLiveDataGetValue = viewModelLoadingLiveData.getValue();
                }
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // The Boolean passes through unboxed, so the HUD receives null when the view model or
        // LiveData is null or no value has been posted yet.
        this.progressLayout.setLoadingIsVisible(viewModelLoadingLiveDataGetValue);
    }
    // Runs the HUD's own pending bindings at once on every pass rather than leaving them for a
    // later frame.
    executeBindingsOn(progressLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.loadingLiveData
      flag 1 (0x2L): progressLayout
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
