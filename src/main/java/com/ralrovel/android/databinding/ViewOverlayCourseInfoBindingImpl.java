/*
 * Concrete binding for view_overlay_course_info. mapBindings fills a nine-slot array using the
 * id-to-slot table, and the private constructor casts each slot into its base field. There are no
 * variables, observed fields or includes, so the dirty flag only tracks whether a rebind is
 * pending, and executeBindings just clears it.
 */
package com.ralrovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.android.R;

public class ViewOverlayCourseInfoBindingImpl extends ViewOverlayCourseInfoBinding {

	// ------------------
	// VARIABLES
	// ------------------

	private static final ViewDataBinding.IncludedLayouts sIncludes;

	private static final SparseIntArray sViewsWithIds;

		static
	{
		// Null, so mapBindings expects no included bindings.
		sIncludes = null;

		final SparseIntArray views = new SparseIntArray();

		// Slots 1 to 8 go to views found by id; slot 0 is the root, filled from its binding tag.
		views.put(R.id.clHeader, 1);
		views.put(R.id.tvHeaderToday, 2);
		views.put(R.id.tvCourseInfo, 3);
		views.put(R.id.ivBubbleCorner, 4);
		views.put(R.id.ivBubble, 5);
		views.put(R.id.tvPopUpTitle, 6);
		views.put(R.id.tvPopUpSubtitle, 7);
		views.put(R.id.tvPopUpButton, 8);

		sViewsWithIds = views;
	}

	/**
	 * All bits are set until the constructor's invalidateAll writes 1.
	 */
	private long mDirtyFlags = -1;

	// ------------------
	// INIT
	// ------------------

	public ViewOverlayCourseInfoBindingImpl(
			DataBindingComponent bindingComponent,
			@NonNull
					View view)
	{
		this(
				bindingComponent,
				view,
				mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds)
		);
	}

	private ViewOverlayCourseInfoBindingImpl(DataBindingComponent bindingComponent,
			View root,
			Object[] bindings)
	{
		// Indexes must match the table above, for example slot 5 is ivBubble and slot 6 is
		// tvPopUpTitle. A mismatch binds or casts the wrong view.
		super(bindingComponent, root, 0,
				(ConstraintLayout) bindings[1],
				(View) bindings[5],
				(ImageView) bindings[4],
				(ConstraintLayout) bindings[0],
				(TextView) bindings[3],
				(TextView) bindings[2],
				(TextView) bindings[8],
				(TextView) bindings[7],
				(TextView) bindings[6]);

		// Clears the root's layout tag, then setRootTag records this binding on the root.
		this.rootLayout.setTag(null);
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
		// Accepts any id and stores nothing.
		return true;
	}

	@Override
	protected void executeBindings()
	{
		synchronized (this)
		{
			// There are no views to update. Clearing the flag makes hasPendingBindings false until
			// the next invalidateAll.
			mDirtyFlags = 0L;
		}
	}

}
