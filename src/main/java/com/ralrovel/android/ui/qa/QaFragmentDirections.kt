/*
 * Builds the navigation action from the Q&A screen to the topic screen, passing the tag id under
 * the "tagId" key. Callers reach it only through the companion factory.
 */
package com.ralrovel.android.ui.qa

import android.os.Bundle

import androidx.navigation.NavDirections

import com.ralrovel.android.R

class QaFragmentDirections private constructor() {
    private data class ActionQaFragmentToTopicFragment(
        val tagId: String  ) : NavDirections {
        override val actionId: Int = R.id.actionQaFragmentToTopicFragment

        /**
         * A new Bundle is built on every read.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
                result.putString("tagId", this.tagId)
            return result
        }
    }

    companion object {
        fun actionQaFragmentToTopicFragment(tagId: String): NavDirections =
                ActionQaFragmentToTopicFragment(tagId)
    }
}
