/*
 * Concrete binding for view_overlay_coaching_tabs that pushes three Tag values into three included
 * pill bindings. Each setter stores a Tag, sets its dirty bit and requests a rebind.
 * executeBindings later snapshots and clears the bits under the lock, forwards only the tags whose
 * own bit or the full-invalidation bit is set, and then runs each pill's pending bindings. Changes
 * inside a pill reach onFieldChange through three observed local fields. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also act on all three pills.
 */
package com.ralrovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralrovel.android.R;
import com.ralrovel.appservice.datamodel.Tag;

public class ViewOverlayCoachingTabsBindingImpl extends ViewOverlayCoachingTabsBinding {

	// ------------------
	// VARIABLES
	// ------------------

	private static final ViewDataBinding.IncludedLayouts sIncludes;

	private static final SparseIntArray sViewsWithIds;

		static
	{
		// Ten slots, matching the count given to mapBindings. setIncludes says that view slot 1,
		// the tag row, holds three item_tag_pill includes whose bindings go to slots 2, 3 and 4.
		sIncludes = new ViewDataBinding.IncludedLayouts(10);
		sIncludes.setIncludes(
				1, new String[]{"item_tag_pill", "item_tag_pill", "item_tag_pill"},
				new int[]{2, 3, 4},
				new int[]{R.layout.item_tag_pill, R.layout.item_tag_pill, R.layout.item_tag_pill}
		);

		final SparseIntArray views = new SparseIntArray();

		// Views found by id take slots 5 to 9. Slots 0 and 1 come from binding tags, which is why
		// the constructor later clears those two views' tags.
		views.put(R.id.clHeader, 5);
		views.put(R.id.ivBubbleCorner, 6);
		views.put(R.id.clContent, 7);
		views.put(R.id.ivClose, 8);
		views.put(R.id.tvPopUpText, 9);

		sViewsWithIds = views;
	}

	/**
	 * Bits 1, 2 and 4 mark a change inside the third, second and first pill. The set starts fully
	 * on until invalidateAll runs.
	 */
	private long mDirtyFlags = -1;

	// ------------------
	// INIT
	// ------------------

	public ViewOverlayCoachingTabsBindingImpl(
			DataBindingComponent bindingComponent,
			@NonNull
					View view) {
		this(
				bindingComponent,
				view,
				mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
	}

	private ViewOverlayCoachingTabsBindingImpl(DataBindingComponent bindingComponent, View root,
											   Object[] bindings) {
		// The 3 gives the base class three observer slots, matching local field ids 0 to 2 in
		// onFieldChange.
		super(bindingComponent, root, 3,
				(ConstraintLayout) bindings[7],
				(ConstraintLayout) bindings[5],
				(ItemTagPillBinding) bindings[2],
				(ImageView) bindings[6],
				(ImageView) bindings[8],
				(LinearLayoutCompat) bindings[1],
				(ConstraintLayout) bindings[0],
				(ItemTagPillBinding) bindings[3],
				(ItemTagPillBinding) bindings[4],
				(TextView) bindings[9]);

		// Links each pill to this binding so its bindings are run from executeBindingsOn below.
		// The two View.setTag(null) calls clear layout tags and are unrelated to the pill
		// setTag(Tag) calls in executeBindings.
		setContainedBinding(this.firstTagPill);
		this.llTags.setTag(null);
		this.rootLayout.setTag(null);
		setContainedBinding(this.secondTagPill);
		setContainedBinding(this.thirdTagPill);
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
		// Pills are checked outside the lock and only when this binding's own flags are clear.
		if (firstTagPill.hasPendingBindings())
		{
			return true;
		}
		if (secondTagPill.hasPendingBindings())
		{
			return true;
		}
		if (thirdTagPill.hasPendingBindings())
		{
			return true;
		}
		return false;
	}

	public void invalidateAll()
	{
		synchronized (this)
		{
			// 64 on its own matches all three masks in executeBindings, so every pill receives its
			// tag. Each pill is then invalidated as well.
			mDirtyFlags = 64L;
		}
		firstTagPill.invalidateAll();
		secondTagPill.invalidateAll();
		thirdTagPill.invalidateAll();
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		// Ids run in reverse order: 0 is the third pill and 2 is the first.
		switch (localFieldId)
		{
		case 0:
		{
			return onChangeThirdTagPill((ItemTagPillBinding) object, fieldId);
		}
		case 1:
		{
			return onChangeSecondTagPill((ItemTagPillBinding) object, fieldId);
		}
		case 2:
		{
			return onChangeFirstTagPill((ItemTagPillBinding) object, fieldId);
		}
		}
		return false;
	}

	// Variable ids: 67 = thirdTag, 59 = secondTag, 12 = firstTag
	@Override
	public boolean setVariable(int variableNo, @Nullable Object variable)
	{
		// Returns false for an unknown id so the caller knows the value was not taken. null passes
		// through the cast, but a value that is not a Tag throws ClassCastException.
		boolean variableSet = true;
		if (67 == variableNo)
		{
			setThirdTag((Tag) variable);
		}
		else if (59 == variableNo)
		{
			setSecondTag((Tag) variable);
		}
		else if (12 == variableNo)
		{
			setFirstTag((Tag) variable);
		}
		else
		{
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	protected void executeBindings()
	{
		final long dirtyFlags;
		synchronized (this)
		{
			// Snapshot and clear happen together, so a setter that runs during binding leaves a
			// fresh bit for the next pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		final Tag thirdTag = mThirdTag;
		final Tag secondTag = mSecondTag;
		final Tag firstTag = mFirstTag;
		// 64 marks a full invalidation; 8, 16 and 32 mark the third, second and first tag
		final long thirdTagFlag = 72L & dirtyFlags;
		final long secondTagFlag = 80L & dirtyFlags;
		if ((96L & dirtyFlags) != 0L)
		{
			this.firstTagPill.setTag(firstTag);
		}
		if (secondTagFlag != 0L)
		{
			this.secondTagPill.setTag(secondTag);
		}
		if (thirdTagFlag != 0L)
		{
			this.thirdTagPill.setTag(thirdTag);
		}
		// Runs even when no tag changed, since each pill may have pending bindings of its own.
		executeBindingsOn(firstTagPill);
		executeBindingsOn(secondTagPill);
		executeBindingsOn(thirdTagPill);
	}

	// ------------------
	// GETTERS/SETTERS
	// ------------------

	public void setThirdTag(@Nullable Tag thirdTag)
	{
		// The field is written before the bit, so an executeBindings that sees the bit reads the
		// new value.
		mThirdTag = thirdTag;
		synchronized (this)
		{
			mDirtyFlags |= 8L;
		}
		// Notifies observers of this binding under the thirdTag id, then schedules
		// executeBindings.
		notifyPropertyChanged(67);
		super.requestRebind();
	}

	public void setSecondTag(@Nullable Tag secondTag)
	{
		mSecondTag = secondTag;
		synchronized (this)
		{
			mDirtyFlags |= 16L;
		}
		notifyPropertyChanged(59);
		super.requestRebind();
	}

	public void setFirstTag(@Nullable Tag firstTag)
	{
		mFirstTag = firstTag;
		synchronized (this)
		{
			mDirtyFlags |= 32L;
		}
		notifyPropertyChanged(12);
		super.requestRebind();
	}

	public void setLifecycleOwner(LifecycleOwner lifecycleOwner)
	{
		// The pills get the same owner so their observers follow the same lifecycle.
		super.setLifecycleOwner(lifecycleOwner);
		firstTagPill.setLifecycleOwner(lifecycleOwner);
		secondTagPill.setLifecycleOwner(lifecycleOwner);
		thirdTagPill.setLifecycleOwner(lifecycleOwner);
	}

	// ------------------
	// LISTENER
	// ------------------

	private boolean onChangeThirdTagPill(ItemTagPillBinding thirdTagPill, int fieldId)
	{
		// Only fieldId 0 sets the bit. Returning true tells the base class to schedule a rebind.
		if (fieldId == 0)
		{
			synchronized (this)
			{
				mDirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeSecondTagPill(ItemTagPillBinding secondTagPill, int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				mDirtyFlags |= 2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeFirstTagPill(ItemTagPillBinding firstTagPill, int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				mDirtyFlags |= 4L;
			}
			return true;
		}
		return false;
	}
}
