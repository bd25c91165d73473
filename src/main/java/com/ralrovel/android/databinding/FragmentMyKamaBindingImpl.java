/*
 * Binds the My Kama screen. It finds the layout's views, including the embedded
 * empty_state_my_kama and hud_progress layouts, and drives the tabs, the content list, the empty
 * state and the loading overlay from eight SingleLiveEvent values of MyKamaViewModel. Each
 * observed object has a local field id from 0 to 9 and the bit 1 << id in mDirtyFlags. 0x400 marks
 * a new view model and 0x800 a full refresh. Notifications only set bits; executeBindings takes
 * them, re-reads just the selected LiveData, pushes values into views and included bindings, and
 * then runs those bindings.
 */
package com.ralrovel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMyKamaBindingImpl extends FragmentMyKamaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds two includes: empty_state_my_kama at index 4 and hud_progress at index 5 of
        // the 12-slot bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"empty_state_my_kama", "hud_progress"},
            new int[] {4, 5},
            new int[] {com.ralrovel.android.R.layout.empty_state_my_kama, com.ralrovel.android.R.layout.hud_progress});
        // Ids of views without binding expressions, mapped to slots 6 to 11. Slots 1 to 3 hold
        // tvProgrammes, tvSaved and rvMyKamaContent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralrovel.android.R.id.navbar, 6);
        sViewsWithIds.put(com.ralrovel.android.R.id.ivProfile, 7);
        sViewsWithIds.put(com.ralrovel.android.R.id.tvToolbar, 8);
        sViewsWithIds.put(com.ralrovel.android.R.id.vCenterLineIvShare, 9);
        sViewsWithIds.put(com.ralrovel.android.R.id.ivShare, 10);
        sViewsWithIds.put(com.ralrovel.android.R.id.tabsBarrier, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The 12 slots are: 0 the root ConstraintLayout, 1 tvProgrammes, 2 tvSaved, 3 rvMyKamaContent,
     * 4 and 5 the included bindings, and 6 to 11 the views from sViewsWithIds.
     */
    public FragmentMyKamaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMyKamaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 local fields, ids 0 to 9, which is the range onFieldChange dispatches on.
        super(bindingComponent, root, 10
            , (com.ralrovel.android.databinding.EmptyStateMyKamaBinding) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.ralrovel.android.databinding.HudProgressBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            );
        // Both included bindings are attached as children, so their pending work is tracked
        // together with this binding.
        setContainedBinding(this.emptyState);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.progressLayout);
        // Tags are cleared on the root and on the three views whose visibility this binding sets.
        this.rvMyKamaContent.setTag(null);
        this.tvProgrammes.setTag(null);
        this.tvSaved.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is in every mask in executeBindings, so a full refresh reruns every read
                // and every view update. The assignment discards earlier bits.
                mDirtyFlags = 0x800L;
        }
        // The included bindings are invalidated as well, so their own views are refilled on the
        // same pass.
        emptyState.invalidateAll();
        progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in this binding or in either included binding counts, checked in that
        // order.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 80 is handled, the same id setViewModel reports through
        // notifyPropertyChanged. Any other id returns false.
        if (80 == variableId) {
            setViewModel((com.ralrovel.android.ui.myKama.MyKamaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralrovel.android.ui.myKama.MyKamaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 is in every mask, so a new view model re-reads all eight LiveData and moves
            // each registration to the new instances.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both included bindings get the same owner, so the values they observe follow one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        emptyState.setLifecycleOwner(lifecycleOwner);
        progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 6 and 8 are the view model's values, registered under the same ids in
        // executeBindings. Ids 7 and 9 are the included bindings. Each handler sets bit 1 <<
        // localFieldId only when fieldId is 0, so id 5 sets 0x20, and returns true to request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShouldShowSavedTabLiveData((com.ralrovel.android.util.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShouldShowProgrammeTabLiveData((com.ralrovel.android.util.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsUpcomingLiveData((com.ralrovel.android.util.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShouldShowProgrammeLiveData((com.ralrovel.android.util.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelSessionsCompletedLiveData((com.ralrovel.android.util.SingleLiveEvent<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelShouldShowEmptyStateLiveData((com.ralrovel.android.util.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelCourseLiveData((com.ralrovel.android.util.SingleLiveEvent<com.ralrovel.appservice.datamodel.CoachProgramme>) object, fieldId);
            case 7 :
                return onChangeEmptyState((com.ralrovel.android.databinding.EmptyStateMyKamaBinding) object, fieldId);
            case 8 :
                return onChangeViewModelLoadingLiveData((com.ralrovel.android.util.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeProgressLayout((com.ralrovel.android.databinding.HudProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowSavedTabLiveData(com.ralrovel.android.util.SingleLiveEvent<java.lang.Boolean> ViewModelShouldShowSavedTabLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowProgrammeTabLiveData(com.ralrovel.android.util.SingleLiveEvent<java.lang.Boolean> ViewModelShouldShowProgrammeTabLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUpcomingLiveData(com.ralrovel.android.util.SingleLiveEvent<java.lang.Boolean> ViewModelIsUpcomingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowProgrammeLiveData(com.ralrovel.android.util.SingleLiveEvent<java.lang.Boolean> ViewModelShouldShowProgrammeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSessionsCompletedLiveData(com.ralrovel.android.util.SingleLiveEvent<java.lang.Integer> ViewModelSessionsCompletedLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowEmptyStateLiveData(com.ralrovel.android.util.SingleLiveEvent<java.lang.Boolean> ViewModelShouldShowEmptyStateLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCourseLiveData(com.ralrovel.android.util.SingleLiveEvent<com.ralrovel.appservice.datamodel.CoachProgramme> ViewModelCourseLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyState(com.ralrovel.android.databinding.EmptyStateMyKamaBinding EmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingLiveData(com.ralrovel.android.util.SingleLiveEvent<java.lang.Boolean> ViewModelLoadingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x200 is in none of the executeBindings masks. It only keeps this binding pending until the
     * next pass clears it.
     */
    private boolean onChangeProgressLayout(com.ralrovel.android.databinding.HudProgressBinding ProgressLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock before any LiveData is read. A
        // notification that arrives during the pass sets new bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelShouldShowProgrammeTabLiveDataGetValue = null;
        java.lang.Integer viewModelSessionsCompletedLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShouldShowSavedTabLiveData = null;
        androidx.lifecycle.LiveData<com.ralrovel.appservice.datamodel.CoachProgramme> viewModelCourseLiveData = null;
        // Holds the value of shouldShowSavedTabLiveData, which is later applied to tvSaved's
        // visibility.
        java.lang.Boolean viewModelShouldShowProgrammeTabLiveDataGetValueInvViewModelShouldShowSavedTabLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsUpcomingLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShouldShowEmptyStateLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadingLiveData = null;
        java.lang.Boolean viewModelIsUpcomingLiveDataGetValue = null;
        com.ralrovel.appservice.datamodel.CoachProgramme viewModelCourseLiveDataGetValue = null;
        java.lang.Boolean viewModelShouldShowEmptyStateLiveDataGetValue = null;
        // Primitive inverse of the empty-state value, used for the content list's visibility.
        boolean viewModelShouldShowEmptyStateLiveDataGetValueBooleanFalse = false;
        java.lang.Boolean viewModelLoadingLiveDataGetValue = null;
        com.ralrovel.android.ui.myKama.MyKamaViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShouldShowProgrammeTabLiveData = null;
        java.lang.Boolean viewModelShouldShowProgrammeLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShouldShowProgrammeLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSessionsCompletedLiveData = null;

        // 0xd7f is the union of all read-block masks: bits 0x1 to 0x40, 0x100, 0x400 and 0x800.
        // The included-binding bits 0x80 and 0x200 are not in it. A change inside an included
        // layout alone therefore reads no LiveData and only reaches the executeBindingsOn calls.
        if ((dirtyFlags & 0xd7fL) != 0) {


            // Each block pairs one LiveData bit with the view-model and full-refresh bits.
            // Example: a saved-tab change gives flags 0x1. 0x1 & 0xc01 is nonzero while 0x1 &
            // 0xc02 is zero, so only this block and the tvSaved update run.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shouldShowSavedTabLiveData
                        viewModelShouldShowSavedTabLiveData = viewModel.getShouldShowSavedTabLiveData();
                    }
                    // The call is made even when the LiveData is null, so local field 0 follows
                    // the current view model's object.
                    updateLiveDataRegistration(0, viewModelShouldShowSavedTabLiveData);


                    if (viewModelShouldShowSavedTabLiveData != null) {
                        // read viewModel.shouldShowSavedTabLiveData.getValue()
                        viewModelShouldShowProgrammeTabLiveDataGetValueInvViewModelShouldShowSavedTabLiveData = viewModelShouldShowSavedTabLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shouldShowProgrammeTabLiveData
                        viewModelShouldShowProgrammeTabLiveData = viewModel.getShouldShowProgrammeTabLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelShouldShowProgrammeTabLiveData);


                    if (viewModelShouldShowProgrammeTabLiveData != null) {
                        // read viewModel.shouldShowProgrammeTabLiveData.getValue()
                        viewModelShouldShowProgrammeTabLiveDataGetValue = viewModelShouldShowProgrammeTabLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isUpcomingLiveData
                        viewModelIsUpcomingLiveData = viewModel.getIsUpcomingLiveData();
                    }
                    updateLiveDataRegistration(2, viewModelIsUpcomingLiveData);


                    if (viewModelIsUpcomingLiveData != null) {
                        // read viewModel.isUpcomingLiveData.getValue()
                        viewModelIsUpcomingLiveDataGetValue = viewModelIsUpcomingLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shouldShowProgrammeLiveData
                        viewModelShouldShowProgrammeLiveData = viewModel.getShouldShowProgrammeLiveData();
                    }
                    updateLiveDataRegistration(3, viewModelShouldShowProgrammeLiveData);


                    if (viewModelShouldShowProgrammeLiveData != null) {
                        // read viewModel.shouldShowProgrammeLiveData.getValue()
                        viewModelShouldShowProgrammeLiveDataGetValue = viewModelShouldShowProgrammeLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sessionsCompletedLiveData
                        viewModelSessionsCompletedLiveData = viewModel.getSessionsCompletedLiveData();
                    }
                    updateLiveDataRegistration(4, viewModelSessionsCompletedLiveData);


                    if (viewModelSessionsCompletedLiveData != null) {
                        // read viewModel.sessionsCompletedLiveData.getValue()
                        viewModelSessionsCompletedLiveDataGetValue = viewModelSessionsCompletedLiveData.getValue();
                    }
            }
            // The raw value and its inverse are computed in one block because the empty state and
            // the list both depend on bit 0x20.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shouldShowEmptyStateLiveData
                        viewModelShouldShowEmptyStateLiveData = viewModel.getShouldShowEmptyStateLiveData();
                    }
                    updateLiveDataRegistration(5, viewModelShouldShowEmptyStateLiveData);


                    if (viewModelShouldShowEmptyStateLiveData != null) {
                        // read viewModel.shouldShowEmptyStateLiveData.getValue()
                        viewModelShouldShowEmptyStateLiveDataGetValue = viewModelShouldShowEmptyStateLiveData.getValue();
                    }

                    // read !viewModel.shouldShowEmptyStateLiveData.getValue()
                    viewModelShouldShowEmptyStateLiveDataGetValueBooleanFalse = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelShouldShowEmptyStateLiveDataGetValue);
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.courseLiveData
                        viewModelCourseLiveData = viewModel.getCourseLiveData();
                    }
                    updateLiveDataRegistration(6, viewModelCourseLiveData);


                    if (viewModelCourseLiveData != null) {
                        // read viewModel.courseLiveData.getValue()
                        viewModelCourseLiveDataGetValue = viewModelCourseLiveData.getValue();
                    }
            }
            // 0xd00 pairs loadingLiveData (0x100) with the two shared bits. It registers under
            // local field 8, since field 7 is the included empty-state binding.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingLiveData
                        viewModelLoadingLiveData = viewModel.getLoadingLiveData();
                    }
                    updateLiveDataRegistration(8, viewModelLoadingLiveData);


                    if (viewModelLoadingLiveData != null) {
                        // read viewModel.loadingLiveData.getValue()
                        viewModelLoadingLiveDataGetValue = viewModelLoadingLiveData.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // These setters hand values to the included empty-state binding, whose own pass runs
            // in executeBindingsOn at the end.
            this.emptyState.setCourse(viewModelCourseLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            this.emptyState.setIsUpcoming(viewModelIsUpcomingLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // Both views depend on one value: the empty state gets the raw Boolean and the list
            // its inverse. When the value is true, the empty state is passed true and the list
            // false.
            com.ralrovel.android.util.BindingAdaptersKt.setVisibility(this.emptyState.getRoot(), viewModelShouldShowEmptyStateLiveDataGetValue);
            com.ralrovel.android.util.BindingAdaptersKt.setVisibility(this.rvMyKamaContent, viewModelShouldShowEmptyStateLiveDataGetValueBooleanFalse);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            this.emptyState.setSessionsCompleted(viewModelSessionsCompletedLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            this.emptyState.setShouldShowProgramme(viewModelShouldShowProgrammeLiveDataGetValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // The Boolean reaches the loading binding as is, so it is null when there is no value.
            this.progressLayout.setLoadingIsVisible(viewModelLoadingLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            com.ralrovel.android.util.BindingAdaptersKt.setVisibility(this.tvProgrammes, viewModelShouldShowProgrammeTabLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            com.ralrovel.android.util.BindingAdaptersKt.setVisibility(this.tvSaved, viewModelShouldShowProgrammeTabLiveDataGetValueInvViewModelShouldShowSavedTabLiveData);
        }
        // The included bindings run last, after every value meant for them has been set in this
        // pass.
        executeBindingsOn(emptyState);
        executeBindingsOn(progressLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.shouldShowSavedTabLiveData
        flag 1 (0x2L): viewModel.shouldShowProgrammeTabLiveData
        flag 2 (0x4L): viewModel.isUpcomingLiveData
        flag 3 (0x8L): viewModel.shouldShowProgrammeLiveData
        flag 4 (0x10L): viewModel.sessionsCompletedLiveData
        flag 5 (0x20L): viewModel.shouldShowEmptyStateLiveData
        flag 6 (0x40L): viewModel.courseLiveData
        flag 7 (0x80L): emptyState
        flag 8 (0x100L): viewModel.loadingLiveData
        flag 9 (0x200L): progressLayout
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
