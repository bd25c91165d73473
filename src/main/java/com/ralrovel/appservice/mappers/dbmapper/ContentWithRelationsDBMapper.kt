/*
 * Pairs a content row with its optional tag, subtag and coach rows. map runs the content through
 * ContentDBMapper.map. reverse instead reads the content row's fields directly rather than calling
 * ContentDBMapper.reverse, so the question trimming and option sorting done there are not applied
 * on this path.
 */
package com.ralrovel.appservice.mappers.dbmapper

import com.ralrovel.appservice.datamodel.ContentModel
import com.ralrovel.appservice.db.entity.content.ContentWithRelations
import com.ralrovel.appservice.mappers.Mapper

class ContentWithRelationsDBMapper : Mapper<ContentModel, ContentWithRelations>() {

    private val contentDBMapper = com.ralrovel.appservice.mappers.dbmapper.ContentDBMapper()
    private val coachDbMapper = com.ralrovel.appservice.mappers.dbmapper.CoachDbMapper()
    private val tagDbMapper = com.ralrovel.appservice.mappers.dbmapper.TagDbMapper()

    override fun map(from: ContentModel): ContentWithRelations {
        return ContentWithRelations(
            contentDBMapper.map(from),
            from.tag?.let { tagDbMapper.map(it) },
            from.subTag?.let { tagDbMapper.map(it) },
            from.coach?.let { coachDbMapper.map(it) }
        )
    }

    override fun reverse(to: ContentWithRelations): ContentModel {
        // The arguments are positional, so they must follow ContentModel's constructor order. tag
        // and subTag share a type, so swapping them would still compile.
        return ContentModel(
            to.content.contentId,
            to.content.coachSessionId,
            to.content.type,
            to.tag?.let {  tagDbMapper.reverse(it) },
            to.subTag?.let { tagDbMapper.reverse(it) },
            to.content.publishedAt,
            to.content.isArchived,
            to.coach?.let {  coachDbMapper.reverse(it) },
            to.content.order,
            to.content.feedOrder,
            to.content.message,
            to.content.qa,
            to.content.pollQuestion
        )
    }
}
