/*
 * Implements the programme-detail binding, in which the view model's CTA text, programme and
 * loading LiveData feed the continue button text, the title, the bookmark icon and the loading
 * HUD. The setter, and the callbacks for LiveData or child changes, record changes as bits in
 * mDirtyFlags and request a rebind. executeBindings then snapshots and clears the mask, re-reads
 * and re-registers only the LiveData whose bits are set, and updates the matching views. The
 * included progress binding is a contained child, so invalidation, pending checks, the lifecycle
 * owner and execution are forwarded to it.
 */
package com.ralrovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.ralrovel.android.R;
import com.ralrovel.android.ui.coaching.coursedetails.CoachingProgrammeViewModel;

public class FragmentCoachingProgrammeBindingImpl extends FragmentCoachingProgrammeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Nine slots: 0 is the root FrameLayout, 4 is the included hud_progress, 5 to 8 are views
    // found by id, and 1 to 3 are the title, bookmark and continue views, located through tags
    // that the constructor later clears.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
        new String[] {"hud_progress"},
        new int[] {4},
        new int[] {R.layout.hud_progress});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constraintContainer, 5);
    sViewsWithIds.put(R.id.group, 6);
    sViewsWithIds.put(R.id.ivBackArrow, 7);
    sViewsWithIds.put(R.id.rvCoaching, 8);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * Pending-change bits: 0x1 loading binding, 0x2 CTA text LiveData, 0x4 programme LiveData, 0x8
   * loading LiveData, 0x10 viewModel, 0x20 invalidate-all; 0x40 and 0x80 are set only inside
   * executeBindings. The initial -1 marks everything dirty for the first pass.
   */
  private long mDirtyFlags = -1L;

  public FragmentCoachingProgrammeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentCoachingProgrammeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 matches the four observed slots handled in onFieldChange.
    super(bindingComponent, root, 4
        , (androidx.appcompat.widget.AppCompatButton) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.Group) bindings[6]
        , (ImageButton) bindings[7]
        , (ImageButton) bindings[2]
        , (HudProgressBinding) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.TextView) bindings[1]
        );
    // Once the fields hold these views, the tags used to find them are no longer needed and are
    // cleared.
    this.btnContinue.setTag(null);
    this.ivBookmark.setTag(null);
    setContainedBinding(this.loadingView);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is part of every mask tested in executeBindings, so this forces a full pass, and
        // the child is invalidated as well.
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
    // 80 is the viewModel variable id, the same one the coaching binding uses; any other id
    // returns false.
    if (80 == variableId) {
      setViewModel((CoachingProgrammeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CoachingProgrammeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(80);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    loadingView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLoadingView((HudProgressBinding) object, fieldId);
      case 1 :
        // Slots 1 to 3 are the LiveData registered in executeBindings, cast to the types the view
        // model getters return them as.
        return onChangeViewModelCtaTextLiveData((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelCoachProgrammeLiveData((androidx.lifecycle.MutableLiveData<com.ralrovel.appservice.datamodel.CoachProgramme>) object, fieldId);
      case 3 :
        return onChangeViewModelLoadingLiveData((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLoadingView(HudProgressBinding LoadingView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCtaTextLiveData(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelCtaTextLiveData, int fieldId) {
    // A fieldId other than 0 returns false and leaves the mask untouched.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCoachProgrammeLiveData(androidx.lifecycle.MutableLiveData<com.ralrovel.appservice.datamodel.CoachProgramme> ViewModelCoachProgrammeLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLoadingLiveData(LiveData<Boolean> ViewModelLoadingLiveData, int fieldId) {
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing under the lock means a change posted mid-pass sets new bits for a
      // later rebind instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.String ctaText = null;
    android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableIvBookmarkContextIvBookmarkIsSavedIvBookmarkContextDrawableIcBookmarkFilledIvBookmarkContextDrawableIcBookmarkOutlined = null;
    boolean coachProgrammeIvBookmarkInflateFragmentCoachingProgrammeSaved = false;
    java.lang.Boolean viewModelLoadingLiveDataGetValue = null;
    java.lang.String coachProgrammeTvTitleInflateFragmentCoachingProgrammeName = null;
    androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelCtaTextLiveData = null;
    androidx.lifecycle.MutableLiveData<com.ralrovel.appservice.datamodel.CoachProgramme> viewModelCoachProgrammeLiveData = null;
    com.ralrovel.android.ui.coaching.coursedetails.CoachingProgrammeViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadingLiveData = null;
    com.ralrovel.appservice.datamodel.CoachProgramme coachProgrammeValue = null;

    // 0x3e is every bit except 0x1. A change only inside the loading child skips all reads here,
    // and only the child executes at the end.
    if ((dirtyFlags & 0x3eL) != 0) {


      if ((dirtyFlags & 0x32L) != 0) {

          if (viewModel != null) {
            // read viewModel.ctaTextLiveData
            viewModelCtaTextLiveData = viewModel.getCtaTextLiveData();
          }
          updateLiveDataRegistration(1, viewModelCtaTextLiveData);


          if (viewModelCtaTextLiveData != null) {
            // read viewModel.ctaTextLiveData.getValue()
            ctaText = viewModelCtaTextLiveData.getValue();
          }
      }
      // Example: a new programme value sets 0x4. Since 0x4 & 0x34 is nonzero, the programme is
      // re-read and both title and bookmark are reapplied, while the 0x32 and 0x38 blocks are
      // skipped.
      if ((dirtyFlags & 0x34L) != 0) {

          if (viewModel != null) {
            // read viewModel.coachProgrammeLiveData
            viewModelCoachProgrammeLiveData = viewModel.getCoachProgrammeLiveData();
          }
          updateLiveDataRegistration(2, viewModelCoachProgrammeLiveData);


          if (viewModelCoachProgrammeLiveData != null) {
            // read viewModel.coachProgrammeLiveData.getValue()
            coachProgrammeValue = viewModelCoachProgrammeLiveData.getValue();
          }


          // A null programme leaves saved false and name null, so the title gets null text and the
          // outlined bookmark icon is chosen.
          if (coachProgrammeValue != null) {
            // read coachProgramme.saved
            coachProgrammeIvBookmarkInflateFragmentCoachingProgrammeSaved = coachProgrammeValue.getSaved();
            // read coachProgramme.name
            coachProgrammeTvTitleInflateFragmentCoachingProgrammeName = coachProgrammeValue.getName();
          }
        if((dirtyFlags & 0x34L) != 0) {
          if(coachProgrammeIvBookmarkInflateFragmentCoachingProgrammeSaved) {
                  dirtyFlags |= 0x80L;
          }
          else {
                  dirtyFlags |= 0x40L;
          }
        }


          // read coachProgramme.saved ? @drawable/ic_bookmark_filled : @drawable/ic_bookmark_outlined
          androidxAppcompatContentResResourcesGetDrawableIvBookmarkContextIvBookmarkIsSavedIvBookmarkContextDrawableIcBookmarkFilledIvBookmarkContextDrawableIcBookmarkOutlined = coachProgrammeIvBookmarkInflateFragmentCoachingProgrammeSaved ? AppCompatResources.getDrawable(ivBookmark.getContext(), R.drawable.ic_bookmark_filled) : AppCompatResources.getDrawable(ivBookmark.getContext(), R.drawable.ic_bookmark_outlined);
      }
      // The loading value is read in its own block, so a loading change (0x8) does not reload the
      // drawable or the texts.
      if ((dirtyFlags & 0x38L) != 0) {

          if (viewModel != null) {
            // read viewModel.loadingLiveData
            viewModelLoadingLiveData = viewModel.getLoadingLiveData();
          }
          // Re-registered on every pass that reaches this block, so slot 3 tracks the current view
          // model's LiveData, even a null one.
          updateLiveDataRegistration(3, viewModelLoadingLiveData);


          if (viewModelLoadingLiveData != null) {
            // read viewModel.loadingLiveData.getValue()
            viewModelLoadingLiveDataGetValue = viewModelLoadingLiveData.getValue();
          }
      }
    }
    if ((dirtyFlags & 0x32L) != 0) {

        // Null CTA text, from a missing view model or an unset LiveData, goes straight to the
        // adapter.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnContinue, ctaText);
    }
    if ((dirtyFlags & 0x34L) != 0) {

        // The drawable and the title share the 0x34 mask because both derive from the same
        // programme value.
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivBookmark, androidxAppcompatContentResResourcesGetDrawableIvBookmarkContextIvBookmarkIsSavedIvBookmarkContextDrawableIcBookmarkFilledIvBookmarkContextDrawableIcBookmarkOutlined);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, coachProgrammeTvTitleInflateFragmentCoachingProgrammeName);
    }
    if ((dirtyFlags & 0x38L) != 0) {

        // Stores the flag in the child binding's variable; the child's own pass applies it to its
        // views.
        this.loadingView.setLoadingIsVisible(viewModelLoadingLiveDataGetValue);
    }
    // Runs after the forwarding above, so the new loading value takes effect in this same pass.
    executeBindingsOn(loadingView);
  }
}
