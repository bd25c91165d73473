/*
 * Holds typed references to the views of the view_mp_video layout: play, pause, rewind,
 * fast-forward and close images, a title text, a guideline, a seek row, and a time bar with
 * position and duration texts. The static inflate and bind methods pass the layout id to the data
 * binding library, which creates the concrete subclass and hands the found views to the protected
 * constructor. Callers then read the public final fields directly.
 */
package com.ralrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.ralrovel.android.R;

public abstract class ViewMpVideoBinding extends ViewDataBinding {

	// ------------------
	// DATA BINDING
	// ------------------

	public final TextView exoDuration;
	public final ImageView exoFfwd;
	public final ImageView exoPause;
	public final ImageView exoPlay;
	public final TextView exoPosition;
	public final DefaultTimeBar exoProgress;
	public final ImageView exoRew;
	public final Guideline guideline;
	public final ImageView ibClose;
	public final LinearLayout llSeekView;
	public final ConstraintLayout playerContainer;
	public final TextView tvMediaTitle;

	/**
	 * Takes views the subclass has already found. _localFieldCount is forwarded so the base class
	 * can size its observer slots, and each view is stored once and never reassigned.
	 */
	protected ViewMpVideoBinding(
			Object _bindingComponent,
			View _root,
			int _localFieldCount,
			TextView _exoDuration,
			ImageView _exoFfwd,
			ImageView _exoPause,
			ImageView _exoPlay,
			TextView _exoPosition,
			DefaultTimeBar _exoProgress,
			ImageView _exoRew,
			Guideline _guideline,
			ImageView _ibClose,
			LinearLayout _llSeekView,
			ConstraintLayout _playerContainer,
			TextView _tvMediaTitle)
	{
		super(_bindingComponent, _root, _localFieldCount);
		exoDuration = _exoDuration;
		exoFfwd = _exoFfwd;
		exoPause = _exoPause;
		exoPlay = _exoPlay;
		exoPosition = _exoPosition;
		exoProgress = _exoProgress;
		exoRew = _exoRew;
		guideline = _guideline;
		ibClose = _ibClose;
		llSeekView = _llSeekView;
		playerContainer = _playerContainer;
		tvMediaTitle = _tvMediaTitle;
	}

	// ------------------
	// INFLATION
	// ------------------

	@CheckResult
	public static ViewMpVideoBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent,
			boolean attachToParent)
	{
		// The default component is null unless the app set one through DataBindingUtil. That value
		// goes to the four-argument overload.
		return inflate(inflater, parent, attachToParent,
				DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@CheckResult
	public static ViewMpVideoBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent,
			boolean attachToParent,
			@Nullable Object bindingComponent)
	{
		// With attachToParent false the parent only supplies layout parameters; with true the
		// inflated root is also added to it. The cast holds because the library instantiates the
		// subclass registered for this layout id.
		return (ViewMpVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_mp_video, parent, attachToParent, bindingComponent);
	}

	@CheckResult
	public static ViewMpVideoBinding inflate(@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@CheckResult
	public static ViewMpVideoBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object bindingComponent)
	{
		// Passing a null parent and false inflates a detached root that has no parent layout
		// parameters.
		return (ViewMpVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_mp_video, null, false, bindingComponent);
	}

	@CheckResult
	public static ViewMpVideoBinding bind(@NonNull View view)
	{
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@CheckResult
	public static ViewMpVideoBinding bind(@NonNull View view,
			@Nullable Object bindingComponent)
	{
		// Wraps a view that is already inflated instead of inflating a new one, using the same
		// layout id to choose the subclass. The view is expected to be a view_mp_video root.
		return (ViewMpVideoBinding) bind(bindingComponent, view, R.layout.view_mp_video);
	}
}
