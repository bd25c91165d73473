/*
 * Implements the paywall subscription item binding. The four string setters each set their own
 * dirty bit, notify listeners and request a rebind, and executeBindings then updates only the
 * views whose mask matches. It builds the label text by formatting the percentage into a resource
 * string, hides the label for a blank percentage and hides the subtitle for an empty one.
 * setSubscriptionModel only stores the reference, and the views are filled from the string
 * variables alone.
 */
package com.ralrovel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.android.R;

public class ItemPaywallSubscriptionsBindingImpl extends ItemPaywallSubscriptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * ivBackground and ivIcon have ids but no expressions, so they sit in slots 5 and 6 and keep
     * their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivBackground, 5);
        sViewsWithIds.put(R.id.ivIcon, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemPaywallSubscriptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPaywallSubscriptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.tvDescription.setTag(null);
        this.tvLabel.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask executeBindings tests (0x21, 0x30, 0x28, 0x22), so it
                // refreshes all views.
                mDirtyFlags = 0x20L;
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
        // Each id matches the one its setter notifies; an unknown id returns false, and a wrong
        // type fails at the cast.
        if (53 == variableId) {
            setPercentage((java.lang.String) variable);
        }
        else if (70 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (63 == variableId) {
            setSubscriptionModel((com.ralrovel.appservice.datamodel.SubscriptionModel) variable);
        }
        else if (9 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (64 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPercentage(@Nullable java.lang.String Percentage) {
        this.mPercentage = Percentage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    public void setSubscriptionModel(@Nullable com.ralrovel.appservice.datamodel.SubscriptionModel SubscriptionModel) {
        // Stores the model without setting a bit, notifying or requesting a rebind, so this call
        // alone changes no view.
        this.mSubscriptionModel = SubscriptionModel;
    }
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the mask under the lock, so a setter running during the pass is picked up by the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subscriptionModelPercentage = mPercentage;
        java.lang.String subscriptionModelTitle = mTitle;
        java.lang.String subscriptionModelDescription = mDescription;
        java.lang.String subscriptionModelSubtitle = mSubtitle;
        java.lang.String tvLabelText = null;
        boolean tvLabelVisible = false;
        boolean tvSubtitleVisible = false;

        // Runs for a percentage change or a full pass. A null percentage counts as not blank, so
        // the label is shown. "20" is shown with the formatted text, while "  " is blank and
        // hidden.
        if ((dirtyFlags & 0x21L) != 0) {
            // read tvLabel.getResources().getString(R.string.save_nr, percentage)
            tvLabelText = tvLabel.getResources().getString(R.string.save_nr, subscriptionModelPercentage);
            // read !percentage.isBlank()
            tvLabelVisible = !(subscriptionModelPercentage != null ? subscriptionModelPercentage.isBlank() : false);
        }
        // The subtitle is visible unless it is an empty string. Null skips isEmpty and leaves
        // false, which the negation turns into true. "" gives isEmpty true and ends hidden, while
        // " " is not empty and stays visible.
        if ((dirtyFlags & 0x30L) != 0) {
            if (subscriptionModelSubtitle != null) {
                // read subtitle.isEmpty()
                tvSubtitleVisible = subscriptionModelSubtitle.isEmpty();
            }
            tvSubtitleVisible = !tvSubtitleVisible;
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, subscriptionModelDescription);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Visibility is applied before the text for both the label and the subtitle.
            com.ralrovel.android.util.BindingAdaptersKt.setVisibility(this.tvLabel, tvLabelVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, tvLabelText);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            com.ralrovel.android.util.BindingAdaptersKt.setVisibility(this.tvSubtitle, tvSubtitleVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, subscriptionModelSubtitle);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, subscriptionModelTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
