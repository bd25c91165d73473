/*
 * Declares the meditation screen layout's view fields and its view model slot, plus static
 * factories that inflate the layout or bind an existing root view. One field is the binding of an
 * included progress layout. A concrete subclass finds the views, passes them to the constructor
 * and implements setViewModel.
 */
package com.ralrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrovel.android.R;
import com.ralrovel.android.ui.coaching.meditationdetails.MeditationViewModel;

public abstract class FragmentMeditationBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraintContainer;
    @NonNull
    public final Group group;
    @NonNull
    public final ImageButton ivBackArrow;
    @NonNull
    public final ImageButton ivInvisibleArrow;
    /**
     * Unlike the other fields this is the binding of an included layout, not a plain view, so that
     * layout's own variables are set through it.
     */
    @NonNull
    public final HudProgressBinding loadingView;
    @NonNull
    public final RecyclerView rvContents;
    @NonNull
    public final TextView tvTitle;

    /**
     * The last view model passed to setViewModel; null until one is set.
     */
    @Bindable
    protected MeditationViewModel mViewModel;

    /**
     * Views arrive already looked up; _localFieldCount is how many observable fields the subclass
     * watches.
     */
    protected FragmentMeditationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout constraintContainer, Group group, ImageButton ivBackArrow,
        ImageButton ivInvisibleArrow, HudProgressBinding loadingView, RecyclerView rvContents,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintContainer = constraintContainer;
        this.group = group;
        this.ivBackArrow = ivBackArrow;
        this.ivInvisibleArrow = ivInvisibleArrow;
        this.loadingView = loadingView;
        this.rvContents = rvContents;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable MeditationViewModel viewModel);

    @Nullable
    public MeditationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMeditationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMeditationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMeditationBinding>inflateInternal(inflater, R.layout.fragment_meditation, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMeditationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMeditationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching: the caller must add the returned root view to a hierarchy
        // itself.
        return ViewDataBinding.<FragmentMeditationBinding>inflateInternal(inflater, R.layout.fragment_meditation, null, false, component);
    }
    @NonNull
    public static FragmentMeditationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMeditationBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of the meditation layout; the result is cast to this type.
        return (FragmentMeditationBinding)bind(component, view, R.layout.fragment_meditation);
    }
}
