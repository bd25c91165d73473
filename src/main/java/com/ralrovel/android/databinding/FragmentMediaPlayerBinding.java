/*
 * Declares the view fields and view model slot of the media player layout, plus static factories
 * that inflate that layout or bind an existing view through ViewDataBinding. A concrete subclass
 * finds the views and passes them to the constructor, and its setViewModel is what carries a
 * change through to them.
 */
package com.ralrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.ralrovel.android.R;
import com.ralrovel.android.ui.mediaplayer.MediaPlayerViewModel;

public abstract class FragmentMediaPlayerBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final PlayerView exoPlayerAudioView;
    @NonNull
    public final PlayerView exoPlayerVideoView;
    @NonNull
    public final ImageButton ibMuteUnmute;
    @NonNull
    public final ProgressBar pbProgress;
    @NonNull
    public final Barrier playerBarrier;

    /**
     * Holds the last view model given to setViewModel; it is null until one is set, and
     * getViewModel returns it as is.
     */
    @Bindable
    protected MediaPlayerViewModel mViewModel;

    /**
     * Receives views the subclass has already found; _localFieldCount tells the base class how
     * many observable fields the subclass watches.
     */
    protected FragmentMediaPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout container, PlayerView exoPlayerAudioView, PlayerView exoPlayerVideoView,
        ImageButton ibMuteUnmute, ProgressBar pbProgress, Barrier playerBarrier) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.exoPlayerAudioView = exoPlayerAudioView;
        this.exoPlayerVideoView = exoPlayerVideoView;
        this.ibMuteUnmute = ibMuteUnmute;
        this.pbProgress = pbProgress;
        this.playerBarrier = playerBarrier;
    }

    public abstract void setViewModel(@Nullable MediaPlayerViewModel viewModel);

    @Nullable
    public MediaPlayerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMediaPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, if one was set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMediaPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which layout is inflated; inflateInternal returns the binding
        // created for it.
        return ViewDataBinding.<FragmentMediaPlayerBinding>inflateInternal(inflater, R.layout.fragment_media_player, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMediaPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMediaPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<FragmentMediaPlayerBinding>inflateInternal(inflater, R.layout.fragment_media_player, null, false, component);
    }
    @NonNull
    public static FragmentMediaPlayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMediaPlayerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of the media player layout; the result is cast to this type.
        return (FragmentMediaPlayerBinding)bind(component, view, R.layout.fragment_media_player);
    }
}
