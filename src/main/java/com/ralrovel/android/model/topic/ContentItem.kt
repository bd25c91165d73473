/*
 * Wraps topic content into typed list items. Message, Qa and Poll take their type, id and order
 * from the wrapped ContentModel. The other variants are synthetic rows. Each of them reports a
 * fixed type from a getter, an empty contentId and order -1, whatever data it holds. Code can
 * branch on type alone, and a synthetic row is told apart by its empty id and -1 order.
 */
package com.ralrovel.android.model.topic

import com.ralrovel.appservice.datamodel.ContentModel
import com.ralrovel.appservice.datamodel.ContentTypeModel

sealed class ContentItem {
    abstract val type: ContentTypeModel
    abstract val contentId: String
    abstract val order: Int
    
    data class Message(val content: ContentModel): ContentItem() {
        /**
         * These values are stored in backing fields at construction rather than read again on each
         * access, and Qa and Poll do the same.
         */
        override val type: ContentTypeModel = content.type
        override val contentId: String = content.contentId
        override val order: Int = content.order
    }
    
    data class Qa(val content: ContentModel): ContentItem() {
        override val type: ContentTypeModel = content.type
        override val contentId: String = content.contentId
        override val order: Int = content.order
    }
    
    data class Poll(val content: ContentModel): ContentItem() {
        override val type: ContentTypeModel = content.type
        override val contentId: String = content.contentId
        override val order: Int = content.order
    }

    /**
     * The wrapped content may be null; none of the overridden properties read it.
     */
    data class ShowMore(val content: ContentModel?): ContentItem() {
        override val type: ContentTypeModel
            get() = ContentTypeModel.SHOW_MORE
        override val contentId: String
            get() = ""
        override val order: Int
            get() = -1
    }

    /**
     * Holds a nullable coach from the datamodel package, while its type, id and order stay fixed.
     */
    data class Coach(val coach: com.ralrovel.appservice.datamodel.Coach?): ContentItem() {
        override val type: ContentTypeModel
            get() = ContentTypeModel.COACH
        override val contentId: String
            get() = ""
        override val order: Int
            get() = -1
    }

    data class CompleteSession(
        val content: ContentModel?,
        val buttonText: String?
    ): ContentItem() {
        override val type: ContentTypeModel
            get() = ContentTypeModel.COMPLETE_SESSION
        override val contentId: String
            get() = ""
        override val order: Int
            get() = -1

        /**
         * Falls back to an empty string when buttonText is null.
         */
        val title: String
            get() = buttonText ?: ""
    }

    data class CompletedSessionMessage(
        val content: ContentModel?,
        val text: String?
    ): ContentItem() {
        override val type: ContentTypeModel
            get() = ContentTypeModel.COMPLETED_SESSION_MESSAGE

        override val contentId: String
            get() = ""

        override val order: Int
            get() = -1

        /**
         * Uses the same null-to-empty fallback as CompleteSession.title, here reading text.
         */
        val title: String
            get() = text ?: ""
    }
}
