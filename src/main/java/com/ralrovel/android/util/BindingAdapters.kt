/*
 * Data binding adapters that map layout attributes onto views: visibility from nullable flags, hex
 * color strings, Glide image loading, WebView URLs, subscription colors, HTML text, animated
 * progress and two-state end drawables. Each function runs when its bound attribute values change.
 * With requireAll = false, attributes that are left out arrive as null, 0 or false.
 */
package com.ralrovel.android.util

import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Spanned
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.ViewTarget
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.ralrovel.android.R
import com.ralrovel.appservice.datamodel.UserSubscriptionType
import okhttp3.internal.toHexString

@BindingAdapter(
    value = ["isVisible"],
    requireAll = true
)
/**
 * Three states: true shows the view, false removes it from layout (GONE), and null hides it but
 * keeps its space (INVISIBLE).
 */
fun View.setVisibility(isVisible: Boolean? = true) {
    visibility = when(isVisible) {
        true -> View.VISIBLE
        false -> View.GONE
        null -> View.INVISIBLE
    }
}

@BindingAdapter(
   value = ["title", "controlIsVisible"], requireAll = true
)
fun PlayerView.setTitle(title: String?, controlIsVisible: Boolean) {
    findViewById<TextView>(R.id.tvMediaTitle)?.text = title
    // The close button follows the same three-state rule as isVisible, so false collapses it with
    // GONE.
    findViewById<ImageView>(R.id.ibClose).setVisibility(controlIsVisible)
}

@BindingAdapter(
    value = ["isVisibleClickable"],
    requireAll = true
)
/**
 * Unlike setVisibility, both false and null keep the view's layout space and also stop it from
 * taking clicks.
 */
fun View.isVisibleClickable(isVisible: Boolean? = true) {
    when (isVisible) {
        true -> {
            visibility = View.VISIBLE
            isClickable = true
        }
        false -> {
            visibility = View.INVISIBLE
            isClickable = false
        }
        null -> {
            visibility = View.INVISIBLE
            isClickable = false
        }
    }
}

@BindingAdapter(
    value = ["backgroundHex"],
    requireAll = true
)
fun View.setBackgroundColor(backgroundColor: String?) {
    // A null string falls back to gray: Color.GRAY as hex is "ff888888", giving "#ff888888". A
    // non-null string must be a format Color.parseColor accepts, or it throws
    // IllegalArgumentException.
    setBackgroundColor(Color.parseColor(backgroundColor ?: "#" + Color.GRAY.toHexString()))
}


@BindingAdapter(
    value = ["contentScrimHex"],
    requireAll = true
)
fun CollapsingToolbarLayout.setContentScrimColor(backgroundColor: String?) {
    // Same gray fallback and parse rules as backgroundHex, applied to the toolbar's collapsed
    // scrim.
    setContentScrimColor(Color.parseColor(backgroundColor ?: "#" + Color.GRAY.toHexString()))
}

@BindingAdapter(
    value = ["url", "placeholder", "error"],
    requireAll = false
)
/**
 * Placeholder and error drawables are applied only when supplied. RESOURCE disk caching stores the
 * decoded and transformed image rather than the original data.
 */
fun ImageView.loadImage(url: String?, placeholder: Drawable?, error: Drawable?): ViewTarget<ImageView, Drawable> {

    return Glide.with(this)
        .load(url)
        .apply {
            placeholder?.let { placeholder(it) }
            error?.let { error(it) }
        }
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .into(this)
}

@BindingAdapter("drawable")
fun ImageView.loadDrawable(drawable: Drawable?) {
    setImageDrawable(drawable)
}

@BindingAdapter(
    value = ["urlCrop", "placeholderCrop"],
    requireAll = false
)
fun ImageView.loadCropImage(url: String?, placeholder: Drawable?): ViewTarget<ImageView, Drawable> {

    return Glide.with(this)
        .load(url)
        .fitCenter()
        .centerCrop()
        .apply {
            placeholder?.let { placeholder(it) }
        }
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .into(this)
}

@BindingAdapter("webViewUrl")
fun WebView.updateUrl(url: String?) = url?.let {
    loadUrl(it)
}

@BindingAdapter("subsBackground")
fun ConstraintLayout.subsBackgroundColor(type: UserSubscriptionType?) {
    // Only NOT_SUBSCRIBED and CANCEL have their own colors; null and every other type get green.
    val bgRes = when (type) {
        UserSubscriptionType.NOT_SUBSCRIBED -> R.color.subscription_blue
        UserSubscriptionType.CANCEL -> R.color.subscription_red
        else -> R.color.subscription_green
    }

    setBackgroundResource(bgRes)
}

@BindingAdapter("htmlText")
fun TextView.htmlText(htmlText: String?) {
    // Null becomes an empty string. Trimming drops the leading and trailing whitespace that legacy
    // HTML mode can add around paragraphs.
    val spanned: Spanned = HtmlCompat.fromHtml(htmlText ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
    text = spanned.trim()
}

@BindingAdapter(
    value = ["pbProgress", "pbProgressDrawable", "pbWithAnimation"],
    requireAll = false
)
/**
 * A missing pbProgress binds as 0 and a missing pbWithAnimation as false. When animating, the bar
 * resets to 0 and then rises to the target over 300 ms, so progress 75 goes from 0 to 75.
 */
fun ProgressBar.animateProgress(progress: Int, drawable: Drawable?, withAnimation: Boolean) {
    drawable?.let { progressDrawable = it }
    if (withAnimation) {
        this.progress = 0
        ObjectAnimator.ofInt(this, "progress", progress)
            .apply {
                duration = 300L
            }.start()
    } else {
        this.progress = progress
    }
}


@BindingAdapter(
    value = ["flag", "positiveStateDrawable", "negativeStateDrawable"],
    requireAll = false
)
fun TextView.drawableEndTwoState(
    flag: Boolean?,
    positiveStateDrawable: Drawable,
    negativeStateDrawable: Drawable
) {
    // Null clears all compound drawables and disables clicks; both true and false stay clickable
    // and differ only in the end drawable.
    when (flag) {
        null -> {
           setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
           isClickable = false
        }
        true -> {
           setCompoundDrawablesWithIntrinsicBounds(null, null, positiveStateDrawable, null)
           isClickable = true
        }
        false -> {
           setCompoundDrawablesWithIntrinsicBounds(null, null, negativeStateDrawable, null)
           isClickable = true
        }
    }
}
