/*
 * Binds a JourneyViewModel to the player layout. It observes seven of the model's SingleLiveEvent
 * streams and writes their current values into the title, mute icon, sound background image, wave
 * animation, portrait player and blur views. Changes arrive through setViewModel or onFieldChange;
 * each sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits and refreshes only the views whose bits are set. Every mask it tests also includes
 * the view-model bit and the full-rebind bit, so a new model or invalidateAll refreshes all seven
 * inputs.
 */
package com.ralrovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.android.R;

public class ViewPlayerBindingImpl extends ViewPlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 7 to 11. Slots 0 to 6 hold the views whose tags the
        // constructor clears, and these are the views executeBindings writes to.
        sViewsWithIds.put(R.id.pvLandscape, 7);
        sViewsWithIds.put(R.id.guideline, 8);
        sViewsWithIds.put(R.id.ivClose, 9);
        sViewsWithIds.put(R.id.ivPlay, 10);
        sViewsWithIds.put(R.id.ivFullScreen, 11);
    }
    /**
     * The root and an ImageView without an id have no public field, so they are kept here.
     * mboundView1 receives both the sound background drawable and its visibility.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ViewPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots in all: 0 to 6 for the tagged views and 7 to 11 for the ids registered
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // A local field count of 7 reserves one observer slot per observed LiveData. These match
        // the indexes 0 to 6 used by updateLiveDataRegistration and by onFieldChange.
        super(bindingComponent, root, 7
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[7]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            );
        // Clears the tags the layout set on each bound view; after that, setRootTag records this
        // binding on the root.
        this.animWaveIcon.setTag(null);
        this.ivMute.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.pvPortrait.setTag(null);
        this.tvTitle.setTag(null);
        this.vBlur.setTag(null);
        setRootTag(root);
        // Schedules the first full pass. That pass reads whatever model is set by the time it
        // runs, which may be none.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 8 alone is enough, because every mask tested in executeBindings contains
                // 0x100, so all seven sections rerun.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still unconsumed, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Lets generic code set the model by variable id. Any other id leaves the binding
        // unchanged and is reported as false.
        boolean variableSet = true;
        // 80: binding id of the viewModel variable
        if (80 == variableId) {
            setViewModel((com.ralrovel.android.ui.journey.JourneyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ralrovel.android.ui.journey.JourneyViewModel ViewModel) {
        // Bit 0x80 is in every section mask, so the next pass re-reads all seven LiveData from
        // this model and moves each observer registration to it. With null, every registration is
        // dropped, the views receive null values and the mute icon falls back to ic_mute.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells property-change callbacks on this binding about the new model before the rebind is
        // requested.
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so each case casts to the
        // LiveData type registered in that slot. Returning true makes the base class request a
        // rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlayerSoundBackgroundLiveData((com.ralrovel.android.util.SingleLiveEvent<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelIsVisiblePlayerSoundBackgroundLiveData((com.ralrovel.android.util.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPlayerPortraitVisibilityLiveData((com.ralrovel.android.util.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsMuteLiveData((com.ralrovel.android.util.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelPlayerLandscapeBlurVisibilityLiveData((com.ralrovel.android.util.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsAnimWaveLiveData((com.ralrovel.android.util.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelGetTitleLiveData((com.ralrovel.android.util.SingleLiveEvent<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPlayerSoundBackgroundLiveData(com.ralrovel.android.util.SingleLiveEvent<android.graphics.drawable.Drawable> ViewModelPlayerSoundBackgroundLiveData, int fieldId) {
        // Only fieldId 0 marks the slot dirty; any other id returns false and triggers nothing.
        // Slot 0 sets bit 0x1, which the 0x181 mask in executeBindings selects.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVisiblePlayerSoundBackgroundLiveData(com.ralrovel.android.util.SingleLiveEvent<java.lang.Boolean> ViewModelIsVisiblePlayerSoundBackgroundLiveData, int fieldId) {
        // Slot 1 sets bit 0x2, which the 0x182 mask selects.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlayerPortraitVisibilityLiveData(com.ralrovel.android.util.SingleLiveEvent<java.lang.Boolean> ViewModelPlayerPortraitVisibilityLiveData, int fieldId) {
        // Slot 2 sets bit 0x4, which the 0x184 mask selects.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMuteLiveData(com.ralrovel.android.util.SingleLiveEvent<java.lang.Boolean> ViewModelIsMuteLiveData, int fieldId) {
        // Slot 3 sets bit 0x8, which the 0x188 mask selects.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlayerLandscapeBlurVisibilityLiveData(com.ralrovel.android.util.SingleLiveEvent<java.lang.Boolean> ViewModelPlayerLandscapeBlurVisibilityLiveData, int fieldId) {
        // Slot 4 sets bit 0x10, which the 0x190 mask selects.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAnimWaveLiveData(com.ralrovel.android.util.SingleLiveEvent<java.lang.Boolean> ViewModelIsAnimWaveLiveData, int fieldId) {
        // Slot 5 sets bit 0x20, which the 0x1a0 mask selects.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetTitleLiveData(com.ralrovel.android.util.SingleLiveEvent<java.lang.String> ViewModelGetTitleLiveData, int fieldId) {
        // Slot 6 sets bit 0x40, which the 0x1c0 mask selects.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that arrives during the
        // pass then sets fresh bits and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrovel.android.ui.journey.JourneyViewModel viewModel = mViewModel;
        // Every value starts as null or false, so a missing model or LiveData reaches the views as
        // null, or as false for the mute state.
        android.graphics.drawable.Drawable viewModelIvMuteAndroidDrawableIcMuteAndroidDrawableIcUnmute = null;
        android.graphics.drawable.Drawable viewModelPlayerSoundBackgroundLiveDataValue = null;
        java.lang.Boolean viewModelIsVisiblePlayerSoundBackgroundLiveDataValue = null;
        com.ralrovel.android.util.SingleLiveEvent<java.lang.Boolean> viewModelIsMuteLiveData = null;
        java.lang.Boolean viewModelIsMuteLiveDataValue = null;
        java.lang.Boolean viewModelPlayerPortraitVisibilityLiveDataValue = null;
        boolean viewModelIsMuteLiveDataValueBoolean = false;
        com.ralrovel.android.util.SingleLiveEvent<android.graphics.drawable.Drawable> viewModelPlayerSoundBackgroundLiveData = null;
        java.lang.String viewModelGetTitleLiveDataValue = null;
        com.ralrovel.android.util.SingleLiveEvent<java.lang.Boolean> viewModelPlayerLandscapeBlurVisibilityLiveData = null;
        java.lang.Boolean viewModelPlayerLandscapeBlurVisibilityLiveDataValue = null;
        com.ralrovel.android.util.SingleLiveEvent<java.lang.Boolean> viewModelIsVisiblePlayerSoundBackgroundLiveData = null;
        java.lang.Boolean viewModelIsAnimWaveLiveDataValue = null;
        com.ralrovel.android.util.SingleLiveEvent<java.lang.Boolean> viewModelPlayerPortraitVisibilityLiveData = null;
        com.ralrovel.android.util.SingleLiveEvent<java.lang.Boolean> viewModelIsAnimWaveLiveData = null;
        com.ralrovel.android.util.SingleLiveEvent<java.lang.String> viewModelGetTitleLiveData = null;

        // 0x1ff covers bits 0 to 8, which are all the bits that code outside this method sets.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is bit 0 plus the view-model and full-rebind bits. For example, a new sound
            // background value sets 0x1. Since 0x1 & 0x181 is non-zero, this section runs, while
            // the title section is skipped because 0x1 & 0x1c0 is 0.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playerSoundBackgroundLiveData
                        viewModelPlayerSoundBackgroundLiveData = viewModel.getPlayerSoundBackgroundLiveData();
                    }

                    // Re-registers slot 0 on every read, so the observer follows the current
                    // LiveData object. Passing null, as happens when no model is set, drops the
                    // old observer.
                    updateLiveDataRegistration(0, viewModelPlayerSoundBackgroundLiveData);


                    if (viewModelPlayerSoundBackgroundLiveData != null) {
                        // read viewModel.playerSoundBackgroundLiveData.getValue()
                        viewModelPlayerSoundBackgroundLiveDataValue = viewModelPlayerSoundBackgroundLiveData.getValue();
                    }
            }
            // Same three steps for slot 1: read the LiveData, register it and read its value.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVisiblePlayerSoundBackgroundLiveData
                        viewModelIsVisiblePlayerSoundBackgroundLiveData = viewModel.isVisiblePlayerSoundBackgroundLiveData();
                    }

                    updateLiveDataRegistration(1, viewModelIsVisiblePlayerSoundBackgroundLiveData);


                    if (viewModelIsVisiblePlayerSoundBackgroundLiveData != null) {
                        // read viewModel.isVisiblePlayerSoundBackgroundLiveData.getValue()
                        viewModelIsVisiblePlayerSoundBackgroundLiveDataValue = viewModelIsVisiblePlayerSoundBackgroundLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playerPortraitVisibilityLiveData
                        viewModelPlayerPortraitVisibilityLiveData = viewModel.getPlayerPortraitVisibilityLiveData();
                    }

                    updateLiveDataRegistration(2, viewModelPlayerPortraitVisibilityLiveData);


                    if (viewModelPlayerPortraitVisibilityLiveData != null) {
                        // read viewModel.playerPortraitVisibilityLiveData.getValue()
                        viewModelPlayerPortraitVisibilityLiveDataValue = viewModelPlayerPortraitVisibilityLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMuteLiveData
                        viewModelIsMuteLiveData = viewModel.isMuteLiveData();
                    }

                    updateLiveDataRegistration(3, viewModelIsMuteLiveData);


                    if (viewModelIsMuteLiveData != null) {
                        // read viewModel.isMuteLiveData.getValue()
                        viewModelIsMuteLiveDataValue = viewModelIsMuteLiveData.getValue();
                    }
                // safeUnbox turns a null Boolean into false, and the flag also stays false when no
                // LiveData exists. In both cases ic_mute is chosen below; true picks ic_unmute.
                // Both drawables are loaded with ivMute's context through AppCompatResources.
                if (viewModelIsMuteLiveData != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMuteLiveData.getValue())
                    viewModelIsMuteLiveDataValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMuteLiveDataValue);
                }
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelIsMuteLiveDataValueBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModelIsMuteLiveDataValueBoolean ? @drawable/ic_unmute : @drawable/ic_mute
                    viewModelIvMuteAndroidDrawableIcMuteAndroidDrawableIcUnmute = viewModelIsMuteLiveDataValueBoolean ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivMute.getContext(), R.drawable.ic_unmute) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivMute.getContext(), R.drawable.ic_mute);
            }
            // Same three steps for slot 4, the landscape blur visibility.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playerLandscapeBlurVisibilityLiveData
                        viewModelPlayerLandscapeBlurVisibilityLiveData = viewModel.getPlayerLandscapeBlurVisibilityLiveData();
                    }

                    updateLiveDataRegistration(4, viewModelPlayerLandscapeBlurVisibilityLiveData);


                    if (viewModelPlayerLandscapeBlurVisibilityLiveData != null) {
                        // read viewModel.playerLandscapeBlurVisibilityLiveData.getValue()
                        viewModelPlayerLandscapeBlurVisibilityLiveDataValue = viewModelPlayerLandscapeBlurVisibilityLiveData.getValue();
                    }
            }
            // Same three steps for slot 5, the wave animation visibility.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAnimWaveLiveData
                        viewModelIsAnimWaveLiveData = viewModel.isAnimWaveLiveData();
                    }

                    updateLiveDataRegistration(5, viewModelIsAnimWaveLiveData);


                    if (viewModelIsAnimWaveLiveData != null) {
                        // read viewModel.isAnimWaveLiveData.getValue()
                        viewModelIsAnimWaveLiveDataValue = viewModelIsAnimWaveLiveData.getValue();
                    }
            }
            // Same three steps for slot 6, the title text.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTitleLiveData
                        viewModelGetTitleLiveData = viewModel.getTitleLiveData();
                    }

                    updateLiveDataRegistration(6, viewModelGetTitleLiveData);


                    if (viewModelGetTitleLiveData != null) {
                        // read viewModel.getTitleLiveData.getValue()
                        viewModelGetTitleLiveDataValue = viewModelGetTitleLiveData.getValue();
                    }
            }
        }
        // The second phase writes to views using only the values gathered above and tests the same
        // masks, so a view is touched only when its input was re-read in this pass.
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The Boolean is passed boxed, so null reaches the adapter whenever the model or its
            // LiveData is absent.
            com.ralrovel.android.util.BindingAdaptersKt.setVisibility(this.animWaveIcon, viewModelIsAnimWaveLiveDataValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Runs only for mute changes, the model bit or a full rebind; the drawable was already
            // chosen in the first phase.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivMute, viewModelIvMuteAndroidDrawableIcMuteAndroidDrawableIcUnmute);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Receives the raw Drawable, which is null when no model or value is present.
            com.ralrovel.android.util.BindingAdaptersKt.loadDrawable(this.mboundView1, viewModelPlayerSoundBackgroundLiveDataValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // mboundView1 takes its image from slot 0 and its visibility from slot 1, so either
            // can change without redoing the other.
            com.ralrovel.android.util.BindingAdaptersKt.setVisibility(this.mboundView1, viewModelIsVisiblePlayerSoundBackgroundLiveDataValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            com.ralrovel.android.util.BindingAdaptersKt.setVisibility(this.pvPortrait, viewModelPlayerPortraitVisibilityLiveDataValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // setText receives null when no title LiveData or value exists.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelGetTitleLiveDataValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.ralrovel.android.util.BindingAdaptersKt.setVisibility(this.vBlur, viewModelPlayerLandscapeBlurVisibilityLiveDataValue);
        }
    }
    // bits 0-6: observed live data, bit 7: viewModel, bit 8: full rebind, bits 9-10: mute state
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
