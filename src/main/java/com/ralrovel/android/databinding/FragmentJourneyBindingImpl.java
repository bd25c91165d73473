/*
 * Binds the journey screen's layout to a JourneyViewModel; the layout's root holds two included
 * layouts and a RecyclerView. Setting the view model, or an emission from its loading LiveData,
 * sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * and pushes only the affected values: the view model goes to the player include and the loading
 * value to the progress include. Invalidation, pending checks and the lifecycle owner are
 * forwarded to both includes so they stay in step with this binding.
 */
package com.ralrovel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentJourneyBindingImpl extends FragmentJourneyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: 0 is the root, 1 and 2 receive the two included bindings, and 3 the
        // RecyclerView; the constructor's mapBindings call uses the same count.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // Both includes hang off slot 0, so they are mapped as children of the root, and their
        // bindings land in slots 1 and 2, which the private constructor casts to the player and
        // progress types.
        sIncludes.setIncludes(0, 
            new String[] {"view_player", "hud_progress"},
            new int[] {1, 2},
            new int[] {com.ralrovel.android.R.layout.view_player,
                com.ralrovel.android.R.layout.hud_progress});
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView is looked up by resource id rather than by a binding tag.
        sViewsWithIds.put(com.ralrovel.android.R.id.rvContent, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentJourneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentJourneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: ids 0 and 2 are the included bindings, and id 1 is the
        // loading LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.ralrovel.android.databinding.ViewPlayerBinding) bindings[1]
            , (com.ralrovel.android.databinding.HudProgressBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Links each include to this binding as its container before the first invalidateAll runs.
        setContainedBinding(this.incPlayer);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.progressLayout);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns the bit rather than ORing it in: 0x10 is in every mask executeBindings tests, so
        // this one bit forces a full pass on its own.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        incPlayer.invalidateAll();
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
        if (incPlayer.hasPendingBindings()) {
            return true;
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 80 is accepted and routed to setViewModel. Any other id returns false,
        // and a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (80 == variableId) {
            setViewModel((com.ralrovel.android.ui.journey.JourneyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ralrovel.android.ui.journey.JourneyViewModel ViewModel) {
        // Null is accepted; executeBindings then hands null to the player include and leaves the
        // loading value null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in both 0x1a and 0x18, so a new view model refreshes the loading value and
            // the player include on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both includes so the LiveData they observe follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        incPlayer.setLifecycleOwner(lifecycleOwner);
        progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncPlayer((com.ralrovel.android.databinding.ViewPlayerBinding) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingLiveData((com.ralrovel.android.util.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeProgressLayout((com.ralrovel.android.databinding.HudProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncPlayer(com.ralrovel.android.databinding.ViewPlayerBinding IncPlayer, int fieldId) {
        // Only field id 0, a change of the whole observed object, sets a bit and asks for a
        // rebind; other ids return false and are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingLiveData(com.ralrovel.android.util.SingleLiveEvent<java.lang.Boolean> ViewModelLoadingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressLayout(com.ralrovel.android.databinding.HudProgressBinding ProgressLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so a change that arrives during this pass
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoadingLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadingLiveData = null;
        com.ralrovel.android.ui.journey.JourneyViewModel viewModel = mViewModel;

        // Example: a loading emission sets 0x2. 0x2 & 0x1a is nonzero, so the value is re-read and
        // pushed, while 0x2 & 0x18 is zero, so the player include keeps its view model. Bits 0x1
        // and 0x4 from the includes match neither mask.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.loadingLiveData
                    viewModelLoadingLiveData = viewModel.getLoadingLiveData();
                }
                // Points observation slot 1 at the current view model's LiveData, dropping a
                // previous one; null stops observing.
                updateLiveDataRegistration(1, viewModelLoadingLiveData);


                if (viewModelLoadingLiveData != null) {
                    // read viewModel.loadingLiveData.getValue()
                    viewModelLoadingLiveDataGetValue = viewModelLoadingLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.incPlayer.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.progressLayout.setLoadingIsVisible(viewModelLoadingLiveDataGetValue);
        }
        // Runs whatever the includes have pending, whether or not this pass changed them.
        executeBindingsOn(incPlayer);
        executeBindingsOn(progressLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incPlayer
        flag 1 (0x2L): viewModel.loadingLiveData
        flag 2 (0x4L): progressLayout
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
