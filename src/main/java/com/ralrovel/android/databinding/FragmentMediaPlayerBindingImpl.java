/*
 * Binds the media player layout to a MediaPlayerViewModel by watching three of its LiveData:
 * control visibility, the player model and loading. setViewModel and each emission set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the bits and reruns only
 * the affected groups: which player view is shown, the title on both player views, and the
 * progress bar. The mute button and the barrier are kept in fields but never bound here.
 */
package com.ralrovel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMediaPlayerBindingImpl extends FragmentMediaPlayerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; every view comes from this layout's own tree.
        sIncludes = null;
        // Barrier and mute button are found by resource id into slots 4 and 5, while the four
        // tagged views fill slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralrovel.android.R.id.playerBarrier, 4);
        sViewsWithIds.put(com.ralrovel.android.R.id.ibMuteUnmute, 5);
    }

    public FragmentMediaPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, matching the highest index 5 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMediaPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields cover the three LiveData, ids 0 to 2 as in onFieldChange. Note that
        // slot 2 goes to the audio view and slot 1 to the video view.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[2]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[1]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            );
        // Only the four tagged views have their tags cleared; the two found by id are left as they
        // are.
        this.container.setTag(null);
        this.exoPlayerAudioView.setTag(null);
        this.exoPlayerVideoView.setTag(null);
        this.pbProgress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask executeBindings tests (0x1f, 0x1b, 0x1a, 0x1c), so this
                // single bit forces all three groups to bind.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no includes, pending work is just a nonzero dirty value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 80 maps to setViewModel; other ids return false.
        boolean variableSet = true;
        if (80 == variableId) {
            setViewModel((com.ralrovel.android.ui.mediaplayer.MediaPlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ralrovel.android.ui.mediaplayer.MediaPlayerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in 0x1b, 0x1a and 0x1c, so a new view model re-reads all three LiveData and
            // refreshes every view group.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each LiveData emission arrives by its local id; only fieldId 0 sets bit 0x1, 0x2 or 0x4
        // and returns true to ask for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelControlIsVisibleLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMpModelLiveData((androidx.lifecycle.LiveData<com.ralrovel.appservice.datamodel.MediaPlayerModel>) object, fieldId);
            case 2 :
                return onChangeViewModelLoadingLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelControlIsVisibleLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelControlIsVisibleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMpModelLiveData(androidx.lifecycle.LiveData<com.ralrovel.appservice.datamodel.MediaPlayerModel> ViewModelMpModelLiveData, int fieldId) {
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
        synchronized(this) {
            // Snapshot and clear under the lock, so changes during this pass set bits for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelControlIsVisibleLiveDataGetValue = null;
        boolean contentTypeViewIsGoneIsContentTypeIsAudioView0 = false;
        java.lang.String viewModelMpModelLiveDataNotificationTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelControlIsVisibleLiveData = null;
        com.ralrovel.appservice.datamodel.PracticeType viewModelMpModelLiveDataContentType = null;
        java.lang.Boolean viewModelLoadingLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadingLiveData = null;
        com.ralrovel.appservice.datamodel.MediaPlayerModel viewModelMpModelLiveDataGetValue = null;
        androidx.lifecycle.LiveData<com.ralrovel.appservice.datamodel.MediaPlayerModel> viewModelMpModelLiveData = null;
        boolean controlIsVisibleView0 = false;
        boolean contentTypeViewIsGoneIsContentType = false;
        com.ralrovel.android.ui.mediaplayer.MediaPlayerViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1b is 0x10|0x8|0x2|0x1, so both LiveData are read together: a control visibility
            // emission (0x1) also re-reads the model to rebuild the titles.
            if ((dirtyFlags & 0x1bL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.controlIsVisibleLiveData
                        viewModelControlIsVisibleLiveData = viewModel.getControlIsVisibleLiveData();
                        // read viewModel.mpModelLiveData
                        viewModelMpModelLiveData = viewModel.getMpModelLiveData();
                    }
                    // Points observation slots 0 and 1 at the current LiveData; null stops
                    // observing that slot.
                    updateLiveDataRegistration(0, viewModelControlIsVisibleLiveData);
                    updateLiveDataRegistration(1, viewModelMpModelLiveData);


                    if (viewModelControlIsVisibleLiveData != null) {
                        // read viewModel.controlIsVisibleLiveData.getValue()
                        viewModelControlIsVisibleLiveDataGetValue = viewModelControlIsVisibleLiveData.getValue();
                    }
                    if (viewModelMpModelLiveData != null) {
                        // read viewModel.mpModelLiveData.getValue()
                        viewModelMpModelLiveDataGetValue = viewModelMpModelLiveData.getValue();
                    }


                    // safeUnbox turns a null value into false, so the titles get false while the
                    // LiveData has no value.
                    controlIsVisibleView0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelControlIsVisibleLiveDataGetValue);
                    if (viewModelMpModelLiveDataGetValue != null) {
                        // read viewModel.mpModelLiveData.getValue().getNotificationTitle()
                        viewModelMpModelLiveDataNotificationTitle = viewModelMpModelLiveDataGetValue.getNotificationTitle();
                    }
                // Nested here because every bit of 0x1a lies in 0x1b, so the model value has
                // already been read. Example: content type AUDIO gives true for the audio view and
                // false for the video view; a missing model gives a null type, so the audio view
                // gets false and the video view true.
                if ((dirtyFlags & 0x1aL) != 0) {


                        if (viewModelMpModelLiveDataGetValue != null) {
                            // read viewModel.mpModelLiveData.getValue().getContentType()
                            viewModelMpModelLiveDataContentType = viewModelMpModelLiveDataGetValue.getContentType();
                        }

                        // contentType == PracticeType.AUDIO
                        contentTypeViewIsGoneIsContentType = (viewModelMpModelLiveDataContentType) == (com.ralrovel.appservice.datamodel.PracticeType.AUDIO);
                        // contentType != PracticeType.AUDIO
                        contentTypeViewIsGoneIsContentTypeIsAudioView0 = (viewModelMpModelLiveDataContentType) != (com.ralrovel.appservice.datamodel.PracticeType.AUDIO);
                }
            }
            // 0x1c is 0x10|0x8|0x4, so loading is read only after a loading emission, a new view
            // model or a full pass.
            if ((dirtyFlags & 0x1cL) != 0) {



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
        // Example: a control visibility emission alone sets 0x1. That fails 0x1a, so which player
        // view is shown is not reapplied, but it passes 0x1b, so both titles are.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.ralrovel.android.util.BindingAdaptersKt.setVisibility(this.exoPlayerAudioView, contentTypeViewIsGoneIsContentType);
            com.ralrovel.android.util.BindingAdaptersKt.setVisibility(this.exoPlayerVideoView, contentTypeViewIsGoneIsContentTypeIsAudioView0);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Both player views get the same title and control flag, whichever one is currently
            // shown.
            com.ralrovel.android.util.BindingAdaptersKt.setTitle(this.exoPlayerAudioView, viewModelMpModelLiveDataNotificationTitle, controlIsVisibleView0);
            com.ralrovel.android.util.BindingAdaptersKt.setTitle(this.exoPlayerVideoView, viewModelMpModelLiveDataNotificationTitle, controlIsVisibleView0);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The loading Boolean is passed on without unboxing and may be null.
            com.ralrovel.android.util.BindingAdaptersKt.setVisibility(this.pbProgress, viewModelLoadingLiveDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.controlIsVisibleLiveData
        flag 1 (0x2L): viewModel.mpModelLiveData
        flag 2 (0x4L): viewModel.loadingLiveData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
