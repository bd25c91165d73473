/*
 * Models journey practice list rows as a closed set of variants, each exposing a fixed
 * JourneyPracticeType to branch on.
 */
package com.ralrovel.android.model.journey

import android.graphics.drawable.Drawable
import com.ralrovel.appservice.datamodel.JourneyPracticeModel

sealed class JourneyPracticeItem {
    abstract val type: JourneyPracticeType

    /**
     * isSaved is var, so saved state changes in place.
     */
    data class Header(val journeyId: String?, val title: String, var isSaved: Boolean) : JourneyPracticeItem() {
        override val type = JourneyPracticeType.HEADER
    }

    data class Practice(val journeyPractice: JourneyPracticeModel?, val placeholder: Drawable?) :
        JourneyPracticeItem() {
        override val type = JourneyPracticeType.PRACTICE
    }

    /**
     * Not a data class, so equality compares identity, not name.
     */
    class ResetRoom(val name: String) : JourneyPracticeItem() {
        override val type = JourneyPracticeType.RESET_ROOM
    }
}
