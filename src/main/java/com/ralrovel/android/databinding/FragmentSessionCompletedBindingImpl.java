/*
 * Fills the session-completed binding from the inflated view tree and keeps five views in step
 * with five view-model LiveData values. Those values drive the back and next enabled states, the
 * header title and subtitle, and the HUD loading flag. Each LiveData has a registration slot and a
 * dirty bit. Changes and setViewModel set bits and request a rebind, and executeBindings clears
 * them under the lock. It then re-reads and re-registers only the sources whose masks match and
 * writes only the matching views. The included loadingView binding is invalidated, checked,
 * executed and given the lifecycle owner along with this one.
 */
package com.ralrovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralrovel.android.R;
import com.ralrovel.android.ui.coaching.sessioncompleted.SessionCompletedViewModel;

public class FragmentSessionCompletedBindingImpl extends FragmentSessionCompletedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are eleven slots: 0 is the root FrameLayout, 1 ivBack, 2 the title, 3 the subtitle, 4
    // ivNext, 5 the HUD include, and 6 to 10 the id-mapped views below.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    // The root, slot 0, contains one hud_progress include, whose binding is placed in slot 5.
    sIncludes.setIncludes(0, 
        new String[] {"hud_progress"},
        new int[] {5},
        new int[] {com.ralrovel.android.R.layout.hud_progress});
    // These views are found by their resource id; none of them is written by executeBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constraintContainer, 6);
    sViewsWithIds.put(R.id.group, 7);
    sViewsWithIds.put(R.id.ivBackArrow, 8);
    sViewsWithIds.put(R.id.llHeaderSessionInfo, 9);
    sViewsWithIds.put(R.id.rvContents, 10);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FragmentSessionCompletedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentSessionCompletedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There are six local fields, numbered 0 to 5 as in onFieldChange, and the view arguments
    // follow the declaration order of the base class fields.
    super(bindingComponent, root, 6
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.Group) bindings[7]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageButton) bindings[8]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[9]
        , (com.ralrovel.android.databinding.HudProgressBinding) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // These views were matched by tag during mapBindings, and the tag is cleared once each view is
    // stored in a field.
    this.ivBack.setTag(null);
    this.ivNext.setTag(null);
    // Registers loadingView as a child binding so that it takes part in this binding's rebind
    // scheduling.
    setContainedBinding(this.loadingView);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvHeaderSessionTitle.setTag(null);
    this.tvHeaderSessionTitleSubTitle.setTag(null);
    setRootTag(root);
    // Starts with a full invalidation, so the first pass reads every LiveData of whatever view
    // model is set by then.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 is the "null" flag, present in every per-view mask below, so all five values are
        // read and written again.
        mDirtyFlags = 0x80L;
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
    // Pending work is also reported when only the included HUD is dirty.
    if (loadingView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 80, the id setViewModel notifies, is handled; other ids return false so the caller
    // knows the variable was not taken.
    if (80 == variableId) {
      setViewModel((SessionCompletedViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SessionCompletedViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x40 is in every per-source mask (0xc1, 0xc2, 0xc4, 0xd0, 0xe0), so a new view model
      // refreshes all five values and moves all five observers.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(80);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child binding gets the same owner so that LiveData observed inside the HUD becomes
    // active with this screen.
    this.loadingView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateLiveDataRegistration calls: 0 back enable, 1 next enable, 2
    // title, 4 subtitle and 5 loading. Slot 3 is the child binding, and each slot n sets dirty bit
    // 1 << n.
    switch (localFieldId) {
      case 0 :
        // The casts rely on slots 0, 1, 2 and 4 having been registered with SingleLiveEvent values
        // and slot 5 with a plain LiveData.
        return onChangeViewModelIvBackSessionEnableLiveData((com.ralrovel.android.util.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelIvNextSessionEnableLiveData((com.ralrovel.android.util.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelSessionTitleLiveData((com.ralrovel.android.util.SingleLiveEvent<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeLoadingView((com.ralrovel.android.databinding.HudProgressBinding) object, fieldId);
      case 4 :
        return onChangeViewModelSessionSubTitleLiveData((com.ralrovel.android.util.SingleLiveEvent<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeViewModelLoadingLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIvBackSessionEnableLiveData(com.ralrovel.android.util.SingleLiveEvent<java.lang.Boolean> ViewModelIvBackSessionEnableLiveData, int fieldId) {
    // Only fieldId 0, a change of the whole observed value, marks the bit; any other property id
    // returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIvNextSessionEnableLiveData(com.ralrovel.android.util.SingleLiveEvent<java.lang.Boolean> ViewModelIvNextSessionEnableLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSessionTitleLiveData(com.ralrovel.android.util.SingleLiveEvent<java.lang.String> ViewModelSessionTitleLiveData, int fieldId) {
    // 0x4 feeds the 0xc4 mask, so a title change touches only the title text and not the other
    // views.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLoadingView(com.ralrovel.android.databinding.HudProgressBinding LoadingView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // 0x8 appears in none of the masks in executeBindings, so a HUD change only keeps
          // hasPendingBindings true until executeBindingsOn runs.
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSessionSubTitleLiveData(com.ralrovel.android.util.SingleLiveEvent<java.lang.String> ViewModelSessionSubTitleLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // The subtitle uses bit 0x10 (slot 4) because slot 3 is taken by loadingView; the 0xd0
          // mask depends on this.
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLoadingLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoadingLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared in one locked step, so changes that arrive during the
      // pass set fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelSessionTitleLiveDataGetValue = null;
    // With no view model or no posted value, these stay false, so both the back and the next image
    // end up disabled.
    boolean viewModelIvNextSessionEnableLiveDataGetValue = false;
    com.ralrovel.android.util.SingleLiveEvent<java.lang.String> viewModelSessionSubTitleLiveData = null;
    java.lang.Boolean viewModelLoadingLiveDataGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadingLiveData = null;
    java.lang.String viewModelSessionSubTitleLiveDataGetValue = null;
    com.ralrovel.android.util.SingleLiveEvent<java.lang.Boolean> viewModelIvNextSessionEnableLiveData = null;
    com.ralrovel.android.util.SingleLiveEvent<java.lang.Boolean> viewModelIvBackSessionEnableLiveData = null;
    boolean viewModelIvBackSessionEnableLiveDataGetValue = false;
    com.ralrovel.android.util.SingleLiveEvent<java.lang.String> viewModelSessionTitleLiveData = null;
    com.ralrovel.android.ui.coaching.sessioncompleted.SessionCompletedViewModel viewModel = mViewModel;

    // 0xf7 is every flag except loadingView's 0x8, so no LiveData is read when only the HUD
    // changed.
    if ((dirtyFlags & 0xf7L) != 0) {


        // 0xc1 = 0x80 | 0x40 | 0x1. For example, if only the back-enable LiveData fires,
        // dirtyFlags is 0x1. Only this block and the ivBack setter run, and the title, subtitle,
        // next and loading reads are skipped.
        if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.ivBackSessionEnableLiveData
                    viewModelIvBackSessionEnableLiveData = viewModel.getIvBackSessionEnableLiveData();
                }
                // This runs even when the LiveData is null, so clearing the view model drops the
                // slot-0 observer.
                updateLiveDataRegistration(0, viewModelIvBackSessionEnableLiveData);


                // safeUnbox turns a null Boolean into false instead of throwing on unboxing.
                if (viewModelIvBackSessionEnableLiveData != null) {
                    // read viewModel.ivBackSessionEnableLiveData.getValue()
                    viewModelIvBackSessionEnableLiveDataGetValue = ViewDataBinding.safeUnbox(viewModelIvBackSessionEnableLiveData.getValue());
                }
        }
        // 0xc2 = 0x80 | 0x40 | 0x2, which covers the next-enable LiveData in slot 1.
        if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.ivNextSessionEnableLiveData
                    viewModelIvNextSessionEnableLiveData = viewModel.getIvNextSessionEnableLiveData();
                }
                updateLiveDataRegistration(1, viewModelIvNextSessionEnableLiveData);


                if (viewModelIvNextSessionEnableLiveData != null) {
                    // read viewModel.ivNextSessionEnableLiveData.getValue()
                    viewModelIvNextSessionEnableLiveDataGetValue = ViewDataBinding.safeUnbox(viewModelIvNextSessionEnableLiveData.getValue());
                }
        }
        // 0xc4 = 0x80 | 0x40 | 0x4, which covers the title LiveData in slot 2.
        if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sessionTitleLiveData
                    viewModelSessionTitleLiveData = viewModel.getSessionTitleLiveData();
                }
                updateLiveDataRegistration(2, viewModelSessionTitleLiveData);


                // The title stays null when the view model or LiveData is null or no value has
                // been posted.
                if (viewModelSessionTitleLiveData != null) {
                    // read viewModel.sessionTitleLiveData.getValue()
                    viewModelSessionTitleLiveDataGetValue = viewModelSessionTitleLiveData.getValue();
                }
        }
        // 0xd0 = 0x80 | 0x40 | 0x10, which covers the subtitle LiveData in slot 4.
        if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sessionSubTitleLiveData
                    viewModelSessionSubTitleLiveData = viewModel.getSessionSubTitleLiveData();
                }
                updateLiveDataRegistration(4, viewModelSessionSubTitleLiveData);


                if (viewModelSessionSubTitleLiveData != null) {
                    // read viewModel.sessionSubTitleLiveData.getValue()
                    viewModelSessionSubTitleLiveDataGetValue = viewModelSessionSubTitleLiveData.getValue();
                }
        }
        // 0xe0 = 0x80 | 0x40 | 0x20, which covers the loading LiveData in slot 5.
        if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadingLiveData
                    viewModelLoadingLiveData = viewModel.getLoadingLiveData();
                }
                updateLiveDataRegistration(5, viewModelLoadingLiveData);


                // Unlike the enabled flags, this Boolean is not unboxed, so the HUD can receive
                // null.
                if (viewModelLoadingLiveData != null) {
                    // read viewModel.loadingLiveData.getValue()
                    viewModelLoadingLiveDataGetValue = viewModelLoadingLiveData.getValue();
                }
        }
    }
    // Each setter repeats the mask of its reading block, so a view is written only when its source
    // was re-read, and views whose sources did not change keep their current state.
    if ((dirtyFlags & 0xc1L) != 0) {

        this.ivBack.setEnabled(viewModelIvBackSessionEnableLiveDataGetValue);
    }
    if ((dirtyFlags & 0xc2L) != 0) {

        this.ivNext.setEnabled(viewModelIvNextSessionEnableLiveDataGetValue);
    }
    if ((dirtyFlags & 0xe0L) != 0) {

        this.loadingView.setLoadingIsVisible(viewModelLoadingLiveDataGetValue);
    }
    if ((dirtyFlags & 0xc4L) != 0) {

        // The title is set through TextViewBindingAdapter.setText rather than directly on the
        // TextView.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeaderSessionTitle, viewModelSessionTitleLiveDataGetValue);
    }
    if ((dirtyFlags & 0xd0L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeaderSessionTitleSubTitle, viewModelSessionSubTitleLiveDataGetValue);
    }
    // Runs the HUD's own pending bindings at once on every pass.
    executeBindingsOn(loadingView);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.ivBackSessionEnableLiveData
      flag 1 (0x2L): viewModel.ivNextSessionEnableLiveData
      flag 2 (0x4L): viewModel.sessionTitleLiveData
      flag 3 (0x8L): loadingView
      flag 4 (0x10L): viewModel.sessionSubTitleLiveData
      flag 5 (0x20L): viewModel.loadingLiveData
      flag 6 (0x40L): viewModel
      flag 7 (0x80L): null
    flag mapping end*/
}
