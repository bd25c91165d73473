/*
 * Declares the view fields of the coaching tip card and four bindable strings: title, remaining
 * seconds, total minutes and thumbnail URL. The concrete binding implements the setters and turns
 * them into view updates; the getters here return the stored values. The inflate overloads build
 * the views from R.layout.item_coaching_tip, and the bind overloads wrap an existing view of that
 * layout. The overloads without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.ralrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralrovel.android.R;

public abstract class ItemCoachingTipBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView cvContainer;

    @NonNull
    public final ImageView ivContent;

    @NonNull
    public final ImageView ivOverlay;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvTitle;

    /**
     * Shown as given in tvTitle. Null is allowed and is passed straight to the text view.
     */
    @Bindable
    protected String mTitle;

    /**
     * Typed as a string and used only as the second argument of the duration format string, after
     * mTotalMinutes.
     */
    @Bindable
    protected String mRemainingSeconds;

    @Bindable
    protected String mTotalMinutes;

    /**
     * Handed to the image loader for ivContent without any check on its contents.
     */
    @Bindable
    protected String mThumbnailUrl;

    /**
     * Stores each view as-is in declaration order. _localFieldCount goes to the superclass, which
     * tracks that many observable fields.
     */
    protected ItemCoachingTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialCardView cvContainer, ImageView ivContent, ImageView ivOverlay, ImageView ivPlay,
        TextView tvDuration, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvContainer = cvContainer;
        this.ivContent = ivContent;
        this.ivOverlay = ivOverlay;
        this.ivPlay = ivPlay;
        this.tvDuration = tvDuration;
        this.tvTitle = tvTitle;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setRemainingSeconds(@Nullable String remainingSeconds);

    @Nullable
    public String getRemainingSeconds() {
        return mRemainingSeconds;
    }

    public abstract void setTotalMinutes(@Nullable String totalMinutes);

    @Nullable
    public String getTotalMinutes() {
        return mTotalMinutes;
    }

    public abstract void setThumbnailUrl(@Nullable String thumbnailUrl);

    @Nullable
    public String getThumbnailUrl() {
        return mThumbnailUrl;
    }

    @NonNull
    public static ItemCoachingTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCoachingTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCoachingTipBinding>inflateInternal(inflater, R.layout.item_coaching_tip, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCoachingTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCoachingTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root.
        return ViewDataBinding.<ItemCoachingTipBinding>inflateInternal(inflater, R.layout.item_coaching_tip, null, false, component);
    }

    @NonNull
    public static ItemCoachingTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCoachingTipBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create for the view before the cast.
        return (ItemCoachingTipBinding)bind(component, view, R.layout.item_coaching_tip);
    }
}
