/*
 * Link span whose underline is cleared after the superclass applies its link styling, so the text
 * keeps its link color but has no underline.
 */
package com.ralrovel.android.util.linkpreview

import android.text.TextPaint
import android.text.style.URLSpan

class URLSpanNoUnderline internal constructor(p_Url: String) : URLSpan(p_Url) {
    override fun updateDrawState(p_DrawState: TextPaint) {
        super.updateDrawState(p_DrawState)
        p_DrawState.isUnderlineText = false
    }
}
