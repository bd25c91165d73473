/*
 * Abstract binding for the view_overlay_coaching_tabs layout: a pop-up with a header, a bubble
 * corner, a close icon, a text, and a row of three tag pills. It exposes three bindable Tag
 * variables through getters; the setters are abstract so the subclass can mark each one dirty and
 * schedule a rebind. Each pill is an ItemTagPillBinding from an included layout, so callers reach
 * a pill's views through that nested binding. The static inflate and bind methods pass the layout
 * id to the data binding library, which builds the subclass.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.android.R;
import com.ralrovel.appservice.datamodel.Tag;

public abstract class ViewOverlayCoachingTabsBinding extends ViewDataBinding {

	// ------------------
	// DATA BINDING
	// ------------------

	@Bindable
	protected Tag mFirstTag;
	@Bindable
	protected Tag mSecondTag;
	@Bindable
	protected Tag mThirdTag;
	public final ConstraintLayout clContent;
	public final ConstraintLayout clHeader;
	/**
	 * This is a nested binding, not a View; the pill's root view is reached through getRoot.
	 */
	public final ItemTagPillBinding firstTagPill;
	public final ImageView ivBubbleCorner;
	public final ImageView ivClose;
	public final LinearLayoutCompat llTags;
	public final ConstraintLayout rootLayout;
	public final ItemTagPillBinding secondTagPill;
	public final ItemTagPillBinding thirdTagPill;
	public final TextView tvPopUpText;

	/**
	 * _localFieldCount tells the base class how many observed fields the subclass tracks. The
	 * subclass passes 3, one per pill.
	 */
	protected ViewOverlayCoachingTabsBinding(
			Object _bindingComponent,
			View _root,
			int _localFieldCount,
			ConstraintLayout _clContent,
			ConstraintLayout _clHeader,
			ItemTagPillBinding _firstTagPill,
			ImageView _ivBubbleCorner,
			ImageView _ivClose,
			LinearLayoutCompat _llTags,
			ConstraintLayout _rootLayout,
			ItemTagPillBinding _secondTagPill,
			ItemTagPillBinding _thirdTagPill,
			TextView _tvPopUpText)
	{
		super(_bindingComponent, _root, _localFieldCount);
		clContent = _clContent;
		clHeader = _clHeader;
		firstTagPill = _firstTagPill;
		ivBubbleCorner = _ivBubbleCorner;
		ivClose = _ivClose;
		llTags = _llTags;
		rootLayout = _rootLayout;
		secondTagPill = _secondTagPill;
		thirdTagPill = _thirdTagPill;
		tvPopUpText = _tvPopUpText;
	}

	// ------------------
	// GETTERS/SETTERS
	// ------------------

	public abstract void setFirstTag(@Nullable Tag firstTag);

	/**
	 * Returns the value last set, or null before any setter has run. Reading it does not trigger
	 * binding.
	 */
	@Nullable
	public Tag getFirstTag()
	{
		return mFirstTag;
	}

	/**
	 * Setters live in the subclass so that assigning the value, marking it dirty and requesting a
	 * rebind happen together.
	 */
	public abstract void setSecondTag(@Nullable Tag secondTag);

	@Nullable
	public Tag getSecondTag()
	{
		return mSecondTag;
	}

	public abstract void setThirdTag(@Nullable Tag thirdTag);

	@Nullable
	public Tag getThirdTag()
	{
		return mThirdTag;
	}

	// ------------------
	// INFLATION
	// ------------------

	@CheckResult
	public static ViewOverlayCoachingTabsBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent,
			boolean attachToParent)
	{
		// The default component is null unless the app set one through DataBindingUtil.
		return inflate(inflater, parent, attachToParent,
				DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@CheckResult
	public static ViewOverlayCoachingTabsBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent,
			boolean attachToParent,
			@Nullable Object bindingComponent)
	{
		// The cast holds because the library instantiates the subclass registered for this layout
		// id. If attachToParent is true, the root is also added to parent.
		return (ViewOverlayCoachingTabsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_overlay_coaching_tabs, parent, attachToParent, bindingComponent);
	}

	@CheckResult
	public static ViewOverlayCoachingTabsBinding inflate(@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@CheckResult
	public static ViewOverlayCoachingTabsBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object bindingComponent)
	{
		// A null parent with false inflates a detached root that has no parent layout parameters.
		return (ViewOverlayCoachingTabsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_overlay_coaching_tabs, null, false, bindingComponent);
	}

	@CheckResult
	public static ViewOverlayCoachingTabsBinding bind(@NonNull View view)
	{
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@CheckResult
	public static ViewOverlayCoachingTabsBinding bind(@NonNull View view,
			@Nullable Object bindingComponent)
	{
		// Wraps a view_overlay_coaching_tabs root that is already inflated instead of inflating a
		// new one.
		return (ViewOverlayCoachingTabsBinding) bind(bindingComponent, view, R.layout.view_overlay_coaching_tabs);
	}
}
