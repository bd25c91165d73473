/*
 * Converts feed content between ContentModel and ContentEntity. The entity holds the same
 * datamodel item types as the model, so both directions run the same three loops and build fresh
 * lists of fresh message, QA and poll question objects. The only changes are trimmed question
 * text, options sorted by order, and content type, question theme and question type re-resolved
 * through getValue from their raw values. coachSessionId is set to null in both directions.
 */
package com.ralrovel.appservice.mappers.dbmapper

import com.ralrovel.appservice.datamodel.ContentMessageModel
import com.ralrovel.appservice.datamodel.ContentModel
import com.ralrovel.appservice.datamodel.ContentQAModel
import com.ralrovel.appservice.datamodel.ContentTypeModel
import com.ralrovel.appservice.datamodel.Question
import com.ralrovel.appservice.datamodel.QuestionTheme
import com.ralrovel.appservice.datamodel.QuestionType
import com.ralrovel.appservice.db.entity.content.ContentEntity
import com.ralrovel.appservice.mappers.Mapper

class ContentDBMapper : Mapper<ContentModel, ContentEntity>() {

    override fun map(from: ContentModel): ContentEntity {

        // The type is looked up again from its raw value through ContentTypeModel.getValue rather
        // than copied as the same instance, so that lookup's handling of unknown values decides
        // what is stored.
        val contentType = ContentTypeModel.getValue(from.type.value)

        // New ArrayLists are filled below, so the entity never shares a list instance with the
        // model. An empty source list leaves its target list empty.
        val message = arrayListOf<ContentMessageModel>()
        val qa = arrayListOf<ContentQAModel>()
        // For each poll question the text is trimmed, so ' Why? ' is stored as 'Why?'. Options are
        // sorted ascending by order, so orders 3, 1, 2 come out as 1, 2, 3, and sortedBy keeps
        // equal orders in their input order. A null theme passes a null raw value to
        // QuestionTheme.getValue.
        val pollQuestion = arrayListOf<Question>()

        // Each QA item is rebuilt field by field in source order. Copying uses explicit named
        // arguments, so a field added to ContentQAModel must be added both here and in reverse.
        from.qa.forEach { contentQAModel ->
            qa.add (
                ContentQAModel(
                    id = contentQAModel.id,
                    questionText = contentQAModel.questionText,
                    answerText = contentQAModel.answerText,
                    isStyled = contentQAModel.isStyled,
                    link = contentQAModel.link,
                    type = contentQAModel.type,
                    practiceType = contentQAModel.practiceType,
                    duration = contentQAModel.duration,
                    thumbnailImage = contentQAModel.thumbnailImage,
                    title = contentQAModel.title,
                    linkContentId = contentQAModel.linkContentId
                )
            )
        }

        // Messages are rebuilt the same way, one new ContentMessageModel per source message, in
        // the same order.
        from.message.forEach { contentMessageModel ->
            message.add (
                ContentMessageModel(
                    id = contentMessageModel.id,
                    body = contentMessageModel.body,
                    isStyled = contentMessageModel.isStyled,
                    link = contentMessageModel.link,
                    type = contentMessageModel.type,
                    practiceType = contentMessageModel.practiceType,
                    duration = contentMessageModel.duration,
                    thumbnailImage = contentMessageModel.thumbnailImage,
                    title = contentMessageModel.title,
                    linkContentId = contentMessageModel.linkContentId
                )
            )
        }

        // Sort by "order"
        from.pollQuestion.forEach { pollQuestionModel ->
            pollQuestion.add(
                Question(
                    id = pollQuestionModel.id,
                    text = pollQuestionModel.text.trim(),
                    theme = QuestionTheme.getValue( pollQuestionModel.theme?.value),
                    wasAnswered = pollQuestionModel.wasAnswered,
                    showPercentage = pollQuestionModel.showPercentage,
                    options = pollQuestionModel.options.sortedBy { it.order },
                    type = QuestionType.getValue(pollQuestionModel.type.value)
                )
            )
        }

        // The model's tag, subTag and coach have no place in this row;
        // ContentWithRelationsDBMapper stores them alongside it.
        return ContentEntity(
            contentId = from.contentId,
            coachSessionId = null,
            publishedAt = from.publishedAt,
            isArchived = from.isArchived,
            order = from.order,
            feedOrder = from.feedOrder,
            type = contentType,
            message = message,
            pollQuestion = pollQuestion,
            qa = qa
        )
    }

    /**
     * Mirrors map in the other direction with the same trimming and option sorting, which leave
     * text that is already trimmed and options that are already sorted unchanged.
     */
    override fun reverse(to: ContentEntity): ContentModel {

        val contentType = ContentTypeModel.getValue(to.type.value)

        val message = arrayListOf<ContentMessageModel>()
        val qa = arrayListOf<ContentQAModel>()
        val pollQuestion = arrayListOf<Question>()

        to.qa.forEach { qaEntity ->
            qa.add(
                ContentQAModel(
                    id = qaEntity.id,
                    questionText = qaEntity.questionText,
                    answerText = qaEntity.answerText,
                    isStyled = qaEntity.isStyled,
                    link = qaEntity.link,
                    type = qaEntity.type,
                    practiceType = qaEntity.practiceType,
                    thumbnailImage = qaEntity.thumbnailImage,
                    title = qaEntity.title,
                    duration = qaEntity.duration,
                    linkContentId = qaEntity.linkContentId
                )
            )
        }

        to.message.forEach { messageEntity ->
            message.add(
                ContentMessageModel(
                    id = messageEntity.id,
                    body = messageEntity.body,
                    isStyled = messageEntity.isStyled,
                    link = messageEntity.link,
                    type = messageEntity.type,
                    practiceType = messageEntity.practiceType,
                    thumbnailImage = messageEntity.thumbnailImage,
                    title = messageEntity.title,
                    duration = messageEntity.duration,
                    linkContentId = messageEntity.linkContentId
                )
            )
        }

        // Sort by "order"
        to.pollQuestion.forEach { questionEntity ->
            pollQuestion.add(
                Question(
                    id = questionEntity.id,
                    text = questionEntity.text.trim(),
                    theme = QuestionTheme.getValue(questionEntity.theme?.value),
                    wasAnswered = questionEntity.wasAnswered,
                    showPercentage = questionEntity.showPercentage,
                    options = questionEntity.options.sortedBy { it.order },
                    type = QuestionType.getValue(questionEntity.type.value)
                )
            )
        }

        // Tag, subTag and coach come back as null. ContentWithRelationsDBMapper fills them from
        // relation rows without calling this method.
        return ContentModel(
            contentId = to.contentId,
            coachSessionId = null,
            type = contentType,
            tag = null,
            subTag = null,
            publishedAt = to.publishedAt,
            isArchived = to.isArchived,
            coach = null,
            order = to.order,
            feedOrder = to.feedOrder,
            message = message,
            pollQuestion = pollQuestion,
            qa = qa
        )
    }
}
