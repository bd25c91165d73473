/*
 * Binds fragment_all_coaching to a view model that exposes two LiveData<Boolean> values, offline
 * and loading. executeBindings fetches them from the view model, registers observers in local
 * field slots 1 and 2, reads their current values, and applies offline to the no-connection view's
 * visibility and loading to the included progress binding. A LiveData change arrives in
 * onFieldChange, sets dirty bit 0x2 or 0x4 and triggers a rebind; setViewModel sets 0x10, which
 * refreshes both. The lifecycle owner set here is forwarded to the included binding so both
 * observe LiveData under it.
 */
package com.ralrovel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrovel.android.R;

public class FragmentAllCoachingBindingImpl extends FragmentAllCoachingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include is registered on slot 0, the root constraint layout, and places the
        // hud_progress binding in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"hud_progress"},
            new int[] {2},
            new int[] {R.layout.hud_progress});
        // The no-connection view sits in slot 1 as a plain view; the back button, header and list
        // take slots 3 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.incNoInternetConnection, 1);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvHeader, 4);
        sViewsWithIds.put(R.id.rvCoachingContent, 5);
    }

    public FragmentAllCoachingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAllCoachingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 is the included progress binding, 1 the offline LiveData, 2 the
        // loading LiveData.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.ralrovel.android.databinding.HudProgressBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout.setTag(null);
        setContainedBinding(this.loadingView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is contained in both masks 0x32 and 0x34, so a full invalidation re-reads
                // both LiveData values.
                mDirtyFlags = 0x20L;
        }
        loadingView.invalidateAll();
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids match those the setters notify with; any other id is rejected with false.
        if (30 == variableId) {
            setIsVisible((Boolean) variable);
        }
        else if (80 == variableId) {
            setViewModel((com.ralrovel.android.ui.coaching.all.AllCoachingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsVisible(@Nullable Boolean IsVisible) {
        this.mIsVisible = IsVisible;
    }
    @Override
    public void setViewModel(@Nullable com.ralrovel.android.ui.coaching.all.AllCoachingViewModel ViewModel) {
        // Bit 0x10 appears in both masks, so a new or null view model makes the next pass fetch
        // and re-register both LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls in executeBindings and the
        // progress binding in slot 0.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingView((com.ralrovel.android.databinding.HudProgressBinding) object, fieldId);
            case 1 :
                return onChangeViewModelOfflineLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLoadingLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingView(com.ralrovel.android.databinding.HudProgressBinding LoadingView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOfflineLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelOfflineLiveData, int fieldId) {
        // Field id 0 marks bit 0x2 and returns true so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoadingLiveData, int fieldId) {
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
        // Copy-and-clear under the lock keeps bits set during the pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelOfflineLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadingLiveData = null;
        com.ralrovel.android.ui.coaching.all.AllCoachingViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelLoadingValue = null;
        java.lang.Boolean viewModelOfflineValue = null;

        // Example: when only the offline LiveData emits, the flags are 0x2; 0x2 & 0x32 is nonzero
        // and 0x2 & 0x34 is zero, so only the offline branches run.
        if ((dirtyFlags & 0x32L) != 0) {
            if (viewModel != null) {
                viewModelOfflineLiveData = viewModel.getOfflineLiveData();
            }
            // Registering in slot 1 replaces whatever was observed there; with no view model the
            // LiveData is null and the slot is left without a source.
            updateLiveDataRegistration(1, viewModelOfflineLiveData);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            if (viewModel != null) {
                viewModelLoadingLiveData = viewModel.getLoadingLiveData();
            }
            updateLiveDataRegistration(2, viewModelLoadingLiveData);
        }


        // Values are read only after both registrations are in place.
        if ((dirtyFlags & 0x32L) != 0) {
            // read viewModel.offlineLiveData.value
            if (viewModelOfflineLiveData != null) {
                viewModelOfflineValue = viewModelOfflineLiveData.getValue();
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // read viewModel.loadingLiveData.value
            if (viewModelLoadingLiveData != null) {
                viewModelLoadingValue = viewModelLoadingLiveData.getValue();
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // With no view model or no value yet, a null Boolean is passed to the visibility
            // adapter.
            com.ralrovel.android.util.BindingAdaptersKt.setVisibility(this.incNoInternetConnection, viewModelOfflineValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.loadingView.setLoadingIsVisible(viewModelLoadingValue);
        }
        // Runs the progress binding's pending work after setLoadingIsVisible has updated it.
        executeBindingsOn(loadingView);
    }
    /**
     * All bits set at construction, until the constructor's invalidateAll replaces them with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: loadingView
        0x2L: viewModel.offlineLiveData
        0x4L: viewModel.loadingLiveData
        0x10L: viewModel
        0x20L: invalidate all
    */
}
