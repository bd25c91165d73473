package com.ralrovel.appservice.mappers

import com.ralrovel.appservice.datamodel.ContentItemType
import com.ralrovel.appservice.datamodel.ContentQAModel
import com.ralrovel.appservice.datamodel.PracticeType
import com.ralrovel.tasks.fragment.ContentQuestionAnswerFields

class QaMapper : Mapper<ContentQuestionAnswerFields, ContentQAModel>() {
    /**
     * The question and plain answer are trimmed, but styled answer text is kept as is.
     * isStyled is true only for non-blank styled text. A null practice_type falls back to
     * UNKNOWN.
     */
    override fun map(from: ContentQuestionAnswerFields) = ContentQAModel(
        id = from.id.toString(),
        questionText = from.question_text.trim(),
        answerText = from.styled_answer_text?.takeIf { it.isNotBlank() }
            ?: from.answer_text.trim(),
        isStyled = !from.styled_answer_text.isNullOrBlank(),
        link = from.link,
        type = ContentItemType.fromString(from.type),
        duration = from.duration,
        practiceType = PracticeType.getValue((from.practice_type ?: PracticeType.UNKNOWN).toString()),
        thumbnailImage = from.thumbnail_image,
        title = from.title,
        linkContentId = from.link_content_id?.toString()
    )

    override fun reverse(to: ContentQAModel): ContentQuestionAnswerFields {
        TODO("Not yet implemented")
    }
}
