/*
 * Keeps the included progress overlay in step with the view model's loading LiveData.
 * setViewModel, a LiveData emission reported through onFieldChange, or invalidateAll each set a
 * bit in mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits under
 * the lock, reads getLoadingLiveData() from the current view model, re-registers the observer and
 * pushes the value into progressLayout.setLoadingIsVisible. The included binding is invalidated,
 * checked for pending work, given the lifecycle owner and executed together with this one, so
 * callers drive only the outer binding.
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
import com.ralrovel.android.ui.paywall.PaywallViewModel;

/**
 * Binds viewModel.loadingLiveData to the included progress layout. The plan and benefit rows are
 * added by PaywallFragment.
 */
public class FragmentPaywallBindingImpl extends FragmentPaywallBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ten slots: the root (0), the included hud_progress (1) and eight views with ids (2 to 9).
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // Inside the root (index 0), the include tagged hud_progress fills slot 1 and is bound with
    // R.layout.hud_progress. That is why bindings[1] is cast to HudProgressBinding below.
    sIncludes.setIncludes(0, 
        new String[] {"hud_progress"},
        new int[] {1},
        new int[] {R.layout.hud_progress});
    // Maps view ids to the slots the private constructor reads. A view whose id is not listed here
    // gets no field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivClose, 2);
    sViewsWithIds.put(R.id.containerBenefitsSubscriptions, 3);
    sViewsWithIds.put(R.id.containerSubscriptions, 4);
    sViewsWithIds.put(R.id.btnCta, 5);
    sViewsWithIds.put(R.id.tvRestore, 6);
    sViewsWithIds.put(R.id.tvRedeem, 7);
    sViewsWithIds.put(R.id.tvTerms, 8);
    sViewsWithIds.put(R.id.tvPrivacy, 9);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentPaywallBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree once and fills a 10-entry array using sIncludes and
    // sViewsWithIds. The private constructor then casts each entry to its view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentPaywallBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observed fields: the loading LiveData (0) and the included progress binding (1).
    super(bindingComponent, root, 2
        , (androidx.appcompat.widget.AppCompatButton) bindings[5]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (com.ralrovel.android.databinding.HudProgressBinding) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's layout tag is only needed by mapBindings, so it is cleared before setRootTag
    // stores this binding on the root view.
    this.mboundView0.setTag(null);
    // Registers the include so that rebinding this binding also reaches progressLayout.
    setContainedBinding(this.progressLayout);
    setRootTag(root);
    // Marks everything dirty so that the first executeBindings pushes a loading value, even if
    // setViewModel is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs: 0x8 alone is enough, because both 0xd checks in
        // executeBindings include it. The first call, from the constructor, overwrites the
        // all-ones starting value.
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
    // An included binding with its own dirty bits also counts as pending work for this binding.
    if (progressLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 80 is the id of viewModel. Any other id reports false.
    if (80 == variableId) {
      setViewModel((PaywallViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PaywallViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 makes the next executeBindings re-read loadingLiveData from the new model, so
      // swapping models moves the observer to the new LiveData.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(80);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner to the include so that both bindings use the same lifecycle. In data
    // binding, LiveData is observed only while a lifecycle owner is set.
    this.progressLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the LiveData registered in executeBindings, and field 1 is the
        // contained progressLayout. Returning true tells the base class to schedule a rebind.
        return onChangeViewModelLoadingLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeProgressLayout((com.ralrovel.android.databinding.HudProgressBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoadingLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoadingLiveData, int fieldId) {
    // fieldId 0 stands for any change of the observed object, here a new LiveData value. It sets
    // 0x1, so the 0xd mask reruns the loading binding.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeProgressLayout(com.ralrovel.android.databinding.HudProgressBinding ProgressLayout, int fieldId) {
    // Sets 0x2, which neither mask in executeBindings checks. progressLayout's own pending work
    // still runs through executeBindingsOn at the end.
    if (fieldId == 0) {
      synchronized(this) {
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
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the flags in one locked step means a setter that runs during the bind
      // sets fresh bits and triggers another pass, instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.Boolean viewModelLoadingLiveDataGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadingLiveData = null;
    PaywallViewModel viewModel = mViewModel;

    // 0xd = loading value, view model or invalidateAll.
    if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
            // read viewModel.loadingLiveData
            viewModelLoadingLiveData = viewModel.getLoadingLiveData();
        }
        // This runs even when viewModel is null: registering null drops any earlier LiveData
        // observer, so a replaced or cleared model stops updating the overlay.
        updateLiveDataRegistration(0, viewModelLoadingLiveData);

        // Example: after setViewModel(vm), dirtyFlags is 0x4, and 0x4 & 0xd is nonzero. So vm's
        // LiveData is read and observed in slot 0, and its current value, possibly null, is passed
        // on.
        if (viewModelLoadingLiveData != null) {
            // read viewModel.loadingLiveData.getValue()
            viewModelLoadingLiveDataGetValue = viewModelLoadingLiveData.getValue();
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // With no view model, no LiveData or no value yet, null is passed, and the include's own
        // binding decides what that means.
        this.progressLayout.setLoadingIsVisible(viewModelLoadingLiveDataGetValue);
    }
    // Always runs, so progressLayout rebinds whatever it has pending even when none of this
    // binding's bits were set.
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
