/*
 * Declares the view fields and the one bindable variable, a CoachProgrammeSession, for the
 * programme session row, and offers the ways to get an instance. The inflate overloads create the
 * views from R.layout.item_coaching_programme_session, and the bind overloads attach to a view
 * already inflated from that layout. Both routes end in a concrete subclass that assigns these
 * fields in its constructor and implements setSession. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants that take one.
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
import com.ralrovel.appservice.datamodel.CoachProgrammeSession;

public abstract class ItemCoachingProgrammeSessionBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView cardImage;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivOverlay;

    @NonNull
    public final ImageView ivSessionImage;

    @NonNull
    public final View line;

    @NonNull
    public final TextView tvHeader;

    @NonNull
    public final TextView tvSessionDuration;

    @NonNull
    public final TextView tvSessionName;

    @NonNull
    public final TextView tvSessionOrder;

    /**
     * Holds the last session given to setSession. The subclass writes it and reads it during
     * binding, and getSession returns it unchanged, null included.
     */
    @Bindable
    protected CoachProgrammeSession mSession;

    /**
     * Each view argument is stored as-is in the matching final field, so callers must pass them in
     * declaration order. _localFieldCount goes to the superclass.
     */
    protected ItemCoachingProgrammeSessionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialCardView cardImage, ImageView ivIcon, ImageView ivOverlay,
        ImageView ivSessionImage, View line, TextView tvHeader, TextView tvSessionDuration,
        TextView tvSessionName, TextView tvSessionOrder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardImage = cardImage;
        this.ivIcon = ivIcon;
        this.ivOverlay = ivOverlay;
        this.ivSessionImage = ivSessionImage;
        this.line = line;
        this.tvHeader = tvHeader;
        this.tvSessionDuration = tvSessionDuration;
        this.tvSessionName = tvSessionName;
        this.tvSessionOrder = tvSessionOrder;
    }

    /**
     * The concrete binding stores the value, raises its dirty bit and schedules a rebind instead
     * of updating views at once.
     */
    public abstract void setSession(@Nullable CoachProgrammeSession session);

    @Nullable
    public CoachProgrammeSession getSession() {
        return mSession;
    }

    @NonNull
    public static ItemCoachingProgrammeSessionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCoachingProgrammeSessionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCoachingProgrammeSessionBinding>inflateInternal(inflater, R.layout.item_coaching_programme_session, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCoachingProgrammeSessionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCoachingProgrammeSessionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // This overload passes a null parent and attachToRoot false, so the returned root is
        // detached and the caller must add it to a container.
        return ViewDataBinding.<ItemCoachingProgrammeSessionBinding>inflateInternal(inflater, R.layout.item_coaching_programme_session, null, false, component);
    }

    @NonNull
    public static ItemCoachingProgrammeSessionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCoachingProgrammeSessionBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells the library which binding to create for the view before the cast.
        return (ItemCoachingProgrammeSessionBinding)bind(component, view, R.layout.item_coaching_programme_session);
    }
}
