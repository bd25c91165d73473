/*
 * Binds the Q&A screen to a QaViewModel and to two Boolean visibility variables; four included
 * layouts (category header, base question, poll and progress overlay) are held as child bindings.
 * The setters and LiveData listeners set bits in mDirtyFlags and schedule a rebind.
 * executeBindings takes and clears those bits under a lock, reads the loading, date and
 * category-title LiveData only when their bit or the view-model bit is set, and writes only the
 * affected views. The child bindings receive invalidation, the lifecycle owner and pending checks
 * from this binding, and they run after this binding has pushed values into them.
 */
package com.ralrovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.android.R;

public class FragmentQaBindingImpl extends FragmentQaBinding  {

    /**
     * The includes, listed by containing layout index: the root (0) holds hud_progress in slot 7,
     * layout 1 holds item_qa_category in slot 6, and layout 3 (clContent) holds item_qa_base and
     * item_qa_poll in slots 4 and 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views without binding expressions, placed by id into slots 8 and 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"hud_progress"},
            new int[] {7},
            new int[] {R.layout.hud_progress});
        sIncludes.setIncludes(1, 
            new String[] {"item_qa_category"},
            new int[] {6},
            new int[] {R.layout.item_qa_category});
        sIncludes.setIncludes(3, 
            new String[] {"item_qa_base", "item_qa_poll"},
            new int[] {4, 5},
            new int[] {R.layout.item_qa_base, R.layout.item_qa_poll});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 8);
        sViewsWithIds.put(R.id.tvHeader, 9);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentQaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array, indices 0 to 9, which the private constructor casts
        // into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentQaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 local fields match onFieldChange cases 0 to 6: four child bindings and three
        // LiveData.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.ralrovel.android.databinding.ItemQaCategoryBinding) bindings[6]
            , (com.ralrovel.android.databinding.ItemQaBaseBinding) bindings[4]
            , (com.ralrovel.android.databinding.ItemQaPollBinding) bindings[5]
            , (com.ralrovel.android.databinding.HudProgressBinding) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        this.clContent.setTag(null);
        // Marks each include as contained in this binding; invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings all forward to these children.
        setContainedBinding(this.incCategory);
        setContainedBinding(this.incQa);
        setContainedBinding(this.incQaPoll);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.progressLayout);
        this.tvDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 10 (0x400) is in every mask executeBindings tests (0x480, 0x500, 0x608,
                // 0x620, 0x640 and 0x668), so this bit alone forces every view write on the next
                // pass.
                mDirtyFlags = 0x400L;
        }
        incQa.invalidateAll();
        incQaPoll.invalidateAll();
        incCategory.invalidateAll();
        progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any local bit is set or any of the four children is still
        // pending, checked in this order.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incQa.hasPendingBindings()) {
            return true;
        }
        if (incQaPoll.hasPendingBindings()) {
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
        // Any other id returns false; a value of the wrong type fails its cast.
        boolean variableSet = true;
        // variable ids: 41 isVisibleQa, 32 isVisibleContent, 80 viewModel
        if (41 == variableId) {
            setIsVisibleQa((java.lang.Boolean) variable);
        }
        else if (32 == variableId) {
            setIsVisibleContent((java.lang.Boolean) variable);
        }
        else if (80 == variableId) {
            setViewModel((com.ralrovel.android.ui.qa.QaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsVisibleQa(@Nullable Boolean IsVisibleQa) {
        this.mIsVisibleQa = IsVisibleQa;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setIsVisibleContent(@Nullable Boolean IsVisibleContent) {
        this.mIsVisibleContent = IsVisibleContent;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ralrovel.android.ui.qa.QaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to all four children so their LiveData observe the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.incQa.setLifecycleOwner(lifecycleOwner);
        this.incQaPoll.setLifecycleOwner(lifecycleOwner);
        this.incCategory.setLifecycleOwner(lifecycleOwner);
        this.progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncQa((com.ralrovel.android.databinding.ItemQaBaseBinding) object, fieldId);
            case 1 :
                return onChangeIncQaPoll((com.ralrovel.android.databinding.ItemQaPollBinding) object, fieldId);
            case 2 :
                return onChangeIncCategory((com.ralrovel.android.databinding.ItemQaCategoryBinding) object, fieldId);
            case 3 :
                return onChangeViewModelLoadingLiveData((com.ralrovel.android.util.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeProgressLayout((com.ralrovel.android.databinding.HudProgressBinding) object, fieldId);
            case 5 :
                return onChangeViewModelDateLiveData((com.ralrovel.android.util.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCategoryTitleLiveData((com.ralrovel.android.util.SingleLiveEvent<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // a field id of 0 means the whole object changed
    private boolean onChangeIncQa(com.ralrovel.android.databinding.ItemQaBaseBinding IncQa, int fieldId) {
        // Flags 0 to 2 and flag 4 (the child bindings) make hasPendingBindings true, but no mask
        // in executeBindings includes them, so the pass they lead to reaches the children only
        // through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncQaPoll(com.ralrovel.android.databinding.ItemQaPollBinding IncQaPoll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncCategory(com.ralrovel.android.databinding.ItemQaCategoryBinding IncCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingLiveData(com.ralrovel.android.util.SingleLiveEvent<java.lang.Boolean> ViewModelLoadingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressLayout(com.ralrovel.android.databinding.HudProgressBinding ProgressLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateLiveData(com.ralrovel.android.util.SingleLiveEvent<java.lang.String> ViewModelDateLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategoryTitleLiveData(com.ralrovel.android.util.SingleLiveEvent<java.lang.String> ViewModelCategoryTitleLiveData, int fieldId) {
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
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving mid-pass sets fresh
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isVisibleQa = mIsVisibleQa;
        java.lang.Boolean isVisibleContent = mIsVisibleContent;
        boolean isVisibleQaNot = false;
        com.ralrovel.android.util.SingleLiveEvent<java.lang.Boolean> viewModelLoadingLiveData = null;
        java.lang.Boolean viewModelLoadingLiveDataValue = null;
        com.ralrovel.android.util.SingleLiveEvent<java.lang.String> viewModelDateLiveData = null;
        java.lang.String viewModelDateLiveDataValue = null;
        com.ralrovel.android.ui.qa.QaViewModel viewModel = mViewModel;
        com.ralrovel.android.util.SingleLiveEvent<java.lang.String> viewModelCategoryTitleLiveData = null;
        java.lang.String viewModelCategoryTitleLiveDataValue = null;

        // Example: setIsVisibleQa(true) sets 0x80, and 0x80 & 0x480 is nonzero, so isVisibleQaNot
        // becomes false; incQa then gets true and incQaPoll gets false. For null, safeUnbox gives
        // false, so incQa gets null and the poll gets true.
        if ((dirtyFlags & 0x480L) != 0) {

                // read !isVisibleQa
                isVisibleQaNot = !ViewDataBinding.safeUnbox(isVisibleQa);
        }
        // 0x668 groups the three LiveData bits (0x8, 0x20 and 0x40) with the view-model and
        // full-invalidate bits, so a change to only the Boolean variables skips every view-model
        // read.
        if ((dirtyFlags & 0x668L) != 0) {


                if ((dirtyFlags & 0x608L) != 0) {

                    // With a null view model the LiveData stays null, registration 3 is updated
                    // with null, and the loading value stays null.
                    if (viewModel != null) {
                        // read viewModel.loadingLiveData
                        viewModelLoadingLiveData = viewModel.getLoadingLiveData();
                    }
                    updateLiveDataRegistration(3, viewModelLoadingLiveData);


                    if (viewModelLoadingLiveData != null) {
                        // read viewModel.loadingLiveData.getValue()
                        viewModelLoadingLiveDataValue = viewModelLoadingLiveData.getValue();
                    }
                }
                // Example: a date update sets 0x20, and among the inner masks only 0x620 matches,
                // so only tvDate is read and rewritten.
                if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateLiveData
                        viewModelDateLiveData = viewModel.getDateLiveData();
                    }
                    updateLiveDataRegistration(5, viewModelDateLiveData);


                    if (viewModelDateLiveData != null) {
                        // read viewModel.dateLiveData.getValue()
                        viewModelDateLiveDataValue = viewModelDateLiveData.getValue();
                    }
                }
                if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.categoryTitleLiveData
                        viewModelCategoryTitleLiveData = viewModel.getCategoryTitleLiveData();
                    }
                    updateLiveDataRegistration(6, viewModelCategoryTitleLiveData);


                    if (viewModelCategoryTitleLiveData != null) {
                        // read viewModel.categoryTitleLiveData.getValue()
                        viewModelCategoryTitleLiveDataValue = viewModelCategoryTitleLiveData.getValue();
                    }
                }
        }
        if ((dirtyFlags & 0x500L) != 0) {

            // isVisibleContent is passed through even when it is null.
            com.ralrovel.android.util.BindingAdaptersKt.setVisibility(this.clContent, isVisibleContent);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // The header is set before executeBindingsOn(incCategory) runs, so the category layout
            // shows it in this same pass.
            this.incCategory.setHeader(viewModelCategoryTitleLiveDataValue);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            // Both values derive from isVisibleQa: incQa gets the value as it is, and incQaPoll
            // gets its unboxed negation.
            com.ralrovel.android.util.BindingAdaptersKt.setVisibility(this.incQa.getRoot(), isVisibleQa);
            com.ralrovel.android.util.BindingAdaptersKt.setVisibility(this.incQaPoll.getRoot(), isVisibleQaNot);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.progressLayout.setLoadingIsVisible(viewModelLoadingLiveDataValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, viewModelDateLiveDataValue);
        }
        // The children run after this binding has set the header and loading values on them, so
        // they render those values in this pass.
        executeBindingsOn(incQa);
        executeBindingsOn(incQaPoll);
        executeBindingsOn(incCategory);
        executeBindingsOn(progressLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incQa
        flag 1 (0x2L): incQaPoll
        flag 2 (0x4L): incCategory
        flag 3 (0x8L): viewModel.loadingLiveData
        flag 4 (0x10L): progressLayout
        flag 5 (0x20L): viewModel.dateLiveData
        flag 6 (0x40L): viewModel.categoryTitleLiveData
        flag 7 (0x80L): isVisibleQa
        flag 8 (0x100L): isVisibleContent
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
