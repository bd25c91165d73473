/*
 * Binds the profile screen's views to a ProfileViewModel, rewriting only the views whose inputs
 * changed. setViewModel and the listeners for the subscription, email and loading LiveData set
 * bits in mDirtyFlags and schedule a rebind. executeBindings then takes and clears those bits,
 * reads the view model's current values and writes the subscription card, the email text and the
 * loading overlay. The included hud_progress layout is a child binding that shares this binding's
 * lifecycle owner, invalidation and pending-binding checks, and it runs after this binding has
 * pushed its loading value into it. The constructor maps the views, clears their tags and then
 * calls invalidateAll so the first pass writes every view.
 */
package com.ralrovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.android.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    /**
     * Describes the include in the root layout (index 0): hud_progress goes into binding slot 6 of
     * the 13 slots, which the constructor casts to HudProgressBinding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression to their slots, 7 to 12, so
     * mapBindings can place them in the array the constructor reads.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"hud_progress"},
            new int[] {6},
            new int[] {R.layout.hud_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clHeader, 7);
        sViewsWithIds.put(R.id.ivBack, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
        sViewsWithIds.put(R.id.icProfile, 10);
        sViewsWithIds.put(R.id.guideline, 11);
        sViewsWithIds.put(R.id.rvOptions, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root and fills a 13-element array indexed by slot, and the private
     * constructor casts that array into typed fields.
     */
    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable fields, matching onFieldChange cases 0 to 3;
        // each cast index must match the type the superclass parameter at that position expects.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (com.ralrovel.android.databinding.HudProgressBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags on views that carry expressions, after mapBindings has used those tags
        // to locate them.
        this.btnSubs.setTag(null);
        this.clSubs.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks progressLayout as contained in this binding; it is local field 3 in onFieldChange.
        setContainedBinding(this.progressLayout);
        this.tvEmail.setTag(null);
        this.tvSubsSubtitle.setTag(null);
        this.tvSubsTitle.setTag(null);
        // invalidateAll replaces the all-ones starting value of mDirtyFlags with the
        // full-invalidate bit and schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Flag 5 (0x20) is part of every mask executeBindings
                // tests (0x31, 0x32, 0x34 and 0x37), so this bit alone forces every view write.
                mDirtyFlags = 0x20L;
        }
        // Invalidates the child too, so its views refresh in the same pass through
        // executeBindingsOn.
        progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards the read, because listener callbacks write the same flags; the result is
        // true if any local bit is set or the child still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 80 is the variable id of viewModel
        if (80 == variableId) {
            setViewModel((com.ralrovel.android.ui.myKama.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralrovel.android.ui.myKama.profile.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included binding observes its LiveData against the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubscriptionLiveData((androidx.lifecycle.LiveData<com.ralrovel.android.model.profile.SubscriptionItem>) object, fieldId);
            case 1 :
                return onChangeViewModelEmailLiveData((com.ralrovel.android.util.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLoadingLiveData((com.ralrovel.android.util.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeProgressLayout((com.ralrovel.android.databinding.HudProgressBinding) object, fieldId);
        }
        return false;
    }
    // a field id of 0 means the whole object changed
    private boolean onChangeViewModelSubscriptionLiveData(androidx.lifecycle.LiveData<com.ralrovel.android.model.profile.SubscriptionItem> ViewModelSubscriptionLiveData, int fieldId) {
        // Any other field id is ignored and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailLiveData(com.ralrovel.android.util.SingleLiveEvent<java.lang.String> ViewModelEmailLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingLiveData(com.ralrovel.android.util.SingleLiveEvent<java.lang.Boolean> ViewModelLoadingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressLayout(com.ralrovel.android.databinding.HudProgressBinding ProgressLayout, int fieldId) {
        // Flag 3 (0x8) makes hasPendingBindings true, but none of the masks in executeBindings
        // includes it, so the pass it leads to writes no view here and only reaches the child
        // through executeBindingsOn.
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
        // Copies and clears the flags under the lock, so a change arriving mid-pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubscriptionLiveDataBtnText = null;
        com.ralrovel.appservice.datamodel.UserSubscriptionType viewModelSubscriptionLiveDataSubType = null;
        androidx.lifecycle.LiveData<com.ralrovel.android.model.profile.SubscriptionItem> viewModelSubscriptionLiveData = null;
        com.ralrovel.android.ui.myKama.profile.ProfileViewModel viewModel = mViewModel;
        boolean shouldShowSubscription = false;
        java.lang.String viewModelSubscriptionLiveDataSubTitle = null;
        boolean viewModelSubscriptionLiveDataShouldShowSubTitle = false;
        java.lang.String viewModelSubscriptionLiveDataTitle = null;
        com.ralrovel.android.model.profile.SubscriptionItem viewModelSubscriptionLiveDataValue = null;
        com.ralrovel.android.util.SingleLiveEvent<java.lang.String> viewModelEmailLiveData = null;
        java.lang.String viewModelEmailLiveDataValue = null;
        java.lang.Boolean viewModelLoadingLiveDataValue = null;
        com.ralrovel.android.util.SingleLiveEvent<java.lang.Boolean> viewModelLoadingLiveData = null;

        // 0x37 combines flags 0, 1, 2, 4 and 5: any of the LiveData, the view model or a full
        // invalidation. View-model values are read only in those cases.
        if ((dirtyFlags & 0x37L) != 0) {


                // Example: if only the email LiveData fired, the flags are 0x2. Then 0x31 & 0x2 is
                // 0, so the subscription block is skipped, while 0x32 & 0x2 is nonzero, so only
                // tvEmail is rewritten.
                if ((dirtyFlags & 0x31L) != 0) {

                    // With a null view model the LiveData stays null and every subscription value
                    // keeps its default (null texts, false booleans), and those defaults are still
                    // written to the views.
                    if (viewModel != null) {
                        // read viewModel.subscriptionLiveData
                        viewModelSubscriptionLiveData = viewModel.getSubscriptionLiveData();
                    }
                    // Ties local field 0 to the current LiveData so its updates reach
                    // onChangeViewModelSubscriptionLiveData. Because flag 4 is in this mask, a new
                    // view model re-registers the observer here.
                    updateLiveDataRegistration(0, viewModelSubscriptionLiveData);


                    if (viewModelSubscriptionLiveData != null) {
                        // read viewModel.subscriptionLiveData.getValue()
                        viewModelSubscriptionLiveDataValue = viewModelSubscriptionLiveData.getValue();
                    }


                    // If the item is null, both visibility booleans stay false and the texts and
                    // subType stay null.
                    if (viewModelSubscriptionLiveDataValue != null) {
                        // read viewModel.subscriptionLiveData.getValue().btnText
                        viewModelSubscriptionLiveDataBtnText = viewModelSubscriptionLiveDataValue.getBtnText();
                        // read viewModel.subscriptionLiveData.getValue().subType
                        viewModelSubscriptionLiveDataSubType = viewModelSubscriptionLiveDataValue.getSubType();
                        // read viewModel.subscriptionLiveData.getValue().subTitle
                        viewModelSubscriptionLiveDataSubTitle = viewModelSubscriptionLiveDataValue.getSubTitle();
                        // read viewModel.subscriptionLiveData.getValue().shouldShowSubTitle
                        viewModelSubscriptionLiveDataShouldShowSubTitle = viewModelSubscriptionLiveDataValue.getShouldShowSubTitle();
                        // read viewModel.subscriptionLiveData.getValue().shouldShowSubscription
                        shouldShowSubscription = viewModelSubscriptionLiveDataValue.getShouldShowSubscription();
                        // read viewModel.subscriptionLiveData.getValue().title
                        viewModelSubscriptionLiveDataTitle = viewModelSubscriptionLiveDataValue.getTitle();
                    }
                }


                if ((dirtyFlags & 0x32L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.emailLiveData
                        viewModelEmailLiveData = viewModel.getEmailLiveData();
                    }
                    // Ties local field 1 to the email LiveData, or to null when there is no view
                    // model.
                    updateLiveDataRegistration(1, viewModelEmailLiveData);


                    if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModelEmailLiveData != null) {
                            // read viewModel.emailLiveData.getValue()
                            viewModelEmailLiveDataValue = viewModelEmailLiveData.getValue();
                        }
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.loadingLiveData
                        viewModelLoadingLiveData = viewModel.getLoadingLiveData();
                    }
                    // Ties local field 2 to the loading LiveData, or to null when there is no view
                    // model.
                    updateLiveDataRegistration(2, viewModelLoadingLiveData);


                    if ((dirtyFlags & 0x34L) != 0) {
                        if (viewModelLoadingLiveData != null) {
                            // read viewModel.loadingLiveData.getValue()
                            viewModelLoadingLiveDataValue = viewModelLoadingLiveData.getValue();
                        }
                    }
                }
        }
        // The write blocks reuse the masks of the read blocks, so a view is written only in a pass
        // where its value was read.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSubs, viewModelSubscriptionLiveDataBtnText);
            com.ralrovel.android.util.BindingAdaptersKt.setVisibility(this.clSubs, shouldShowSubscription);
            // The background follows subType, which is null when there is no subscription item.
            com.ralrovel.android.util.BindingAdaptersKt.subsBackgroundColor(this.clSubs, viewModelSubscriptionLiveDataSubType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubsSubtitle, viewModelSubscriptionLiveDataSubTitle);
            com.ralrovel.android.util.BindingAdaptersKt.setVisibility(this.tvSubsSubtitle, viewModelSubscriptionLiveDataShouldShowSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubsTitle, viewModelSubscriptionLiveDataTitle);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The Boolean is null when the LiveData holds no value or there is no view model, and
            // it is passed on unchanged.
            this.progressLayout.setLoadingIsVisible(viewModelLoadingLiveDataValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, viewModelEmailLiveDataValue);
        }
        // Runs the child after loadingIsVisible has been pushed into it, so the new value shows in
        // this same pass.
        executeBindingsOn(progressLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.subscriptionLiveData
        flag 1 (0x2L): viewModel.emailLiveData
        flag 2 (0x4L): viewModel.loadingLiveData
        flag 3 (0x8L): progressLayout
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
