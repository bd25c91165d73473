/*
 * Turns a TodayContentFields fragment into a ContentModel by copying scalar fields and handing
 * each nested fragment to a helper mapper held in a field. Tag, sub-tag and coach become null when
 * any link in their fragment chain is null.
 */
package com.ralrovel.appservice.mappers

import com.ralrovel.appservice.datamodel.ContentModel
import com.ralrovel.appservice.datamodel.ContentTypeModel
import com.ralrovel.appservice.utils.convertDateTimeStringToUKTimeZone
import com.ralrovel.tasks.fragment.TodayContentFields

class ContentMapper : Mapper<TodayContentFields, ContentModel>() {

    private val tagMapper = TagMapper()
    private val questionMapper = QuestionMapper()
    private val qaMapper = QaMapper()
    private val messageMapper = MessageMapper()
    private val coachMapper = CoachMapper()
    /**
     * The three lists (messages, question-answers, poll questions) are first reduced to their
     * inner fields fragments, then each is passed whole in one call to its mapper. publish_at is
     * turned into a string before the time-zone conversion.
     */
    override fun map(from: TodayContentFields): ContentModel =
        ContentModel(
            contentId = from.id.toString(),
            null,
            type = ContentTypeModel.getValue(from.type.rawValue),
            tag = from.tag?.fragments?.tagFields?.let { tagMapper.map(it) },
            subTag = from.sub_tag?.fragments?.tagFields?.let { tagMapper.map(it) },
            publishedAt = from.publish_at.toString().convertDateTimeStringToUKTimeZone(),
            isArchived = from.is_archived,
            coach = from.coach?.fragments?.coachFields?.let { coachMapper.map(it) },
            order = from.order,
            feedOrder = from.feed_order,
            message = messageMapper.map(from.content_messages.map { it.fragments.todayMessageFields }),
            qa = qaMapper.map(from.content_content_question_answers.map { it.fragments.todayQAFields.content_question_answer.fragments.contentQuestionAnswerFields }),
            pollQuestion = questionMapper.map(from.content_questions.map { it.question.fragments.questionFields })
        )

    override fun reverse(to: ContentModel): TodayContentFields {
        TODO()
    }
}
