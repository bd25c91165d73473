/*
 * Connects the today screen layout to a TodayViewModel and to a boolean that picks the header
 * chevron. The static tables and the constructor locate the header views, the root and six
 * included layouts once. Setters and LiveData callbacks only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes those bits, rereads only the affected LiveData values and
 * writes them to views and included bindings. After its own work it runs each included binding's
 * pending work in the same pass. Flag 18 (new view model) and flag 19 (invalidateAll) are part of
 * every view model mask, so either one refreshes every LiveData-driven view.
 */
package com.ralrovel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrovel.android.R;

/**
 * Holds no view references of its own except the root; the header views and included bindings are
 * fields of FragmentTodayBinding, filled through the superclass constructor from the array that
 * mapBindings builds.
 */
public class FragmentTodayBindingImpl extends FragmentTodayBinding {

    /**
     * Tells mapBindings which layouts are included inside which parent view and which slots of the
     * 15-entry bindings array their bindings take.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array slots for views found by id rather than by binding tag:
     * tvCourseInfo goes to slot 13 and llHeaderSessionInfo to slot 14.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 15 must match the size passed to mapBindings in the public constructor, because
        // slots 0 to 14 are the only indices read when building the binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // Includes under slot 0, the root ConstraintLayout, land in slots 8 to 12; the three
        // arrays are parallel, so the layout name, slot and layout resource at the same position
        // belong together.
        sIncludes.setIncludes(0, 
            new String[] {"item_qa_content", "today_empty_state", "hud_progress", "view_overlay_today_btn", "view_overlay_course_info"},
            new int[] {8, 9, 10, 11, 12},
            new int[] { com.ralrovel.android.R.layout.item_qa_content,
                com.ralrovel.android.R.layout.today_empty_state,
                com.ralrovel.android.R.layout.hud_progress,
                com.ralrovel.android.R.layout.view_overlay_today_btn,
                com.ralrovel.android.R.layout.view_overlay_course_info});
        // The single include under slot 1, the header ConstraintLayout, is view_progress; its
        // binding lands in slot 7 and becomes the progressBar field.
        sIncludes.setIncludes(1, 
            new String[] {"view_progress"},
            new int[] {7},
            new int[] { com.ralrovel.android.R.layout.view_progress});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvCourseInfo, 13);
        sViewsWithIds.put(R.id.llHeaderSessionInfo, 14);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Inflation entry point; mapBindings walks the view tree under root once and returns an array
     * where each slot holds a view, an included binding or null, which the private constructor
     * then casts by slot.
     */
    public FragmentTodayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled bindings array; each cast below assumes the view or binding type in that
     * slot, so the layout and the static tables above must agree with these casts.
     */
    private FragmentTodayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 17 is the number of local observable field ids, 0 to 16, that onFieldChange can
        // receive; the slot arguments follow the superclass constructor's parameter order, not
        // slot order.
        super(bindingComponent, root, 17
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.ralrovel.android.databinding.ItemQaContentBinding) bindings[8]
            , (com.ralrovel.android.databinding.ViewOverlayCourseInfoBinding) bindings[12]
            , (com.ralrovel.android.databinding.TodayEmptyStateBinding) bindings[9]
            , (com.ralrovel.android.databinding.ViewOverlayTodayBtnBinding) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (com.ralrovel.android.databinding.ViewProgressBinding) bindings[7]
            , (com.ralrovel.android.databinding.HudProgressBinding) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Binding tags on these views were only needed by mapBindings to find them, so they are
        // cleared so the tag is free for other uses.
        this.clHeader.setTag(null);
        // Links each included binding to this one as its container, so its rebind requests are
        // handled through this binding's rebind cycle.
        setContainedBinding(this.incContent);
        setContainedBinding(this.incCourseInfoPopUp);
        setContainedBinding(this.incEmptyState);
        setContainedBinding(this.incTodayBtnPopUp);
        this.ivBack.setTag(null);
        this.ivNext.setTag(null);
        // Slot 0 is the root of the layout; it is kept only so its binding tag can be cleared
        // here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.progressBar);
        setContainedBinding(this.progressLayout);
        this.tvHeaderSessionTitle.setTag(null);
        this.tvHeaderSessionTitleSubTitle.setTag(null);
        this.tvHeaderToday.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the invalidate flag and
        // schedules the first full bind.
        invalidateAll();
    }

    /**
     * Marks every binding expression of this binding and of all six included bindings as stale and
     * schedules one rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x80000 is included in every mask tested in
                // executeBindings, so this single bit alone makes every block run, including the
                // chevron block masked by 0xa0000.
                mDirtyFlags = 0x80000L;
        }
        // Children are invalidated too because their own expressions, such as those depending on
        // setCourse or setModel, would otherwise not all be recomputed in the same pass.
        progressBar.invalidateAll();
        incContent.invalidateAll();
        incEmptyState.invalidateAll();
        progressLayout.invalidateAll();
        incTodayBtnPopUp.invalidateAll();
        incCourseInfoPopUp.invalidateAll();
        // The actual view updates happen later in executeBindings, not here.
        requestRebind();
    }

    /**
     * Reports true if this binding or any included binding still has unexecuted changes; the own
     * flags are read under the lock, then the children are asked in order and the first true ends
     * the check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child can be pending even when this binding's own flags are zero, for example after
        // its own variable was set directly.
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        if (incContent.hasPendingBindings()) {
            return true;
        }
        if (incEmptyState.hasPendingBindings()) {
            return true;
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        if (incTodayBtnPopUp.hasPendingBindings()) {
            return true;
        }
        if (incCourseInfoPopUp.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter used by code that only knows numeric variable ids; 26 and 80 are the same ids
     * the two typed setters pass to notifyPropertyChanged, and a value of the wrong type throws
     * ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setIsTodayIconUpState((java.lang.Boolean) variable);
        }
        else if (80 == variableId) {
            setViewModel((com.ralrovel.android.ui.today.TodayViewModel) variable);
        }
        else {
            // Unknown ids leave all state untouched and report false so the caller can tell the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new value and sets flag 17; only the chevron block in executeBindings tests this
     * bit, so toggling it does not reread any LiveData.
     */
    @Override
    public void setIsTodayIconUpState(@Nullable java.lang.Boolean IsTodayIconUpState) {
        this.mIsTodayIconUpState = IsTodayIconUpState;
        synchronized(this) {
            // The flag update is synchronized because executeBindings reads and clears mDirtyFlags
            // under the same lock, possibly on another thread.
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Setting a new view model, or null, sets flag 18, which every LiveData block's mask contains,
     * so all LiveData objects are fetched from the new model and re-registered on the next pass.
     */
    @Override
    public void setViewModel(@Nullable com.ralrovel.android.ui.today.TodayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 18 is not in the chevron mask 0xa0000, so a new view model leaves the header
            // chevron as it was.
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    /**
     * Passes the same owner down to every included binding so that their LiveData-driven
     * expressions observe with the same lifecycle as this one; LiveData observers are attached
     * only when an owner is set.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progressBar.setLifecycleOwner(lifecycleOwner);
        incContent.setLifecycleOwner(lifecycleOwner);
        incEmptyState.setLifecycleOwner(lifecycleOwner);
        progressLayout.setLifecycleOwner(lifecycleOwner);
        incTodayBtnPopUp.setLifecycleOwner(lifecycleOwner);
        incCourseInfoPopUp.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change notification by local field id to the matching handler; the ids are the
     * first arguments used with updateLiveDataRegistration in executeBindings, and ids outside 0
     * to 16 are ignored by returning false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBar((com.ralrovel.android.databinding.ViewProgressBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIvNextSessionEnableLiveData((com.ralrovel.android.util.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeIncCourseInfoPopUp((com.ralrovel.android.databinding.ViewOverlayCourseInfoBinding) object, fieldId);
            case 3 :
                return onChangeIncTodayBtnPopUp((com.ralrovel.android.databinding.ViewOverlayTodayBtnBinding) object, fieldId);
            case 4 :
                return onChangeViewModelSessionsCompletedLiveData((com.ralrovel.android.util.SingleLiveEvent<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelCourseLiveData((com.ralrovel.android.util.SingleLiveEvent<com.ralrovel.appservice.datamodel.CoachProgramme>) object, fieldId);
            case 6 :
                return onChangeViewModelLoadingLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelIvBackSessionEnableLiveData((com.ralrovel.android.util.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeIncContent((com.ralrovel.android.databinding.ItemQaContentBinding) object, fieldId);
            case 9 :
                return onChangeViewModelSessionTitleLiveData((com.ralrovel.android.util.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelEmptyStateModelLiveData((com.ralrovel.android.util.SingleLiveEvent<com.ralrovel.android.model.emptyState.EmptyStateModel>) object, fieldId);
            case 11 :
                return onChangeIncEmptyState((com.ralrovel.android.databinding.TodayEmptyStateBinding) object, fieldId);
            case 12 :
                return onChangeViewModelTodayBtnPopUpVisibilityLiveData((com.ralrovel.android.util.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelSessionSubTitleLiveData((com.ralrovel.android.util.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelCoursesInfoPopUpVisibilityLiveData((com.ralrovel.android.util.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelActiveCoachProgrammesCountLiveData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeProgressLayout((com.ralrovel.android.databinding.HudProgressBinding) object, fieldId);
        }
        // Returning false tells the base binding that nothing here changed, so no rebind is
        // requested.
        return false;
    }
    /**
     * Each onChange handler follows the same pattern: only a fieldId of 0, the notification a
     * whole-value change sends, sets the handler's dirty bit and returns true so a rebind is
     * scheduled; other field ids are ignored.
     */
    private boolean onChangeProgressBar(com.ralrovel.android.databinding.ViewProgressBinding ProgressBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 1, which feeds the mask 0xc0002 guarding the ivNext enabled state; a change of the
     * next-session LiveData therefore rereads only that value.
     */
    private boolean onChangeViewModelIvNextSessionEnableLiveData(com.ralrovel.android.util.SingleLiveEvent<java.lang.Boolean> ViewModelIvNextSessionEnableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncCourseInfoPopUp(com.ralrovel.android.databinding.ViewOverlayCourseInfoBinding IncCourseInfoPopUp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncTodayBtnPopUp(com.ralrovel.android.databinding.ViewOverlayTodayBtnBinding IncTodayBtnPopUp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 4 sets off only the sessionsCompleted block, which forwards the new count to the
     * progressBar included binding.
     */
    private boolean onChangeViewModelSessionsCompletedLiveData(com.ralrovel.android.util.SingleLiveEvent<java.lang.Integer> ViewModelSessionsCompletedLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCourseLiveData(com.ralrovel.android.util.SingleLiveEvent<com.ralrovel.appservice.datamodel.CoachProgramme> ViewModelCourseLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoadingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIvBackSessionEnableLiveData(com.ralrovel.android.util.SingleLiveEvent<java.lang.Boolean> ViewModelIvBackSessionEnableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncContent(com.ralrovel.android.databinding.ItemQaContentBinding IncContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSessionTitleLiveData(com.ralrovel.android.util.SingleLiveEvent<java.lang.String> ViewModelSessionTitleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyStateModelLiveData(com.ralrovel.android.util.SingleLiveEvent<com.ralrovel.android.model.emptyState.EmptyStateModel> ViewModelEmptyStateModelLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncEmptyState(com.ralrovel.android.databinding.TodayEmptyStateBinding IncEmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTodayBtnPopUpVisibilityLiveData(com.ralrovel.android.util.SingleLiveEvent<java.lang.Boolean> ViewModelTodayBtnPopUpVisibilityLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSessionSubTitleLiveData(com.ralrovel.android.util.SingleLiveEvent<java.lang.String> ViewModelSessionSubTitleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoursesInfoPopUpVisibilityLiveData(com.ralrovel.android.util.SingleLiveEvent<java.lang.Boolean> ViewModelCoursesInfoPopUpVisibilityLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 15 reruns the header title block, which recomputes the plural text from the programme
     * count.
     */
    private boolean onChangeViewModelActiveCoachProgrammesCountLiveData(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelActiveCoachProgrammesCountLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Included-binding flags such as this one (flag 16) are not tested by any mask in
     * executeBindings; the included binding's own work runs through executeBindingsOn at the end
     * of executeBindings.
     */
    private boolean onChangeProgressLayout(com.ralrovel.android.databinding.HudProgressBinding ProgressLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes: takes a snapshot of the dirty bits, rereads only the LiveData
     * values whose bits are set, writes them to views and included bindings, then runs the
     * included bindings' pending work.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a notification that arrives while binding sets
        // a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals so every block in this pass works with the same
        // view model and chevron state.
        java.lang.Boolean isTodayIconUpState = mIsTodayIconUpState;
        com.ralrovel.android.ui.today.TodayViewModel viewModel = mViewModel;
        com.ralrovel.android.util.SingleLiveEvent<java.lang.Boolean> viewModelIvNextSessionEnableLiveData = null;
        com.ralrovel.android.util.SingleLiveEvent<java.lang.Integer> viewModelSessionsCompletedLiveData = null;
        com.ralrovel.android.util.SingleLiveEvent<com.ralrovel.appservice.datamodel.CoachProgramme> viewModelCourseLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadingLiveData = null;
        com.ralrovel.android.util.SingleLiveEvent<java.lang.Boolean> viewModelIvBackSessionEnableLiveData = null;
        com.ralrovel.android.util.SingleLiveEvent<java.lang.String> viewModelSessionTitleLiveData = null;
        com.ralrovel.android.util.SingleLiveEvent<com.ralrovel.android.model.emptyState.EmptyStateModel> viewModelEmptyStateModelLiveData = null;
        com.ralrovel.android.util.SingleLiveEvent<java.lang.Boolean> viewModelTodayBtnPopUpVisibilityLiveData = null;
        com.ralrovel.android.util.SingleLiveEvent<java.lang.String> viewModelSessionSubTitleLiveData = null;
        com.ralrovel.android.util.SingleLiveEvent<java.lang.Boolean> viewModelCoursesInfoPopUpVisibilityLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelActiveCoachProgrammesCountLiveData = null;
        com.ralrovel.android.model.emptyState.EmptyStateModel viewModelEmptyStateModelLiveDataValue = null;
        java.lang.Boolean viewModelTodayBtnPopUpVisibilityLiveDataValue = null;
        java.lang.Integer viewModelSessionsCompletedLiveDataValue = null;
        java.lang.Boolean viewModelCoursesInfoPopUpVisibilityLiveDataValue = null;
        java.lang.Boolean viewModelLoadingLiveDataValue = null;
        boolean viewModelEmptyStateModelLiveDataValueVisible = false;
        com.ralrovel.appservice.datamodel.CoachProgramme viewModelCourseLiveDataValue = null;
        java.lang.String viewModelSessionTitleLiveDataValue = null;
        java.lang.Boolean viewModelIvBackSessionEnableLiveDataValue = null;
        boolean safeUnboxViewModelIvBackSessionEnableLiveDataValue = false;
        java.lang.String viewModelSessionSubTitleLiveDataValue = null;
        java.lang.Integer viewModelActiveCoachProgrammesCountLiveDataValue = null;
        java.lang.String tvHeaderTodayViewModelActiveCoachProgrammesCountGetValueItemPlural = null;
        java.lang.Boolean viewModelIvNextSessionEnableLiveDataValue = null;
        boolean safeUnboxViewModelIvNextSessionEnableLiveDataValue = false;

        // 0xcf6f2 is the union of every view-model-dependent mask below, so when only
        // included-binding bits or flag 17 are set, no LiveData is read at all.
        if ((dirtyFlags & 0xcf6f2L) != 0) {


            // Each block's mask combines its own LiveData flag with 0xc0000 (new view model or
            // invalidateAll); for example 0xc0002 runs when flag 1, 18 or 19 is set.
            if ((dirtyFlags & 0xc0002L) != 0) {

                    // With a null view model the LiveData stays null, which removes any earlier
                    // registration for this id, and every value derived from it falls back to null
                    // or false.
                    if (viewModel != null) {
                        // read viewModel.ivNextSessionEnableLiveData
                        viewModelIvNextSessionEnableLiveData = viewModel.getIvNextSessionEnableLiveData();
                    }
                    // Registering before reading the value ensures later changes of this LiveData
                    // arrive as onFieldChange with local id 1; passing a different LiveData moves
                    // the observer to it.
                    updateLiveDataRegistration(1, viewModelIvNextSessionEnableLiveData);


                    if (viewModelIvNextSessionEnableLiveData != null) {
                        // read viewModel.ivNextSessionEnableLiveData.getValue()
                        viewModelIvNextSessionEnableLiveDataValue = viewModelIvNextSessionEnableLiveData.getValue();
                    }
                    // safeUnbox turns a missing or null Boolean into false, so ivNext is disabled
                    // whenever the view model or its value is absent.
                    safeUnboxViewModelIvNextSessionEnableLiveDataValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIvNextSessionEnableLiveDataValue);
            }
            if ((dirtyFlags & 0xc0010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sessionsCompletedLiveData
                        viewModelSessionsCompletedLiveData = viewModel.getSessionsCompletedLiveData();
                    }
                    updateLiveDataRegistration(4, viewModelSessionsCompletedLiveData);


                    if (viewModelSessionsCompletedLiveData != null) {
                        // read viewModel.sessionsCompletedLiveData.getValue()
                        viewModelSessionsCompletedLiveDataValue = viewModelSessionsCompletedLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.courseLiveData
                        viewModelCourseLiveData = viewModel.getCourseLiveData();
                    }
                    updateLiveDataRegistration(5, viewModelCourseLiveData);


                    if (viewModelCourseLiveData != null) {
                        // read viewModel.courseLiveData.getValue()
                        viewModelCourseLiveDataValue = viewModelCourseLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingLiveData
                        viewModelLoadingLiveData = viewModel.getLoadingLiveData();
                    }
                    updateLiveDataRegistration(6, viewModelLoadingLiveData);


                    if (viewModelLoadingLiveData != null) {
                        // read viewModel.loadingLiveData.getValue()
                        viewModelLoadingLiveDataValue = viewModelLoadingLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ivBackSessionEnableLiveData
                        viewModelIvBackSessionEnableLiveData = viewModel.getIvBackSessionEnableLiveData();
                    }
                    updateLiveDataRegistration(7, viewModelIvBackSessionEnableLiveData);


                    if (viewModelIvBackSessionEnableLiveData != null) {
                        // read viewModel.ivBackSessionEnableLiveData.getValue()
                        viewModelIvBackSessionEnableLiveDataValue = viewModelIvBackSessionEnableLiveData.getValue();
                    }
                    // Same unboxing as for ivNext: a null back-session value leaves ivBack
                    // disabled.
                    safeUnboxViewModelIvBackSessionEnableLiveDataValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIvBackSessionEnableLiveDataValue);
            }
            if ((dirtyFlags & 0xc0200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sessionTitleLiveData
                        viewModelSessionTitleLiveData = viewModel.getSessionTitleLiveData();
                    }
                    updateLiveDataRegistration(9, viewModelSessionTitleLiveData);


                    if (viewModelSessionTitleLiveData != null) {
                        // read viewModel.sessionTitleLiveData.getValue()
                        viewModelSessionTitleLiveDataValue = viewModelSessionTitleLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyStateModelLiveData
                        viewModelEmptyStateModelLiveData = viewModel.getEmptyStateModelLiveData();
                    }
                    updateLiveDataRegistration(10, viewModelEmptyStateModelLiveData);


                    if (viewModelEmptyStateModelLiveData != null) {
                        // read viewModel.emptyStateModelLiveData.getValue()
                        viewModelEmptyStateModelLiveDataValue = viewModelEmptyStateModelLiveData.getValue();
                    }


                    // The empty state is shown only when a model is present and reports itself
                    // visible; a null model gives false.
                    if (viewModelEmptyStateModelLiveDataValue != null) {
                        // read viewModel.emptyStateModelLiveData.getValue().isVisible()
                        viewModelEmptyStateModelLiveDataValueVisible = viewModelEmptyStateModelLiveDataValue.isVisible();
                    }
            }
            if ((dirtyFlags & 0xc1000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.todayBtnPopUpVisibilityLiveData
                        viewModelTodayBtnPopUpVisibilityLiveData = viewModel.getTodayBtnPopUpVisibilityLiveData();
                    }
                    updateLiveDataRegistration(12, viewModelTodayBtnPopUpVisibilityLiveData);


                    if (viewModelTodayBtnPopUpVisibilityLiveData != null) {
                        // read viewModel.todayBtnPopUpVisibilityLiveData.getValue()
                        viewModelTodayBtnPopUpVisibilityLiveDataValue = viewModelTodayBtnPopUpVisibilityLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sessionSubTitleLiveData
                        viewModelSessionSubTitleLiveData = viewModel.getSessionSubTitleLiveData();
                    }
                    updateLiveDataRegistration(13, viewModelSessionSubTitleLiveData);


                    if (viewModelSessionSubTitleLiveData != null) {
                        // read viewModel.sessionSubTitleLiveData.getValue()
                        viewModelSessionSubTitleLiveDataValue = viewModelSessionSubTitleLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coursesInfoPopUpVisibilityLiveData
                        viewModelCoursesInfoPopUpVisibilityLiveData = viewModel.getCoursesInfoPopUpVisibilityLiveData();
                    }
                    updateLiveDataRegistration(14, viewModelCoursesInfoPopUpVisibilityLiveData);


                    if (viewModelCoursesInfoPopUpVisibilityLiveData != null) {
                        // read viewModel.coursesInfoPopUpVisibilityLiveData.getValue()
                        viewModelCoursesInfoPopUpVisibilityLiveDataValue = viewModelCoursesInfoPopUpVisibilityLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.activeCoachProgrammesCountLiveData
                        viewModelActiveCoachProgrammesCountLiveData = viewModel.getActiveCoachProgrammesCountLiveData();
                    }
                    updateLiveDataRegistration(15, viewModelActiveCoachProgrammesCountLiveData);


                    if (viewModelActiveCoachProgrammesCountLiveData != null) {
                        // read viewModel.activeCoachProgrammesCountLiveData.getValue()
                        viewModelActiveCoachProgrammesCountLiveDataValue = viewModelActiveCoachProgrammesCountLiveData.getValue();
                    }

                        // read viewModel.activeCoachProgrammesCountLiveData.getValue() == null
                        boolean viewModelActiveCoachProgrammesCountLiveDataGetValueNull = (viewModelActiveCoachProgrammesCountLiveDataValue) == (null);
                        if((dirtyFlags & 0xc8000L) != 0) {
                            if(viewModelActiveCoachProgrammesCountLiveDataGetValueNull) {
                                    dirtyFlags |= 0x200000L;
                            }
                            else {
                                    dirtyFlags |= 0x100000L;
                            }
                        }

                    // A null count is treated as 1, so with no value yet the plural form chosen is
                    // the one the locale uses for a single item; a count of 3 selects the form for
                    // 3.
                    int viewModelActiveCoachProgrammesCountLiveDataGetValueItem
                         = ((viewModelActiveCoachProgrammesCountLiveDataGetValueNull) ? (1) : (viewModelActiveCoachProgrammesCountLiveDataValue.intValue()));

                    // read @plurals/your_course(viewModel.activeCoachProgrammesCountLiveData.getValue()?:1)
                    tvHeaderTodayViewModelActiveCoachProgrammesCountGetValueItemPlural = tvHeaderToday.getResources().getQuantityString(R.plurals.your_course, viewModelActiveCoachProgrammesCountLiveDataGetValueItem);
            }
        }

        // View writes below reuse the same masks as the reads above, so each view is touched only
        // when the value it shows may have changed.
        if ((dirtyFlags & 0xc4000L) != 0) {

            com.ralrovel.android.util.BindingAdaptersKt.setVisibility(this.incCourseInfoPopUp.getRoot(), viewModelCoursesInfoPopUpVisibilityLiveDataValue);
        }
        // The empty-state layout gets both its visibility and its model, so the included binding
        // can rebind its own content in the executeBindingsOn pass below.
        if ((dirtyFlags & 0xc0400L) != 0) {

            com.ralrovel.android.util.BindingAdaptersKt.setVisibility(this.incEmptyState.getRoot(), viewModelEmptyStateModelLiveDataValueVisible);
            this.incEmptyState.setModel(viewModelEmptyStateModelLiveDataValue);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {

            com.ralrovel.android.util.BindingAdaptersKt.setVisibility(this.incTodayBtnPopUp.getRoot(), viewModelTodayBtnPopUpVisibilityLiveDataValue);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {

            // The enabled state of the back and next buttons comes straight from the unboxed
            // LiveData values, with false for any missing value.
            this.ivBack.setEnabled(safeUnboxViewModelIvBackSessionEnableLiveDataValue);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {

            this.ivNext.setEnabled(safeUnboxViewModelIvNextSessionEnableLiveDataValue);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {

            // setCourse and setSessionsCompleted only mark the progressBar included binding dirty;
            // its views are updated when executeBindingsOn runs it at the end of this method.
            this.progressBar.setCourse(viewModelCourseLiveDataValue);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {

            this.progressBar.setSessionsCompleted(viewModelSessionsCompletedLiveDataValue);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {

            this.progressLayout.setLoadingIsVisible(viewModelLoadingLiveDataValue);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeaderSessionTitle, viewModelSessionTitleLiveDataValue);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeaderSessionTitleSubTitle, viewModelSessionSubTitleLiveDataValue);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeaderToday, tvHeaderTodayViewModelActiveCoachProgrammesCountGetValueItemPlural);
        }
        // 0xa0000 combines flag 17 with the invalidate flag; the adapter receives the boolean
        // together with both the up and the down chevron, each loaded from resources every time
        // this block runs.
        if ((dirtyFlags & 0xa0000L) != 0) {

            com.ralrovel.android.util.BindingAdaptersKt.drawableEndTwoState(this.tvHeaderToday, isTodayIconUpState, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvHeaderToday.getContext(), R.drawable.ic_chevron_up), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvHeaderToday.getContext(), R.drawable.ic_chevron_down));
        }
        // Included bindings run after this binding's own writes, so values just pushed into them
        // through setCourse, setModel and the other setters are applied in this same pass.
        executeBindingsOn(progressBar);
        executeBindingsOn(incContent);
        executeBindingsOn(incEmptyState);
        executeBindingsOn(progressLayout);
        executeBindingsOn(incTodayBtnPopUp);
        executeBindingsOn(incCourseInfoPopUp);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressBar
        flag 1 (0x2L): viewModel.ivNextSessionEnableLiveData
        flag 2 (0x4L): incCourseInfoPopUp
        flag 3 (0x8L): incTodayBtnPopUp
        flag 4 (0x10L): viewModel.sessionsCompletedLiveData
        flag 5 (0x20L): viewModel.courseLiveData
        flag 6 (0x40L): viewModel.loadingLiveData
        flag 7 (0x80L): viewModel.ivBackSessionEnableLiveData
        flag 8 (0x100L): incContent
        flag 9 (0x200L): viewModel.sessionTitleLiveData
        flag 10 (0x400L): viewModel.emptyStateModelLiveData
        flag 11 (0x800L): incEmptyState
        flag 12 (0x1000L): viewModel.todayBtnPopUpVisibilityLiveData
        flag 13 (0x2000L): viewModel.sessionSubTitleLiveData
        flag 14 (0x4000L): viewModel.coursesInfoPopUpVisibilityLiveData
        flag 15 (0x8000L): viewModel.activeCoachProgrammesCountLiveData
        flag 16 (0x10000L): progressLayout
        flag 17 (0x20000L): isTodayIconUpState
        flag 18 (0x40000L): viewModel
        flag 19 (0x80000L): null
        flag 20 (0x100000L): viewModel.activeCoachProgrammesCountLiveData.getValue() == null ? 1 : viewModel.activeCoachProgrammesCountLiveData.getValue()
        flag 21 (0x200000L): viewModel.activeCoachProgrammesCountLiveData.getValue() == null ? 1 : viewModel.activeCoachProgrammesCountLiveData.getValue()
    flag mapping end*/
}
