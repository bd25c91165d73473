package com.ralrovel.appservice.mappers

import com.ralrovel.appservice.datamodel.ContentItemType
import com.ralrovel.appservice.datamodel.ContentMessageModel
import com.ralrovel.appservice.datamodel.PracticeType
import com.ralrovel.tasks.fragment.TodayMessageFields

class MessageMapper : Mapper<TodayMessageFields, ContentMessageModel>() {
    override fun map(from: TodayMessageFields): ContentMessageModel {
        val message = from.message
        // Styled text is used only when it is non-blank, and the styled flag is set
        // only for non-blank styled text. A null practice_type falls back to UNKNOWN before
        // lookup.
        return ContentMessageModel(
            message.id.toString(),
            message.styled_message?.takeIf { it.isNotBlank() }
                ?: message.body.trim(),
            !message.styled_message.isNullOrBlank(),
            message.link,
            ContentItemType.fromString(message.type),
            PracticeType.getValue((message.practice_type ?: PracticeType.UNKNOWN).toString()),
            message.duration,
            message.thumbnail_image,
            message.title,
            message.link_content_id?.toString()
        )
    }

    override fun reverse(to: ContentMessageModel): TodayMessageFields {
        TODO("Not yet implemented")
    }
}
