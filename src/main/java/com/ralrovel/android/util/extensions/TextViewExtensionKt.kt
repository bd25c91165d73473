/*
 * Span-based helpers for TextView text: they turn the first occurrence of a substring into a
 * colored, clickable link, put a background color behind the text, color a range of new text from
 * a color resource, and toggle an underlined look for a selected tab. makeLinks and
 * colorBackground copy the view's current text, so they keep its existing spans, while
 * colorPartialText starts from the string it is given.
 */
package com.ralrovel.android.util.extensions

import android.graphics.Color
import android.graphics.Paint
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun TextView.makeLinks(
    link: String,
    clickListener: View.OnClickListener,
    isLink: Boolean = true,
    @ColorInt linkColor: Int = Color.WHITE,
    isBold: Boolean? = true,
    isUnderlined: Boolean = true
) {
    // Copying the current text keeps its spans, and the search below runs on the plain string of
    // the same text, so the indices match.
    val spannableString = SpannableString(this.text)
    val clickableSpan: ClickableSpan = object: ClickableSpan() {
        override fun onClick(view: View) {
            // Setting the selection to 0 clears the highlight that LinkMovementMethod leaves on
            // the tapped span, before the listener runs. The casts rely on the SPANNABLE buffer
            // type set below.
            Selection.setSelection((view as TextView).text as Spannable, 0)
            view.invalidate()
            clickListener.onClick(view)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = isUnderlined
            // Bold applies only when isBold and isLink are both true; a null or false isBold
            // leaves the paint's boldness unchanged.
            if (isBold == true) {
                ds.isFakeBoldText = isLink
            }
        }
    }
    // Only the first occurrence is linked; for example, "here" in "Tap here or here" gets spans
    // over indices 4 to 8. If the link text is not found, the view is left unchanged.
    val startIndexOfLink = this.text.toString().indexOf(link)
    if (startIndexOfLink < 0) return
    spannableString.setSpan(
        clickableSpan,
        startIndexOfLink,
        startIndexOfLink + link.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spannableString.setSpan(
        ForegroundColorSpan(linkColor),
        startIndexOfLink,
        startIndexOfLink + link.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    // The ClickableSpan only receives taps when LinkMovementMethod is set.
    this.movementMethod = LinkMovementMethod.getInstance()
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}

fun TextView.colorBackground(@ColorInt color: Int) {
    val wordToSpan: Spannable = SpannableString(this.text)
    // Existing background spans are removed first, so repeated calls replace the color instead of
    // stacking spans.
    for (span in wordToSpan.getSpans(0, wordToSpan.length, BackgroundColorSpan::class.java)) {
        wordToSpan.removeSpan(span)
    }
    // The view's whole text is searched for inside its own copy, so the first match is at 0 and
    // the span covers everything; the next search starts at the end and finds nothing. For
    // example, "abc" gets one span from 0 to 3.
    var index: Int = TextUtils.indexOf(wordToSpan, this.text)
    // An empty text would match at the same index forever.
    while (index >= 0 && this.text.isNotEmpty()) {
        wordToSpan.setSpan(BackgroundColorSpan(color), index, index + this.text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        index = TextUtils.indexOf(wordToSpan, this.text, index + this.text.length)
    }
    this.text = wordToSpan
}

/**
 * Replaces the view's text with the given string. A null bound defaults to the start or the end,
 * so startIndex 2 alone colors from 2 to the end; bounds outside the string make setSpan throw.
 */
fun TextView.colorPartialText(text: String, @ColorRes colorRes: Int, startIndex: Int? = null, endIndex: Int? = null) {
    val spannableString = SpannableString(text)

    val colorResource = ContextCompat.getColor(this.context, colorRes)
    val foregroundColorSpan = ForegroundColorSpan(colorResource)

    spannableString.setSpan(
        foregroundColorSpan,
        /* start = */ startIndex ?: 0,
        /* end = */ endIndex ?: spannableString.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    this.text = spannableString
}

fun TextView.onTabSelected(isTabSelected: Boolean = true) {
    // Returns early when the view is already in the requested state. A selected tab is underlined
    // and not clickable; deselecting sets paintFlags to 0, which clears every paint flag, not only
    // the underline.
    if (this.isSelected == isTabSelected) return

    isSelected = isTabSelected
    isClickable = !isTabSelected
    paintFlags = if (isTabSelected) {
        Paint.UNDERLINE_TEXT_FLAG
    } else {
        0
    }
}
