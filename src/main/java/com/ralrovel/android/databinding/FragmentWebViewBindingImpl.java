/*
 * Points the root WebView at the URL held in WebViewViewModel's urlLiveData. mDirtyFlags uses
 * three bits: 0x1 when the LiveData changes, 0x2 when the view model is replaced, and 0x4 after
 * invalidateAll. executeBindings takes and clears the bits under the lock. If any bit is set, it
 * re-registers the observer and passes the current value to updateUrl.
 */
package com.ralrovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ralrovel.android.ui.webView.WebViewViewModel;
import com.ralrovel.android.util.BindingAdaptersKt;

public class FragmentWebViewBindingImpl extends FragmentWebViewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts and no views found by id alone. The single slot, the root
    // WebView, is found by its binding tag.
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x4.
   */
  private long mDirtyFlags = -1L;

  public FragmentWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private FragmentWebViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field: id 0, the urlLiveData observer.
    super(bindingComponent, root, 1
        , (WebView) bindings[0]
        );
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 80 is the only variable id accepted. Other ids return false as unhandled.
    if (80 == variableId) {
      setViewModel((WebViewViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable WebViewViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(80);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelUrlLiveData((LiveData<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelUrlLiveData(LiveData<String> ViewModelUrlLiveData, int fieldId) {
    // Only field id 0 marks the URL dirty. Other ids return false without touching the flags.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing under the lock means a change during the update is kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    WebViewViewModel viewModel = mViewModel;
    String viewModelUrlLiveDataGetValue = null;

    // 0x7 covers all three bits, so a URL change, a new view model and invalidateAll each lead to
    // a fresh read. With no view model, or no value yet, updateUrl receives null.
    if ((dirtyFlags & 0x7L) != 0) {
          LiveData<String> viewModelUrlLiveData = null;
          if (viewModel != null) {
            // read viewModel.urlLiveData
            viewModelUrlLiveData = viewModel.getUrlLiveData();
          }
          // Moves observer 0 to the current view model's LiveData. A null source leaves nothing
          // observed.
          updateLiveDataRegistration(0, viewModelUrlLiveData);
          if (viewModelUrlLiveData != null) {
            viewModelUrlLiveDataGetValue = viewModelUrlLiveData.getValue();
          }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      BindingAdaptersKt.updateUrl(this.rootView, viewModelUrlLiveDataGetValue);
    }
  }
}
