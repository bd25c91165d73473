/*
 * Holds typed references to the views of view_overlay_course_info: a header container with two
 * texts, a bubble and its corner, and title, subtitle and button texts. It declares no bindable
 * variables, so it only gives direct access to views. The static inflate and bind methods pass the
 * layout id to the data binding library, which creates the subclass and hands the found views to
 * the protected constructor.
 */
package com.ralrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.android.R;

public abstract class ViewOverlayCourseInfoBinding extends ViewDataBinding {

	// ------------------
	// DATA BINDING
	// ------------------

	public final ConstraintLayout clHeader;
	/**
	 * Typed as a plain View rather than ImageView, so only View methods are available without a
	 * cast.
	 */
	public final View ivBubble;
	public final ImageView ivBubbleCorner;
	public final ConstraintLayout rootLayout;
	public final TextView tvCourseInfo;
	public final TextView tvHeaderToday;
	public final TextView tvPopUpButton;
	public final TextView tvPopUpSubtitle;
	public final TextView tvPopUpTitle;

	/**
	 * Each view is stored once in a final field. _localFieldCount goes to the base class, which
	 * sizes its observer slots from it.
	 */
	protected ViewOverlayCourseInfoBinding(
			Object _bindingComponent,
			View _root,
			int _localFieldCount,
			ConstraintLayout _clHeader,
			View _ivBubble,
			ImageView _ivBubbleCorner,
			ConstraintLayout _rootLayout,
			TextView _tvCourseInfo,
			TextView _tvHeaderToday,
			TextView _tvPopUpButton,
			TextView _tvPopUpSubtitle,
			TextView _tvPopUpTitle)
	{
		super(_bindingComponent, _root, _localFieldCount);
		clHeader = _clHeader;
		ivBubble = _ivBubble;
		ivBubbleCorner = _ivBubbleCorner;
		rootLayout = _rootLayout;
		tvCourseInfo = _tvCourseInfo;
		tvHeaderToday = _tvHeaderToday;
		tvPopUpButton = _tvPopUpButton;
		tvPopUpSubtitle = _tvPopUpSubtitle;
		tvPopUpTitle = _tvPopUpTitle;
	}

	// ------------------
	// INFLATION
	// ------------------

	@CheckResult
	public static ViewOverlayCourseInfoBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent,
			boolean attachToParent)
	{
		// The default component is null unless the app set one through DataBindingUtil.
		return inflate(inflater, parent, attachToParent,
				DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@CheckResult
	public static ViewOverlayCourseInfoBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent,
			boolean attachToParent,
			@Nullable Object bindingComponent)
	{
		// The cast holds because the library instantiates the subclass registered for this layout
		// id. If attachToParent is true, the root is also added to parent.
		return (ViewOverlayCourseInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_overlay_course_info, parent, attachToParent, bindingComponent);
	}

	@CheckResult
	public static ViewOverlayCourseInfoBinding inflate(@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@CheckResult
	public static ViewOverlayCourseInfoBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object bindingComponent)
	{
		// A null parent with false inflates a detached root that has no parent layout parameters.
		return (ViewOverlayCourseInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_overlay_course_info, null, false, bindingComponent);
	}

	@CheckResult
	public static ViewOverlayCourseInfoBinding bind(@NonNull View view)
	{
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@CheckResult
	public static ViewOverlayCourseInfoBinding bind(@NonNull View view,
			@Nullable Object bindingComponent)
	{
		// Wraps a view_overlay_course_info root that is already inflated instead of inflating a
		// new one.
		return (ViewOverlayCourseInfoBinding) bind(bindingComponent, view, R.layout.view_overlay_course_info);
	}
}
