/*
 * Keeps the topic screen's views in step with a TopicViewModel by observing five of its LiveData
 * values and the three included layouts. Each change sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears the flags in one locked step. It re-reads only the
 * LiveData whose masks are hit and pushes the values to the collapsing toolbar, the header image,
 * the root background, the category header and the progress overlay. setViewModel sets 0x100 and
 * invalidateAll sets 0x200, and both bits sit in every read mask, so either one refreshes all five
 * values.
 */
package com.ralrovel.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralrovel.android.R;
import com.ralrovel.android.ui.qa.topic.TopicViewModel;
import com.ralrovel.android.util.BindingAdaptersKt;
import com.ralrovel.android.util.SingleLiveEvent;

public class FragmentTopicBindingImpl extends FragmentTopicBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Eleven slots, one for each entry of the bindings array. Slot 0 (the root) includes
    // hud_progress into slot 6, and slot 3 includes item_qa_content and item_qa_category into
    // slots 4 and 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, 
            new String[] {"hud_progress"},
            new int[] {6},
            new int[] {R.layout.hud_progress});
    sIncludes.setIncludes(3, 
            new String[] {"item_qa_content", "item_qa_category"},
            new int[] {4, 5},
            new int[] {R.layout.item_qa_content,
                R.layout.item_qa_category});
    // Views found by id alone are mapped to slots 7 to 10. Slots 0 to 3, which include ctl and
    // expandedImage, come from their binding tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBar, 7);
    sViewsWithIds.put(R.id.toolbar, 8);
    sViewsWithIds.put(R.id.ivBack, 9);
    sViewsWithIds.put(R.id.rootLayout, 10);
  }

  @NonNull
  private final CoordinatorLayout mboundView0;

  @NonNull
  private final ConstraintLayout mboundView3;

  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x200, so
   * hasPendingBindings reports true from the start.
   */
  private long mDirtyFlags = -1L;

  public FragmentTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an 11-slot array from the view tree using the two static tables, and the
    // private constructor then casts each slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentTopicBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 8 is the number of local observable fields, matching ids 0 to 7 used in onFieldChange
    // and updateLiveDataRegistration.
    super(bindingComponent, root, 8
        , (AppBarLayout) bindings[7]
        , (CollapsingToolbarLayout) bindings[1]
        , (ImageView) bindings[2]
        , (ItemQaCategoryBinding) bindings[5]
        , (ItemQaContentBinding) bindings[4]
        , (ImageView) bindings[9]
        , (HudProgressBinding) bindings[6]
        , (NestedScrollView) bindings[10]
        , (Toolbar) bindings[8]
        );
    // Clears the tags that mapBindings used to locate these views.
    this.ctl.setTag(null);
    this.expandedImage.setTag(null);
    setContainedBinding(this.incCategory);
    setContainedBinding(this.incContent);
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (ConstraintLayout) bindings[3];
    this.mboundView3.setTag(null);
    setContainedBinding(this.progressLayout);
    setRootTag(root);
    // Marks everything dirty and schedules the first executeBindings, so the views are filled even
    // before a view model is set, with null values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A plain assignment is enough here: 0x200 is in every mask in executeBindings, so every
        // block runs on the next pass.
        mDirtyFlags = 0x200L;
    }
    incContent.invalidateAll();
    incCategory.invalidateAll();
    progressLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Own flags are checked under the lock. Then each included binding is asked in turn, and the
    // first one with pending work makes the result true.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (incContent.hasPendingBindings()) {
        return true;
    }
    if (incCategory.hasPendingBindings()) {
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
    // 80 is the only variable id this layout accepts. Any other id returns false, so the caller
    // knows the variable was not handled.
    if (80 == variableId) {
      setViewModel((TopicViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TopicViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x100 is part of every read mask, so a new view model, or null, makes executeBindings
      // re-read and re-register all five LiveData sources.
      mDirtyFlags |= 0x100L;
    }
    // Notifies listeners of this binding's own @Bindable property before scheduling the rebind.
    notifyPropertyChanged(80);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passing the owner on lets the included layouts observe their own LiveData under the same
    // lifecycle as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    this.incContent.setLifecycleOwner(lifecycleOwner);
    this.incCategory.setLifecycleOwner(lifecycleOwner);
    this.progressLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes a change by local field id to a handler that sets one dirty bit: 0 top image 0x1, 1
    // background colour 0x2, 2 incContent 0x4, 3 incCategory 0x8, 4 toolbar title 0x10, 5 loading
    // 0x20, 6 progressLayout 0x40, 7 category title 0x80. Unknown ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTopImageLiveData((SingleLiveEvent<String>) object, fieldId);
      case 1 :
        return onChangeViewModelBackgroundColorLiveData((MutableLiveData<String>) object, fieldId);
      case 2 :
        return onChangeIncContent((ItemQaContentBinding) object, fieldId);
      case 3 :
        return onChangeIncCategory((ItemQaCategoryBinding) object, fieldId);
      case 4 :
        return onChangeViewModelToolbarTitleLiveData((SingleLiveEvent<String>) object, fieldId);
      case 5 :
        return onChangeViewModelLoadingLiveData((SingleLiveEvent<Boolean>) object, fieldId);
      case 6 :
        return onChangeProgressLayout((HudProgressBinding) object, fieldId);
      case 7 :
        return onChangeViewModelCategoryTitleLiveData((SingleLiveEvent<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelTopImageLiveData(SingleLiveEvent<String> ViewModelTopImageLiveData, int fieldId) {
    // Only field id 0 counts as a change. Any other id returns false and leaves the flags
    // untouched, and the same holds in every handler below.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelBackgroundColorLiveData(MutableLiveData<String> ViewModelBackgroundColorLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeIncContent(ItemQaContentBinding IncContent, int fieldId) {
    // Bit 0x4 appears in no mask in executeBindings, so it only keeps hasPendingBindings true
    // until the next pass. That pass still runs executeBindingsOn on the included bindings.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeIncCategory(ItemQaCategoryBinding IncCategory, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelToolbarTitleLiveData(SingleLiveEvent<String> ViewModelToolbarTitleLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelLoadingLiveData(SingleLiveEvent<Boolean> ViewModelLoadingLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeProgressLayout(HudProgressBinding ProgressLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelCategoryTitleLiveData(SingleLiveEvent<String> ViewModelCategoryTitleLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a change that arrives while views are being
    // updated sets fresh bits and is handled in the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean viewModelLoadingLiveDataGetValue = null;
    String viewModelToolbarTitleLiveDataGetValue = null;
    String viewModelBackgroundColorLiveDataGetValue = null;
    // Read once into a local, so every block below uses the same view model.
    TopicViewModel viewModel = mViewModel;
    String viewModelTopImageLiveDataGetValue = null;
    String viewModelCategoryTitleLiveDataGetValue = null;

    // 0x3b3 is the union of the five read masks below: 0x1, 0x2, 0x10, 0x20 and 0x80, plus 0x100
    // and 0x200. The included-layout bits 0x4, 0x8 and 0x40 are left out because they need no view
    // model read.
    if ((dirtyFlags & 0x3b3L) != 0) {

      // Example: topImageLiveData changes, onFieldChange sets 0x1, and 0x1 & 0x301 is non-zero, so
      // only this read and the image load below run. The other masks miss and their values stay
      // unread.
      if ((dirtyFlags & 0x301L) != 0) {
          SingleLiveEvent<String> viewModelTopImageLiveData = null;
          if (viewModel != null) {
            // read viewModel.topImageLiveData
            viewModelTopImageLiveData = viewModel.getTopImageLiveData();
          }
          // Re-registering on each pass moves observer 0 to the current view model's LiveData. A
          // null source leaves id 0 with nothing observed.
          updateLiveDataRegistration(0, viewModelTopImageLiveData);
          if (viewModelTopImageLiveData != null) {
            viewModelTopImageLiveDataGetValue = viewModelTopImageLiveData.getValue();
          }
      }
      if ((dirtyFlags & 0x302L) != 0) {
          MutableLiveData<String> viewModelBackgroundColorLiveData = null;
          if (viewModel != null) {
            // read viewModel.backgroundColorLiveData
            viewModelBackgroundColorLiveData = viewModel.getBackgroundColorLiveData();
          }
          updateLiveDataRegistration(1, viewModelBackgroundColorLiveData);
          if (viewModelBackgroundColorLiveData != null) {
            viewModelBackgroundColorLiveDataGetValue = viewModelBackgroundColorLiveData.getValue();
          }
      }
      if ((dirtyFlags & 0x310L) != 0) {
          SingleLiveEvent<String> viewModelToolbarTitleLiveData = null;
          if (viewModel != null) {
            // read viewModel.toolbarTitleLiveData
            viewModelToolbarTitleLiveData = viewModel.getToolbarTitleLiveData();
          }
          updateLiveDataRegistration(4, viewModelToolbarTitleLiveData);
          if (viewModelToolbarTitleLiveData != null) {
            viewModelToolbarTitleLiveDataGetValue = viewModelToolbarTitleLiveData.getValue();
          }
      }
      if ((dirtyFlags & 0x320L) != 0) {
          SingleLiveEvent<Boolean> viewModelLoadingLiveData = null;
          if (viewModel != null) {
            // read viewModel.loadingLiveData
            viewModelLoadingLiveData = viewModel.getLoadingLiveData();
          }
          updateLiveDataRegistration(5, viewModelLoadingLiveData);
          if (viewModelLoadingLiveData != null) {
            viewModelLoadingLiveDataGetValue = viewModelLoadingLiveData.getValue();
          }
      }
      if ((dirtyFlags & 0x380L) != 0) {
          SingleLiveEvent<String> viewModelCategoryTitleLiveData = null;
          if (viewModel != null) {
            // read viewModel.categoryTitleLiveData
            viewModelCategoryTitleLiveData = viewModel.getCategoryTitleLiveData();
          }
          updateLiveDataRegistration(7, viewModelCategoryTitleLiveData);
          if (viewModelCategoryTitleLiveData != null) {
            viewModelCategoryTitleLiveDataGetValue = viewModelCategoryTitleLiveData.getValue();
          }
      }
    }
    // The colour string goes to ctl as both its background and its content scrim, and to the root
    // CoordinatorLayout. With no view model, null reaches all three adapter calls.
    if ((dirtyFlags & 0x302L) != 0) {
      BindingAdaptersKt.setBackgroundColor(this.ctl, viewModelBackgroundColorLiveDataGetValue);
      BindingAdaptersKt.setContentScrimColor(this.ctl, viewModelBackgroundColorLiveDataGetValue);
      BindingAdaptersKt.setBackgroundColor(this.mboundView0, viewModelBackgroundColorLiveDataGetValue);
    }
    if ((dirtyFlags & 0x310L) != 0) {
      this.ctl.setTitle(viewModelToolbarTitleLiveDataGetValue);
    }
    if ((dirtyFlags & 0x301L) != 0) {
      // Passes the image string to loadImage with img_top_topic_transparent as its drawable
      // argument. A null string still reaches the adapter.
      BindingAdaptersKt.loadImage(this.expandedImage, viewModelTopImageLiveDataGetValue, AppCompatResources.getDrawable(this.expandedImage.getContext(), R.drawable.img_top_topic_transparent), (Drawable)null);
    }
    if ((dirtyFlags & 0x380L) != 0) {
      // Values for included layouts go through their setters, so those bindings apply the values
      // to their own views.
      this.incCategory.setHeader(viewModelCategoryTitleLiveDataGetValue);
    }
    if ((dirtyFlags & 0x320L) != 0) {
      this.progressLayout.setLoadingIsVisible(viewModelLoadingLiveDataGetValue);
    }
    // These run after the setters above, so the included layouts show this pass's header and
    // loading values at once.
    executeBindingsOn(incContent);
    executeBindingsOn(incCategory);
    executeBindingsOn(progressLayout);
  }
}
