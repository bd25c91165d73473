/*
 * Fills the session row from one CoachProgrammeSession: the order number, name, duration text,
 * cover image, and visibility flags for the overlay, the connecting line and the header.
 * setSession stores the value, raises bit 0x1 of mDirtyFlags and requests a rebind.
 * executeBindings then copies and clears the flags under the object lock and derives every display
 * value in one pass. It pushes all of them to the views whenever bit 0x1 or the full-rebind bit
 * 0x2 is set. A null session is still shown, using default values.
 */
package com.ralrovel.android.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrovel.android.R;
import com.ralrovel.android.util.BindingAdaptersKt;
import com.ralrovel.appservice.datamodel.AssetModel;
import com.ralrovel.appservice.datamodel.CoachProgrammeSession;

public class ItemCoachingProgrammeSessionBindingImpl extends ItemCoachingProgrammeSessionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // cardImage and ivIcon have no expressions and are found by id in slots 8 and 9. The bound
        // views take slots 1 to 7 and the root takes slot 0, ten slots in all.
        sViewsWithIds.put(R.id.cardImage, 8);
        sViewsWithIds.put(R.id.ivIcon, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public ItemCoachingProgrammeSessionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemCoachingProgrammeSessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag each bound view carried from the layout, once mapBindings has used those
        // tags to fill the array.
        this.ivOverlay.setTag(null);
        this.ivSessionImage.setTag(null);
        this.line.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.tvHeader.setTag(null);
        this.tvSessionDuration.setTag(null);
        this.tvSessionName.setTag(null);
        this.tvSessionOrder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind. Because executeBindings tests 0x3, every view is
                // refreshed even before any session is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 60 is recognised. Any other id returns false and changes nothing.
        if (60 == variableId) {
            setSession((com.ralrovel.appservice.datamodel.CoachProgrammeSession) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSession(@Nullable CoachProgrammeSession Session) {
        this.mSession = Session;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the same id that setVariable matches, then schedules the binding
        // pass.
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during the pass raises
            // a fresh flag for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CoachProgrammeSession session = mSession;
        java.lang.String sessionGetName = null;
        String sessionOrder = null;
        String sessionDuration = null;
        String coverImageUrl = null;
        boolean sessionIsFirst = false;
        boolean notLast = false;
        boolean notStarted = false;

        if ((dirtyFlags & 0x3L) != 0) {
            int order = 0;
            int estimatedDurationMinutes = 0;
            AssetModel coverImage = null;
            boolean last = false;
            boolean programmeStarted = false;
            // With a null session the defaults stand: order 0 shows as "0", the duration is
            // formatted for 0 minutes, the line and overlay flags become true and the header flag
            // false.
            if (session != null) {
                order = session.getOrder();
                coverImage = session.getCoverImage();
                sessionGetName = session.getName();
                estimatedDurationMinutes = session.getEstimatedDurationMinutes();
                sessionIsFirst = session.isFirst();
                last = session.isLast();
                programmeStarted = session.isProgrammeStarted();
            }
            sessionOrder = String.valueOf(order);
            // The minute count picks the plural form and also fills the format argument. In
            // English, 1 selects the "one" form of nr_min and 25 the "other" form.
            sessionDuration = tvSessionDuration.getResources().getQuantityString(R.plurals.nr_min,
                    estimatedDurationMinutes, Integer.valueOf(estimatedDurationMinutes));
            // Inverted so the adapter gets true for the line on every session except the last, and
            // true for the overlay while the programme has not started.
            notLast = !last;
            notStarted = !programmeStarted;
            // A missing cover image gives a null URL, which loadImage receives together with two
            // null drawables.
            coverImageUrl = coverImage != null ? coverImage.getUrl() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.setVisibility(this.ivOverlay, notStarted);
            BindingAdaptersKt.loadImage(this.ivSessionImage, coverImageUrl, (Drawable) null, (Drawable) null);
            BindingAdaptersKt.setVisibility(this.line, notLast);
            BindingAdaptersKt.setVisibility(this.tvHeader, sessionIsFirst);
            TextViewBindingAdapter.setText(this.tvSessionDuration, sessionDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSessionName, sessionGetName);
            TextViewBindingAdapter.setText(this.tvSessionOrder, sessionOrder);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): session
        flag 1 (0x2L): null
    flag mapping end*/
}
