/*
 * Binds the meditation details screen. It finds the layout's views, including the embedded
 * hud_progress layout, and keeps tvTitle and the loading overlay in step with two LiveData values
 * of MeditationViewModel. Three things each set a bit in mDirtyFlags and request a rebind: setting
 * the view model, a change in either LiveData, and a change reported by the included loading
 * binding. executeBindings then takes and clears those bits and redoes only the work they select.
 * The included loadingView binding shares this binding's lifecycle owner, invalidation and pending
 * state, and its own bindings run at the end of every pass.
 */
package com.ralrovel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMeditationBindingImpl extends FragmentMeditationBinding  {

    /**
     * Describes the one include at slot 0, the hud_progress layout, whose binding is stored at
     * index 2 of the 8-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expression to slots 3 to 7 of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"hud_progress"},
            new int[] {2},
            new int[] {com.ralrovel.android.R.layout.hud_progress});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralrovel.android.R.id.constraintContainer, 3);
        sViewsWithIds.put(com.ralrovel.android.R.id.group, 4);
        sViewsWithIds.put(com.ralrovel.android.R.id.ivBackArrow, 5);
        sViewsWithIds.put(com.ralrovel.android.R.id.ivInvisibleArrow, 6);
        sViewsWithIds.put(com.ralrovel.android.R.id.rvContents, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * mapBindings fills 8 slots: index 0 is the root FrameLayout, 1 is tvTitle, 2 is the included
     * loading binding, and 3 to 7 are the views listed in sViewsWithIds.
     */
    public FragmentMeditationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMeditationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, ids 0 to 2, which are the ids onFieldChange
        // dispatches on.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (com.ralrovel.android.databinding.HudProgressBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Makes the included loading binding a child of this one, so its pending work is tracked
        // together with this binding.
        setContainedBinding(this.loadingView);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags on the root and on tvTitle, the view whose text this binding sets.
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and is part of both masks in executeBindings (0x1c
                // and 0x1a), so every binding reruns. The assignment replaces earlier bits instead
                // of adding to them.
                mDirtyFlags = 0x10L;
        }
        loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in this binding or in the included loadingView both count as pending.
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
        // Only variable id 80 is accepted, the same id that setViewModel reports through
        // notifyPropertyChanged. Any other id changes nothing and returns false.
        if (80 == variableId) {
            setViewModel((com.ralrovel.android.ui.coaching.meditationdetails.MeditationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralrovel.android.ui.coaching.meditationdetails.MeditationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in both 0x1c and 0x1a, so a new view model causes both LiveData to be fetched
            // again and their registrations to move to the new instances.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so the values it observes follow one
        // lifecycle.
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the registration ids used in executeBindings: 0 is the included loading
        // binding, 1 is loadingLiveData and 2 is meditationLiveData. Each handler sets its bit
        // only when fieldId is 0, and returns true to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingView((com.ralrovel.android.databinding.HudProgressBinding) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMeditationLiveData((androidx.lifecycle.LiveData<com.ralrovel.appservice.datamodel.Meditation>) object, fieldId);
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
    private boolean onChangeViewModelLoadingLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoadingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMeditationLiveData(androidx.lifecycle.LiveData<com.ralrovel.appservice.datamodel.Meditation> ViewModelMeditationLiveData, int fieldId) {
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
        // The flags are copied and zeroed under the lock before any value is read. A change that
        // arrives during the pass therefore sets fresh bits and schedules another pass instead of
        // being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoadingLiveDataGetValue = null;
        com.ralrovel.android.ui.coaching.meditationdetails.MeditationViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.ralrovel.appservice.datamodel.Meditation> viewModelMeditationLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadingLiveData = null;
        com.ralrovel.appservice.datamodel.Meditation viewModeltvTitleMeditationGetValue = null;
        java.lang.String viewModeltvTitleMeditationTitle = null;

        // Runs when the meditation LiveData (0x4), the view model (0x8) or a full refresh (0x10)
        // is dirty. Example: after setViewModel alone the flags are 0x8, 0x8 & 0x1c is nonzero,
        // and the title is recomputed.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.meditationLiveData
                    viewModelMeditationLiveData = viewModel.getMeditationLiveData();
                }
                // The call is made even with a null LiveData, so local field 2 tracks the current
                // view model's object. A null view model, LiveData or value each leaves the title
                // null.
                updateLiveDataRegistration(2, viewModelMeditationLiveData);


                if (viewModelMeditationLiveData != null) {
                    // read viewModel.meditationLiveData.getValue()
                    viewModeltvTitleMeditationGetValue = viewModelMeditationLiveData.getValue();
                }


                if (viewModeltvTitleMeditationGetValue != null) {
                    // read viewModel.meditationLiveData.getValue().title
                    viewModeltvTitleMeditationTitle = viewModeltvTitleMeditationGetValue.getTitle();
                }
        }
        // 0x1a covers loadingLiveData (0x2), the view model and the full refresh. A change to only
        // the meditation data (0x4) skips this block.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.loadingLiveData
                    viewModelLoadingLiveData = viewModel.getLoadingLiveData();
                }
                updateLiveDataRegistration(1, viewModelLoadingLiveData);


                if (viewModelLoadingLiveData != null) {
                    // read viewModel.loadingLiveData.getValue()
                    viewModelLoadingLiveDataGetValue = viewModelLoadingLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The Boolean is passed on as is, so it is null when there is no view model or no
            // value yet.
            this.loadingView.setLoadingIsVisible(viewModelLoadingLiveDataGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModeltvTitleMeditationTitle);
        }
        // The included binding's own pending work runs last, after its loading value has been set
        // in this pass.
        executeBindingsOn(loadingView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingView
        flag 1 (0x2L): viewModel.loadingLiveData
        flag 2 (0x4L): viewModel.meditationLiveData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
