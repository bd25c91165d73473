/*
 * Binds fragment_authentication to a view model whose loading LiveData<Boolean> controls the
 * included progress binding. executeBindings fetches that LiveData, registers an observer for it
 * in local field slot 1, reads its value and passes it to the progress binding, then runs that
 * binding's pending work. A change to the LiveData comes through onFieldChange as dirty bit 0x2,
 * and setting the view model sets 0x4; both, like invalidate-all 0x8, are in the mask 0xe tested
 * in executeBindings.
 */
package com.ralrovel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrovel.android.R;

public class FragmentAuthenticationBindingImpl extends FragmentAuthenticationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include is registered on slot 0, the root constraint layout, placing the
        // hud_progress binding in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"hud_progress"},
            new int[] {2},
            new int[] {R.layout.hud_progress});
        // Views with ids but no expressions: the sign-in button in slot 1, and the image and two
        // text views in slots 3 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnGoogleSignIn, 1);
        sViewsWithIds.put(R.id.ivKama, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvTermsAndPolicy, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAuthenticationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAuthenticationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is the included progress binding, 1 the loading LiveData.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.ralrovel.android.databinding.HudProgressBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets the progress binding's changes reach onFieldChange and its pending work count in
        // hasPendingBindings.
        setContainedBinding(this.progressLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone falls inside the mask 0xe, so a full invalidation refreshes the
                // loading state.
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
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model id is accepted; any other returns false.
        if (80 == variableId) {
            setViewModel((com.ralrovel.android.ui.authentication.AuthenticationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralrovel.android.ui.authentication.AuthenticationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass fetch the new view model's LiveData and move the
            // observer in slot 1 to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes LiveData under the same lifecycle.
        progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressLayout((com.ralrovel.android.databinding.HudProgressBinding) object, fieldId);
            case 1 :
                return onChangeViewModelOnLoadingLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressLayout(com.ralrovel.android.databinding.HudProgressBinding ProgressLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnLoadingLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelOnLoadingLiveData, int fieldId) {
        // Field id 0 marks bit 0x2 and returns true so a rebind follows.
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
        // Copy-and-clear under the lock keeps bits set by setters during the pass for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelOnLoadingLiveData = null;
        com.ralrovel.android.ui.authentication.AuthenticationViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelOnLoadingValue = null;

        // 0xe is 0x2 | 0x4 | 0x8; for example a LiveData emission gives flags 0x2, and 0x2 & 0xe
        // is nonzero, so the value is re-read.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                viewModelOnLoadingLiveData = viewModel.getOnLoadingLiveData();
            }
            // With no view model this registers null, leaving slot 1 without a source and the
            // value null.
            updateLiveDataRegistration(1, viewModelOnLoadingLiveData);
        }


        if ((dirtyFlags & 0xeL) != 0) {
            // read viewModel.onLoadingLiveData.value
            if (viewModelOnLoadingLiveData != null) {
                viewModelOnLoadingValue = viewModelOnLoadingLiveData.getValue();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null value is passed through unchanged when there is no view model or no value
            // yet.
            this.progressLayout.setLoadingIsVisible(viewModelOnLoadingValue);
        }
        // Runs the progress binding's pending work after its loading flag has been set.
        executeBindingsOn(progressLayout);
    }
    /**
     * All bits set at construction, until the constructor's invalidateAll replaces them with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: progressLayout
        0x2L: viewModel.onLoadingLiveData
        0x4L: viewModel
        0x8L: invalidate all
    */
}
