/*
 * A TextView that keeps the full text and a trimmed copy, and shows one or the other according to
 * the trim flag. Each non-blank setText stores the text and rebuilds the trimmed copy. Text longer
 * than trimLength (an XML attribute, 170 by default) is cut and followed by the continue-reading
 * text, with the link words made bold, blue and clickable. Clicking that link, or any view given
 * listener, flips trim, redraws from the stored texts and then calls onClicked.
 */
package com.ralrovel.android.util.ui

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.ralrovel.android.R

/**
 * TextView that trims long text and appends a clickable continue-reading link.
 */
class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private var originalText: CharSequence = ""
    private var trimmedText: CharSequence = ""
    /**
     * Kept from the last public setText so each redraw uses the same buffer type.
     */
    private var bufferType: BufferType? = null
    /**
     * True shows trimmedText and false shows the whole originalText; the view starts collapsed.
     */
    private var trim = true
    private var trimLength = 0
    private val continueReadingText: String = context.getString(R.string.continue_reading)
    private val continueReadingLink: String = context.getString(R.string.continue_reading_link)

    /**
     * Called after each toggle, once the new text has been drawn.
     */
    var onClicked: (() -> Unit)? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView)
        trimLength = typedArray.getInt(R.styleable.ExpandableTextView_trimLength, DEFAULT_TRIM_LENGTH)
        typedArray.recycle()
    }

    /**
     * Public so host views can reuse it. It redraws through the private setText(), so the stored
     * texts stay unchanged.
     */
    val listener = OnClickListener {
        trim = !trim
        setText()
        onClicked?.invoke()
    }

    private fun setText() {
        // Calls the superclass directly, so the displayed trimmed text is never stored back as
        // originalText.
        super.setText(getDisplayableText(), bufferType)
    }

    // The super constructor may call setText before the fields are initialized, so originalText can be null here
    private fun getDisplayableText(): CharSequence? {
        return if (trim) {
            trimmedText
        } else {
            // The expanded text has leading and trailing whitespace removed.
            originalText?.trim()
        }
    }

    override fun setText(text: CharSequence, type: BufferType) {
        // Blank text keeps the previous texts, so only the buffer type changes and the old content
        // is drawn again.
        if (text.isNotBlank()) {
            originalText = text
            trimmedText = getTrimmedText()
        }
        bufferType = type
        setText()
    }

    private fun getTrimmedText(): CharSequence {
        // With trimLength 170, text of exactly 170 characters is shown as is, while 171 characters
        // are cut to 170 and get the link.
        return if (originalText.length > trimLength) {
            trimWithContinueLink()
        } else {
            originalText
        }
    }

    private fun trimWithContinueLink(): CharSequence {
        // End index trimLength keeps characters 0 until trimLength. For example, 170 keeps 170
        // characters. This is in range because length > trimLength.
        val spannedString =
            SpannableStringBuilder(originalText, 0, trimLength).append(continueReadingText)

        val spannable = SpannableString(spannedString)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val tv = widget as TextView
                val s = tv.text
                // Moves the selection to position 0 and redraws the view before toggling.
                Selection.setSelection(s as Spannable, 0)
                widget.invalidate()
                // Runs the same toggle as listener, so tapping the link expands the text.
                listener.onClick(tv)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Removes the link underline; the ForegroundColorSpan gives the link its blue
                // color.
                ds.isUnderlineText = false
            }
        }
        // The spans go on the first occurrence of the link text, which is expected to lie inside
        // the appended continueReadingText.
        val start = spannedString.indexOf(continueReadingLink)
        spannable.setSpan(clickableSpan, start, start + continueReadingLink.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(StyleSpan(Typeface.BOLD), start, start + continueReadingLink.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(ForegroundColorSpan(Color.BLUE), start, start + continueReadingLink.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // ClickableSpan gets taps only when LinkMovementMethod is set.
        setMovementMethod(LinkMovementMethod.getInstance())
        return spannable
    }

    companion object {
        private const val DEFAULT_TRIM_LENGTH = 170
    }
}
