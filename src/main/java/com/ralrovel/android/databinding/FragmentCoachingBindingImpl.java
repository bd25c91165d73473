/*
 * Implements the coaching-screen binding by recording which inputs changed in a bit mask and
 * reapplying only the view updates those inputs affect. The setters, and the callbacks for
 * LiveData and child-binding changes, set bits in mDirtyFlags and request a rebind.
 * executeBindings later swaps the mask to zero under the lock and re-reads the view model's
 * offline and loading LiveData, re-registering their observers. It then pushes visibility to the
 * no-connection view, the tabs overlay root and the loading HUD. The two included bindings are
 * contained children, so invalidation, pending checks, the lifecycle owner and execution are all
 * forwarded to them.
 */
package com.ralrovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrovel.android.R;
import com.ralrovel.android.ui.coaching.CoachingViewModel;

public class FragmentCoachingBindingImpl extends FragmentCoachingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five bound slots: 0 is the root layout, 2 and 3 are the included hud_progress and tabs
    // overlay layouts, and 1 and 4 are views found by id. mapBindings returns an array of that
    // size.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"hud_progress", "view_overlay_coaching_tabs"},
        new int[] {2, 3},
        new int[] {R.layout.hud_progress, R.layout.view_overlay_coaching_tabs});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.incNoInternetConnection, 1);
    sViewsWithIds.put(R.id.rvCoachingContent, 4);
  }

  /**
   * Pending-change bits: 0x1 tabs binding, 0x2 loading binding, 0x4 loading LiveData, 0x8 offline
   * LiveData, 0x10 isVisible, 0x20 viewModel, 0x40 invalidate-all. Starting at -1 marks every bit
   * dirty before the first pass.
   */
  private long mDirtyFlags = -1L;

  public FragmentCoachingBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentCoachingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the number of observed local slots, matching the four cases in onFieldChange.
    super(bindingComponent, root, 4
        , (View) bindings[1]
        , (ViewOverlayCoachingTabsBinding) bindings[3]
        , (HudProgressBinding) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (RecyclerView) bindings[4]
        );
    // Registers the included bindings as children of this binding, so their rebinds are tied to
    // this one.
    setContainedBinding(this.incTabsPopUp);
    setContainedBinding(this.loadingView);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x40 is set here, but every mask tested in executeBindings contains 0x40, so the
        // next pass runs every update.
        mDirtyFlags = 0x40L;
    }
    loadingView.invalidateAll();
    incTabsPopUp.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (loadingView.hasPendingBindings()) {
        return true;
    }
    if (incTabsPopUp.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 30 and 80 are the variable ids for isVisible and viewModel. Any other id returns false,
    // telling the caller the variable does not belong to this layout.
    if (30 == variableId) {
      setIsVisible((Boolean) variable);
    }
    else if (80 == variableId) {
      setViewModel((CoachingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsVisible(@Nullable Boolean IsVisible) {
    this.mIsVisible = IsVisible;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    // Notifies observers using the same id that setVariable maps to isVisible, then schedules a
    // rebind instead of touching views immediately.
    notifyPropertyChanged(30);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable CoachingViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(80);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    loadingView.setLifecycleOwner(lifecycleOwner);
    incTabsPopUp.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Slots 0 and 1 are the included bindings and 2 and 3 are the LiveData registered in
   * executeBindings. A true result means a bit was set and a rebind is needed.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncTabsPopUp((ViewOverlayCoachingTabsBinding) object, fieldId);
      case 1 :
        return onChangeLoadingView((HudProgressBinding) object, fieldId);
      case 2 :
        return onChangeViewModelLoadingLiveData((LiveData<Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelOfflineLiveData((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncTabsPopUp(ViewOverlayCoachingTabsBinding IncTabsPopUp, int fieldId) {
    // Only a fieldId of 0 counts as a change; any other id returns false and triggers nothing.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLoadingView(HudProgressBinding LoadingView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLoadingLiveData(LiveData<Boolean> ViewModelLoadingLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelOfflineLiveData(LiveData<Boolean> ViewModelOfflineLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is copied and cleared under the lock, so a change arriving during this pass sets
      // fresh bits and causes another rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isVisible = mIsVisible;
    java.lang.Boolean viewModelLoadingLiveDataGetValue = null;
    java.lang.Boolean viewModelOfflineLiveDataGetValue = null;
    com.ralrovel.android.ui.coaching.CoachingViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelOfflineLiveData = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadingLiveData = null;

    // 0x6c covers the viewModel bit, both LiveData bits and invalidate-all; if none is set,
    // neither LiveData is read and both values stay null.
    if ((dirtyFlags & 0x6cL) != 0) {


      // Example: a new offline value sets 0x8. Since 0x8 & 0x68 is nonzero, this block re-reads
      // it, while 0x8 & 0x64 is zero, so the loading block is skipped.
      if ((dirtyFlags & 0x68L) != 0) {

          if (viewModel != null) {
            // read viewModel.offlineLiveData
            viewModelOfflineLiveData = viewModel.getOfflineLiveData();
          }
          // Runs even when the LiveData is null, so the observer in slot 3 follows whatever the
          // current view model supplies.
          updateLiveDataRegistration(3, viewModelOfflineLiveData);


          if (viewModelOfflineLiveData != null) {
            // read viewModel.offlineLiveData.getValue()
            viewModelOfflineLiveDataGetValue = viewModelOfflineLiveData.getValue();
          }
      }
      if ((dirtyFlags & 0x64L) != 0) {

          if (viewModel != null) {
            // read viewModel.loadingLiveData
            viewModelLoadingLiveData = viewModel.getLoadingLiveData();
          }
          updateLiveDataRegistration(2, viewModelLoadingLiveData);


          if (viewModelLoadingLiveData != null) {
            // read viewModel.loadingLiveData.getValue()
            viewModelLoadingLiveDataGetValue = viewModelLoadingLiveData.getValue();
          }
      }
    }
    if ((dirtyFlags & 0x68L) != 0) {

        // A null value, from a missing view model or an unset LiveData, is passed to the
        // setVisibility adapter as is.
        com.ralrovel.android.util.BindingAdaptersKt.setVisibility(this.incNoInternetConnection, viewModelOfflineLiveDataGetValue);
    }
    // isVisible is a plain bindable field, not a LiveData, so only its own bit 0x10 or
    // invalidate-all reaches this update.
    if ((dirtyFlags & 0x50L) != 0) {

        com.ralrovel.android.util.BindingAdaptersKt.setVisibility(this.incTabsPopUp.getRoot(), isVisible);
    }
    if ((dirtyFlags & 0x64L) != 0) {

        this.loadingView.setLoadingIsVisible(viewModelLoadingLiveDataGetValue);
    }
    // Child bindings run after this one's updates, so the loading value pushed into loadingView is
    // applied in the same pass.
    executeBindingsOn(loadingView);
    executeBindingsOn(incTabsPopUp);
  }
}
