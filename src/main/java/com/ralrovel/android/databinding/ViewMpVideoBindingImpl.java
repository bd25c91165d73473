/*
 * Concrete binding for view_mp_video. The static block maps view ids to slots, the public
 * constructor lets mapBindings fill a 12-slot array, and the private constructor casts each slot
 * into its base field. There are no variables or observed fields, so the dirty flag only records
 * whether a rebind is pending, and executeBindings just clears it.
 */
package com.ralrovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.ralrovel.android.R;

public class ViewMpVideoBindingImpl extends ViewMpVideoBinding {

	// ------------------
	// VARIABLES
	// ------------------

	private static final ViewDataBinding.IncludedLayouts sIncludes;

	/**
	 * Keys are view ids and values are slot indexes. Slot 0 is absent because the root
	 * ConstraintLayout fills it from its own binding tag.
	 */
	private static final SparseIntArray sViewsWithIds;

		static
	{
		sIncludes = null;

		final SparseIntArray views = new SparseIntArray();

		views.put(R.id.ibClose, 1);
		views.put(R.id.exo_play, 2);
		views.put(R.id.exo_pause, 3);
		views.put(R.id.guideline, 4);
		views.put(R.id.exo_rew, 5);
		views.put(R.id.exo_ffwd, 6);
		views.put(R.id.tvMediaTitle, 7);
		views.put(R.id.llSeekView, 8);
		views.put(R.id.exo_position, 9);
		views.put(R.id.exo_progress, 10);
		views.put(R.id.exo_duration, 11);

		sViewsWithIds = views;
	}

	/**
	 * Starts with every bit set; the constructor's invalidateAll replaces it with 1.
	 */
	private long mDirtyFlags = -1;

	// ------------------
	// INIT
	// ------------------

	public ViewMpVideoBindingImpl(
			DataBindingComponent bindingComponent,
			@NonNull
					View view)
	{
		this(
				bindingComponent,
				view,
				mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds)
		);
	}

	private ViewMpVideoBindingImpl(
			DataBindingComponent bindingComponent,
			View root,
			Object[] bindings)
	{
		// Each index must match sViewsWithIds, for example slot 11 is exo_duration and goes to
		// exoDuration. A wrong index gives a ClassCastException or binds the wrong view.
		super(
				bindingComponent,
				root,
				0,
				(TextView) bindings[11],
				(ImageView) bindings[6],
				(ImageView) bindings[3],
				(ImageView) bindings[2],
				(TextView) bindings[9],
				(DefaultTimeBar) bindings[10],
				(ImageView) bindings[5],
				(Guideline) bindings[4],
				(ImageView) bindings[1],
				(LinearLayout) bindings[8],
				(ConstraintLayout) bindings[0],
				(TextView) bindings[7]);

		// Clears the tag the layout put on the root container. setRootTag then stores this binding
		// on the root so it can be looked up later.
		this.playerContainer.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	// ------------------
	// API
	// ------------------

	public boolean hasPendingBindings()
	{
		synchronized (this)
		{
			if (mDirtyFlags != 0)
			{
				return true;
			}
		}
		return false;
	}

	public void invalidateAll()
	{
		synchronized (this)
		{
			// Assigns rather than ORs because 1 is the only flag. requestRebind then schedules
			// executeBindings.
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		return false;
	}

	@Override
	public boolean setVariable(int variableNo, @Nullable Object variable)
	{
		// Accepts every id and stores nothing.
		return true;
	}

	@Override
	protected void executeBindings()
	{
		synchronized (this)
		{
			// There are no views to update. Clearing the flag makes hasPendingBindings return
			// false until the next invalidateAll.
			mDirtyFlags = 0L;
		}
	}

}
