/*
 * Binds the redeem-code bottom sheet. It maps the inflated view tree into the parent's fields,
 * records changed inputs as bits in a dirty mask, and on each rebind pass pushes only the affected
 * values into the views. Setters and LiveData change callbacks set bits and request a rebind.
 * executeBindings snapshots and clears the mask, then reads the view model's redeem-state and
 * loading LiveData. From these it derives header visibility, the secondary-header drawable, button
 * state and texts. The included progress binding is invalidated, given the lifecycle owner and
 * executed alongside this one.
 */
package com.ralrovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.android.R;
import com.ralrovel.android.ui.paywall.RedeemCodeViewModel;

public class FragmentBottomRedeemCodeBindingImpl extends FragmentBottomRedeemCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots, one per bound, included or id-only view. The include declared on the
        // root (index 0) places the hud_progress binding into slot 8, which the constructor later
        // hands to the parent as loadingView.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"hud_progress"},
            new int[] {8},
            new int[] {com.ralrovel.android.R.layout.hud_progress});
        // Views that have an id but no binding expression are given slots 9 to 12, so mapBindings
        // can find them and the constructor can pass them to the parent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 9);
        sViewsWithIds.put(R.id.topBarrier, 10);
        sViewsWithIds.put(R.id.tvCodeInputText, 11);
        sViewsWithIds.put(R.id.ibCloseDialog, 12);
    }
    /**
     * The root FrameLayout from slot 0; the parent declares no field for it, so it is held here.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentBottomRedeemCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree and fills a 13-entry array using the include table and
        // id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentBottomRedeemCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of three local fields matches the three cases in onFieldChange. Slots 1 to 7
        // hold views with expressions, slot 8 holds the include, and slots 9 to 12 hold the
        // id-only views.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.ralrovel.android.databinding.HudProgressBinding) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Each view that carries an expression has its tag reset to null once it has been captured
        // in the bindings array.
        this.btnCta.setTag(null);
        this.ivHeader.setTag(null);
        this.ivSecondaryHeader.setTag(null);
        this.ivValidation.setTag(null);
        setContainedBinding(this.loadingView);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCodeInputLayout.setTag(null);
        this.tvHeader.setTag(null);
        this.tvSubtitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x100 (flag 8) appears in every input-driven mask
                // tested in executeBindings, so it already covers whatever bits were set before.
                mDirtyFlags = 0x100L;
        }
        // The included binding is refreshed as well, because its pass runs through
        // executeBindingsOn at the end of this one.
        loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts if either this binding's mask or the included binding still has
            // something to apply.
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
        if (4 == variableId) {
            setBtnCtaText((String) variable);
        }
        else if (64 == variableId) {
            setSubtitle((String) variable);
        }
        else if (28 == variableId) {
            setIsValid((Boolean) variable);
        }
        else if (70 == variableId) {
            setTitle((String) variable);
        }
        else if (80 == variableId) {
            setViewModel((RedeemCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, OR its bit under the lock, notify,
     * then request a rebind. Because the field is written before the locked flag update, a pass
     * that sees the bit after taking the same lock also sees the new value.
     */
    public void setBtnCtaText(@Nullable String BtnCtaText) {
        this.mBtnCtaText = BtnCtaText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    /**
     * Bit 0x20 feeds two masks: 0x120 for the button's enabled state and 0x1a1 for the validation
     * icon, which also depends on the redeem state.
     */
    public void setIsValid(@Nullable Boolean IsValid) {
        this.mIsValid = IsValid;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is part of 0x1a5, 0x1a1, 0x181 and 0x184, so a new view model re-reads both
     * LiveData sources and redoes their registrations.
     */
    public void setViewModel(@Nullable RedeemCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner keeps the included binding's LiveData observation tied to the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the redeem-state LiveData and field 2 is the loading LiveData,
        // registered with those ids in executeBindings; field 1 is the included loadingView. A
        // true result means a dirty bit was set.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRedeemCodeStateLiveData((androidx.lifecycle.LiveData<com.ralrovel.android.ui.paywall.RedeemCodeViewModel.RedeemCodeState>) object, fieldId);
            case 1 :
                return onChangeLoadingView((com.ralrovel.android.databinding.HudProgressBinding) object, fieldId);
            case 2 :
                return onChangeViewModelLoadingLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRedeemCodeStateLiveData(androidx.lifecycle.LiveData<com.ralrovel.android.ui.paywall.RedeemCodeViewModel.RedeemCodeState> ViewModelRedeemCodeStateLiveData, int fieldId) {
        // Only fieldId 0 marks the source dirty; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingView(com.ralrovel.android.databinding.HudProgressBinding LoadingView, int fieldId) {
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
        // The mask is copied and cleared under the lock. Changes that arrive while the views are
        // being written therefore set fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String btnCtaText = mBtnCtaText;
        java.lang.String subtitle = mSubtitle;
        java.lang.Boolean isValid = mIsValid;
        java.lang.String title = mTitle;
        boolean isOnInput = false;
        androidx.lifecycle.LiveData<com.ralrovel.android.ui.paywall.RedeemCodeViewModel.RedeemCodeState> viewModelRedeemCodeStateLiveData = null;
        com.ralrovel.android.ui.paywall.RedeemCodeViewModel viewModel = mViewModel;
        boolean isValidViewModelCodeStateEqualsRedeemCodeStateINPUT = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadingLiveData = null;
        java.lang.Boolean viewModelLoadingLiveDataGetValue = null;
        boolean viewModelCodeStateEqualsRedeemCodeStateINPUT = false;
        boolean javaLangBooleanFalse = false;
        android.graphics.drawable.Drawable viewModelCodeStateEqualsRedeemCodeStateERRORIvSecondaryHeaderAndroidDrawableIcRedeemCodeErrorIvSecondaryHeaderAndroidDrawableIcRedeemCodeSuccess = null;
        com.ralrovel.android.ui.paywall.RedeemCodeViewModel.RedeemCodeState viewModelCodeStateLiveData = null;
        boolean viewModelCodeStateEqualsRedeemCodeStateERROR = false;

        // Runs for an isValid change or a full refresh. A null isValid leaves the local value
        // false.
        if ((dirtyFlags & 0x120L) != 0) {



                if (isValid != null) {
                    // read isValid.booleanValue()
                    javaLangBooleanFalse = isValid.booleanValue();
                }
        }
        // 0x1a5 joins every input that reaches the view model: both LiveData sources, isValid, the
        // view model itself and a full refresh.
        if ((dirtyFlags & 0x1a5L) != 0) {


            // 0x1a1 includes isValid (0x20) because the validation icon combines isValid with the
            // state comparison computed here.
            if ((dirtyFlags & 0x1a1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.redeemCodeStateLiveData
                        viewModelRedeemCodeStateLiveData = viewModel.getRedeemCodeStateLiveData();
                    }
                    // Called even when the view model or its LiveData is null, so the source
                    // registered at field 0 always follows the current view model.
                    updateLiveDataRegistration(0, viewModelRedeemCodeStateLiveData);


                    if (viewModelRedeemCodeStateLiveData != null) {
                        // read viewModel.redeemCodeStateLiveData.getValue()
                        viewModelCodeStateLiveData = viewModelRedeemCodeStateLiveData.getValue();
                    }


                    // read viewModel.redeemCodeStateLiveData.getValue() == com.ralrovel.android.ui.paywall.RedeemCodeViewModel.RedeemCodeState.INPUT
                    viewModelCodeStateEqualsRedeemCodeStateINPUT = (viewModelCodeStateLiveData) == (com.ralrovel.android.ui.paywall.RedeemCodeViewModel.RedeemCodeState.INPUT);
                // Records which side of the INPUT comparison was taken. Only 0x400 is read later,
                // where it gates isOnInput.
                if((dirtyFlags & 0x1a1L) != 0) {
                    if(viewModelCodeStateEqualsRedeemCodeStateINPUT) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read !(viewModel.redeemCodeStateLiveData.getValue() == com.ralrovel.android.ui.paywall.RedeemCodeViewModel.RedeemCodeState.INPUT)
                    isValidViewModelCodeStateEqualsRedeemCodeStateINPUT = !viewModelCodeStateEqualsRedeemCodeStateINPUT;

                    // read viewModel.redeemCodeStateLiveData.getValue() == com.ralrovel.android.ui.paywall.RedeemCodeViewModel.RedeemCodeState.ERROR
                    viewModelCodeStateEqualsRedeemCodeStateERROR = (viewModelCodeStateLiveData) == (com.ralrovel.android.ui.paywall.RedeemCodeViewModel.RedeemCodeState.ERROR);
            }


            if ((dirtyFlags & 0x181L) != 0) {
                if(viewModelCodeStateEqualsRedeemCodeStateERROR) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


            // The loading value is read and registered at field 2 only when the loading LiveData,
            // the view model or a full refresh is dirty.
            if ((dirtyFlags & 0x184L) != 0) {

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
        // batch finished
        if ((dirtyFlags & 0x400L) != 0) {
            // read viewModel.redeemCodeStateLiveData.getValue() == RedeemCodeState.INPUT ? isValid.booleanValue() : false
            if (isValid != null) {
                // Example: state INPUT with isValid true sets 0x400, so isOnInput becomes true.
                // State ERROR sets 0x200 instead, so isOnInput stays false whatever isValid holds.
                isOnInput = isValid.booleanValue();
            }
        }
        // The error drawable is chosen only for ERROR; any other state, including a null value,
        // gets the success drawable.
        if ((dirtyFlags & 0x181L) != 0) {

                // read viewModelCodeState == RedeemCodeState.ERROR ? @drawable/ic_redeem_code_error : @drawable/ic_redeem_code_success
                viewModelCodeStateEqualsRedeemCodeStateERRORIvSecondaryHeaderAndroidDrawableIcRedeemCodeErrorIvSecondaryHeaderAndroidDrawableIcRedeemCodeSuccess = viewModelCodeStateEqualsRedeemCodeStateERROR
                    ? AppCompatResources.getDrawable(ivSecondaryHeader.getContext(), R.drawable.ic_redeem_code_error)
                    : AppCompatResources.getDrawable(ivSecondaryHeader.getContext(), R.drawable.ic_redeem_code_success);
        }

        if ((dirtyFlags & 0x120L) != 0) {

            // The button's enabled state follows isValid alone, independent of the redeem state.
            this.btnCta.setEnabled(javaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCta, btnCtaText);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Example: with a null state, both comparisons are false. ivHeader and
            // tvCodeInputLayout receive false, while ivSecondaryHeader receives true together with
            // the success drawable.
            com.ralrovel.android.util.BindingAdaptersKt.setVisibility(this.ivHeader, viewModelCodeStateEqualsRedeemCodeStateINPUT);
            com.ralrovel.android.util.BindingAdaptersKt.setVisibility(this.ivSecondaryHeader, isValidViewModelCodeStateEqualsRedeemCodeStateINPUT);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSecondaryHeader, viewModelCodeStateEqualsRedeemCodeStateERRORIvSecondaryHeaderAndroidDrawableIcRedeemCodeErrorIvSecondaryHeaderAndroidDrawableIcRedeemCodeSuccess);
            com.ralrovel.android.util.BindingAdaptersKt.isVisibleClickable(this.tvCodeInputLayout, viewModelCodeStateEqualsRedeemCodeStateINPUT);
        }
        if ((dirtyFlags & 0x1a1L) != 0) {

            com.ralrovel.android.util.BindingAdaptersKt.isVisibleClickable(this.ivValidation, isOnInput);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Receives null when there is no view model, no LiveData or no value yet.
            this.loadingView.setLoadingIsVisible(viewModelLoadingLiveDataGetValue);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeader, title);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, subtitle);
        }
        // The included binding's pending pass runs after this binding has written its own views.
        executeBindingsOn(loadingView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.redeemCodeStateLiveData
        flag 1 (0x2L): loadingView
        flag 2 (0x4L): viewModel.loadingLiveData
        flag 3 (0x8L): btnCtaText
        flag 4 (0x10L): subtitle
        flag 5 (0x20L): isValid
        flag 6 (0x40L): title
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.redeemCodeStateLiveData.getValue() == RedeemCodeState.INPUT is false
        flag 10 (0x400L): viewModel.redeemCodeStateLiveData.getValue() == RedeemCodeState.INPUT is true
        flag 11 (0x800L): viewModel.redeemCodeStateLiveData.getValue() == RedeemCodeState.ERROR is false
        flag 12 (0x1000L): viewModel.redeemCodeStateLiveData.getValue() == RedeemCodeState.ERROR is true
    flag mapping end*/
}
