/*
 * Abstract binding for the expanding-body item layout. It exposes the four views as public final
 * fields and holds five bindable values: name, title, body, url and placeholder. Subclasses must
 * supply the setters, which decide how each value reaches the views. Static inflate and bind
 * methods create an instance from R.layout.item_qa_body_expanding or attach one to an existing
 * view. Overloads without a component fall back to DataBindingUtil's default component.
 */
package com.ralrovel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemQaBodyExpandingBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final com.ralrovel.android.util.ui.ExpandableTextView tvBody;
    @NonNull
    public final android.widget.TextView tvCourseTitle;
    @NonNull
    public final android.widget.TextView tvTeacherName;

    /**
     * These fields hold the last value passed to the matching setter and stay null until one is
     * called. The getters below return them as they are.
     */
    @Bindable
    protected String mName;
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mBody;
    @Bindable
    protected String mUrl;
    @Bindable
    protected android.graphics.drawable.Drawable mPlaceholder;

    /**
     * The local field count is passed up so the base class can size its tracking of observed
     * fields; the subclass passes 0.
     */
    protected ItemQaBodyExpandingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivAvatar
        , com.ralrovel.android.util.ui.ExpandableTextView tvBody
        , android.widget.TextView tvCourseTitle
        , android.widget.TextView tvTeacherName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvBody = tvBody;
        this.tvCourseTitle = tvCourseTitle;
        this.tvTeacherName = tvTeacherName;
    }
    public abstract void setName(@Nullable String Name);
    @Nullable
    public String getName() {
        return mName;
    }
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public abstract void setBody(@Nullable String Body);
    @Nullable
    public String getBody() {
        return mBody;
    }
    public abstract void setUrl(@Nullable String Url);
    @Nullable
    public String getUrl() {
        return mUrl;
    }
    public abstract void setPlaceholder(@Nullable android.graphics.drawable.Drawable Placeholder);
    @Nullable
    public android.graphics.drawable.Drawable getPlaceholder() {
        return mPlaceholder;
    }

    @NonNull
    public static ItemQaBodyExpandingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemQaBodyExpandingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemQaBodyExpandingBinding>inflateInternal(inflater, com.ralrovel.android.R.layout.item_qa_body_expanding, root, attachToRoot, component);
    }
    @NonNull
    public static ItemQaBodyExpandingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemQaBodyExpandingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root has no layout parameters from a
        // parent until it is added to one.
        return ViewDataBinding.<ItemQaBodyExpandingBinding>inflateInternal(inflater, com.ralrovel.android.R.layout.item_qa_body_expanding, null, false, component);
    }
    @NonNull
    public static ItemQaBodyExpandingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemQaBodyExpandingBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must be the root of item_qa_body_expanding.
        return (ItemQaBodyExpandingBinding)bind(component, view, com.ralrovel.android.R.layout.item_qa_body_expanding);
    }
}
